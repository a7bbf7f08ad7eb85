/*
 * Runs MyCardAddAc's scan action only after camera and storage permissions are granted, using the
 * permissions.dispatcher helpers. goToScanWithPermissionCheck calls goToScan directly, shows a
 * rationale wrapping a PermissionRequest, or asks the system for the permissions. The activity
 * forwards the answer to onRequestPermissionsResult, which picks goToScan, the never-ask handler
 * or the denied handler. The request object holds the activity weakly, so a late proceed or cancel
 * after the activity is gone does nothing.
 */
package com.valvavia.ds.my.card.activity;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

@SuppressLint({"WrongConstant", "NewApi"})
final class MyCardAddAcPermissionsDispatcher {
    // Code 2 keeps this request apart from the storage request code 1 used in MyCardAddAc.
    private static final int REQUEST_GOTOSCAN = 2;

    private static final String[] PERMISSION_GOTOSCAN = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private MyCardAddAcPermissionsDispatcher() {
    }

    static void goToScanWithPermissionCheck(@NonNull MyCardAddAc target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOSCAN)) {
            target.goToScan();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOSCAN)) {
            target.showRationale(new MyCardAddAcGoToScanPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOSCAN, REQUEST_GOTOSCAN);
        }
    }

    static void onRequestPermissionsResult(@NonNull MyCardAddAc target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GOTOSCAN:
                // verifyPermissions is true only when every requested permission was granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goToScan();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOSCAN)) {
                    target.showNeverAskForPermission();
                } else {
                    target.showDeniedForPermission();
                }
                break;
            default:
                break;
        }
    }

    private static final class MyCardAddAcGoToScanPermissionRequest implements PermissionRequest {
        /**
         * A weak reference lets the activity be collected while the rationale dialog is still
         * holding this request.
         */
        private final WeakReference<MyCardAddAc> weakTarget;

        private MyCardAddAcGoToScanPermissionRequest(MyCardAddAc target) {
            this.weakTarget = new WeakReference<MyCardAddAc>(target);
        }

        @Override
        public void proceed() {
            MyCardAddAc target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOSCAN, REQUEST_GOTOSCAN);
        }

        @Override
        public void cancel() {
            MyCardAddAc target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForPermission();
        }
    }
}
