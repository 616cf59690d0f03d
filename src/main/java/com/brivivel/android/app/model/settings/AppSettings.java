/*
 * App settings bundle of access state, colors and two policy strings.
 */
package com.brivivel.android.app.model.settings;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.google.gson.annotations.SerializedName;

public class AppSettings {
    public AccessSettings.State access;
    public AppearanceSettings.Colors appearance;
    /**
     * Maps the snake_case JSON key privacy_policy onto this camelCase field; terms_of_service
     * works the same way.
     */
    @SerializedName("privacy_policy") public String privacyPolicy;
    @SerializedName("terms_of_service") public String termsOfService;
}
