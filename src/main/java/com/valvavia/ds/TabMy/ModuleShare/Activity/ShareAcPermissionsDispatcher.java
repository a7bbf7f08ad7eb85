/*
 * Runs ShareAc's share action only once storage read and write permissions are held.
 * toShareWithPermissionCheck calls toShare, offers a rationale through a request object, or asks
 * the system. The result returns via onRequestPermissionsResult, which calls toShare or chooses
 * between the denied and never-ask messages.
 */
package com.valvavia.ds.TabMy.ModuleShare.Activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ShareAcPermissionsDispatcher {
    /**
     * Matched when the result comes back; any other code falls to the default branch and is
     * ignored.
     */
    private static final int REQUEST_TOSHARE = 6;

    private static final String[] PERMISSION_TOSHARE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private ShareAcPermissionsDispatcher() {
    }

    static void toShareWithPermissionCheck(ShareAc target) {
        // Both permissions must already be held; holding only one falls through to the rationale
        // check.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOSHARE)) {
            target.toShare();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOSHARE)) {
            target.showRationale(new ShareAcToSharePermissionRequest(target));
        } else {
            // Reached when no rationale is due, as on the very first request.
            ActivityCompat.requestPermissions(target, PERMISSION_TOSHARE, REQUEST_TOSHARE);
        }
    }

    static void onRequestPermissionsResult(ShareAc target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOSHARE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toShare();
                } else {
                    // Denied with no rationale allowed means the system dialog will not appear
                    // again, so the never-ask message is used.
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
        private final WeakReference<ShareAc> weakTarget;

        private ShareAcToSharePermissionRequest(ShareAc target) {
            weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            // The target may be gone if the activity was collected while the dialog was open, in
            // which case nothing happens.
            ShareAc target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_TOSHARE, REQUEST_TOSHARE);
        }

        @Override
        public void cancel() {
            ShareAc target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForPermission();
        }
    }
}
