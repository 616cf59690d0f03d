package com.brivivel.android.app.ui.navigation;

/** The kinds of content that contentSwitcher() opens. */
public enum ContentTypes {
    ATTENDEE, FEATURE
}
