package com.brivivel.android.app.fragments;

import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLineFragment_MembersInjector implements MembersInjector<TimeLineFragment> {
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  public TimeLineFragment_MembersInjector(Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
  }

  public static MembersInjector<TimeLineFragment> create(Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    return new TimeLineFragment_MembersInjector(profileReactiveDatasetProvider);
  }

  @Override
  public void injectMembers(TimeLineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
  }
}
