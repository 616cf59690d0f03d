package com.brivivel.android.app.fragments.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.camera.CameraPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.ToggleImageButton;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class PhotoCameraFragment extends BaseAppFragment implements AppStageInjectable {

    ToggleImageButton showHideGridToggle, flashModeToggle;
    View switchCameraButton, guideGridView, cameraViewContainer, topBar, bottomBar, progressView, photoBtn,
            emptyPermissions, cameraAccessBtn, cameraAccessTitle, cameraAccessText;
    CameraPresenter cameraPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_camera;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flashModeToggle.setOnClickListener(v -> {
            // x ^= true inverts a boolean, so each tap toggles the flag. showState then syncs the
            // checked state and the grid visibility.
            cameraPresenter.flash ^= true;
            showState();
        });
        showHideGridToggle.setOnClickListener(v -> {
            cameraPresenter.grid ^= true;
            showState();
        });
        showState();
    }

    private void showState() {
        flashModeToggle.setChecked(cameraPresenter.flash);
        showHideGridToggle.setChecked(cameraPresenter.grid);
        guideGridView.setVisibility(cameraPresenter.grid ? View.VISIBLE : View.GONE);
        // The permission is checked on every redraw rather than cached, so a grant or revoke shows
        // up the next time showState runs.
        boolean granted = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        cameraViewContainer.setVisibility(granted ? View.VISIBLE : View.GONE);
        // The shutter button copies the container's visibility, so the two are always shown or
        // hidden together.
        photoBtn.setVisibility(cameraViewContainer.getVisibility());
        emptyPermissions.setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    void onSwitchCameraClick() {
        cameraPresenter.front ^= true;
    }

    void onTakePhoto() {
        // The progress view is hidden only on error. On success it stays visible while the content
        // switches to CropPhotoFragment.
        progressView.setVisibility(View.VISIBLE);
        addSubscription(cameraPresenter.takePhoto().observeOn(AndroidSchedulers.mainThread()).subscribe(
                photo -> getBaseActivity().switchContent(CropPhotoFragment.newInstance(photo)),
                e -> {
                    Timber.e(e, "take photo");
                    progressView.setVisibility(View.GONE);
                }));
    }

    void requestPermissions() {
        // onRequestPermissionsResult ignores the request code and results; it just rereads the
        // permission through showState.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        showState();
    }

    void onCloseClick() {
        closeFragment();
    }

    void onPickPhotoClick() {
        // Lets any app that can return an image answer; the chosen Uri arrives in
        // onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is used, so a cancelled pick leaves the camera screen as it was.
        if (resultCode == Activity.RESULT_OK) {
            getBaseActivity().switchContent(CropPhotoFragment.newInstance(data.getData()));
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
