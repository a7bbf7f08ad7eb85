/*
 * Runs share only once both storage permissions are held. shareWithPermissionCheck either calls
 * share directly, shows the activity's rationale with a request object that can resume or cancel,
 * or asks the system. The system's answer must be forwarded to onRequestPermissionsResult with the
 * same request code, which then calls share or one of the activity's denial handlers.
 */
package com.valvavia.ds.promotion.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PromotionDetailAcPermissionsDispatcher {
  /**
   * The request code that ties a system permission result back to this check; any other code is
   * ignored.
   */
  private static final int REQUEST_SHARE = 4;

  private static final String[] PERMISSION_SHARE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private PromotionDetailAcPermissionsDispatcher() {
  }

  static void shareWithPermissionCheck(PromotionDetailAc target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHARE)) {
      target.share();
    } else {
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
      // Counts as a grant only when every requested permission was granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.share();
      } else {
        // After a denial, no rationale means the user chose not to be asked again, so the
        // never-ask handler runs instead of the ordinary denied one.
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

  private static final class PromotionDetailAcSharePermissionRequest implements PermissionRequest {
    /**
     * Weak, so a pending rationale dialog doesn't keep a finished activity alive; once the
     * activity is gone, proceed and cancel do nothing.
     */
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
