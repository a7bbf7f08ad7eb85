/*
 * Gates UserInfoAc.addPhoto behind camera and storage permissions. addPhotoWithPermissionCheck
 * runs the photo action at once when all three are held. Otherwise it either shows the activity's
 * rationale with a pending request or asks the system directly. The activity must pass its
 * permission results into onRequestPermissionsResult here, which matches the shared request code
 * and then runs the action or one of two denial messages.
 */
package com.valvavia.ds.my.setting.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class UserInfoAcPermissionsDispatcher {
    /**
     * Results with any other code are ignored, so this value has to differ from every other
     * request code the activity uses.
     */
    private static final int REQUEST_ADDPHOTO = 9;
    private static final String[] PERMISSION_ADDPHOTO = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private UserInfoAcPermissionsDispatcher() {
    }

    static void addPhotoWithPermissionCheck(UserInfoAc target) {
        // True only when every permission in the array is already granted.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDPHOTO)) {
            target.addPhoto();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPHOTO)) {
                target.showRationale(new UserInfoAcAddPhotoPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_ADDPHOTO, REQUEST_ADDPHOTO);
            }
        }
    }

    static void onRequestPermissionsResult(UserInfoAc target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ADDPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.addPhoto();
                } else {
                    // After a denial, no rationale being due means the user blocked further
                    // prompts, so the never-ask message is shown instead of the plain denied one.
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
        private final WeakReference<UserInfoAc> weakTarget;

        private UserInfoAcAddPhotoPermissionRequest(UserInfoAc target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            UserInfoAc target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_ADDPHOTO, REQUEST_ADDPHOTO);
        }

        @Override
        public void cancel() {
            UserInfoAc target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForPermission();
        }
    }
}
