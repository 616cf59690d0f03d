package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.camera.CropPhotoFragment;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;

/**
 * Injects the app's screens and adapters. DaggerAppStageComponent is its one implementation.
 */
public interface AppStageComponent {
    AppSettingsProvider appSettingsProvider();

    EventsProvider eventsProvider();

    void inject(TimeLineAdapter adapter);

    void inject(BaseSocialContentAdapter adapter);

    void inject(TimeLineFragment fragment);

    void inject(LoginFragment fragment);

    void inject(ProfileVerificationFragment fragment);

    void inject(PhotoCameraFragment fragment);

    void inject(CropPhotoFragment fragment);
}
