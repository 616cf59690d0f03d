/*
 * Takes a picture on an io thread and saves it as a PNG file, returning its file Uri; front and
 * flash are passed to the camera call.
 */
package com.brivivel.android.app.mvp.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.github.florent37.camerafragment.CameraDevice;

import java.io.File;
import java.io.FileOutputStream;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CameraPresenter {

    public boolean front, flash, grid;
    private final Context context;

    public CameraPresenter(Context context) {
        this.context = context;
    }

    public Observable<Uri> takePhoto() {
        return Observable.fromCallable(() -> {
            // Every capture overwrites the same photo.png in the cache directory.
            File file = new File(context.getCacheDir(), "photo.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                CameraDevice.takePicture(front, flash).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return Uri.fromFile(file);
        }).subscribeOn(Schedulers.io());
    }
}
