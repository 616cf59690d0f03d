/*
 * Dagger members injector for NotificationSettingsFragment. It sets the fragment's own rpcApi,
 * profileReactiveDataset and sharedPreferences fields directly, without going through a base class
 * injector. injectMembers asks each stored provider once per call, in that order. The static
 * helpers set one field each from a provider the caller passes in.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  /**
   * Supplies the sharedPreferences field. The component decides which SharedPreferences binding
   * backs this provider.
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<RpcApi> rpcApiProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {  
    // These asserts only guard when assertions are enabled. Otherwise a null provider surfaces as
    // a NullPointerException inside injectMembers.
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert mSharedPreferencesProvider != null;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {  
      return new NotificationSettingsFragment_MembersInjector(
          rpcApiProvider, profileReactiveDatasetProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {  
    // The null check comes before any provider is called, so a null fragment causes no provider
    // calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields must be set before onViewCreated runs, because it subscribes through
    // profileReactiveDataset and sends changes through rpcApi.
    instance.rpcApi = rpcApiProvider.get();
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
    instance.sharedPreferences = mSharedPreferencesProvider.get();
  }

  /**
   * These setters skip the null check on the fragment, so a null instance throws
   * NullPointerException when the field is assigned.
   */
  public static void injectRpcApi(NotificationSettingsFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectProfileReactiveDataset(
      NotificationSettingsFragment instance,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
  }

  public static void injectMSharedPreferences(
      NotificationSettingsFragment instance, Provider<SharedPreferences> mSharedPreferencesProvider) {
    instance.sharedPreferences = mSharedPreferencesProvider.get();
  }
}
