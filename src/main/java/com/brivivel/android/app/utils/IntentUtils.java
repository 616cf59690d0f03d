/*
 * Opens the system chooser to share plain text.
 */
package com.brivivel.android.app.utils;

import android.app.Activity;
import android.content.Intent;

public final class IntentUtils {

    public static void shareWith(Activity activity, String text) {
        // The chooser title is null, so the platform's default title is shown.
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null));
    }
}
