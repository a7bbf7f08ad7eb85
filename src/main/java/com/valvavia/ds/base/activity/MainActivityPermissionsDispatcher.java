/*
 * Runs MainActivity's goToCharge only after the camera and both storage permissions are held.
 * goToChargeWithPermissionCheck either calls goToCharge at once or stores a pending request and
 * then shows a rationale or asks the system. The activity must forward its permission result to
 * onRequestPermissionsResult. That method replays the pending request on success or picks a denial
 * message otherwise. The pending request is static state shared by both methods.
 */
package com.valvavia.ds.Base.Activity;

import android.view.View;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("ALL")
final class MainActivityPermissionsDispatcher {
  private static final int REQUEST_GOTOCHARGE = 2;

  /**
   * All three must be granted: one missing entry sends the call down the request path.
   */
  private static final String[] PERMISSION_GOTOCHARGE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Set only when a permission is missing and cleared after a result for request code 2, so at
   * most one call waits at a time.
   */
  private static GrantableRequest PENDING_GOTOCHARGE;

  private MainActivityPermissionsDispatcher() {
  }

  static void goToChargeWithPermissionCheck(MainActivity target, View v) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOCHARGE)) {
      target.goToCharge(v);
    } else {
      // Held so the result callback can replay goToCharge with the same clicked view.
      PENDING_GOTOCHARGE = new MainActivityGoToChargePermissionRequest(target, v);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCHARGE)) {
        target.showRationaleForCamera(PENDING_GOTOCHARGE);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GOTOCHARGE, REQUEST_GOTOCHARGE);
      }
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GOTOCHARGE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_GOTOCHARGE != null) {
          PENDING_GOTOCHARGE.grant();
        }
      } else {
        // After a denial, a false rationale flag means the user chose not to be asked again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCHARGE)) {
          target.showNeverAskForCamera();
        } else {
          target.showDeniedForPermission();
        }
      }
      // Cleared on both grant and denial so a later result cannot replay a stale request.
      PENDING_GOTOCHARGE = null;
        break;
      default:
        break;
    }
  }

  private static final class MainActivityGoToChargePermissionRequest implements GrantableRequest {
    /**
     * Weak so a waiting request does not keep the activity alive; each callback quietly returns if
     * the activity was collected.
     */
    private final WeakReference<MainActivity> weakTarget;

    private final View v;

    private MainActivityGoToChargePermissionRequest(MainActivity target, View v) {
      this.weakTarget = new WeakReference<MainActivity>(target);
      this.v = v;
    }

    @Override
    public void proceed() {
      MainActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      // Re-issues the system request once the user accepts the rationale shown by the activity.
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOCHARGE, REQUEST_GOTOCHARGE);
    }

    @Override
    public void cancel() {
      MainActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.showDeniedForPermission();
    }

    @Override
    public void grant() {
      MainActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.goToCharge(v);
    }
  }
}
