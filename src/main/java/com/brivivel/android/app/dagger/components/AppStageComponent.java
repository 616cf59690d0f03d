package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;

/**
 * Injects the app's screens and adapters. DaggerAppStageComponent is its one implementation.
 */
public interface AppStageComponent {
    AppSettingsProvider appSettingsProvider();

    void inject(TimeLineAdapter adapter);

    void inject(BaseSocialContentAdapter adapter);

    void inject(TimeLineFragment fragment);

    void inject(LoginFragment fragment);

    void inject(ProfileVerificationFragment fragment);

    ProfileEditingPresenter profileEditingPresenter();

    void inject(AppSettingsFragment fragment);

    void inject(NotificationSettingsFragment fragment);

    void inject(DevicesManageFragment fragment);

    void inject(EditProfileFragment fragment);
}
