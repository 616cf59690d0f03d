/*
 * Profile form for a new email plus the current password; saving goes through the inherited
 * changeEmail send.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.R;

public class ChangeEmailFragment extends ProfileFormFragment {

    public ChangeEmailFragment() {
        super(R.string.change_email, R.string.email, R.string.password, EMAIL);
    }
}
