package com.brivivel.android.app.providers.datasets;

/**
 * The event's app settings.
 */
public class AppSettingsProvider {
}
