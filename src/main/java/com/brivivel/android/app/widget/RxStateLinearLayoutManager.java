/*
 * Declares a LinearLayoutManager that reports each finished layout pass through an Rx subject.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import rx.subjects.PublishSubject;

public class RxStateLinearLayoutManager extends LinearLayoutManager {

    /**
     * A PublishSubject replays nothing, so a subscriber only hears about passes that happen after
     * it subscribes.
     */
    public final PublishSubject<RecyclerView.State> layoutStates = PublishSubject.create();

    public RxStateLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Emitted after the parent's layout, so the state already reflects the children just laid
        // out.
        layoutStates.onNext(state);
    }
}
