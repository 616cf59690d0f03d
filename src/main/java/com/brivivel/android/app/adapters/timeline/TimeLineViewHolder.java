/*
 * Base holder for all timeline rows. It keeps the owning adapter, which subclasses reach for
 * shared services, and an inflater for building child views. Subclasses implement bindView to show
 * one item.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.brivivel.android.app.model.timeline.TimeLineItem;

public abstract class TimeLineViewHolder extends RecyclerView.ViewHolder {

    private final BaseSocialContentAdapter adapter;
    protected final LayoutInflater layoutInflater;

    protected TimeLineViewHolder(BaseSocialContentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.layoutInflater = LayoutInflater.from(itemView.getContext());
        // The bind call runs in the base constructor, after super(itemView) and before the
        // subclass constructor body, so bound fields are ready when the subclass code runs.
        ButterKnife.bind(this, itemView);
    }

    protected abstract void bindView(TimeLineItem timeLineItem, Context context);

    public BaseSocialContentAdapter getBaseSocialContentAdapter() {
        return adapter;
    }
}
