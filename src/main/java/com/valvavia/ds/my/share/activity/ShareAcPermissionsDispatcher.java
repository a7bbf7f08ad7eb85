/*
 * Gates ShareAc.toShare behind storage read and write permissions. toShareWithPermissionCheck
 * shares immediately when both are held. Otherwise it shows the activity's rationale with a
 * pending request or asks the system directly. ShareAc forwards its permission results to
 * onRequestPermissionsResult, which acts only on the matching request code.
 */
package com.valvavia.ds.my.share.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ShareAcPermissionsDispatcher {
    private static final int REQUEST_TOSHARE = 5;
    private static final String[] PERMISSION_TOSHARE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private ShareAcPermissionsDispatcher() {
    }

    static void toShareWithPermissionCheck(ShareAc target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSHARE)) {
            target.toShare();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOSHARE)) {
                target.showRationale(new ShareAcToSharePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_TOSHARE, REQUEST_TOSHARE);
            }
        }
    }

    static void onRequestPermissionsResult(ShareAc target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOSHARE:
                // verifyPermissions is true only when every entry in grantResults is granted, so a
                // single refusal leads to a denial message.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toShare();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOSHARE)) {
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

    private static final class ShareAcToSharePermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a rationale dialog that outlives the activity does not keep it alive;
         * proceed and cancel then do nothing once it is collected.
         */
        private final WeakReference<ShareAc> weakTarget;

        private ShareAcToSharePermissionRequest(ShareAc target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            ShareAc target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            // Uses the same request code as the direct path so the result reaches the same branch.
            ActivityCompat.requestPermissions(target, PERMISSION_TOSHARE, REQUEST_TOSHARE);
        }

        @Override
        public void cancel() {
            ShareAc target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForPermission();
        }
    }
}
