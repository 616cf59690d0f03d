/*
 * Sets the five injected fields of a TimeLineAdapter from Dagger providers, in the same way and
 * order as the injector for BaseSocialContentAdapter. The constructor or create stores one
 * provider per field. Each injectMembers call pulls a value from every provider and assigns it.
 */
package com.brivivel.android.app.adapters.timeline;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

public final class TimeLineAdapter_MembersInjector implements MembersInjector<TimeLineAdapter> {
  private final Provider<FlowUtils> mFlowUtilsProvider;

  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<AppSettingsProvider> appSettingsProvider;

  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  private final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  public TimeLineAdapter_MembersInjector(Provider<FlowUtils> mFlowUtilsProvider, Provider<RpcApi> rpcApiProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {  
    // These asserts apply only with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException on the first injectMembers call.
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

  public static MembersInjector<TimeLineAdapter> create(Provider<FlowUtils> mFlowUtilsProvider, Provider<RpcApi> rpcApiProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {  
      return new TimeLineAdapter_MembersInjector(mFlowUtilsProvider, rpcApiProvider, appSettingsProvider, mAppMetadataHelperProvider, mLocalTimelineManagerProvider);
  }

  @Override
  public void injectMembers(TimeLineAdapter instance) {  
    // Rejects a null adapter before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments go straight to the fields, so those fields cannot be private. A provider that
    // throws leaves the remaining fields unset.
    instance.mFlowUtils = mFlowUtilsProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.mLocalTimelineManager = mLocalTimelineManagerProvider.get();
  }
}
