/*
 * Supplies a PhotoCameraFragment with its CameraPresenter by writing the Provider's result into
 * the fragment's cameraPresenter field. injectMembers uses the provider stored at construction,
 * while injectCameraPresenter takes a provider on each call.
 */
package com.brivivel.android.app.fragments.camera;

import dagger.MembersInjector;

import com.brivivel.android.app.mvp.camera.CameraPresenter;

import javax.inject.Provider;

public final class PhotoCameraFragment_MembersInjector implements MembersInjector<PhotoCameraFragment> {
  private final Provider<CameraPresenter> cameraPresenterProvider;

  public PhotoCameraFragment_MembersInjector(Provider<CameraPresenter> cameraPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider surfaces later at
    // get().
    assert cameraPresenterProvider != null;
    this.cameraPresenterProvider = cameraPresenterProvider;
  }

  @Override
  public void injectMembers(PhotoCameraFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cameraPresenter = cameraPresenterProvider.get();
  }

  public static MembersInjector<PhotoCameraFragment> create(
      Provider<CameraPresenter> cameraPresenterProvider) {
    return new PhotoCameraFragment_MembersInjector(cameraPresenterProvider);
  }

  public static void injectCameraPresenter(
      PhotoCameraFragment instance, Provider<CameraPresenter> cameraPresenterProvider) {
    // There is no explicit null check here, so a null instance fails on this write without the
    // descriptive message that injectMembers gives.
    instance.cameraPresenter = cameraPresenterProvider.get();
  }
}
