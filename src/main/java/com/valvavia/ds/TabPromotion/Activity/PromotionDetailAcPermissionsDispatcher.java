/*
 * Calls share on PromotionDetailAc only when storage read and write permissions are held, using
 * PermissionsDispatcher's helpers. shareWithPermissionCheck either calls share at once, shows the
 * activity's rationale dialog, or asks the system. The activity must pass the system's answer to
 * onRequestPermissionsResult, which calls share or one of the two denial handlers. The rationale
 * request holds the activity weakly, so it does nothing if the dialog outlives the activity.
 */
package com.valvavia.ds.TabPromotion.Activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PromotionDetailAcPermissionsDispatcher {
    /**
     * Request code that ties the system's result back to this check; results with other codes are
     * ignored.
     */
    private static final int REQUEST_SHARE = 5;

    private static final String[] PERMISSION_SHARE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private PromotionDetailAcPermissionsDispatcher() {
    }

    static void shareWithPermissionCheck(PromotionDetailAc target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHARE)) {
            target.share();
        } else {
            // A rationale is shown first when the system says one is due, usually after an earlier
            // denial.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHARE)) {
                target.showRationaleForStore(new PromotionDetailAcSharePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHARE, REQUEST_SHARE);
            }
        }
    }

    static void onRequestPermissionsResult(PromotionDetailAc target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHARE:
                // share runs only if every entry in grantResults is granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.share();
                } else {
                    // If the system no longer offers a rationale after a denial, the user is
                    // treated as having chosen never to be asked again; otherwise it is an
                    // ordinary denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHARE)) {
                        target.showNeverAskForStore();
                    } else {
                        target.showDeniedForStore();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The rationale dialog calls proceed or cancel; both do nothing once the activity has been
     * collected.
     */
    private final static class PromotionDetailAcSharePermissionRequest implements PermissionRequest {
        private final WeakReference<PromotionDetailAc> weakTarget;

        private PromotionDetailAcSharePermissionRequest(PromotionDetailAc target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PromotionDetailAc target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHARE, REQUEST_SHARE);
        }

        @Override
        public void cancel() {
            PromotionDetailAc target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForStore();
        }
    }
}
