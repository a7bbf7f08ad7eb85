/*
 * Gates MyCardAddAc.goToScan behind the camera and storage permissions. If all are already held,
 * the scan starts directly. Otherwise the activity either shows a rationale, carrying a request
 * object that can later re-ask or cancel, or asks the system at once. The activity forwards the
 * system's answer to onRequestPermissionsResult, which starts the scan or reports the denial.
 */
package com.valvavia.ds.TabMy.ModuleCard.Activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MyCardAddAcPermissionsDispatcher {
    private static final int REQUEST_GOTOSCAN = 3;

    /**
     * The same three permissions are checked, requested and verified, always under request code 3.
     */
    private static final String[] PERMISSION_GOTOSCAN = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private MyCardAddAcPermissionsDispatcher() {
    }

    static void goToScanWithPermissionCheck(MyCardAddAc target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOSCAN)) {
            target.goToScan();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOSCAN)) {
                target.showRationale(new MyCardAddAcGoToScanPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GOTOSCAN, REQUEST_GOTOSCAN);
            }
        }
    }

    static void onRequestPermissionsResult(MyCardAddAc target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GOTOSCAN:
                // The scan opens only when every requested permission was granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goToScan();
                } else {
                    // If the system would no longer show a rationale after a denial, the denial is
                    // treated as "never ask again"; otherwise it counts as an ordinary denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOSCAN)) {
                        target.showNeverAskForPermission();
                    } else {
                        target.showDeniedForPermission();
                    }
                }
                break;
        }
    }

    private static final class MyCardAddAcGoToScanPermissionRequest implements PermissionRequest {
        /**
         * A weak reference keeps a pending rationale from holding a destroyed activity in memory.
         * proceed and cancel do nothing once the activity is gone.
         */
        private final WeakReference<MyCardAddAc> weakTarget;

        private MyCardAddAcGoToScanPermissionRequest(MyCardAddAc target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MyCardAddAc target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOSCAN, REQUEST_GOTOSCAN);
        }

        @Override
        public void cancel() {
            MyCardAddAc target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForPermission();
        }
    }
}
