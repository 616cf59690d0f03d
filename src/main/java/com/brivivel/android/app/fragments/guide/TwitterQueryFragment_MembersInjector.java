package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.f.a.e_2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwitterQueryFragment_MembersInjector implements MembersInjector<TwitterQueryFragment> {
  private final Provider<FlowUtils> flowUtilsProvider;

  private final Provider<ProfileReactiveDataset> profileDatasetProvider;

  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  private final Provider<HoustonProvider> houstonProvider;

  private final Provider<e_2<AppearanceSettings.Colors>> appearanceColorsProvider;

  private TwitterQueryFragment_MembersInjector(Provider<FlowUtils> flowUtilsProvider, Provider<ProfileReactiveDataset> profileDatasetProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<HoustonProvider> houstonProvider, Provider<e_2<AppearanceSettings.Colors>> appearanceColorsProvider) {
    this.flowUtilsProvider = flowUtilsProvider;
    this.profileDatasetProvider = profileDatasetProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.houstonProvider = houstonProvider;
    this.appearanceColorsProvider = appearanceColorsProvider;
  }

  public static MembersInjector<TwitterQueryFragment> create(Provider<FlowUtils> flowUtilsProvider, Provider<ProfileReactiveDataset> profileDatasetProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<HoustonProvider> houstonProvider, Provider<e_2<AppearanceSettings.Colors>> appearanceColorsProvider) {
    return new TwitterQueryFragment_MembersInjector(flowUtilsProvider, profileDatasetProvider, appMetadataHelperProvider, houstonProvider, appearanceColorsProvider);
  }

  @Override
  public void injectMembers(TwitterQueryFragment instance) {
    instance.flowUtils = flowUtilsProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.houstonProvider = houstonProvider.get();
    instance.appearanceColors = appearanceColorsProvider.get();
  }
}
