/*
 * Dagger members injector for DevicesManageFragment. It fills the app id, RpcApi and
 * ProfileReactiveDataset fields inherited from BaseLogoutFragment. The three providers are stored
 * at construction. injectMembers passes each one to the matching static helper of
 * BaseLogoutFragment_MembersInjector, which assigns the field.
 */
package com.brivivel.android.app.fragments.settings;

import dagger.MembersInjector;

import com.brivivel.android.app.fragments.base.BaseLogoutFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;

public final class DevicesManageFragment_MembersInjector implements MembersInjector<DevicesManageFragment> {
  private final Provider<String> appIdProvider;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  public DevicesManageFragment_MembersInjector(
      Provider<String> appIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {  
    // Null checks are asserts, so they are active only when assertions are enabled.
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
  }

  public static MembersInjector<DevicesManageFragment> create(
      Provider<String> appIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {  
      return new DevicesManageFragment_MembersInjector(
          appIdProvider, rpcApiProvider, mProfileReactiveDatasetProvider);
  }

  @Override
  public void injectMembers(DevicesManageFragment instance) {  
    // The null check comes before any provider is asked, so a null fragment causes no provider
    // calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper calls get() on its provider during this call, so the instances come from
    // whatever scope the component gives each binding.
    BaseLogoutFragment_MembersInjector.injectAppId(instance, appIdProvider);
    BaseLogoutFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider);
    BaseLogoutFragment_MembersInjector.injectMProfileReactiveDataset(instance, mProfileReactiveDatasetProvider);
  }
}
