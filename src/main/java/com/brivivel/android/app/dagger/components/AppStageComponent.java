/*
 * Declares the app's dependency graph, which App builds once in onCreate; other code reaches it
 * through App.get(context).getAppStageComponent(). The argument-free methods hand out providers
 * and helpers: BaseActivity reads the config, settings, briefcase and Houston providers from here,
 * and the same graph serves every caller. Each void inject method fills the dependency fields of
 * the object passed to it, and callers must invoke it before those fields are used.
 */
package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.camera.CropPhotoFragment;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;
import com.brivivel.android.app.fragments.guide.GuideFeatureFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.providers.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

public interface AppStageComponent {
    AppSettingsProvider appSettingsProvider();

    EventsProvider eventsProvider();

    AppConfigsProvider appConfigsProvider();

    KeenHelper keenHelper();

    ProfileEditingPresenter profileEditingPresenter();

    RpcApi rpcApi();

    /**
     * There are overloads for both TimeLineAdapter and its base class, and the Java compiler
     * chooses between them by the argument's static type. A SessionPollsAdapter therefore goes
     * through the base-class overload.
     */
    void inject(TimeLineAdapter adapter);

    void inject(BaseSocialContentAdapter adapter);

    /**
     * Fragments listed here must call their matching overload themselves before they read any
     * injected field.
     */
    void inject(TimeLineFragment fragment);

    void inject(LoginFragment fragment);

    void inject(ProfileVerificationFragment fragment);

    void inject(AttendeesHostFragment fragment);

    void inject(AppSettingsFragment fragment);

    void inject(NotificationSettingsFragment fragment);

    void inject(DevicesManageFragment fragment);

    void inject(EditProfileFragment fragment);

    void inject(PhotoCameraFragment fragment);

    void inject(CropPhotoFragment fragment);

    BriefcaseHelper briefcaseHelper();

    HoustonProvider houstonProvider();

    /**
     * Unlike the inject methods, this returns an object from the graph, so the caller uses the
     * result directly.
     */
    AppStageEpic attendeesReload();

    void inject(ViewNoteFragment fragment);

    void inject(GuideFeatureFragment fragment);

    void inject(SessionPollsFragment fragment);

    void inject(TwitterQueryFragment fragment);
}
