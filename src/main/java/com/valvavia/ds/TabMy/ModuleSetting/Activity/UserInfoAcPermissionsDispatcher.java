/*
 * Lets UserInfoAc add a photo only once camera, storage read and storage write permissions are all
 * held. addPhotoWithPermissionCheck calls addPhoto at once if they are held. Otherwise it either
 * gives the activity a request object for a rationale dialog or asks the system directly. The
 * system's answer comes back through the activity into onRequestPermissionsResult, which runs
 * addPhoto or picks a denial message. The shared request code is what links the asking half to the
 * answering half.
 */
package com.valvavia.ds.TabMy.ModuleSetting.Activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class UserInfoAcPermissionsDispatcher {
    /**
     * Sent with every request made here; onRequestPermissionsResult acts only when this same code
     * returns, so it must differ from other codes the activity handles.
     */
    private static final int REQUEST_ADDPHOTO = 9;

    private static final String[] PERMISSION_ADDPHOTO = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private UserInfoAcPermissionsDispatcher() {
    }

    static void addPhotoWithPermissionCheck(UserInfoAc target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDPHOTO)) {
            target.addPhoto();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPHOTO)) {
            target.showRationale(new UserInfoAcAddPhotoPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ADDPHOTO, REQUEST_ADDPHOTO);
        }
    }

    static void onRequestPermissionsResult(UserInfoAc target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ADDPHOTO:
                // verifyPermissions needs every entry granted, so refusing any one of the three
                // sends control to the denial branch.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.addPhoto();
                } else {
                    // A refusal with no rationale due means the user chose not to be asked again,
                    // so the never-ask message replaces the plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPHOTO)) {
                        target.showNeverAskForPermission();
                    } else {
                        target.showDeniedForPermission();
                    }
                }

                break;
            default:
                break;
        }
    }

    private static final class UserInfoAcAddPhotoPermissionRequest implements PermissionRequest {
        /**
         * Weak so a dialog holding this request does not keep a closed activity alive; proceed and
         * cancel then do nothing.
         */
        private final WeakReference<UserInfoAc> weakTarget;

        private UserInfoAcAddPhotoPermissionRequest(UserInfoAc target) {
            weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            UserInfoAc target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_ADDPHOTO, REQUEST_ADDPHOTO);
        }

        @Override
        public void cancel() {
            UserInfoAc target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForPermission();
        }
    }
}
