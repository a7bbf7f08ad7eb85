/*
 * Gates FeedBackAc.addPhoto behind the camera and external storage permissions.
 * addPhotoWithPermissionCheck calls addPhoto straight away when all three are held. Otherwise it
 * either lets the activity explain through a PermissionRequest or asks the system directly. The
 * activity forwards the system's answer to onRequestPermissionsResult, which runs addPhoto or one
 * of the denial messages.
 */
package com.valvavia.ds.station.station.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FeedBackAcPermissionsDispatcher {
  private static final int REQUEST_ADDPHOTO = 1;

  private static final String[] PERMISSION_ADDPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private FeedBackAcPermissionsDispatcher() {
  }

  static void addPhotoWithPermissionCheck(@NonNull FeedBackAc target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDPHOTO)) {
      target.addPhoto();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDPHOTO)) {
        target.showRationaleForCamera(new FeedBackAcAddPhotoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_ADDPHOTO, REQUEST_ADDPHOTO);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull FeedBackAc target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDPHOTO:
      // verifyPermissions needs every result to be granted, so a single denial keeps addPhoto from
      // running.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addPhoto();
      } else {
        // After a denial, the lack of a rationale means the user chose not to be asked again, so
        // they must enable the permission in settings.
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
     * A weak reference is used so a request left pending in the rationale dialog does not keep a
     * finished activity alive. proceed and cancel do nothing once the activity is gone.
     */
    private final WeakReference<FeedBackAc> weakTarget;

    private FeedBackAcAddPhotoPermissionRequest(@NonNull FeedBackAc target) {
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
