package com.brivivel.android.app.model.timeline;

/** A post with a photo; photo is its address relative to the backend's. */
public class PhotoTimeLineItem extends PostTimeLineItem {
    public String photo;
}
