/*
 * Email-typed profile form that keeps the inherited send, so saving calls changeEmail.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.R;

public class AddEmailFragment extends ProfileFormFragment {

    public AddEmailFragment() {
        super(R.string.add_email, R.string.email, R.string.new_password, EMAIL);
    }
}
