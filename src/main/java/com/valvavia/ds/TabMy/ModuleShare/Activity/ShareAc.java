/*
 * Screen with one share button whose click runs toShare only after storage read and write
 * permissions are in place. The click goes through ShareAcPermissionsDispatcher, which calls back
 * into toShare, showRationale or one of the two denial methods. The permission result is then
 * forwarded to the dispatcher so the same flow can finish.
 */
package com.valvavia.ds.TabMy.ModuleShare.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.Tools.PermissionDialogUtil;

import permissions.dispatcher.PermissionRequest;

public class ShareAc extends BaseAc implements View.OnClickListener{

    @BindView(R.id.bt_share)
    protected Button bt_share;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_share);

        init();
    }

    protected void init(){
        tv_center.setText("我的分享");
    }
    
    @OnClick(R.id.bt_share)
    @Override
    public void onClick(View view) {
        // The id check keeps other views that might share this listener from starting the
        // permission flow.
        if(view.getId()==R.id.bt_share){
            ShareAcPermissionsDispatcher.toShareWithPermissionCheck(this);
        }
    }

    public void toShare(){
    }


    /**
     * The dialog must call proceed or cancel on this request, or the flow stops here with no
     * result.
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
        // The dispatcher runs after super and ignores any request code other than its own.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ShareAcPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public static void startAc(Activity ac) {

        Intent it = new Intent(ac, ShareAc.class);
        ac.startActivity(it);

    }
}
