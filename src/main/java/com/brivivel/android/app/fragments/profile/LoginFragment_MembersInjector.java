/*
 * Fills a LoginFragment's injected fields from eight providers. Seven fields belong to the base
 * login fragment and are set through BaseLoginFragment_MembersInjector's static helpers;
 * appColorsCursor is assigned directly. Providers are captured once at construction and consulted
 * again on every injectMembers call, so each injection receives whatever its provider supplies at
 * that moment. create() is a static factory taking the same arguments as the constructor, in the
 * same order.
 */
package com.brivivel.android.app.fragments.profile;

import dagger.MembersInjector;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.f.a.e_2;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Declared first but taken as the last constructor and create() argument; callers follow the
   * parameter order, not the field order.
   */
  private final Provider<e_2<AppearanceSettings.Colors>> appColorsCursorProvider;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<AppSettingsProvider> settingsProvider;

  private final Provider<e_2<AccessSettings.State>> accessCursorProvider;

  private final Provider<EventsProvider> eventsProvider;

  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;

  private final Provider<FlowUtils> flowUtilsProvider;

  /**
   * All eight parameters have distinct generic types, so two swapped arguments fail to compile
   * instead of injecting the wrong object.
   */
  public LoginFragment_MembersInjector(
      Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<e_2<AccessSettings.State>> accessCursorProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<e_2<AppearanceSettings.Colors>> appColorsCursorProvider) {
    // Java asserts run only when assertions are enabled. Otherwise a null provider is stored as is
    // and only fails when injectMembers uses it.
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert accessCursorProvider != null;
    this.accessCursorProvider = accessCursorProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert appColorsCursorProvider != null;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<e_2<AccessSettings.State>> accessCursorProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<e_2<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new LoginFragment_MembersInjector(
        rpcApiProvider, 
        settingsProvider, 
        accessCursorProvider, 
        eventsProvider, 
        mProfileReactiveDatasetProvider, 
        mMyAttendeeDatasetProvider, 
        flowUtilsProvider, 
        appColorsCursorProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Checking the instance first means no provider is consulted and no field is set when the call
    // is invalid.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper sets one field declared for the base login fragment, in constructor-parameter
    // order. The subclass field is set after all seven.
    BaseLoginFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider);
    BaseLoginFragment_MembersInjector.injectSettingsProvider(instance, settingsProvider);
    BaseLoginFragment_MembersInjector.injectAccessCursor(instance, accessCursorProvider);
    BaseLoginFragment_MembersInjector.injectEventsProvider(instance, eventsProvider);
    BaseLoginFragment_MembersInjector.injectMProfileReactiveDataset(instance, mProfileReactiveDatasetProvider);
    BaseLoginFragment_MembersInjector.injectMMyAttendeeDataset(instance, mMyAttendeeDatasetProvider);
    BaseLoginFragment_MembersInjector.injectFlowUtils(instance, flowUtilsProvider);
    // get() is called on every injection, so the field holds the provider's current value, not one
    // cached by this injector.
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  /**
   * Lets a caller set only appColorsCursor, in the same way injectMembers sets it above.
   */
  public static void injectAppColorsCursor(LoginFragment instance, Provider<e_2<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.appColorsCursor = appColorsCursorProvider.get();
  }
}
