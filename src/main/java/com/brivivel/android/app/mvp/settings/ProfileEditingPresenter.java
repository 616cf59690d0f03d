/*
 * Profile actions built on rpcApi and the profile dataset: each change call is followed by a
 * dataset update, whose profile becomes the result.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.Observable;

public class ProfileEditingPresenter {

    private final RpcApi rpcApi;
    private final ProfileReactiveDataset profileDataset;

    public ProfileEditingPresenter(RpcApi rpcApi, ProfileReactiveDataset profileDataset) {
        this.rpcApi = rpcApi;
        this.profileDataset = profileDataset;
    }

    public Observable<Profile> profile() {
        // Skips null values and completes after the first profile; if updates end with none,
        // first() emits an error.
        return profileDataset.getUpdates().filter(RxUtils.notNull).first();
    }

    public Observable<Profile> save(String name, String company) {
        return reloaded(rpcApi.editProfile(name, company));
    }

    public Observable<Profile> changeEmail(String email, String password) {
        return reloaded(rpcApi.changeEmail(email, password));
    }

    public Observable<Profile> changePassword(String password, String newPassword) {
        return reloaded(rpcApi.changePassword(password, newPassword));
    }

    private Observable<Profile> reloaded(Observable<Void> call) {
        // The update runs once for each item the call emits; a call that completes with no item
        // yields no profile.
        return call.flatMap(r -> profileDataset.update());
    }
}
