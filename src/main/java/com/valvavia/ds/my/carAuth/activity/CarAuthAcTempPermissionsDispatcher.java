/*
 * Lets addPhotoDo run only with camera, read-storage and write-storage runtime permissions. If all
 * are already held it runs at once. Otherwise they are requested with code 0, and the result
 * callback runs it only when every one was granted; a denial or any other request code does
 * nothing.
 */
package com.valvavia.ds.my.carAuth.activity;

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
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.addPhotoDo();
        }
        break;
      default:
        break;
    }
  }
}
