/*
 * Runs addPhoto only once camera and external storage read and write permissions are held. If all
 * are already granted the call runs at once. Otherwise the slot argument is stored in a static
 * pending request, and either the rationale dialog is shown (it may proceed or cancel) or the
 * system request is made with code 4. onRequestPermissionsResult, fed by the activity, grants the
 * pending request when every result is granted, shows never-ask or denied feedback otherwise, and
 * clears the pending request in each case.
 */
package com.valvavia.ds.TabMy.ModuleCarAuth.Activity;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class NetCarAuthAcPermissionsDispatcher {
    /**************************************
     * * 功能：对目标类中方法的执行的权限检查
     * ********
     */

    private static final int REQUEST_ADDPHOTO = 4;

    private static final String[] PERMISSION_ADDPHOTO = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Holds at most one outstanding request; a new check overwrites it, and it is cleared after
     * each result for REQUEST_ADDPHOTO.
     */
    private static GrantableRequest PENDING_ADDPHOTO;


    private NetCarAuthAcPermissionsDispatcher() {
    }

    static void addPhotoWithPermissionCheck(@NonNull final NetCarAuthAc target, Integer img1OrImg2) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDPHOTO)) {
            target.addPhoto(img1OrImg2);
        } else {
            PENDING_ADDPHOTO = new NetCarAuthAcAddPhotoPermissionRequest(target, img1OrImg2);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPHOTO)) {
                target.showRationaleForCamera(PENDING_ADDPHOTO);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_ADDPHOTO, REQUEST_ADDPHOTO);
            }
        }
    }

    static void onRequestPermissionsResult(@NonNull final NetCarAuthAc target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ADDPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_ADDPHOTO != null) PENDING_ADDPHOTO.grant();
                } else {
                    // A denial with no rationale to show is taken to mean the user chose not to be
                    // asked again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPHOTO)) {
                        target.showNeverAskForCamera();
                    } else {
                        target.showDeniedForCamera();
                    }
                }
                PENDING_ADDPHOTO = null;
                break;
            default:
                break;
        }
    }

    private static final class NetCarAuthAcAddPhotoPermissionRequest implements GrantableRequest {

        /**
         * A weak reference, so the static pending request does not keep a destroyed activity
         * alive; each callback returns silently once the activity has been collected.
         */
        private final WeakReference<NetCarAuthAc> weakTarget;

        private final Integer img1OrImg2;

        private NetCarAuthAcAddPhotoPermissionRequest(NetCarAuthAc target, Integer img1OrImg2) {
            this.weakTarget = new WeakReference<>(target);
            this.img1OrImg2 = img1OrImg2;
        }

        @Override
        public void proceed() {
            final NetCarAuthAc target = weakTarget.get();
            if (target == null) return;
            // Asks the system again; the outcome returns through the activity to
            // onRequestPermissionsResult above.
            ActivityCompat.requestPermissions(target, PERMISSION_ADDPHOTO, REQUEST_ADDPHOTO);
        }

        @Override
        public void cancel() {
            final NetCarAuthAc target = weakTarget.get();
            if (target == null) return;
            // Dismissing the rationale is reported the same way as a denial.
            target.showDeniedForCamera();
        }

        @Override
        public void grant() {
            final NetCarAuthAc target = weakTarget.get();
            if (target == null) return;
            target.addPhoto(img1OrImg2);
        }
    }
}
