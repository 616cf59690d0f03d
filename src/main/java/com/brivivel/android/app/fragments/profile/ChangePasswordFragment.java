/*
 * Profile form whose first field is password-typed; it overrides send so saving calls
 * changePassword instead of changeEmail.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.profile.Profile;

import rx.Observable;

public class ChangePasswordFragment extends ProfileFormFragment {

    public ChangePasswordFragment() {
        super(R.string.change_password, R.string.password, R.string.new_password, PASSWORD);
    }

    @Override
    protected Observable<Profile> send(String first, String second) {
        return presenter().changePassword(first, second);
    }
}
