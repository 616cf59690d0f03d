package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.profile.Profile;

import rx.Observable;

public class AddEmailFragment extends ProfileFormFragment {

    public AddEmailFragment() {
        super(R.string.add_email, R.string.email, R.string.new_password, EMAIL);
    }

    @Override
    protected Observable<Profile> send(String first, String second) {
        return presenter().changeEmail(first, second);
    }
}
