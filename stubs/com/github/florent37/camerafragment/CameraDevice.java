package com.github.florent37.camerafragment;

import android.graphics.Bitmap;

/** Stand-in for the camera device (not served here): each photo a solid image, coloured by camera and flash. */
public final class CameraDevice {

    public static Bitmap takePicture(boolean front, boolean flash) {
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF000000 | (front ? 0xC0 : 0) | (flash ? 0x8000 : 0));
        return photo;
    }
}
