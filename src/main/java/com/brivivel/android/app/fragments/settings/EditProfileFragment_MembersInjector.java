/*
 * Dagger members injector for EditProfileFragment. It supplies two presenters and an
 * e_2<AppearanceSettings.Colors> value. injectMembers asks the three stored providers in a fixed
 * order (profile editing presenter, social networks presenter, then colorsCursor) and writes the
 * fragment's fields directly. The static inject methods each set a single field from a provider
 * the caller passes in.
 */
package com.brivivel.android.app.fragments.settings;

import dagger.MembersInjector;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.f.a.e_2;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<ProfileEditingPresenter> profileEditingPresenterProvider;

  private final Provider<ProfileSocialNetworksPresenter> socialNetworksPresenterProvider;

  /**
   * Provides the value written to the fragment's colorsCursor field, typed e_2 over
   * AppearanceSettings.Colors.
   */
  private final Provider<e_2<AppearanceSettings.Colors>> colorsCursorProvider;

  public EditProfileFragment_MembersInjector(
      Provider<ProfileEditingPresenter> profileEditingPresenterProvider,
      Provider<ProfileSocialNetworksPresenter> socialNetworksPresenterProvider,
      Provider<e_2<AppearanceSettings.Colors>> colorsCursorProvider) {  
    // Like the other checks, these asserts run only with assertions enabled. Without them a null
    // provider is kept until first use.
    assert profileEditingPresenterProvider != null;
    this.profileEditingPresenterProvider = profileEditingPresenterProvider;
    assert socialNetworksPresenterProvider != null;
    this.socialNetworksPresenterProvider = socialNetworksPresenterProvider;
    assert colorsCursorProvider != null;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<ProfileEditingPresenter> profileEditingPresenterProvider,
      Provider<ProfileSocialNetworksPresenter> socialNetworksPresenterProvider,
      Provider<e_2<AppearanceSettings.Colors>> colorsCursorProvider) {  
      return new EditProfileFragment_MembersInjector(
          profileEditingPresenterProvider, socialNetworksPresenterProvider, colorsCursorProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {  
    // Rejecting null here means no provider is asked and no field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in declaration order. If a provider's get() throws, the fields after
    // it stay unset.
    instance.profileEditingPresenter = profileEditingPresenterProvider.get();
    instance.socialNetworksPresenter = socialNetworksPresenterProvider.get();
    instance.colorsCursor = colorsCursorProvider.get();
  }

  /**
   * Static single-field setters read from the given provider, not the stored ones, and do not
   * check the fragment for null.
   */
  public static void injectProfileEditingPresenter(
      EditProfileFragment instance, Provider<ProfileEditingPresenter> profileEditingPresenterProvider) {
    instance.profileEditingPresenter = profileEditingPresenterProvider.get();
  }

  public static void injectSocialNetworksPresenter(
      EditProfileFragment instance,
      Provider<ProfileSocialNetworksPresenter> socialNetworksPresenterProvider) {
    instance.socialNetworksPresenter = socialNetworksPresenterProvider.get();
  }

  public static void injectColorsCursor(
      EditProfileFragment instance, Provider<e_2<AppearanceSettings.Colors>> colorsCursorProvider) {
    instance.colorsCursor = colorsCursorProvider.get();
  }
}
