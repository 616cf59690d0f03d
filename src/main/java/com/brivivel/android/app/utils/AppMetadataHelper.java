/*
 * Reads the app's social and single flags from boolean resources. Their values come from the
 * resource set the app is built and run with.
 */
package com.brivivel.android.app.utils;

import android.content.Context;

import com.brivivel.android.app.R;

public class AppMetadataHelper {

    private final Context context;

    public AppMetadataHelper(Context context) {
        this.context = context;
    }

    public boolean isSocial() {
        return context.getResources().getBoolean(R.bool.app_is_social);
    }

    public boolean isSingle() {
        return context.getResources().getBoolean(R.bool.app_is_single);
    }
}
