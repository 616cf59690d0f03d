package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.profile.Profile;

import rx.Observable;

public class ChangeEmailFragment extends ProfileFormFragment {

    public ChangeEmailFragment() {
        super(R.string.change_email, R.string.email, R.string.password, EMAIL);
    }

    @Override
    protected Observable<Profile> send(String first, String second) {
        return presenter().changeEmail(first, second);
    }
}
