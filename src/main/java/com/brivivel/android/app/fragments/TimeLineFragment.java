/*
 * Shows the timeline list with pull-to-refresh and a photo button. injectMembers has to run before
 * onViewCreated: it injects the profile dataset and creates and injects the TimeLineAdapter that
 * onViewCreated attaches. The list loads once on view creation and again on each swipe. Profile
 * updates toggle a login card when no profile is present.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class TimeLineFragment extends BaseAppFragment implements AppStageInjectable, SocialAdapterContainer {

    ProfileReactiveDataset profileReactiveDataset;

    private TimeLineAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timeline;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(adapter);
        // This assignment has to precede reload, which calls setRefreshing on this field.
        swipeRefreshLayout = view.findViewById(R.id.swipe_layout);
        swipeRefreshLayout.setOnRefreshListener(this::reload);
        // The camera switch is passed to adapter.loginedAction, which decides when the switch
        // runs.
        view.findViewById(R.id.take_photo_fab).setOnClickListener(v ->
                adapter.loginedAction(() -> getBaseActivity().switchContent(new PhotoCameraFragment())));
        reload();
        addSubscription(profileReactiveDataset.getUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> adapter.setLoginCard(profile == null), e -> Timber.e(e, "profile")));
    }

    /**
     * Shows the spinner before subscribing. doOnTerminate clears it on both success and error, so
     * a failed load does not leave it spinning. Each swipe adds a new subscription through
     * addSubscription.
     */
    private void reload() {
        swipeRefreshLayout.setRefreshing(true);
        addSubscription(adapter.reload()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> swipeRefreshLayout.setRefreshing(false))
                .subscribe(adapter::setItems, e -> Timber.e(e, "timeline")));
    }

    /**
     * The fragment is injected first, then the adapter is built with this fragment as its
     * container and injected in turn. The adapter therefore exists and has its providers before
     * onViewCreated sets it on the RecyclerView.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
        adapter = new TimeLineAdapter(this);
        component.inject(adapter);
    }
}
