package com.brivivel.android.app.utils;

/**
 * The section title of a list position, for the sticky header.
 */
public interface StickyHeaderSectionIndexer {
    String getSectionTitle(int position);
}
