/*
 * Test helpers that act as the device's camera permissions and photo album under Robolectric. A
 * test calls grant before it opens a screen that checks those permissions. It calls pickFromAlbum
 * only once that screen's picture dialog is showing. pickFromAlbum answers the pick request with a
 * JPEG file it has just written, then drains the main looper, so the screen has already shown the
 * picture when the call returns.
 */
package com.valvavia.ds.my.carAuth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.valvavia.ds.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The photo picker is the device's: the user grants the camera and storage, chooses the album in
 * the app's picture dialog, and the album hands back a picture, as Robolectric lets a test answer a
 * started activity.
 */
public class DevicePhotos {

    public static void grant() {
        // The grant is made on the application's shadow, so every activity created afterwards
        // finds all three permissions granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Chooses the album in the open picture dialog and answers with a small JPEG. The screen
     * compresses it on the io scheduler, run here at once, then shows it.
     */
    public static void pickFromAlbum(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_grally).performClick();
        // Tapping tv_grally must have started an activity for a result. Its intent is kept so the
        // answer can be delivered against that same request.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        // The nanoTime suffix gives each call its own file in the activity's cache directory.
        File jpeg = new File(activity.getCacheDir(), "album" + System.nanoTime() + ".jpg");
        try {
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // With the io scheduler swapped for trampoline, the compression runs on the calling thread
        // inside receiveResult instead of on a background thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        } finally {
            // Resetting in finally gives later code the default io scheduler back, even when
            // receiveResult throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Idling the main looper runs the posted work that puts the compressed picture on screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
