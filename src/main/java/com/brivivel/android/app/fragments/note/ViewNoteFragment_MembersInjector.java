/*
 * Fills a ViewNoteFragment's appId, keenHelper and attendeesCursor fields from three providers;
 * the class has no instances and only hands out the injector lambda.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.keen.KeenHelper;
import com.f.a.e_2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewNoteFragment_MembersInjector {
  private ViewNoteFragment_MembersInjector() {
  }

  public static MembersInjector<ViewNoteFragment> create(Provider<String> appIdProvider, Provider<KeenHelper> keenHelperProvider, Provider<e_2<Attendees.State>> attendeesCursorProvider) {
    // get() is called on every injection, so whether fragments share a value depends on how each
    // provider is scoped.
    return instance -> {
      instance.appId = appIdProvider.get();
      instance.keenHelper = keenHelperProvider.get();
      instance.attendeesCursor = attendeesCursorProvider.get();
    };
  }
}
