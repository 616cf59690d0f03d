/*
 * Runs a shared logout flow: the caller's logout Observable runs first, and each value it emits
 * triggers a profile refresh through profileReactiveDataset. The result is observed on the main
 * thread, where the screen may switch to the timeline. The injected fields must be set before
 * performLogout is called.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public abstract class BaseLogoutFragment extends BaseAppFragment implements AppStageInjectable {

    @AppId
    protected String appId;
    protected RpcApi rpcApi;
    protected ProfileReactiveDataset profileReactiveDataset;

    protected void performLogout(Observable<?> logout, boolean toTimeline) {
        // The subscription goes to addSubscription, and any error from logout or update is logged
        // under "logout" rather than rethrown.
        addSubscription(logout
                .flatMap(r -> profileReactiveDataset.update())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    if (toTimeline) {
                        // This runs once for each profile value that update emits.
                        getBaseActivity().switchContent(new TimeLineFragment(), true);
                    }
                }, e -> Timber.e(e, "logout")));
    }
}
