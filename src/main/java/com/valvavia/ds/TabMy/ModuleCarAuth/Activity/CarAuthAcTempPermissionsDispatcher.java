/*
 * Runs addPhotoDo only when camera and storage permissions are held: with all three granted it
 * runs at once, otherwise it requests them under code 0. onRequestPermissionsResult runs
 * addPhotoDo for that code only when every result is granted.
 */
package com.valvavia.ds.TabMy.ModuleCarAuth.Activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CarAuthAcTempPermissionsDispatcher {
  private static final int REQUEST_ADDPHOTODO = 0;

  private static final String[] PERMISSION_ADDPHOTODO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private CarAuthAcTempPermissionsDispatcher() {
  }

  static void addPhotoDoWithPermissionCheck(CarAuthAcTemp target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDPHOTODO)) {
      target.addPhotoDo();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDPHOTODO, REQUEST_ADDPHOTODO);
    }
  }

  static void onRequestPermissionsResult(CarAuthAcTemp target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDPHOTODO:
      // A single denied permission skips the photo dialog without notice.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addPhotoDo();
      }
      break;
      default:
      break;
    }
  }
}
