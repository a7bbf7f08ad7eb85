/*
 * Gates StartActivity.netToDownloadApk behind the read and write external storage permissions.
 * netToDownloadApkWithPermissionCheck runs the download at once when both are held. Otherwise it
 * saves a pending request holding the version bean, then either shows the rationale or asks the
 * system directly. onRequestPermissionsResult, called from the activity, runs the pending request
 * when every permission was granted, reports a denial otherwise, and clears the pending request in
 * both cases.
 */
package com.valvavia.ds.base.activity;

import androidx.core.app.ActivityCompat;

import com.valvavia.ds.base.bean.ResApiVersionBean;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class StartActivityPermissionsDispatcher {
  /**
   * Request code matched in onRequestPermissionsResult; other codes are ignored.
   */
  private static final int REQUEST_NETTODOWNLOADAPK = 6;
  private static final String[] PERMISSION_NETTODOWNLOADAPK = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
  /**
   * Shared by all StartActivity instances. It holds at most one pending download, and a new check
   * overwrites any earlier one.
   */
  private static GrantableRequest PENDING_NETTODOWNLOADAPK;

  private StartActivityPermissionsDispatcher() { }

  static void netToDownloadApkWithPermissionCheck(StartActivity target, ResApiVersionBean rspBaseBean) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NETTODOWNLOADAPK)) {
      target.netToDownloadApk(rspBaseBean);
    } else {
      PENDING_NETTODOWNLOADAPK = new StartActivityNetToDownloadApkPermissionRequest(target, rspBaseBean);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NETTODOWNLOADAPK)) {
        target.showRationale(PENDING_NETTODOWNLOADAPK);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_NETTODOWNLOADAPK, REQUEST_NETTODOWNLOADAPK);
      }
    }
  }

  static void onRequestPermissionsResult(StartActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NETTODOWNLOADAPK:
      // verifyPermissions needs every entry granted; a single denial takes the else branch.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_NETTODOWNLOADAPK != null) {
            PENDING_NETTODOWNLOADAPK.grant();
          }
        } else  {
          // If the system will no longer show a rationale after a denial, the user chose not to be
          // asked again, so the permanent-denial message is shown.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NETTODOWNLOADAPK)) {
            target.showNeverAskForPermission();
          } else {
            target.showDeniedForPermission();
          }
        }
      // Cleared on both outcomes so a later result cannot replay an old download.
      PENDING_NETTODOWNLOADAPK = null;
        break;
      default:
        break;
    }
  }

  private static final class StartActivityNetToDownloadApkPermissionRequest implements GrantableRequest {
    /**
     * Weak so the static pending request doesn't keep a destroyed activity alive. Every callback
     * returns silently once the activity has been collected.
     */
    private final WeakReference<StartActivity> weakTarget;
    private final ResApiVersionBean rspBaseBean;

    private StartActivityNetToDownloadApkPermissionRequest(StartActivity target, ResApiVersionBean rspBaseBean) {
      this.weakTarget = new WeakReference<>(target);
      this.rspBaseBean=rspBaseBean;
    }

    @Override
    public void proceed() {
      StartActivity target = weakTarget.get();
      if (target == null) return;
      // Called after the rationale is accepted. It asks the system again with the same request
      // code, so the result comes back through onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_NETTODOWNLOADAPK, REQUEST_NETTODOWNLOADAPK);
    }

    @Override
    public void cancel() {
      StartActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForPermission();
    }

    @Override
    public void grant() {
      StartActivity target = weakTarget.get();
      if (target == null) return;
      // Resumes the download with the version bean captured when permission was first requested.
      target.netToDownloadApk(rspBaseBean);
    }
  }
}
