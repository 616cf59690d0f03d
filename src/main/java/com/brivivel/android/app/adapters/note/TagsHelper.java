package com.brivivel.android.app.adapters.note;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.data.Bookmarkable;

/**
 * Builds a standalone tag label for a bookmarkable item.
 */
public final class TagsHelper {

    /**
     * The container only supplies the Context; the new view is not added to it, so the caller must
     * attach it.
     */
    public static View createTagView(Bookmarkable target, ViewGroup container) {
        TextView tag = new TextView(container.getContext());
        tag.setText("# " + target.getName());
        return tag;
    }
}
