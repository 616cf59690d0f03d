/*
 * Gives the section title for an adapter position; StickyHeaderLayout uses it to fill its header.
 */
package com.brivivel.android.app.utils;

public interface StickyHeaderSectionIndexer {
    String getSectionTitle(int position);
}
