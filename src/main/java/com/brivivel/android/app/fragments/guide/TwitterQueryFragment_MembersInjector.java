/*
 * Builds a MembersInjector that fills five fields of a TwitterQueryFragment from their providers.
 * Each provider's get() is called once per injection, in the order the fields are listed, so the
 * instance receives whatever each provider returns at that moment.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.f.a.e_2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwitterQueryFragment_MembersInjector {
  /**
   * The private constructor leaves the static create method as the only entry point.
   */
  private TwitterQueryFragment_MembersInjector() {
  }

  public static MembersInjector<TwitterQueryFragment> create(Provider<FlowUtils> flowUtilsProvider, Provider<ProfileReactiveDataset> profileDatasetProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<HoustonProvider> houstonProvider, Provider<e_2<AppearanceSettings.Colors>> appearanceColorsProvider) {
    return instance -> {
      instance.flowUtils = flowUtilsProvider.get();
      instance.profileDataset = profileDatasetProvider.get();
      instance.appMetadataHelper = appMetadataHelperProvider.get();
      instance.houstonProvider = houstonProvider.get();
      instance.appearanceColors = appearanceColorsProvider.get();
    };
  }
}
