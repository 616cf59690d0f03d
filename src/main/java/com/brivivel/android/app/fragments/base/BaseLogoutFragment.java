package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Base of the settings screens that act on the logged-in profile, logout included.
 */
public abstract class BaseLogoutFragment extends BaseAppFragment implements AppStageInjectable {

    @AppId
    protected String appId;
    protected RpcApi rpcApi;
    protected ProfileReactiveDataset profileReactiveDataset;

    /**
     * Sends the logout call, then reloads the profile (now null) and, if toTimeline, returns to
     * the timeline as root.
     */
    protected void performLogout(Observable<?> logout, boolean toTimeline) {
        addSubscription(logout
                .flatMap(r -> profileReactiveDataset.update())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    if (toTimeline) {
                        getBaseActivity().switchContent(new TimeLineFragment(), true);
                    }
                }, e -> Timber.e(e, "logout")));
    }
}
