/*
 * Runs FeedBackAc.addPhoto only once camera and external-storage read and write permissions are
 * held, using the PermissionsDispatcher helpers. addPhotoWithPermissionCheck calls addPhoto at
 * once when all three permissions are granted. Otherwise it shows the activity's rationale or asks
 * the system directly. The system's answer reaches onRequestPermissionsResult through FeedBackAc,
 * which then runs addPhoto or reports the denial.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FeedBackAcPermissionsDispatcher {
  /**
   * Request code that tags this permission request. Results carrying any other code are ignored.
   */
  private static final int REQUEST_ADDPHOTO = 1;

  private static final String[] PERMISSION_ADDPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private FeedBackAcPermissionsDispatcher() {
  }

  static void addPhotoWithPermissionCheck(FeedBackAc target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDPHOTO)) {
      target.addPhoto();
    } else {
      // In the rationale path, the request object's proceed re-asks the system and its cancel
      // reports denial.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPHOTO)) {
        target.showRationaleForCamera(new FeedBackAcAddPhotoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_ADDPHOTO, REQUEST_ADDPHOTO);
      }
    }
  }

  static void onRequestPermissionsResult(FeedBackAc target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDPHOTO:
        // Every requested permission must be granted before addPhoto runs.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.addPhoto();
        } else {
          // A denial with no rationale to show means the user chose never to be asked again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPHOTO)) {
            target.showNeverAskForCamera();
          } else {
            target.showDeniedForCamera();
          }
        }
        break;
      default:
        break;
    }
  }

  private static final class FeedBackAcAddPhotoPermissionRequest implements PermissionRequest {
    /**
     * A weak reference lets a pending rationale dialog avoid keeping a closed activity alive. When
     * the reference has been cleared, proceed and cancel do nothing.
     */
    private final WeakReference<FeedBackAc> weakTarget;

    private FeedBackAcAddPhotoPermissionRequest(FeedBackAc target) {
      this.weakTarget = new WeakReference<FeedBackAc>(target);
    }

    @Override
    public void proceed() {
      FeedBackAc target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_ADDPHOTO, REQUEST_ADDPHOTO);
    }

    @Override
    public void cancel() {
      FeedBackAc target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
