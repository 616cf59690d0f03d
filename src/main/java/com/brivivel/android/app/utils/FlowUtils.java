/*
 * Runs an action only once a profile exists, sending the user to the login screen first when
 * needed.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.activities.BaseActivity;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import timber.log.Timber;

public class FlowUtils {

    private final ProfileReactiveDataset profileDataset;

    public FlowUtils(ProfileReactiveDataset profileDataset) {
        this.profileDataset = profileDataset;
    }

    /**
     * Takes the first profile from the dataset, whose replayed subject answers at once if a
     * profile is already known. If that profile is null, it shows LoginFragment and waits for the
     * first non-null profile. The action is then called on the main thread. Unsubscribing the
     * returned Subscription drops the pending action, for example when the user leaves the login
     * screen.
     */
    public Subscription loginedAction(Action0 action, BaseActivity activity) {
        return profileDataset.getUpdates().first()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(profile -> {
                    if (profile != null) {
                        return Observable.just(profile);
                    }
                    activity.switchContent(new LoginFragment());
                    return profileDataset.getUpdates().filter(p -> p != null).first()
                            .observeOn(AndroidSchedulers.mainThread());
                })
                .subscribe(profile -> action.call(), e -> Timber.e(e, "logined action"));
    }
}
