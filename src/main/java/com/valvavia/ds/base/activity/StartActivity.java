/*
 * Runs the launch flow. onCreate starts CheckChargingOrderService, then init shows a privacy
 * consent dialog on first run and, once consent is stored, asks the server for a newer version. If
 * there is no newer version, or the check fails, toWhere opens MainActivity and closes this
 * screen. A newer version shows an update dialog whose confirm button goes through
 * StartActivityPermissionsDispatcher for storage permission. netToDownloadApk then downloads the
 * APK with a progress dialog and starts installing it. The dialogForDownload field is shared
 * between the download callbacks and onDestroy.
 */
package com.valvavia.ds.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseNotitleAc;
import com.valvavia.ds.base.bean.ResApiVersionBean;
import com.valvavia.ds.util.dataSave.UserFirstData;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.CheckChargingOrderService;
import com.valvavia.ds.util.tools.HttpDownload;
import com.valvavia.ds.util.tools.HttpDownloadCallBack;
import com.valvavia.ds.util.tools.PermissionDialogUtil;
import com.valvavia.ds.util.viewGroup.DialogForDownload;
import com.valvavia.ds.util.viewGroup.DialogForFirstRun;
import com.valvavia.ds.util.viewGroup.DialogForUpdateMsg;

import permissions.dispatcher.PermissionRequest;

public class StartActivity extends BaseNotitleAc {

    /**
     * Null until a download starts and reset to null in onDestroy. The download callbacks check it
     * so they do no UI work after the screen is gone.
     */
    DialogForDownload dialogForDownload = null;

    protected void init() {
        // The flag defaults to true, so a fresh install or a cleared store shows the dialog. It
        // becomes false only when the user agrees.
        if(UserFirstData.getMMKV().decodeBool("user_first_run_privaty",true)){
            DialogForFirstRun dialogForFirstRun = new DialogForFirstRun(this);
            dialogForFirstRun.setLeftButton("不同意");
            dialogForFirstRun.setRightButton("同意");
            dialogForFirstRun.setCallBack(new DialogForFirstRun.DialogUtilCallBack() {
                @Override
                public void leftClick() {
                    // Declining closes the screen without storing anything, so the dialog appears
                    // again on the next launch.
                    finish();
                }

                @Override
                public void rightClick() {
                    UserFirstData.getMMKV().encode("user_first_run_privaty",false);
                    netToCheckUpdate();
                }
            });
            dialogForFirstRun.show();
        }else{
            netToCheckUpdate();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_ac);
        //开启后台充电订单检查服务
        CheckChargingOrderService.startService(this);
        init();
    }

    /**
     * Common exit for the no-update, failed-check and cancelled-update paths. Finishing keeps the
     * start screen out of the back stack.
     */
    public void toWhere(){
        MainActivity.launch(this);
        finish();
    }

    /**
     * 判断更新
     */
    private void netToCheckUpdate() {
        // Sent so the server can compare versions; it falls back to 100000 when the package lookup
        // fails.
        int verCode = getAppVersionCode(this);
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("appSystem", "android");
        paramsMap.put("versionCode", verCode);
        ApiUtil.req(this, NetWorkManager.getRequest().checkVersionForUpdata(paramsMap), new ApiUtil.CallBack<ResApiVersionBean>() {
            @Override
            public void success(ResApiVersionBean resApiVersionBean) {
                if (resApiVersionBean == null) {
                    toWhere();
                    return;
                }
                // Only a strictly larger server code triggers the dialog. For example, local 12
                // against server 12 goes straight on, while server 13 shows it.
                if (resApiVersionBean.versionCode > verCode) {
                    showUpdateMsg(resApiVersionBean);
                } else {
                    toWhere();
                }
            }
            @Override
            public void unSuccess(ApiException e) {
                // A failed check never blocks startup; it behaves the same as having no update.
                toWhere();
            }
        });
    }

    /**
     * 展示升级信息
     * @param rspBaseBean
     */
    private void showUpdateMsg(ResApiVersionBean rspBaseBean) {
        DialogForUpdateMsg dialog = new DialogForUpdateMsg(this);
        // 若为强制更新、则隐藏取消按钮
        dialog.setBtVisiable(rspBaseBean.force.equals(0) ? View.VISIBLE : View.GONE, View.VISIBLE);
        dialog.setBtClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                toWhere();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the dispatcher rather than calling netToDownloadApk directly, so
                // the download starts only once storage permission is held.
                StartActivityPermissionsDispatcher.netToDownloadApkWithPermissionCheck(StartActivity.this, rspBaseBean);
            }
        });
        dialog.show();
    }

    /**
     * 下载
     */
    public void netToDownloadApk(ResApiVersionBean rspBaseBean) {
        dialogForDownload = new DialogForDownload(this);
        dialogForDownload.show();
        // Saves to the external storage root under the last path segment of appUrl. For example, a
        // URL ending in /files/app-2.apk is saved as app-2.apk. A URL with no slash keeps its
        // whole text, because lastIndexOf gives -1 and the substring starts at 0.
        HttpDownload.build(this)
                .setFileUrl(rspBaseBean.appUrl)
                .setFileSavePath(Environment.getExternalStorageDirectory().toString())  //保存目录
                .setFileSaveName(rspBaseBean.appUrl.substring(rspBaseBean.appUrl.lastIndexOf("/") + 1))
                .setCallBack(new HttpDownloadCallBack() {
                    @Override
                    public void downLoadIng(int proPoint) {
                        // Progress is ignored once the dialog is released or the activity is
                        // finishing or destroyed.
                        if(dialogForDownload!=null && !isDestroy(StartActivity.this)){
                            dialogForDownload.setSchedule(proPoint + "");
                        }
                    }
                    @Override
                    public void downError(Exception e) {
                        if(dialogForDownload!=null && !isDestroy(StartActivity.this)) {
                            dialogForDownload.dismiss();
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("下载失败、请重新打开“" + AppUtils.getAppName() + "”尝试");
                        }
                    }
                    @Override
                    public void downSuccess(String downPath, String fileName) {
                        if(dialogForDownload!=null && !isDestroy(StartActivity.this)) {
                            // Forces the display to 100 before dismissing, then starts installing
                            // the saved file and closes this screen without going to MainActivity.
                            dialogForDownload.setSchedule("100");
                            dialogForDownload.dismiss();
                            AppUtils.installApp(downPath + "/" + fileName);
                            finish();
                        }
                    }
                }).downLoad();
    }
    protected boolean isDestroy(Activity mActivity) {
        // isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
        return mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed());
    }
    /**
     * Called by the dispatcher to explain the request, report a denial, or report a permanent
     * denial of storage access.
     */
    public void showRationale(final PermissionRequest request) {
        PermissionDialogUtil.showTipDialog(request, this, "存储读写");
    }
    public void showDeniedForPermission() {
        PermissionDialogUtil.showDeniedToast("存储读写");
    }
    public void showNeverAskForPermission() {
        PermissionDialogUtil.showNeverAskToast("存储读写");
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can resume or abandon the pending download.
        StartActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode, grantResults);
    }

    /**
     * 版本号
     *
     * @return
     */
    public int getAppVersionCode(Context context) {
        // Default used when the package info can't be read; the server then compares against this
        // value.
        int versionCode = 100000;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (Exception e) {
        }
        return versionCode;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the dialog reference so late download callbacks see null and skip touching the UI.
        if(dialogForDownload!=null){
            dialogForDownload=null;
        }
    }
}
