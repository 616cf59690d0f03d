package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.utils.FlowUtils;
import com.f.a.e_2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeesHostFragment_MembersInjector implements MembersInjector<AttendeesHostFragment> {
  private final Provider<e_2<Attendees.State>> cursorProvider;

  private final Provider<AppStageEpic> reloadProvider;

  private final Provider<AppStageEpic> restoreFromCacheProvider;

  private final Provider<FlowUtils> flowUtilsProvider;

  public AttendeesHostFragment_MembersInjector(Provider<e_2<Attendees.State>> cursorProvider, Provider<AppStageEpic> reloadProvider, Provider<AppStageEpic> restoreFromCacheProvider, Provider<FlowUtils> flowUtilsProvider) {
    this.cursorProvider = cursorProvider;
    this.reloadProvider = reloadProvider;
    this.restoreFromCacheProvider = restoreFromCacheProvider;
    this.flowUtilsProvider = flowUtilsProvider;
  }

  public static MembersInjector<AttendeesHostFragment> create(Provider<e_2<Attendees.State>> cursorProvider, Provider<AppStageEpic> reloadProvider, Provider<AppStageEpic> restoreFromCacheProvider, Provider<FlowUtils> flowUtilsProvider) {
    return new AttendeesHostFragment_MembersInjector(cursorProvider, reloadProvider, restoreFromCacheProvider, flowUtilsProvider);
  }

  @Override
  public void injectMembers(AttendeesHostFragment instance) {
    instance.cursor = cursorProvider.get();
    instance.reload = reloadProvider.get();
    instance.restoreFromCache = restoreFromCacheProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
  }
}
