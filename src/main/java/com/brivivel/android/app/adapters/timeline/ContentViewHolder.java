/*
 * Base view holder for authored timeline content; it fills the author name that post and photo
 * cards share.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineItem;

public abstract class ContentViewHolder extends TimeLineViewHolder {

    @BindView(R.id.author_name)
    TextView authorName;

    protected ContentViewHolder(BaseSocialContentAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    /**
     * Subclasses call this first and then bind their own fields.
     */
    @Override
    protected void bindView(TimeLineItem timeLineItem, Context context) {
        authorName.setText(timeLineItem.author);
    }
}
