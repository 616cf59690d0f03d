/*
 * Verifies a profile by email and code and, on success, logs in through the inherited login(). It
 * must be created with newInstance, since onViewCreated reads the email from the arguments and
 * prefills the email field with it.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.widget.FloatLabelEditText;

public class ProfileVerificationFragment extends BaseLoginFragment {

    public static ProfileVerificationFragment newInstance(String email) {
        ProfileVerificationFragment fragment = new ProfileVerificationFragment();
        Bundle args = new Bundle();
        // Key "email" must match the one read in onViewCreated.
        args.putString("email", email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_verification;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emailEditText.setText(getArguments().getString("email"));
        FloatLabelEditText code = view.findViewById(R.id.verification_code);
        // Butter Knife's debouncing listener drops taps that arrive in quick succession.
        view.findViewById(R.id.verify_button).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Nothing is sent unless both the email and code fields pass filled().
                if (filled(emailEditText, code)) {
                    // The verifyProfile call goes through login(), the same path LoginFragment
                    // uses for login and signup.
                    login(rpcApi.verifyProfile(emailEditText.getText(), code.getText()));
                }
            }
        });
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.verify_profile);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
