/*
 * Shows a list of event details in a RecyclerView, with one info card per event, by handing each
 * EventInfo to an InfoViewHolder.
 */
package com.brivivel.android.app.adapters.events.card;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brivivel.android.app.model.events.EventInfo;

import java.util.List;

public class EventCardAdapter extends RecyclerView.Adapter<InfoViewHolder> {

    private final List<EventInfo> events;

    /**
     * Keeps the caller's list itself, so the caller must notify this adapter after changing it.
     */
    public EventCardAdapter(List<EventInfo> events) {
        this.events = events;
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(InfoViewHolder holder, int position) {
        holder.bind(events.get(position));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }
}
