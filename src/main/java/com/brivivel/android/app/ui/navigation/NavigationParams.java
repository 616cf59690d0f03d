package com.brivivel.android.app.ui.navigation;

import com.brivivel.android.app.data.Bookmarkable;

/** The screen that shows an item, and what it is given. */
public interface NavigationParams {
    ContentTypes contentType();

    Object contentParams();

    /** Null while the item has no screen. */
    static NavigationParams fromObjectItem(Bookmarkable item) {
        return null;
    }
}
