package com.brivivel.android.app.adapters.timeline;

import android.view.ViewGroup;

import com.brivivel.android.app.model.timeline.TimeLineItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * The home timeline's cards, as the backend lists them.
 */
public class TimeLineAdapter extends BaseSocialContentAdapter {

    private final List<TimeLineItem> items = new ArrayList<>();

    public TimeLineAdapter(SocialAdapterContainer container) {
        super(container);
    }

    public Observable<List<TimeLineItem>> reload() {
        return rpcApi.timeline();
    }

    /**
     * Shows items; those of a type that the app has no card for come as null and are left out.
     */
    public void setItems(List<TimeLineItem> items) {
        this.items.clear();
        this.items.addAll(items);
        this.items.removeAll(Collections.singleton(null));
        notifyDataSetChanged();
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PostViewHolder(this, parent);
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, int position) {
        holder.bindView(items.get(position), getContext());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
