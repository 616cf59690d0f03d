/*
 * Loads a photo from a Uri into a bitmap and uploads a bitmap as Base64 PNG text, doing file and
 * encoding work on io threads.
 */
package com.brivivel.android.app.mvp.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CropperPresenter {

    private final Context context;
    private final RpcApi rpcApi;

    public CropperPresenter(Context context, RpcApi rpcApi) {
        this.context = context;
        this.rpcApi = rpcApi;
    }

    public Observable<Bitmap> load(Uri photo) {
        return Observable.fromCallable(() -> {
            // The stream is closed by try-with-resources once decoding finishes.
            try (InputStream in = context.getContentResolver().openInputStream(photo)) {
                return BitmapFactory.decodeStream(in);
            }
        }).subscribeOn(Schedulers.io());
    }

    public Observable<TimeLineItem> attach(Bitmap photo) {
        // Encoding happens on an io thread; the upload observable is then subscribed from that
        // thread too unless it sets its own scheduler.
        return Observable.fromCallable(() -> {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.PNG, 100, png);
            // NO_WRAP keeps the Base64 text on one line without line breaks.
            return Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        }).subscribeOn(Schedulers.io()).flatMap(rpcApi::uploadPhoto);
    }
}
