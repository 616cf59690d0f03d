/*
 * Turns each non-null profile update into a comma-separated line of its social network keys.
 */
package com.brivivel.android.app.mvp.settings;

import android.text.TextUtils;

import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.Observable;

public class ProfileSocialNetworksPresenter {

    private final ProfileReactiveDataset profileDataset;

    public ProfileSocialNetworksPresenter(ProfileReactiveDataset profileDataset) {
        this.profileDataset = profileDataset;
    }

    public Observable<String> networks() {
        // Keys {"a", "b"} give "a, b" in the map's iteration order; an empty map gives an empty
        // string.
        return profileDataset.getUpdates().filter(RxUtils.notNull)
                .map(profile -> TextUtils.join(", ", profile.social.keySet()));
    }
}
