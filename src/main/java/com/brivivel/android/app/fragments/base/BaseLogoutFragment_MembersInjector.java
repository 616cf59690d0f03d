/*
 * Holds static setters that fill BaseLogoutFragment's appId, rpcApi and profileReactiveDataset.
 * Each setter reads its Provider once, at call time. All three must run before performLogout.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;

public final class BaseLogoutFragment_MembersInjector {
  /**
   * The private constructor means only the static methods are used.
   */
  private BaseLogoutFragment_MembersInjector() {
  }

  public static void injectAppId(BaseLogoutFragment instance, Provider<String> appIdProvider) {
    instance.appId = appIdProvider.get();
  }

  public static void injectRpcApi(BaseLogoutFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectMProfileReactiveDataset(BaseLogoutFragment instance, Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {
    instance.profileReactiveDataset = mProfileReactiveDatasetProvider.get();
  }
}
