/*
 * Fills the five injected fields of a BaseSocialContentAdapter from Dagger providers. create or
 * the constructor stores one provider per field. Each injectMembers call then asks every provider
 * for a value and assigns it, so an adapter injected twice gets whatever the providers hand out on
 * the second call. Whether those values are shared instances depends on the providers, not on this
 * class.
 */
package com.brivivel.android.app.adapters.timeline;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

public final class BaseSocialContentAdapter_MembersInjector implements MembersInjector<BaseSocialContentAdapter> {
  private final Provider<FlowUtils> mFlowUtilsProvider;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<AppSettingsProvider> appSettingsProvider;

  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  private final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  public BaseSocialContentAdapter_MembersInjector(Provider<FlowUtils> mFlowUtilsProvider, Provider<RpcApi> rpcApiProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {  
    // The asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later with a NullPointerException in injectMembers.
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mLocalTimelineManagerProvider != null;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
  }

  /**
   * Static factory that passes its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<BaseSocialContentAdapter> create(Provider<FlowUtils> mFlowUtilsProvider, Provider<RpcApi> rpcApiProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {  
      return new BaseSocialContentAdapter_MembersInjector(mFlowUtilsProvider, rpcApiProvider, appSettingsProvider, mAppMetadataHelperProvider, mLocalTimelineManagerProvider);
  }

  @Override
  public void injectMembers(BaseSocialContentAdapter instance) {  
    // A null target fails at once with an explicit message, not at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in field order, so a provider that throws leaves the later fields
    // unassigned.
    instance.mFlowUtils = mFlowUtilsProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.mLocalTimelineManager = mLocalTimelineManagerProvider.get();
  }
}
