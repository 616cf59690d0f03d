/*
 * Builds the MembersInjector that fills AttendeesHostFragment's e_2, both epics and FlowUtils from
 * four providers, reading each provider every time the injector runs. The component passes the
 * same attendees e_2 the epics were built on, so the host, its children and both epics all work on
 * one state.
 */
package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.utils.FlowUtils;
import com.f.a.e_2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeesHostFragment_MembersInjector {
  private AttendeesHostFragment_MembersInjector() {
  }

  public static MembersInjector<AttendeesHostFragment> create(Provider<e_2<Attendees.State>> cursorProvider, Provider<AppStageEpic> reloadProvider, Provider<AppStageEpic> restoreFromCacheProvider, Provider<FlowUtils> flowUtilsProvider) {
    return instance -> {
      instance.cursor = cursorProvider.get();
      instance.reload = reloadProvider.get();
      instance.restoreFromCache = restoreFromCacheProvider.get();
      instance.flowUtils = flowUtilsProvider.get();
    };
  }
}
