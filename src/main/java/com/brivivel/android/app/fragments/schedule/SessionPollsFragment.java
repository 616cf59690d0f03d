/*
 * Lists the quick polls for one session. newInstance packs the session into a four-string argument
 * array of feature id, type, id and name; getTitle shows the name, and onViewCreated reports the
 * view through keenHelper and then follows hub settings. Whenever the settings change, polls are
 * fetched for the session id if session polls are enabled, otherwise an empty list is shown. The
 * adapter is built in injectMembers, so injection has to happen before onViewCreated.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.SessionPollsAdapter;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import java.util.Collections;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class SessionPollsFragment extends BaseAppFragment implements AppStageInjectable, SocialAdapterContainer {

    RpcApi rpcApi;
    KeenHelper keenHelper;
    HubSettingsReactiveDataset hubSettingsReactiveDataset;
    private SessionPollsAdapter adapter;

    public static SessionPollsFragment newInstance(GuideItem session) {
        SessionPollsFragment fragment = new SessionPollsFragment();
        Bundle args = new Bundle();
        // Index order 0 feature id, 1 type, 2 id, 3 name is relied on by getTitle and
        // onViewCreated.
        args.putStringArray("session", new String[]{session.getFeatureId(), session.getType(), session.getId(), session.getName()});
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getStringArray("session")[3];
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String[] session = getArguments().getStringArray("session");
        keenHelper.reportObjectDetails(session[0], session[1], session[2], null, "polls");
        ((RecyclerView) view).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) view).setAdapter(adapter);
        // Boolean.TRUE.equals treats a missing key, null, or any non-Boolean value such as the
        // string "true" as disabled, which yields an empty list.
        addSubscription(hubSettingsReactiveDataset.getUpdates()
                .flatMap(hub -> Boolean.TRUE.equals(hub.get("session_polls")) ? rpcApi.sessionPolls(session[2])
                        : Observable.just(Collections.<QuickPollTimeLineItem>emptyList()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setItems, e -> {
                    // An error ends this subscription, so later settings changes are not followed
                    // until the view is created again.
                    Timber.e(e, "session polls");
                    Utils.showAlert(getActivity(), getString(R.string.failed));
                }));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
        // The adapter gets this fragment as its container; the cast makes the next call resolve to
        // the inject method taking BaseSocialContentAdapter.
        adapter = new SessionPollsAdapter(this);
        component.inject((BaseSocialContentAdapter) adapter);
    }
}
