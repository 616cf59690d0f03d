/*
 * Timeline item of type poll, wrapping a single QuickPollEntry.
 */
package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.model.timeline.TimeLineItem;

public class QuickPollTimeLineItem extends TimeLineItem {
    public QuickPollEntry entry;
}
