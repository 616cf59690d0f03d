/*
 * Declares a header for a RecyclerView that shows the section title of the topmost visible item.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;

public class StickyHeaderLayout extends FrameLayout {

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Uses the RecyclerView's first attached child as the top item. With no children, or a child
     * that has no adapter position, the header is hidden. Otherwise the title comes from the
     * indexer for that position. This layout must contain a TextView with id section_title.
     */
    public void doTheStickyThing(RecyclerView view, StickyHeaderSectionIndexer indexer) {
        View first = view.getChildAt(0);
        int position = first == null ? RecyclerView.NO_POSITION : view.getChildAdapterPosition(first);
        setVisibility(position == RecyclerView.NO_POSITION ? GONE : VISIBLE);
        if (position != RecyclerView.NO_POSITION) {
            ((TextView) findViewById(R.id.section_title)).setText(indexer.getSectionTitle(position));
        }
    }
}
