package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * The logged-in profile as it changes: null while no one is logged in.
 */
public class ProfileReactiveDataset {

    private final RpcApi rpcApi;
    private final BehaviorSubject<Profile> profiles = BehaviorSubject.create();
    private boolean requested;

    public ProfileReactiveDataset(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
    }

    /**
     * The current profile, then each change; the first call loads it from the backend.
     */
    public Observable<Profile> getUpdates() {
        if (!requested) {
            requested = true;
            update().subscribe(profile -> { }, e -> Timber.e(e, "profile"));
        }
        return profiles;
    }

    /**
     * Loads the profile again and tells the subscribers of getUpdates.
     */
    public Observable<Profile> update() {
        return rpcApi.profile().doOnNext(profiles::onNext);
    }
}
