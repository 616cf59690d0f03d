package com.brivivel.android.app.utils;

/**
 * What kind of app this build is.
 */
public class AppMetadataHelper {
}
