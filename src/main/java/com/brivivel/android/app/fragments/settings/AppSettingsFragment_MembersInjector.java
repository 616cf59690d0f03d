/*
 * Dagger members injector for AppSettingsFragment. It writes the app id, RpcApi and
 * ProfileReactiveDataset into fields that belong to BaseLogoutFragment. Instead of assigning the
 * fields directly, injectMembers calls the base class injector's static helpers, one per field,
 * using the three providers stored at construction.
 */
package com.brivivel.android.app.fragments.settings;

import dagger.MembersInjector;

import com.brivivel.android.app.fragments.base.BaseLogoutFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;

public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  private final Provider<String> appIdProvider;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  public AppSettingsFragment_MembersInjector(
      Provider<String> appIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {  
    // Non-null providers are checked only by asserts, so when assertions are off a null provider
    // fails later at injection time.
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
  }

  public static MembersInjector<AppSettingsFragment> create(
      Provider<String> appIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {  
      return new AppSettingsFragment_MembersInjector(
          appIdProvider, rpcApiProvider, mProfileReactiveDatasetProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class helpers assign the fields, so every BaseLogoutFragment subclass injector
    // shares the same field-setting code. Each helper asks its provider once per call.
    BaseLogoutFragment_MembersInjector.injectAppId(instance, appIdProvider);
    BaseLogoutFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider);
    BaseLogoutFragment_MembersInjector.injectMProfileReactiveDataset(instance, mProfileReactiveDatasetProvider);
  }
}
