/*
 * Crops with a plain createBitmap over the rectangle and ignores the rotation the library applies.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the cropping library's view (not served here): crops its bitmap to the crop rectangle. */
public class CropImageView extends ImageView {

    private Bitmap photo;
    private Rect rect;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap photo) {
        super.setImageBitmap(this.photo = photo);
        rect = photo == null ? null : new Rect(0, 0, photo.getWidth(), photo.getHeight());
    }

    public void setCropRect(Rect rect) {
        this.rect = rect;
    }

    public Bitmap getCroppedImage() {
        return photo == null ? null : Bitmap.createBitmap(photo, rect.left, rect.top, rect.width(), rect.height());
    }
}
