package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter_MembersInjector;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter_MembersInjector;
import com.brivivel.android.app.dagger.modules.AppModule;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Written by hand in the form that Dagger generates: one scoped provider per dependency and one
 * MembersInjector per injectable.
 */
public final class DaggerAppStageComponent implements AppStageComponent {
  private Provider<RpcApi> rpcApiProvider;

  private Provider<FlowUtils> flowUtilsProvider;

  private Provider<AppSettingsProvider> appSettingsProvider;

  private Provider<AppMetadataHelper> appMetadataHelperProvider;

  private Provider<LocalTimelineManager> localTimelineManagerProvider;

  private MembersInjector<TimeLineAdapter> timeLineAdapterMembersInjector;

  private MembersInjector<BaseSocialContentAdapter> baseSocialContentAdapterMembersInjector;

  private DaggerAppStageComponent(AppModule module) {
    initialize(module);
  }

  public static AppStageComponent create(AppModule module) {
    return new DaggerAppStageComponent(module);
  }

  private static <T> Provider<T> scoped(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  private void initialize(final AppModule module) {
    this.rpcApiProvider = scoped(module::provideRpcApi);
    this.flowUtilsProvider = scoped(FlowUtils::new);
    this.appSettingsProvider = scoped(AppSettingsProvider::new);
    this.appMetadataHelperProvider = scoped(AppMetadataHelper::new);
    this.localTimelineManagerProvider = scoped(LocalTimelineManager::new);
    this.timeLineAdapterMembersInjector = TimeLineAdapter_MembersInjector.create(
        flowUtilsProvider, rpcApiProvider, appSettingsProvider, appMetadataHelperProvider, localTimelineManagerProvider);
    this.baseSocialContentAdapterMembersInjector = BaseSocialContentAdapter_MembersInjector.create(
        flowUtilsProvider, rpcApiProvider, appSettingsProvider, appMetadataHelperProvider, localTimelineManagerProvider);
  }

  @Override
  public void inject(TimeLineAdapter adapter) {
    timeLineAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(BaseSocialContentAdapter adapter) {
    baseSocialContentAdapterMembersInjector.injectMembers(adapter);
  }
}
