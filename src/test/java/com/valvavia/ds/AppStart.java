/*
 * Walks the app from a cold start, one screen after another, and records each screen. It first
 * fixes the device state: a test location and granted location permissions. It then builds
 * StartActivity with the launcher intent and accepts a consent dialog if one is up. After that it
 * follows each activity the app starts by itself, for at most steps 2 to 4. show() is called once
 * per screen with that screen's step number. It drains the main looper, prints the texts and
 * writes target/app-start-N.png, drawing the latest showing dialog over the activity when that
 * dialog belongs to it.
 */
package com.valvavia.ds;

import static com.valvavia.ds.TestUtil.texts;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.valvavia.ds.base.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): starts the stand-in backend (TestApp), opens the manifest's launcher
 * activity as a tap on the app icon would, follows the screens the app opens by itself as far as
 * the built parts reach, and for each prints the activity in front with its visible texts and
 * writes a PNG of it under target/. Only a run that names it starts it:
 * mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws IOException {
        // The address comes from the StubServer that TestApp started for this sandbox, and the app
        // reads it from server_url, so printing it ties the run's output to the server the app is
        // talking to.
        System.out.println("stand-in backend at " + TestApp.server.baseUrl() + " (the app's server_url)");
        // The device: the phone stands in Guilin, and its user allows location when the app asks.
        AMapLocationClient.setTestLocation(25.273566, 110.290195, "广西壮族自治区", "桂林市");
        // Robolectric reports permissions as denied unless they are granted, so they are granted
        // before any activity is built; the app's location check then passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // getLaunchIntentForPackage gives the manifest's MAIN/LAUNCHER intent, so the first screen
        // receives the same action and category that a tap on the home screen would deliver.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start, postCreate, resume and makes the window visible; this first
        // screen is recorded as step 1.
        Activity front = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        show(front, 1);

        // Only a showing dialog that contains R.id.tv_right is treated as the terms dialog; when
        // there is none, the click is skipped and the walk still goes on.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing() && consent.findViewById(R.id.tv_right) != null) {
            System.out.println("first run: the person starting it agrees to the terms (同意)");
            consent.findViewById(R.id.tv_right).performClick();
        }
        // Each pass waits until the screen in front finishes or starts another activity; waitFor
        // fails the run if neither happens within 10 s. The walk goes on only while each new
        // screen is itself finishing at once, so a screen that stays ends it, as does a null
        // front.
        for (int step = 2; front != null && step < 5; step++) {
            // Effectively final copy of front for the lambda, because front is reassigned on every
            // pass.
            Activity shown = front;
            TestUtil.waitFor(() -> shown.isFinishing() || TestUtil.peekStarted() != null);
            // Null means the screen finished without starting anything, so there is nothing more
            // to follow.
            Intent next = TestUtil.nextStarted();
            if (next == null) {
                break;
            }
            // The class comes from the intent's component name; asSubclass throws if that class is
            // not an Activity. Any Throwable, including errors raised inside the screen's own
            // onCreate, ends the walk with a printed line instead of failing the test.
            try {
                front = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                // Runs what the new screen posted while resuming, before show() starts its timed
                // drain.
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable e) {
                System.out.println("the built parts end here: " + next.getComponent().getShortClassName()
                        + " does not open (" + e + ")");
                break;
            }
            show(front, step);
            // A screen that is not finishing is where the app has settled, so the loop stops
            // there.
            if (!front.isFinishing()) {
                break;
            }
        }
    }

    /** Prints the activity and its texts, and writes a PNG of it with its dialog on top. */
    private static void show(Activity activity, int step) throws IOException {
        // Lets the screen's first requests answer (they run on io threads, answer on the main looper).
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns the checked interrupt into an unchecked failure so show() keeps its
                // IOException-only signature.
                throw new IllegalStateException(e);
            }
        }
        // The decor view is the window's root, so both the texts and the drawing cover the whole
        // window, not only the content layout.
        View root = activity.getWindow().getDecorView();
        System.out.println("in front: " + activity.getClass().getName());
        System.out.println("  texts: " + texts(root));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog with an owner counts only when that owner is this activity; a showing
        // dialog without an owner always counts. For example, a dialog owned by the step-1 screen
        // is not drawn over step 2.
        boolean dialogShown = dialog != null && dialog.isShowing() && dialog.getOwnerActivity() != null
                ? dialog.getOwnerActivity() == activity : dialog != null && dialog.isShowing();
        if (dialogShown) {
            System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        // When the root was never laid out (width or height 0), 1080×1920 is used instead. Under
        // the qualifier w360dp-h640dp-xhdpi, at density 2, a laid-out root is at most 720×1280.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts fully transparent, so it is painted white first; views
        // without a background would otherwise leave see-through pixels in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialogShown) {
            View d = dialog.getWindow().getDecorView();
            // Alpha 0x80 black dims the activity to about half, as a dialog's scrim would, before
            // the dialog is drawn on top.
            canvas.drawColor(0x80000000);
            canvas.save();
            // Centres the dialog in the image: a 600-wide dialog on a 720-wide root is shifted by
            // (720−600)/2 = 60. save/restore keeps the shift from outliving the dialog's draw.
            canvas.translate((width - d.getWidth()) / 2f, (height - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        // Relative to the working directory; a later run with the same step number overwrites the
        // file, and mkdirs does nothing when target/ already exists.
        File out = new File("target", "app-start-" + step + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream file = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("  screen: " + out.getAbsolutePath());
    }
}
