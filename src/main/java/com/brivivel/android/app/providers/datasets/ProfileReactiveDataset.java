/*
 * Keeps the current profile in a BehaviorSubject. The first call to getUpdates triggers one fetch,
 * and every update pushes the fetched profile into it.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

public class ProfileReactiveDataset {

    private final RpcApi rpcApi;
    private final BehaviorSubject<Profile> profiles = BehaviorSubject.create();
    /**
     * Set by the first getUpdates call. It stays set even when that fetch fails, so later calls do
     * not fetch again; update must be called for that.
     */
    private boolean requested;

    public ProfileReactiveDataset(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
    }

    public Observable<Profile> getUpdates() {
        if (!requested) {
            requested = true;
            update().subscribe(profile -> { }, e -> Timber.e(e, "profile"));
        }
        return profiles;
    }

    /**
     * Cold: nothing is fetched until a subscriber arrives, and each subscriber causes its own
     * request.
     */
    public Observable<Profile> update() {
        return rpcApi.profile().doOnNext(profiles::onNext);
    }
}
