package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.keen.KeenHelper;
import com.f.a.e_2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewNoteFragment_MembersInjector implements MembersInjector<ViewNoteFragment> {
  private final Provider<String> appIdProvider;

  private final Provider<KeenHelper> keenHelperProvider;

  private final Provider<e_2<Attendees.State>> attendeesCursorProvider;

  public ViewNoteFragment_MembersInjector(Provider<String> appIdProvider, Provider<KeenHelper> keenHelperProvider, Provider<e_2<Attendees.State>> attendeesCursorProvider) {
    this.appIdProvider = appIdProvider;
    this.keenHelperProvider = keenHelperProvider;
    this.attendeesCursorProvider = attendeesCursorProvider;
  }

  public static MembersInjector<ViewNoteFragment> create(Provider<String> appIdProvider, Provider<KeenHelper> keenHelperProvider, Provider<e_2<Attendees.State>> attendeesCursorProvider) {
    return new ViewNoteFragment_MembersInjector(appIdProvider, keenHelperProvider, attendeesCursorProvider);
  }

  @Override
  public void injectMembers(ViewNoteFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appId = appIdProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.attendeesCursor = attendeesCursorProvider.get();
  }
}
