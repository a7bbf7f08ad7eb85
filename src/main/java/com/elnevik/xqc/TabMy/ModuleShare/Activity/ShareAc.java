/*
 * An activity with a single share button that checks runtime permissions before sharing. A click
 * on bt_share shares at once when all of SharePermissions.PERMISSIONS are held. Otherwise it shows
 * a rationale through requestPermission or asks the system directly with request code 6. The
 * system's answer arrives in onRequestPermissionsResult, which hands it to
 * SharePermissions.handleResult.
 */
package com.elnevik.xqc.TabMy.ModuleShare.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import app.common.util.helper.ActivityNavigator;
import app.helper.base.core.request.RequestHelper;
import app.main.module.tab.share.activity.SharePermissions;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public class ShareAc extends BaseAc implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_share);
        initTitle();
    }
    public void initTitle(){
        tv_center.setText("");
    }
    public void showToastTip(){
        RequestHelper.toast("");
    }
    public void showShareTip(){
        RequestHelper.tip("");
    }
    @Override
    @OnClick({R.id.bt_share})
    public void onClick(View v) {
        if (v.getId() == R.id.bt_share) {
            // PermissionUtils.hasSelfPermissions is true only when every listed permission is
            // granted; a single missing one sends the flow to the request branch.
            if (PermissionUtils.hasSelfPermissions(this, SharePermissions.PERMISSIONS)) {
                shareContent();
            } else {
                // 是否需要提示用户为什么申请权限
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, SharePermissions.PERMISSIONS)) {
                    requestPermission(new SharePermissions.ShareRationaleListener(this, null));
                } else {
                    // Request code 6 is passed back unchanged to onRequestPermissionsResult, which
                    // forwards it to handleResult.
                    ActivityCompat.requestPermissions(this, SharePermissions.PERMISSIONS, 6);
                }
            }
        }
    }

    public void shareContent() {
        // The share title, text and link all come from string resources; the last argument is
        // passed as null.
        RequestHelper.share(this,getString(R.string.share_title),getString(R.string.share_content),getString(R.string.share_url),null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 权限请求结果交给权限分发类处理
        SharePermissions.handleResult(this, requestCode, grantResults);
    }

    public static void launch(Activity from) {
        // Static entry point; callers pass the activity that this screen is opened from.
        ActivityNavigator.open(from, ShareAc.class);
    }
    public void requestPermission(PermissionRequest request) {
        RequestHelper.requestPermission(request, this, "");
    }
}
