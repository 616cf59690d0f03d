/*
 * Dagger members injector that fills the rpcApi, keenHelper and hubSettingsReactiveDataset fields
 * of a SessionPollsFragment. The constructor or create() stores one provider per field. Each
 * injectMembers call asks every provider for a value and writes it into the fragment. The static
 * inject methods set one field each from a caller-supplied provider and do not use the stored
 * providers.
 */
package com.brivivel.android.app.fragments.schedule;

import dagger.MembersInjector;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;

public final class SessionPollsFragment_MembersInjector implements MembersInjector<SessionPollsFragment> {
  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<KeenHelper> mKeenHelperProvider;

  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  public SessionPollsFragment_MembersInjector(
      Provider<RpcApi> rpcApiProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {  
    // Asserts run only when the JVM enables them; otherwise a null provider is stored and fails
    // later with an NullPointerException at get().
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
  }

  public static MembersInjector<SessionPollsFragment> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {  
      return new SessionPollsFragment_MembersInjector(
          rpcApiProvider, mKeenHelperProvider, mHubSettingsReactiveDatasetProvider);
  }

  @Override
  public void injectMembers(SessionPollsFragment instance) {  
    // A null fragment fails here, before any provider is asked, so no provider work is wasted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injectMembers call, so whether fragments share one instance depends on
    // how the component scopes the binding.
    instance.rpcApi = rpcApiProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.hubSettingsReactiveDataset = mHubSettingsReactiveDatasetProvider.get();
  }

  /**
   * Sets only this field. The provider must be non-null because there is no check.
   */
  public static void injectRpcApi(SessionPollsFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectMKeenHelper(
      SessionPollsFragment instance, Provider<KeenHelper> mKeenHelperProvider) {
    instance.keenHelper = mKeenHelperProvider.get();
  }

  public static void injectMHubSettingsReactiveDataset(
      SessionPollsFragment instance,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    instance.hubSettingsReactiveDataset = mHubSettingsReactiveDatasetProvider.get();
  }
}
