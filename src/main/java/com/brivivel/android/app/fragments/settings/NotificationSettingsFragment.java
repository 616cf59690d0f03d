/*
 * Notification settings screen with two switches, push and sounds. A profile stream subscription
 * sets each switch from the inverted disable_push and disable_sounds settings. A toggle sends the
 * inverted value to the server and then refreshes the profile dataset, which feeds the same
 * subscription. After a successful sounds change, the switch state is also stored in the
 * application SharedPreferences. Dependencies are set by the component through
 * component.inject(this), and the switches are bound by ButterKnife.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.SwitchCompatFix;

public class NotificationSettingsFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Local preference key. It stores the sounds switch state, where true means sounds are
     * enabled.
     */
    public static final String SETTINGS_SOUND_ENABLED = "SETTINGS_SOUND_ENABLED";

    /**
     * Server-side profile setting keys, stored as strings. "true" means the feature is disabled.
     */
    public static final String DISABLE_PUSH = "disable_push";

    public static final String DISABLE_SOUNDS = "disable_sounds";

    @BindView(R.id.push_notifications_switch)
    SwitchCompatFix pushNotificationsSwitch;

    @BindView(R.id.sounds_switch)
    SwitchCompatFix soundsSwitch;

    RpcApi rpcApi;

    ProfileReactiveDataset profileReactiveDataset;

    /**
     * The ForApplication qualifier selects which SharedPreferences binding the component injects
     * here.
     */
    @ForApplication
    SharedPreferences sharedPreferences;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification_settings;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addSubscription(profileReactiveDataset.getUpdates()
                .filter(RxUtils.notNull)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    // parseBoolean treats a missing setting as false, so a profile without
                    // disable_push or disable_sounds shows both switches checked.
                    pushNotificationsSwitch.setChecked(!Boolean.parseBoolean(p.settings.get(DISABLE_PUSH)), false);
                    soundsSwitch.setChecked(!Boolean.parseBoolean(p.settings.get(DISABLE_SOUNDS)), false);
                }));

        // checked=false sends disable_push=true. On success the refreshed profile reaches the
        // subscription above, and nothing else is done.
        pushNotificationsSwitch.setOnCheckedChangeListener((v, checked) ->
                        addSubscription(rpcApi.profileSettings(DISABLE_PUSH, !checked)
                                .flatMap(r -> profileReactiveDataset.update())
                                .subscribe(profile -> {

                        }, e -> {
                                timber.log.Timber.e(e, "disable push error");
                                // The revert is posted to the switch's UI thread because the error
                                // may arrive on the thread that ran the request.
                                pushNotificationsSwitch.post(() -> pushNotificationsSwitch.setChecked(!checked, false));
                        }))
        );

        soundsSwitch.setOnCheckedChangeListener((v, checked) ->
                        addSubscription(rpcApi.profileSettings(DISABLE_SOUNDS, !checked)
                                .flatMap(r -> profileReactiveDataset.update())
                                .subscribe(profile -> {
                                    // The stored value is the switch state, not the server flag.
                                    // For example, checked=true sends disable_sounds=false and
                                    // stores SETTINGS_SOUND_ENABLED=true. apply() writes
                                    // asynchronously.
                                    sharedPreferences.edit().putBoolean(SETTINGS_SOUND_ENABLED, checked).apply();
        }, e -> {
            // On failure the local sound flag is left unchanged and the switch turns back.
            timber.log.Timber.e(e, "disable push error");
            soundsSwitch.post(() -> soundsSwitch.setChecked(!checked, false));
        }))
        );
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notifications_settings);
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
