/*
 * Connects a CropPhotoFragment to its inflated layout. The constructor looks up the crop image
 * view and the progress view into the fragment's fields, and routes clicks on the retake and
 * attach buttons to onRetakePhoto and onPhotoOk. unbind undoes all of this and works only once per
 * binding.
 */
package com.brivivel.android.app.fragments.camera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropPhotoFragment_ViewBinding implements Unbinder {
  private CropPhotoFragment target;

  /**
   * Retake button view, kept only so unbind can detach its click listener.
   */
  private View view2131296847;

  private View view2131296320;

  public CropPhotoFragment_ViewBinding(final CropPhotoFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or the view has the wrong type; the quoted
    // text names the member in that error.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'cropImageView'", CropImageView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", MaterialProgressView.class);
    view = Utils.findRequiredView(source, R.id.retake_button, "method 'onRetakePhoto'");
    view2131296847 = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetakePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.attach_button, "method 'onPhotoOk'");
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoOk();
      }
    });
  }

  @Override
  public void unbind() {
    CropPhotoFragment target = this.target;
    // Clearing this.target before anything else makes a second unbind throw instead of touching
    // the already-cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;
    target.progressView = null;

    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
  }
}
