/*
 * Screen with one share button. A tap goes through ShareAcPermissionsDispatcher, which calls
 * toShare once storage permissions are held, or otherwise calls the rationale and denial callbacks
 * here. onRequestPermissionsResult hands results back to that dispatcher, closing the loop.
 */
package com.valvavia.ds.my.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvavia.ds.AppConfig;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.util.tools.PermissionDialogUtil;
import com.valvavia.ds.util.tools.ShareUtil;

import permissions.dispatcher.PermissionRequest;

/**
 * The route path joins two AppConfig constants, so it matches only when callers build the same
 * combined string.
 */
@Route(path = AppConfig.TESTHEAD + AppConfig.ShareAc)
public class ShareAc extends BaseAc implements View.OnClickListener {
    @BindView(R.id.bt_share)
    protected Button bt_share;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_share);
        init();
    }

    protected void init() {
        // tv_center is a field inherited from BaseAc.
        tv_center.setText("我的分享");
    }

    @OnClick({R.id.bt_share})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_share:
                ShareAcPermissionsDispatcher.toShareWithPermissionCheck(this);
                break;
        }
    }

    public void toShare() {
        // Passes the title, text and link string resources plus a null final argument to
        // ShareUtil.
        ShareUtil.oneKeyShare(this, getString(R.string.share_title), getString(R.string.share_content), getString(R.string.share_url), null);
    }

    public void showRationale(final PermissionRequest request) {

        // The same label is passed to all three permission callbacks.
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
        // Without this forwarding a granted request would never reach toShare.
        ShareAcPermissionsDispatcher.onRequestPermissionsResult(ShareAc.this, requestCode, grantResults);

    }

    public static void startAc(Activity activity) {
        // Starts the screen with no extras.
        Intent intent = new Intent(activity, ShareAc.class);
        activity.startActivity(intent);
    }
}
