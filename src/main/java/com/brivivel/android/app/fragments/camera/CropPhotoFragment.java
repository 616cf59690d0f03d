package com.brivivel.android.app.fragments.camera;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.camera.CropperPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.theartofdev.edmodo.cropper.CropImageView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import timber.log.Timber;

public class CropPhotoFragment extends BaseAppFragment implements AppStageInjectable {

    CropImageView cropImageView;
    View progressView;
    CropperPresenter cropperPresenter;

    /**
     * The Uri is stored in the arguments Bundle under "photo", so it is restored with the
     * fragment; onViewCreated reads the same key.
     */
    static CropPhotoFragment newInstance(Uri photo) {
        CropPhotoFragment fragment = new CropPhotoFragment();
        Bundle args = new Bundle();
        args.putParcelable("photo", photo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_crop_photo;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        run(cropperPresenter.load(getArguments().getParcelable("photo")), cropImageView::setImageBitmap);
    }

    void onRetakePhoto() {
        closeFragment();
    }

    void onPhotoOk() {
        run(cropperPresenter.attach(cropImageView.getCroppedImage()),
                card -> getBaseActivity().switchContent(new TimeLineFragment(), true));
    }

    private <T> void run(Observable<T> work, Action1<T> done) {
        progressView.setVisibility(View.VISIBLE);
        // Results arrive on the main thread because done touches views. doOnTerminate hides the
        // progress when the source completes or errors, before the error alert. It does not run if
        // the subscription is cancelled first, as happens when the view is destroyed.
        addSubscription(work.observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> progressView.setVisibility(View.GONE))
                .subscribe(done, e -> {
                    Timber.e(e, "photo");
                    Utils.showAlert(getActivity(), getString(R.string.failed));
                }));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // Called from BaseAppFragment.onAttach, so cropperPresenter is set before onViewCreated
        // uses it.
        component.inject(this);
    }
}
