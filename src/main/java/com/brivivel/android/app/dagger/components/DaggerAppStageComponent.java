/*
 * Builds the app-stage object graph from an AppModule and hands it to fragments and adapters.
 * initialize wraps most dependencies in memoized providers, so the RpcApi, the three e_2 state
 * holders, the datasets and the helpers are each built once per component, on first use. Accessor
 * methods return a provider's value, and each inject overload builds a MembersInjector for its
 * target and copies provider values into that target's fields. Presenters built by inline lambdas
 * are not memoized, so each injection gets a fresh one. Instances come only from create, because
 * the constructor is private and runs initialize before any provider can be read.
 */
package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter_MembersInjector;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter_MembersInjector;
import com.brivivel.android.app.dagger.modules.AppModule;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_RestoreFromCacheFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.TimeLineFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.camera.CropPhotoFragment;
import com.brivivel.android.app.fragments.camera.CropPhotoFragment_MembersInjector;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideFeatureFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment_MembersInjector;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.mvp.camera.CameraPresenter;
import com.brivivel.android.app.mvp.camera.CropperPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.f.a.e_2;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Written by hand in the form that Dagger generates: one scoped provider per dependency, and each
 * injection through the injectable's MembersInjector.
 */
public final class DaggerAppStageComponent implements AppStageComponent {
  /**
   * Source of the Context, RpcApi, app id and SharedPreferences. Scoped providers call its methods
   * once. Unscoped method references, such as module::provideSharedPreferences, call it on every
   * get.
   */
  private final AppModule module;
  private Provider<RpcApi> rpcApiProvider;
  /**
   * The three cursor providers each wrap a newly built state object in an e_2. Because they are
   * scoped, every consumer of one of them receives the same e_2 instance.
   */
  private Provider<e_2<AccessSettings.State>> accessCursorProvider;
  private Provider<e_2<AppearanceSettings.Colors>> colorsCursorProvider;
  private Provider<e_2<Attendees.State>> attendeesCursorProvider;
  private Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private Provider<FlowUtils> flowUtilsProvider;
  private Provider<AppSettingsProvider> appSettingsProvider;
  private Provider<AppMetadataHelper> appMetadataHelperProvider;
  private Provider<AppConfigsProvider> appConfigsProvider;
  private Provider<LocalTimelineManager> localTimelineManagerProvider;
  private Provider<EventsProvider> eventsProvider;
  private Provider<MyAttendeeDataset> myAttendeeDatasetProvider;
  private Provider<String> appIdProvider;
  private Provider<ProfileEditingPresenter> profileEditingPresenterProvider;
  private Provider<BriefcaseHelper> briefcaseHelperProvider;
  private Provider<HoustonProvider> houstonProviderProvider;
  private Provider<KeenHelper> keenHelperProvider;
  /**
   * The two epic providers come straight from the generated factories and are not wrapped in
   * scoped here.
   */
  private Provider<AppStageEpic> attendeesReloadProvider;
  private Provider<AppStageEpic> attendeesRestoreProvider;

  /**
   * initialize runs inside the constructor, so every provider field is assigned by the time create
   * returns.
   */
  private DaggerAppStageComponent(AppModule module) {
    this.module = module;
    initialize();
  }

  /**
   * The only way to obtain a component. The result is typed as the AppStageComponent interface
   * that the fragments' injectMembers methods receive.
   */
  public static AppStageComponent create(AppModule module) {
    return new DaggerAppStageComponent(module);
  }

