package com.brivivel.android.app.utils;

import android.content.Context;

import com.brivivel.android.app.R;

/**
 * What kind of app this build is, from its resources.
 */
public class AppMetadataHelper {

    private final Context context;

    public AppMetadataHelper(Context context) {
        this.context = context;
    }

    /** An app whose attendees meet and write to each other. */
    public boolean isSocial() {
        return context.getResources().getBoolean(R.bool.app_is_social);
    }

    /** An app of one event. */
    public boolean isSingle() {
        return context.getResources().getBoolean(R.bool.app_is_single);
    }
}
