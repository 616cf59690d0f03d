/*
 * Post timeline item that also carries a photo string.
 */
package com.brivivel.android.app.model.timeline;

public class PhotoTimeLineItem extends PostTimeLineItem {
    public String photo;
}
