package com.brivivel.android.app.model.settings;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

/**
 * The event's settings as the backend gives them.
 */
public class AppSettings {
    public AccessSettings.State access;
    public AppearanceSettings.Colors appearance;
}
