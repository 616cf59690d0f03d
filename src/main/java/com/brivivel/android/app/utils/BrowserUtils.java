/*
 * Opens the privacy policy or the terms of service in whatever app handles ACTION_VIEW.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brivivel.android.app.App;
import com.brivivel.android.app.model.settings.AppSettings;

public final class BrowserUtils {

    private BrowserUtils() {
    }

    public static void showPrivacyPolicy(Context context) {
        open(context, true);
    }

    public static void showTermsOfService(Context context) {
        open(context, false);
    }

    /**
     * Expects AppSettingsProvider to have loaded settings already, because getSettings returns
     * null before that. The chosen link string is parsed as a Uri.
     */
    private static void open(Context context, boolean privacy) {
        AppSettings settings = App.get(context).getAppStageComponent().appSettingsProvider().getSettings();
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacy ? settings.privacyPolicy : settings.termsOfService)));
    }
}
