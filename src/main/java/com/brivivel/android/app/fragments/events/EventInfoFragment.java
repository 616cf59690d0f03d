/*
 * Shows the events from the app-stage events provider as cards in a vertical list, titled with the
 * event_info string.
 */
package com.brivivel.android.app.fragments.events;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.App;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.events.card.EventCardAdapter;
import com.brivivel.android.app.fragments.base.BaseAppFragment;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class EventInfoFragment extends BaseAppFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_info;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.event_info);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout's root view is cast to RecyclerView, so fragment_event_info must have a
        // RecyclerView as its root or the cast throws ClassCastException.
        RecyclerView list = (RecyclerView) view;
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh EventCardAdapter is set on each emission, after moving to the main thread
        // because it touches the view; errors are only logged and leave the list empty.
        addSubscription(App.get(getActivity()).getAppStageComponent().eventsProvider().getEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> list.setAdapter(new EventCardAdapter(events)), e -> Timber.e(e, "events")));
    }
}
