/*
 * Feeds the main timeline. It keeps a list of items, can put an optional login card at the top,
 * and picks a view holder type for each row from the item's class. The login card is represented
 * as a null item at position 0, and every real item shifts down by one when it is present. reload
 * only returns the RPC timeline observable; callers pass the emitted list to setItems.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.ViewGroup;

import com.brivivel.android.app.model.timeline.PhotoTimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class TimeLineAdapter extends BaseSocialContentAdapter {

    private static final int TYPE_LOGIN = 0;
    private static final int TYPE_POST = 1;
    private static final int TYPE_PHOTO = 2;
    private static final int TYPE_POLL = 3;

    private final List<TimeLineItem> items = new ArrayList<>();
    private boolean loginCard;

    public TimeLineAdapter(SocialAdapterContainer container) {
        super(container);
    }

    /**
     * Needs rpcApi to have been set from outside first.
     */
    public Observable<List<TimeLineItem>> reload() {
        return rpcApi.timeline();
    }

    public void setItems(List<TimeLineItem> items) {
        this.items.clear();
        this.items.addAll(items);
        // Nulls are dropped because getItem uses null to mean the login card, so a null item would
        // render as a second login row.
        this.items.removeAll(Collections.singleton(null));
        notifyDataSetChanged();
    }

    public void setLoginCard(boolean loginCard) {
        this.loginCard = loginCard;
        notifyDataSetChanged();
    }

    private TimeLineItem getItem(int position) {
        // With the login card on, position 0 maps to null and position 3 maps to items.get(2);
        // with it off, positions map straight through.
        return loginCard ? (position == 0 ? null : items.get(position - 1)) : items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        TimeLineItem item = getItem(position);
        // Photo and poll items are checked before the post fallback, so any other TimeLineItem
        // subclass renders as a plain post.
        return item == null ? TYPE_LOGIN : item instanceof PhotoTimeLineItem ? TYPE_PHOTO
                : item instanceof QuickPollTimeLineItem ? TYPE_POLL : TYPE_POST;
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_LOGIN:
                return new TimelineLoginViewHolder(this, parent);
            case TYPE_PHOTO:
                return new PhotoViewHolder(this, parent);
            case TYPE_POLL:
                return new PollQuestionTimeLineViewHolder(this, parent);
            default:
                return new PostViewHolder(this, parent);
        }
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, int position) {
        holder.bindView(getItem(position), getContext());
    }

    @Override
    public int getItemCount() {
        // The extra row counts the login card, for example 5 items plus the card give 6.
        return items.size() + (loginCard ? 1 : 0);
    }
}
