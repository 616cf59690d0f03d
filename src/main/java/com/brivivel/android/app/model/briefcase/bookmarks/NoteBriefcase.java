/*
 * Saved note with a timestamp and its text held under attrs.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.model.briefcase.Briefcase;

public class NoteBriefcase extends Briefcase {
    public long timestamp;
    public Attrs attrs;

    public static class Attrs {
        public String text;
    }
}
