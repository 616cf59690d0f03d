/*
 * Shows a text post with the shared author name and a message that starts collapsed. Tapping the
 * show-more row expands the message and hides the row. The collapse is repeated on every bind, so
 * recycled holders do not keep an earlier post's expanded state.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.PostTimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.widget.ExpandablePanel;

public class PostViewHolder extends ContentViewHolder {

    @BindView(R.id.message_text_view)
    TextView message;

    @BindView(R.id.expandable_layout)
    ExpandablePanel expandablePanel;

    @BindView(R.id.hidden_layout)
    View hiddenLayout;

    PostViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_post, parent, false));
    }

    @Override
    protected void bindView(TimeLineItem timeLineItem, Context context) {
        super.bindView(timeLineItem, context);
        // The item must be a PostTimeLineItem; TimeLineAdapter routes all items that are neither
        // photos nor polls here.
        message.setText(((PostTimeLineItem) timeLineItem).text);
        // The show-more row is visible only when setExpanded(false) returns true.
        hiddenLayout.setVisibility(expandablePanel.setExpanded(false) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.expandable_layout_show_more)
    void onShowMoreClick() {
        expandablePanel.setExpanded(true);
        hiddenLayout.setVisibility(View.GONE);
    }
}
