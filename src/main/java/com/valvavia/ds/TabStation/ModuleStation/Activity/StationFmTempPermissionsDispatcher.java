/*
 * Gates the fragment's data load behind the fine and coarse location permissions.
 * toGetDataWithPermissionCheck calls toGetData directly when both permissions are held, and
 * otherwise requests them under request code 8. Its onRequestPermissionsResult calls toGetData
 * only for that request code, and only when PermissionUtils.verifyPermissions accepts the grant
 * results.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class StationFmTempPermissionsDispatcher {
  private static final int REQUEST_TOGETDATA = 8;
  private static final String[] PERMISSION_TOGETDATA = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private StationFmTempPermissionsDispatcher() {
  }

  static void toGetDataWithPermissionCheck(StationFmTemp target) {
      FragmentActivity activity = target.requireActivity();
      if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_TOGETDATA)) {
        target.toGetData();
      } else {
        target.requestPermissions(PERMISSION_TOGETDATA, REQUEST_TOGETDATA);
      }
  }

  static void onRequestPermissionsResult(StationFmTemp target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOGETDATA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.toGetData();
      }
      break;
      default:
      break;
    }
  }
}
