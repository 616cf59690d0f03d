package com.brivivel.android.app.data;

/**
 * Something the user can bookmark, known by its id.
 */
public interface Bookmarkable {
    String getId();
}
