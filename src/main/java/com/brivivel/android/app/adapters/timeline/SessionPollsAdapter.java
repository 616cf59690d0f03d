/*
 * Lists session poll items, using a poll question view holder for every row whatever the view
 * type.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.ViewGroup;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import java.util.ArrayList;
import java.util.List;

public class SessionPollsAdapter extends BaseSocialContentAdapter {

    private final List<QuickPollTimeLineItem> items = new ArrayList<>();

    public SessionPollsAdapter(SocialAdapterContainer container) {
        super(container);
    }

    /**
     * Copies the given list, which must not be null, so later changes to the caller's list do not
     * show until setItems is called again.
     */
    public void setItems(List<QuickPollTimeLineItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PollQuestionTimeLineViewHolder(this, parent);
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, int position) {
        // getContext returns the hosting activity, which is passed to every bind.
        holder.bindView(items.get(position), getContext());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
