/*
 * Lets a user log in or sign up with email and password, plus an access code when one is required.
 * The signup flag, flipped by the switch control, picks both the labels set by showMode and
 * whether the button calls rpcApi.signup or rpcApi.login. The chosen call goes to the inherited
 * login(), which answers through onLoggedIn or onLoginFailed.
 */
package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.f.a.c.a_2;
import com.f.a.e_2;

public class LoginFragment extends BaseLoginFragment {

    @BindView(R.id.appbar) AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.password_edit_text) FloatLabelEditText passwordEditText;
    @BindView(R.id.forgot_password_text_view) TextView forgotPasswordTV;
    @BindView(R.id.login_button) BrivivelButton loginButton;
    @BindView(R.id.access_code) FloatLabelEditText accessCode;
    @BindView(R.id.access_code_layout) View accessCodeLayout;
    @BindView(R.id.switch_action_container) View switchActionContainer;
    @BindView(R.id.need_help) View needHelpIV;
    @BindDimen(R.dimen.margin_tiny) int forgotPasswordMargin;

    e_2<AppearanceSettings.Colors> appColorsCursor;

    private boolean signup;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setSupportActionBar(toolbar);
        showMode();
        addSubscription(a_2.a(appColorsCursor).subscribe(colors -> {
            toolbar.setTitleTextColor(colors.text());
            toolbar.setBackgroundColor(colors.background());
        }));
        // The access-code input shows only while a code is required; GONE removes it from the
        // layout.
        addSubscription(a_2.a(accessCursor).subscribe(access ->
                accessCodeLayout.setVisibility(access.accessCodeRequired() ? View.VISIBLE : View.GONE)));
    }

    @OnClick(R.id.login_button)
    void loginWithEmail() {
        // Read from accessCursor at the moment of the click, not from the input's visibility.
        boolean needsCode = accessCursor.a().accessCodeRequired();
        // && binds tighter than ||, so with no code required only email and password must be
        // filled; with one required all three must.
        if (!filled(emailEditText, passwordEditText) || needsCode && !filled(accessCode)) {
            return;
        }
        // The code is sent as null when none is required, even if the hidden field holds text.
        String code = needsCode ? accessCode.getText() : null;
        // onLoginFailed puts the content back; onLoggedIn here leaves the progress state.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        login(signup
                ? rpcApi.signup(emailEditText.getText(), passwordEditText.getText(), code)
                : rpcApi.login(emailEditText.getText(), passwordEditText.getText(), code));
    }

    @OnClick(R.id.switch_action_container)
    void showSignupFragment() {
        signup = !signup;
        showMode();
    }

    private void showMode() {
        int title = signup ? R.string.sign_up : R.string.log_in;
        toolbar.setTitle(title);
        loginButton.setText(title);
        ((TextView) switchActionContainer).setText(signup ? R.string.have_a_profile : R.string.create_profile);
        forgotPasswordTV.setVisibility(signup ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onLoggedIn(Profile profile) {
        // The activity is fetched before super.onLoggedIn runs and reused for the switch below.
        BaseActivity activity = getBaseActivity();
        super.onLoggedIn(profile);
        // Unverified profiles go to the verification screen with the email prefilled; verified
        // ones get only the base handling.
        if (!profile.verified) {
            activity.switchContent(ProfileVerificationFragment.newInstance(profile.email));
        }
    }

    @Override
    protected void onLoginFailed() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
