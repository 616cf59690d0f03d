/*
 * Settings screen that mirrors the signed-in profile and routes to profile, email, password,
 * device and notification screens. A profile stream subscription sets the private-messages switch
 * and the email and password rows. A switch toggle sends the new setting to the server, then calls
 * profileReactiveDataset.update(), which feeds the same stream. rpcApi and profileReactiveDataset
 * are inherited and set through BaseLogoutFragment_MembersInjector. The view fields and
 * logoutColor are filled by the ButterKnife view binding before onViewCreated uses them.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.utils.BrowserUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.SwitchCompatFix;

public class AppSettingsFragment extends BaseLogoutFragment {
    public static final String SETTINGS_SOUND_ENABLED = "SETTINGS_SOUND_ENABLED";

    /**
     * Server-side profile setting key. The string "true" means private messages are disabled.
     */
    public static final String DISABLE_MESSAGING = "disable_messaging";

    public static AppSettingsFragment newInstance() {
        return new AppSettingsFragment();
    }

    @BindView(R.id.logout)
    TextView logout;

    @BindView(R.id.private_messages_switch)
    SwitchCompatFix privateMessagesSwitch;

    @BindView(R.id.profile_password_edit_settings)
    TextView changePassword;

    @BindView(R.id.profile_email_edit_settings)
    TextView changeEmail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_settings;
    }

    /**
     * Read once from settings_logout_color when the views are bound, and used to tint the logout
     * icon.
     */
    @BindColor(R.color.settings_logout_color)
    int logoutColor;

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The emissions are moved to the main thread because they touch views, and null profiles
        // are dropped.
        addSubscription(profileReactiveDataset.getUpdates()
                .filter(p -> p != null)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    // Boolean.parseBoolean gives false for null or any text other than "true",
                    // ignoring case. So "true" leaves the switch unchecked, while a missing key or
                    // "no" leaves it checked.
                    privateMessagesSwitch.setChecked(!Boolean.parseBoolean(p.settings.get(DISABLE_MESSAGING)), false);
                    // An empty or missing "brivivel" entry means offer adding an email and hide
                    // password change. With an entry, precreated profiles also hide the email
                    // entry.
                    if (TextUtils.isEmpty(p.social.get("brivivel"))) {
                        changeEmail.setText(R.string.add_email);
                        changeEmail.setVisibility(View.VISIBLE);
                        changePassword.setVisibility(View.GONE);
                    } else {
                        changeEmail.setText(R.string.change_email);
                        changeEmail.setVisibility(p.isPrecreated() ? View.GONE : View.VISIBLE);
                        changePassword.setVisibility(View.VISIBLE);
                    }
                })
        );

        // A toggle sends the inverted value, e.g. checked=true sends disable_messaging=false. An
        // error turns the switch back.
        privateMessagesSwitch.setOnCheckedChangeListener((v, checked) ->
                addSubscription(rpcApi.profileSettings(DISABLE_MESSAGING, !checked)
                        .flatMap(r -> profileReactiveDataset.update())
                        .subscribe(profile -> {

                        }, e -> {
                            // This pipeline has no observeOn, so the error may arrive off the main
                            // thread.
                            timber.log.Timber.e(e, "disable messages error");
                            // post() queues the revert on the view's UI thread. The switch goes
                            // back to its state before the toggle, e.g. checked=true becomes false
                            // again.
                            privateMessagesSwitch.post(() -> privateMessagesSwitch.setChecked(!checked, false));
                        }))
        );

        // Index 0 is the left drawable. Only that one is kept, tinted with logoutColor, and the
        // other three positions are cleared.
        logout.setCompoundDrawables(Utils.tintedDrawable(logout.getCompoundDrawables()[0], logoutColor), null, null, null);
    }

    @OnClick
    protected void onLogoutClick() {
        // The logout request goes to the base class's performLogout, which handles the request and
        // its result.
        performLogout(rpcApi.logout(), true);
    }

    @OnClick
    protected void openPrivacyPolicy() {
        BrowserUtils.showPrivacyPolicy(getActivity());
    }

    @OnClick
    protected void openTermsOfServices() {
        BrowserUtils.showTermsOfService(getActivity());
    }

    @OnClick
    protected void onEditProfile() {
        getBaseActivity().switchContent(EditProfileFragment.newInstanceEditProfile());
    }

    @OnClick
    protected void manageDevices() {
        getBaseActivity().switchContent(new DevicesManageFragment());
    }

    @OnClick
    protected void changeEmail(TextView textView) {
        // The choice depends on the label text set by the profile subscription. The add_email
        // label opens AddEmailFragment, and any other label opens ChangeEmailFragment.
        if (textView.getText().equals(getString(R.string.add_email))) {
            getBaseActivity().switchContent(new AddEmailFragment());
        } else {
            getBaseActivity().switchContent(new ChangeEmailFragment());
        }
    }

    @OnClick
    protected void changePassword() {
        getBaseActivity().switchContent(new ChangePasswordFragment());
    }

    @OnClick
    protected void onEditNotifications() {
        getBaseActivity().switchContent(new NotificationSettingsFragment());
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    /**
     * The component fills this fragment's inherited fields through
     * AppSettingsFragment_MembersInjector.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
