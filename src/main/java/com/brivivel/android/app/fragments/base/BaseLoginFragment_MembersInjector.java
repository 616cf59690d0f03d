package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.f.a.e_2;

import javax.inject.Provider;

public final class BaseLoginFragment_MembersInjector {
  /**
   * Private constructor: the class only offers static methods.
   */
  private BaseLoginFragment_MembersInjector() {
  }

  public static void injectRpcApi(BaseLoginFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectSettingsProvider(BaseLoginFragment instance, Provider<AppSettingsProvider> settingsProvider) {
    instance.settingsProvider = settingsProvider.get();
  }

  public static void injectAccessCursor(BaseLoginFragment instance, Provider<e_2<AccessSettings.State>> accessCursorProvider) {
    instance.accessCursor = accessCursorProvider.get();
  }

  public static void injectEventsProvider(BaseLoginFragment instance, Provider<EventsProvider> eventsProvider) {
    instance.eventsProvider = eventsProvider.get();
  }

  public static void injectMProfileReactiveDataset(BaseLoginFragment instance, Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {
    instance.mProfileReactiveDataset = mProfileReactiveDatasetProvider.get();
  }

  public static void injectMMyAttendeeDataset(BaseLoginFragment instance, Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider) {
    instance.mMyAttendeeDataset = mMyAttendeeDatasetProvider.get();
  }

  public static void injectFlowUtils(BaseLoginFragment instance, Provider<FlowUtils> flowUtilsProvider) {
    instance.flowUtils = flowUtilsProvider.get();
  }
}
