/*
 * Builds the MembersInjector that sets TimeLineFragment.profileReactiveDataset from the provider.
 * The provider is read each time the injector runs, and since the component passes a scoped
 * provider, every fragment receives the same dataset.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLineFragment_MembersInjector {
  private TimeLineFragment_MembersInjector() {
  }

  public static MembersInjector<TimeLineFragment> create(Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    return instance -> {
      instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
    };
  }
}
