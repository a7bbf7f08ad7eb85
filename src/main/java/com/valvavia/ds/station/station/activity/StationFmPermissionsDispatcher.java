/*
 * Gates two fragment actions behind runtime permissions: the location permissions guard toGetData
 * under request code 8, and the camera and storage permissions guard goToCharge under code 7. Each
 * check method runs the action at once when the permissions are held and otherwise requests them.
 * StationFm.onRequestPermissionsResult forwards the results to the handler here, which runs the
 * action if every permission was granted. Only the charge path shows a rationale or a denial
 * message.
 */
package com.valvavia.ds.station.station.activity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class StationFmPermissionsDispatcher {
    private static final String[] PERMISSION_GOTOCHARGE = new String[]{"android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_TOGETDATA = new String[]{"android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"};

    private StationFmPermissionsDispatcher() { }

    static void toGetDataWithPermissionCheck(StationFm target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_TOGETDATA)){
            target.toGetData();
        } else {
            // No rationale is shown for location; if the request is denied, toGetData never runs
            // and the map stays unset.
            target.requestPermissions(PERMISSION_TOGETDATA, 8);
        }
    }

    static void goToChargeWithPermissionCheck(StationFm target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_GOTOCHARGE)){
            target.goToCharge();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCHARGE)) {
            target.showRationaleForCamera(new StationFmGoToChargePermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_GOTOCHARGE, 7);
        }
    }

    static void onRequestPermissionsResult(StationFm target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 8:
                // verifyPermissions returns true only when every entry in grantResults is granted.
                if (PermissionUtils.verifyPermissions(grantResults)){
                    target.toGetData();
                }
                break;
            case 7:
                if (PermissionUtils.verifyPermissions(grantResults)){
                    target.goToCharge();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCHARGE)) {
                    target.showNeverAskForCamera();
                } else {
                    target.showDeniedForPermission();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the fragment weakly so a pending rationale dialog does not keep it alive; proceed and
     * cancel do nothing once the fragment has been collected.
     */
    private static final class StationFmGoToChargePermissionRequest implements PermissionRequest {
        private final WeakReference<StationFm> weakTarget;

        private StationFmGoToChargePermissionRequest(StationFm target) {
            this.weakTarget = new WeakReference<StationFm>(target);
        }

        @Override
        public void proceed() {
            StationFm target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_GOTOCHARGE, 7);
        }

        @Override
        public void cancel() {
            StationFm target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForPermission();
        }
    }
}