  /**
   * DoubleCheck.provider caches the first result of the delegate behind a double-checked lock, so
   * the delegate runs at most once even when get is called from several threads.
   */
  private static <T> Provider<T> scoped(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  /**
   * Most lambdas here read other provider fields only when get is first called, so their
   * assignment order does not matter. The exception is the EpicsModule line, which calls
   * attendeesCursorProvider.get() right away. attendeesCursorProvider must therefore be assigned
   * before that line, or it would be dereferenced while still null.
   */
  private void initialize() {
    // Building the RpcApi creates a Retrofit instance. Every later provider obtains the API
    // through rpcApiProvider.get(), so they all share that single instance.
    this.rpcApiProvider = scoped(module::provideRpcApi);
    this.accessCursorProvider = scoped(() -> new e_2<>(new AccessSettings.State()));
    this.colorsCursorProvider = scoped(() -> new e_2<>(new AppearanceSettings.Colors()));
    this.attendeesCursorProvider = scoped(() -> new e_2<>(new Attendees.State()));
    // A single ProfileReactiveDataset is shared by FlowUtils, ProfileEditingPresenter, the
    // social-networks presenter and several fragments. A profile change therefore reaches all of
    // them.
    this.profileReactiveDatasetProvider = scoped(() -> new ProfileReactiveDataset(rpcApiProvider.get()));
    this.flowUtilsProvider = scoped(() -> new FlowUtils(profileReactiveDatasetProvider.get()));
    // AppSettingsProvider receives the same access and colors e_2 instances that LoginFragment,
    // HoustonProvider and the feature fragments receive.
    this.appSettingsProvider = scoped(() -> new AppSettingsProvider(
        rpcApiProvider.get(), accessCursorProvider.get(), colorsCursorProvider.get()));
    // AppMetadataHelper is built on the module's Context, which means the Context the AppModule
    // was constructed with.
    this.appMetadataHelperProvider = scoped(() -> new AppMetadataHelper(module.provideContext()));
    this.appConfigsProvider = scoped(() -> new AppConfigsProvider(rpcApiProvider.get()));
    // LocalTimelineManager, MyAttendeeDataset and KeenHelper are built with no-argument
    // constructors, but are still scoped to one instance per component.
    this.localTimelineManagerProvider = scoped(LocalTimelineManager::new);
    this.eventsProvider = scoped(() -> new EventsProvider(rpcApiProvider.get()));
    this.myAttendeeDatasetProvider = scoped(MyAttendeeDataset::new);
    this.appIdProvider = scoped(module::provideAppId);
    this.profileEditingPresenterProvider = scoped(() -> new ProfileEditingPresenter(
        rpcApiProvider.get(), profileReactiveDatasetProvider.get()));
    this.briefcaseHelperProvider = scoped(() -> new BriefcaseHelper(rpcApiProvider.get()));
    // HoustonProvider shares the colors e_2 with AppSettingsProvider, so both see the same Colors
    // object.
    this.houstonProviderProvider = scoped(() -> new HoustonProvider(colorsCursorProvider.get()));
    this.keenHelperProvider = scoped(KeenHelper::new);
    // This line runs eagerly, so the attendees e_2 is created during initialize rather than
    // lazily. Both epics close over this exact e_2, which is also what attendeesCursorProvider
    // later returns to AttendeesHostFragment.
    Attendees.EpicsModule epicsModule = new Attendees.EpicsModule(attendeesCursorProvider.get());
    // The reload epic factory receives the provider itself, not its value.
    this.attendeesReloadProvider = Attendees_EpicsModule_ReloadFactory.create(epicsModule, rpcApiProvider);
    // The Persister provider is scoped inline and not kept in a field. It is reachable only
    // through the restore epic, which makes that epic the only user of the cache file.
    this.attendeesRestoreProvider = Attendees_EpicsModule_RestoreFromCacheFactory.create(
        epicsModule, scoped(() -> new Persister(module.provideContext())));
  }

  /**
   * Each accessor returns its provider's get. For the scoped providers, repeated calls return the
   * same instance.
   */
  @Override
  public AppConfigsProvider appConfigsProvider() {
    return appConfigsProvider.get();
  }

  @Override
  public KeenHelper keenHelper() {
    return keenHelperProvider.get();
  }

  @Override
  public AppSettingsProvider appSettingsProvider() {
    return appSettingsProvider.get();
  }

  @Override
  public EventsProvider eventsProvider() {
    return eventsProvider.get();
  }

  @Override
  public ProfileEditingPresenter profileEditingPresenter() {
    return profileEditingPresenterProvider.get();
  }

  @Override
  public RpcApi rpcApi() {
    return rpcApiProvider.get();
  }

  @Override
  public BriefcaseHelper briefcaseHelper() {
    return briefcaseHelperProvider.get();
  }

  @Override
  public HoustonProvider houstonProvider() {
    return houstonProviderProvider.get();
  }

  /**
   * Hands out the reload epic built from the shared EpicsModule. Running it updates the same
   * attendees state that AttendeesHostFragment observes.
   */
  @Override
  public AppStageEpic attendeesReload() {
    return attendeesReloadProvider.get();
  }

  /**
   * A new MembersInjector is built on every call. TimeLineAdapter and BaseSocialContentAdapter
   * receive the same five providers in the same positional order.
   */
  @Override
  public void inject(TimeLineAdapter adapter) {
    TimeLineAdapter_MembersInjector.create(flowUtilsProvider, rpcApiProvider, appSettingsProvider,
        appMetadataHelperProvider, localTimelineManagerProvider).injectMembers(adapter);
  }

  @Override
  public void inject(BaseSocialContentAdapter adapter) {
    BaseSocialContentAdapter_MembersInjector.create(flowUtilsProvider, rpcApiProvider, appSettingsProvider,
        appMetadataHelperProvider, localTimelineManagerProvider).injectMembers(adapter);
  }

  @Override
  public void inject(TimeLineFragment fragment) {
    // Injects only the profile dataset. TimeLineFragment creates and injects its own adapter
    // afterwards, in injectMembers.
    TimeLineFragment_MembersInjector.create(profileReactiveDatasetProvider).injectMembers(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    // Arguments are positional and must follow the order of the generated create signature.
    // Swapping two providers of the same type would compile but fill the wrong fields.
    LoginFragment_MembersInjector.create(rpcApiProvider, appSettingsProvider, accessCursorProvider, eventsProvider,
        profileReactiveDatasetProvider, myAttendeeDatasetProvider, flowUtilsProvider, colorsCursorProvider)
        .injectMembers(fragment);
  }

  @Override
  public void inject(ProfileVerificationFragment fragment) {
    ProfileVerificationFragment_MembersInjector.create(rpcApiProvider, appSettingsProvider, accessCursorProvider,
        eventsProvider, profileReactiveDatasetProvider, myAttendeeDatasetProvider, flowUtilsProvider)
        .injectMembers(fragment);
  }

  @Override
  public void inject(AttendeesHostFragment fragment) {
    // The host receives the attendees e_2, both epics and FlowUtils. Its child AttendeeFragment
    // reads these through the host instead of being injected itself.
    AttendeesHostFragment_MembersInjector.create(attendeesCursorProvider, attendeesReloadProvider,
        attendeesRestoreProvider, flowUtilsProvider).injectMembers(fragment);
  }

  @Override
  public void inject(AppSettingsFragment fragment) {
    AppSettingsFragment_MembersInjector.create(appIdProvider, rpcApiProvider, profileReactiveDatasetProvider)
        .injectMembers(fragment);
  }

  @Override
  public void inject(NotificationSettingsFragment fragment) {
    // The preferences provider is unscoped, so each injection calls getSharedPreferences again.
    NotificationSettingsFragment_MembersInjector.create(rpcApiProvider, profileReactiveDatasetProvider,
        module::provideSharedPreferences).injectMembers(fragment);
  }

  @Override
  public void inject(DevicesManageFragment fragment) {
    DevicesManageFragment_MembersInjector.create(appIdProvider, rpcApiProvider, profileReactiveDatasetProvider)
        .injectMembers(fragment);
  }

  @Override
  public void inject(EditProfileFragment fragment) {
    // ProfileSocialNetworksPresenter is rebuilt on every get, but each instance shares the scoped
    // profile dataset.
    EditProfileFragment_MembersInjector.create(profileEditingPresenterProvider,
        () -> new ProfileSocialNetworksPresenter(profileReactiveDatasetProvider.get()), colorsCursorProvider)
        .injectMembers(fragment);
  }

  @Override
  public void inject(PhotoCameraFragment fragment) {
    // Each get builds a new CameraPresenter on the module Context.
    PhotoCameraFragment_MembersInjector.create(() -> new CameraPresenter(module.provideContext())).injectMembers(fragment);
  }

  @Override
  public void inject(CropPhotoFragment fragment) {
    // Each get builds a new CropperPresenter on the module Context and the shared RpcApi.
    CropPhotoFragment_MembersInjector.create(() -> new CropperPresenter(module.provideContext(), rpcApiProvider.get()))
        .injectMembers(fragment);
  }

  @Override
  public void inject(ViewNoteFragment fragment) {
    // ViewNoteFragment receives the attendees e_2 as well, so it reads the same attendee state as
    // the attendees screen.
    ViewNoteFragment_MembersInjector.create(appIdProvider, keenHelperProvider, attendeesCursorProvider)
        .injectMembers(fragment);
  }

  /**
   * GuideFeatureFragment has no injector of its own. Only the five AbstractFeatureFragment fields
   * are set, one at a time, through the base type's static injectors.
   */
  @Override
  public void inject(GuideFeatureFragment fragment) {
    AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, appConfigsProvider);
    AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider);
    AbstractFeatureFragment_MembersInjector.injectAppearanceColors(fragment, colorsCursorProvider);
    // A new NotificationsPresenter is built on every get, on the shared RpcApi.
    AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, () -> new NotificationsPresenter(rpcApiProvider.get()));
    AbstractFeatureFragment_MembersInjector.injectAppMetadataHelper(fragment, appMetadataHelperProvider);
  }

  @Override
  public void inject(SessionPollsFragment fragment) {
    // Unlike the other datasets, HubSettingsReactiveDataset is not scoped, so each get creates a
    // new one.
    SessionPollsFragment_MembersInjector.create(rpcApiProvider, keenHelperProvider,
        () -> new HubSettingsReactiveDataset(rpcApiProvider.get()))
        .injectMembers(fragment);
  }

  @Override
  public void inject(TwitterQueryFragment fragment) {
    // TwitterQueryFragment receives the colors e_2 both directly and indirectly, through
    // HoustonProvider's copy of the same instance.
    TwitterQueryFragment_MembersInjector.create(flowUtilsProvider, profileReactiveDatasetProvider,
        appMetadataHelperProvider, houstonProviderProvider, colorsCursorProvider).injectMembers(fragment);
  }
}
