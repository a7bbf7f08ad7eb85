/*
 * Drives the splash activity through its consent and update paths. Each test builds StartActivity
 * with Robolectric and locates a dialog by a view it contains. It then clicks through the dialog
 * and checks the stored consent flag, the next started intent or the toast. The update tests first
 * rewrite the test server's version record and mark consent as given, so the splash goes straight
 * to the version check.
 */
package com.valvavia.ds.base.activity;

import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.dialogWithView;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.toast;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.JsonObject;
import com.valvavia.ds.TestApp;

import com.valvavia.ds.R;
import com.valvavia.ds.base.bean.ResApiVersionBean;
import com.valvavia.ds.util.dataSave.UserFirstData;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void firstRunAgreeChecksVersionAndOpensMain() {
        // setup() runs the activity through create, start and resume, so the consent dialog is
        // already showing.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog consent = dialogWithView(R.id.tv_external);

        click(consent.findViewById(R.id.tv_right));

        waitFor(start::isFinishing);
        // The read defaults to true. A stored false is therefore the only result that proves
        // agreement was saved.
        assertFalse(UserFirstData.getMMKV().decodeBool("user_first_run_privaty", true));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The user turns the terms down: the app closes and goes nowhere; the links open the pages. */
    @Test
    public void firstRunLinksAndRefusal() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog consent = dialogWithView(R.id.tv_external);
        click(consent.findViewById(R.id.tv_external));
        // Each link starts another screen with a "url" extra; only the page name at the end of
        // that URL is checked.
        assertTrue(nextStarted().getStringExtra("url").endsWith("privacy.html"));
        click(consent.findViewById(R.id.tv_user));
        assertTrue(nextStarted().getStringExtra("url").endsWith("register.html"));

        // tv_left is the refusal button.
        click(consent.findViewById(R.id.tv_left));
        assertTrue(start.isFinishing());
        assertNull(nextStarted());
        // After refusal the flag is still true, either unset or never flipped, so consent is asked
        // again next start.
        assertTrue(UserFirstData.getMMKV().decodeBool("user_first_run_privaty", true));
    }

    /**
     * Sets the server's Android version record to versionCode 209, name "3.9.3" and the given
     * force flag. It also stores consent as given, so StartActivity skips the terms dialog and
     * shows the update dialog.
     */
    private static void newVersion(int force) {
        JsonObject android = TestApp.server.db.getAsJsonObject("version").getAsJsonObject("android");
        android.addProperty("versionCode", 209);
        android.addProperty("versionName", "3.9.3");
        android.addProperty("force", force);
        UserFirstData.getMMKV().encode("user_first_run_privaty", false);
    }

    /** The update dialog (the one with a right button and no terms links). */
    private static Dialog updateDialog() {
        // This lookup is only unambiguous because newVersion has already suppressed the consent
        // dialog, which also has a tv_right.
        return dialogWithView(R.id.tv_right);
    }

    @Test
    public void newVersionDownloadsTheUpdateAndOpensTheInstaller() throws Exception {
        newVersion(0);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        click(updateDialog().findViewById(R.id.tv_right));

        // the system asks for storage, and the user allows it
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The storage request uses request code 6, which must match the code passed to
        // onRequestPermissionsResult below.
        assertEquals(6, shadowOf(start).getLastRequestedPermission().requestCode);
        // Android's requestPermissions starts an activity with ACTION_REQUEST_PERMISSIONS.
        // Consuming that intent here keeps it from being taken as the installer intent later.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        // The grant is recorded on the shadow application, and the result callback is then
        // delivered by hand. Both steps are needed for the activity to see the permission as held.
        shadowOf(start.getApplication()).grantPermissions(storage);
        start.onRequestPermissionsResult(6, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        waitFor(start::isFinishing);
        // The download is saved in external storage as "xqc-" plus the version name plus ".apk",
        // here xqc-3.9.3.apk.
        File apk = new File(Environment.getExternalStorageDirectory(), "xqc-3.9.3.apk");
        assertEquals("stand-in update package 3.9.3", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        Intent install = nextStarted();
        // The install intent carries the standard APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** An update file the server does not have (HTTP 404) is reported as failed, not installed. */
    @Test
    public void missingUpdateFileIsNotInstalled() {
        newVersion(0);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ResApiVersionBean gone = new ResApiVersionBean();
        // The URL points into version/apk/old/, which the server answers with 404.
        gone.appUrl = TestApp.server.baseUrl() + "version/apk/old/xqc-3.9.3.apk";
        // Calling netToDownloadApk directly skips the dialog and the permission round trip and
        // tests only the download outcome.
        start.netToDownloadApk(gone);

        // The wait ends on either outcome, so a wrongful success still stops the wait and is then
        // caught by the asserts.
        waitFor(() -> start.isFinishing() || toast() != null);
        // The failure toast embeds the app's name from AppUtils.
        assertEquals("下载失败、请重新打开“" + AppUtils.getAppName() + "”尝试", toast());
        assertFalse(start.isFinishing());
        assertNull(nextStarted());
    }

    /** An optional update can be skipped to the main screen; a forced one offers no way past it. */
    @Test
    public void onlyAnOptionalUpdateCanBeSkipped() {
        newVersion(0);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // tv_left skips an optional update and goes straight to MainActivity.
        click(updateDialog().findViewById(R.id.tv_left));
        assertTrue(start.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // With force set to 1, a freshly built splash hides the skip button, leaving no path past
        // the update.
        newVersion(1);
        Robolectric.buildActivity(StartActivity.class).setup();
        assertEquals(View.GONE, updateDialog().findViewById(R.id.tv_left).getVisibility());
    }
}
