/*
 * Shared UI for PermissionsDispatcher flows. A rationale dialog resumes or aborts a pending
 * permission request, and short toasts report denial and never-ask outcomes. Generic methods take
 * a label for the permission type. Thin wrappers fix that label for storage, camera with storage,
 * and location, so each screen's callbacks can delegate in one call.
 */
package com.valvavia.ds.util.tools;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.valvavia.ds.XqcApplication;

import permissions.dispatcher.PermissionRequest;

public class PermissionDialogUtil {
    /**
     * The positive button calls proceed so the system permission prompt follows; the negative
     * button calls cancel, which ends the request without prompting. The builder needs a live
     * Activity to show the dialog.
     */
    public static void showTipDialog(final PermissionRequest request, Activity activity, String permissionTypeStr) {
        new AlertDialog.Builder(activity)
                .setMessage("使用此功能需" + permissionTypeStr + "权限，下一步将继续请求权限")
                .setPositiveButton("下一步", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    /**
     * Uses the application context, so no Activity is needed to show the toast.
     */
    public static void showDeniedToast(String permissionTypeStr) {
        Toast.makeText(XqcApplication.getInstance(), "获取" + permissionTypeStr + "权限失败", Toast.LENGTH_SHORT).show();
    }

    public static void showNeverAskToast(String permissionTypeStr) {
        Toast.makeText(XqcApplication.getInstance(), "再次" + permissionTypeStr + "权限", Toast.LENGTH_SHORT).show();
    }

    public static void showTipDialogForStore(final PermissionRequest request, Activity activity) {
        showTipDialog(request, activity, "储存读写");
    }

    public static void showDeniedStoreToast() {
        showDeniedToast("储存读写");
    }

    public static void showNeverAskStoreToast() {
        showNeverAskToast("储存读写");
    }

    /**
     * The label names both camera and storage read-write permissions.
     */
    public static void showTipDialogForCamera(final PermissionRequest request, Activity activity) {
        showTipDialog(request, activity, "相机和储存读写");
    }

    public static void showDeniedCameraToast() {
        showDeniedToast("相机和储存读写");
    }

    public static void showNeverAskCameraToast() {
        showNeverAskToast("相机和储存读写");
    }

    public static void showTipDialogForLocation(final PermissionRequest request, Activity activity) {
        showTipDialog(request, activity, "定位");
    }

    public static void showDeniedLocationToast() {
        showDeniedToast("定位");
    }

    public static void showNeverAskLocationToast() {
        showNeverAskToast("定位");
    }
}
