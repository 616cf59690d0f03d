/*
 * Supplies a CropPhotoFragment with its CropperPresenter by writing the result of a Provider
 * straight into the fragment's cropperPresenter field. The constructor, reached through create,
 * keeps the provider for later injectMembers calls, while injectCropperPresenter does the same
 * write with a provider passed on each call.
 */
package com.brivivel.android.app.fragments.camera;

import dagger.MembersInjector;

import com.brivivel.android.app.mvp.camera.CropperPresenter;

import javax.inject.Provider;

public final class CropPhotoFragment_MembersInjector implements MembersInjector<CropPhotoFragment> {
  private final Provider<CropperPresenter> cropperPresenterProvider;

  public CropPhotoFragment_MembersInjector(Provider<CropperPresenter> cropperPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert cropperPresenterProvider != null;
    this.cropperPresenterProvider = cropperPresenterProvider;
  }

  @Override
  public void injectMembers(CropPhotoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cropperPresenter = cropperPresenterProvider.get();
  }

  public static MembersInjector<CropPhotoFragment> create(
      Provider<CropperPresenter> cropperPresenterProvider) {
    return new CropPhotoFragment_MembersInjector(cropperPresenterProvider);
  }

  public static void injectCropperPresenter(
      CropPhotoFragment instance, Provider<CropperPresenter> cropperPresenterProvider) {
    // Unlike injectMembers, there is no explicit null check here, so a null instance fails on this
    // field write with a plain NullPointerException.
    instance.cropperPresenter = cropperPresenterProvider.get();
  }
}
