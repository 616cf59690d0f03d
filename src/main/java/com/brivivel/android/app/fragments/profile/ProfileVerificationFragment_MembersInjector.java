/*
 * Injects a ProfileVerificationFragment with the seven dependencies of the base login fragment.
 * Each one is set through a static helper on BaseLoginFragment_MembersInjector, and this injector
 * assigns no field of its own directly. Providers are kept from construction and handed to the
 * helpers on every injectMembers call, so repeated injections see each provider's current value.
 * create() is a static factory taking the same seven providers in constructor order.
 */
package com.brivivel.android.app.fragments.profile;

import dagger.MembersInjector;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.f.a.e_2;

import javax.inject.Provider;

public final class ProfileVerificationFragment_MembersInjector implements MembersInjector<ProfileVerificationFragment> {
  /**
   * Field order here matches the constructor and create() parameter order.
   */
  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<AppSettingsProvider> settingsProvider;

  private final Provider<e_2<AccessSettings.State>> accessCursorProvider;

  private final Provider<EventsProvider> eventsProvider;

  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;

  private final Provider<FlowUtils> flowUtilsProvider;

  /**
   * Each parameter has a distinct generic type, so passing two of them in swapped positions fails
   * to compile.
   */
  public ProfileVerificationFragment_MembersInjector(
      Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<e_2<AccessSettings.State>> accessCursorProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // as is and only fails when injectMembers passes it to a helper.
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
  }

  /**
   * Same arguments and order as the constructor; it only wraps construction in a
   * MembersInjector-typed result.
   */
  public static MembersInjector<ProfileVerificationFragment> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<e_2<AccessSettings.State>> accessCursorProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    return new ProfileVerificationFragment_MembersInjector(
        rpcApiProvider, 
        settingsProvider, 
        accessCursorProvider, 
        eventsProvider, 
        mProfileReactiveDatasetProvider, 
        mMyAttendeeDatasetProvider, 
        flowUtilsProvider);
  }

  @Override
  public void injectMembers(ProfileVerificationFragment instance) {
    // Rejecting a null instance before any helper call means no field is touched on an invalid
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider held here goes to a base-class helper, in constructor order, so injectMembers
    // sets exactly the seven base login fields.
    BaseLoginFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider);
    BaseLoginFragment_MembersInjector.injectSettingsProvider(instance, settingsProvider);
    BaseLoginFragment_MembersInjector.injectAccessCursor(instance, accessCursorProvider);
    BaseLoginFragment_MembersInjector.injectEventsProvider(instance, eventsProvider);
    BaseLoginFragment_MembersInjector.injectMProfileReactiveDataset(instance, mProfileReactiveDatasetProvider);
    BaseLoginFragment_MembersInjector.injectMMyAttendeeDataset(instance, mMyAttendeeDatasetProvider);
    BaseLoginFragment_MembersInjector.injectFlowUtils(instance, flowUtilsProvider);
  }
}
