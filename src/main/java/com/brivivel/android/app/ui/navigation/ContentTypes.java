/*
 * Lists the kinds of content a NavigationParams can point to.
 */
package com.brivivel.android.app.ui.navigation;

public enum ContentTypes {
    ATTENDEE, FEATURE
}
