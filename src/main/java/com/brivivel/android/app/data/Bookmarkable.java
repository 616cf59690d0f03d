/*
 * Exposes an id and a display name, as GuideItem does.
 */
package com.brivivel.android.app.data;

public interface Bookmarkable {
    String getId();

    String getName();
}
