package com.brivivel.android.app.data;

/**
 * Something the user can bookmark, known by its id and shown by its name.
 */
public interface Bookmarkable {
    String getId();

    String getName();
}
