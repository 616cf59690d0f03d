/*
 * Timeline item carrying post text, the base for photo items.
 */
package com.brivivel.android.app.model.timeline;

public class PostTimeLineItem extends TimeLineItem {
    public String text;
}
