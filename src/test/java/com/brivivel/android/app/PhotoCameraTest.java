/*
 * Drives the camera screen opened from the timeline button: the flash, grid and camera switches,
 * taking a photo, picking one from storage, cropping and attaching it, and asking for the camera
 * permission. openCamera grants the permission to the application first when asked, then logs in
 * and waits for the close button. image waits for an image view's drawable and returns its bitmap.
 * Outcomes are read from visibility, checked states, started intents and the backend's photo
 * store.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class PhotoCameraTest extends AppTestBase {

    private View v(int id) {
        return activity.findViewById(id);
    }

    private void openCamera(boolean granted) throws Exception {
        if (granted) {
            // The grant happens before the screen opens, so the screen finds the permission
            // already granted.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        logIn();
        click(R.id.take_photo_fab);
        waitUntil(() -> v(R.id.close) != null);
    }

    private Bitmap image(int id) throws Exception {
        waitUntil(() -> v(id) != null && ((ImageView) v(id)).getDrawable() != null);
        // The drawable is cast to BitmapDrawable; any other kind would throw ClassCastException.
        return ((BitmapDrawable) ((ImageView) v(id)).getDrawable()).getBitmap();
    }

    @Test
    public void cameraTogglesTakesPicksAndCloses() throws Exception {
        openCamera(true);
        click(R.id.flash_mode);
        click(R.id.grid);
        assertEquals(View.VISIBLE, v(R.id.camera_grid_view).getVisibility());
        click(R.id.switch_camera);
        click(R.id.take_photo);
        // The taken photo's first pixel must equal the expected colour constant.
        assertEquals(0xFF0080C0, image(R.id.crop_image_view).getPixel(0, 0));
        click(R.id.retake_button);
        waitUntil(() -> v(R.id.crop_image_view) == null);
        // The flash toggle stays checked after retake, so the setting outlives the crop view.
        assertTrue(((Checkable) v(R.id.flash_mode)).isChecked());
        click(R.id.pick_photo);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The result code -1 equals Activity.RESULT_OK, and the data points to a file in the cache
        // directory, which then opens in the crop view.
        shadowOf(activity).receiveResult(pick, -1, new Intent().setData(Uri.fromFile(new File(activity.getCacheDir(), "photo.png"))));
        image(R.id.crop_image_view);
        click(R.id.retake_button);
        click(R.id.close);
        waitUntil(() -> v(R.id.take_photo_fab) != null);
    }

    @Test
    public void aCroppedPhotoIsAttachedToTheTimeline() throws Exception {
        openCamera(true);
        click(R.id.take_photo);
        image(R.id.crop_image_view);
        ((CropImageView) v(R.id.crop_image_view)).setCropRect(new Rect(100, 50, 300, 200));
        click(R.id.attach_button);
        Bitmap held = image(R.id.photo);
        assertEquals(200, held.getWidth());
        assertEquals(150, held.getHeight());
        // The attached image is uploaded under the first upload name.
        assertTrue(backend.get("photos").getAsJsonObject().has("upload-1.png"));
    }

    @Test
    public void withoutCameraPermissionTheButtonAsksForIt() throws Exception {
        openCamera(false);
        assertEquals(View.VISIBLE, v(R.id.empty_permission).getVisibility());
        // Without the permission, the placeholder replaces the shutter button.
        assertEquals(View.GONE, v(R.id.take_photo).getVisibility());
        click(R.id.camera_access_btn);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A grant result of 0 equals PackageManager.PERMISSION_GRANTED; the application is granted
        // the permission first so that the screen's recheck agrees with the result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertEquals(View.VISIBLE, v(R.id.take_photo).getVisibility());
    }
}
