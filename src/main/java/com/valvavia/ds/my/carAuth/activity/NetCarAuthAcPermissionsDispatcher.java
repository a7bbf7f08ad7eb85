/*
 * Gates addPhoto behind camera and storage permissions. When all three permissions are already
 * held, the check calls addPhoto directly. Otherwise it stores a pending request carrying the slot
 * number and either shows the activity's rationale dialog or asks the system at once with request
 * code 3. The activity forwards its permission result here: when every permission is granted, the
 * pending request runs addPhoto; otherwise a denied or never-ask message is shown. The pending
 * request is cleared in both cases.
 */
package com.valvavia.ds.my.carAuth.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class NetCarAuthAcPermissionsDispatcher {
  private static final int REQUEST_ADDPHOTO = 3;

  private static final String[] PERMISSION_ADDPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Static, so only one request can be pending at a time; a second check before the result arrives
   * replaces the first and its slot number.
   */
  private static GrantableRequest PENDING_ADDPHOTO;

  private NetCarAuthAcPermissionsDispatcher() {
  }

  static void addPhotoWithPermissionCheck(NetCarAuthAc target, Integer img1OrImg2) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDPHOTO)) {
      target.addPhoto(img1OrImg2);
    } else {
      PENDING_ADDPHOTO = new NetCarAuthAcAddPhotoPermissionRequest(target, img1OrImg2);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPHOTO)) {
        target.showRationaleForCamera(PENDING_ADDPHOTO);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_ADDPHOTO, REQUEST_ADDPHOTO);
      }
    }
  }

  static void onRequestPermissionsResult(NetCarAuthAc target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDPHOTO:
        // verifyPermissions needs every entry in grantResults to be granted; a single denial takes
        // the else branch.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_ADDPHOTO != null) {
            PENDING_ADDPHOTO.grant();
          }
        } else {
          // After a denial, no rationale being offered means the user chose not to be asked again,
          // so the permanent-denial message is shown.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPHOTO)) {
            target.showNeverAskForCamera();
          } else {
            target.showDeniedForCamera();
          }
        }
        PENDING_ADDPHOTO = null;
        break;
      default:
        break;
    }
  }

  private static final class NetCarAuthAcAddPhotoPermissionRequest implements GrantableRequest {
    /**
     * Held weakly so a pending request does not keep a destroyed activity alive; each callback
     * returns silently once the activity has been collected.
     */
    private final WeakReference<NetCarAuthAc> weakTarget;

    private final Integer img1OrImg2;

    private NetCarAuthAcAddPhotoPermissionRequest(NetCarAuthAc target, Integer img1OrImg2) {
      this.weakTarget = new WeakReference<NetCarAuthAc>(target);
      this.img1OrImg2 = img1OrImg2;
    }

    @Override
    public void proceed() {
      NetCarAuthAc target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_ADDPHOTO, REQUEST_ADDPHOTO);
    }

    @Override
    public void cancel() {
      NetCarAuthAc target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }

    @Override
    public void grant() {
      NetCarAuthAc target = weakTarget.get();
      if (target == null) return;
      target.addPhoto(img1OrImg2);
    }
  }
}
