/*
 * Home screen that hosts three tab fragments in one container and a charging button whose icon and
 * text follow charge events. initViews adds every fragment once; afterwards tabClick switches tabs
 * only by hiding and showing them. Charge state arrives over EventBus as ChargeStatusEvent or
 * ChargeStopEvent and is drawn through a ChargeStatusView wrapping the charging text and icon.
 * Tapping any charging control checks the charge permissions, requests them when missing, and
 * opens the scanner only when XqcApplication.checkLogin passes.
 */
package com.elnevik.xqc.Base.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseNotitleAc;
import com.elnevik.xqc.Base.ViewGroup.MainTabItemViewGroup;
import com.elnevik.xqc.TabMy.Index.Activity.MyFm;
import com.elnevik.xqc.TabPromotion.Activity.PromotionFm;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByScanAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFm;
import com.elnevik.xqc.XqcApplication;

import app.common.ui.util.ActivityNavigator;
import app.helper.net.request.util.RequestHelper;
import app.xqc.main.base.activity.PermissionHelper;
import app.xqc.main.charge.order.event.ChargeStatusEvent;
import app.xqc.main.charge.order.event.ChargeStopEvent;
import app.xqc.main.support.view.ChargeStatusView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 首页
 */
public class MainActivity extends BaseNotitleAc {
    @BindView(R.id.iv_charging)
    public ImageView iv_charging;
    @BindView(R.id.tv_charging)
    public TextView tv_charging;

    @BindView(R.id.tv_to_charge)
    public TextView tv_to_charge;
    @BindView(R.id.vg_item_0)
    public MainTabItemViewGroup vg_item_0;
    @BindView(R.id.vg_item_1)
    public MainTabItemViewGroup vg_item_1;
    @BindView(R.id.vg_item_2)
    public MainTabItemViewGroup vg_item_2;
    @BindView(R.id.fl_tab)
    public FrameLayout fl_tab;

    /**
     * Created once in initViews and afterwards only hidden or shown, never removed, so each keeps
     * its state across tab switches.
     */
    public StationFm stationFragment;
    public PromotionFm promotionFragment;
    public MyFm myFragment;
    public FragmentManager fragmentManager;
    /**
     * Wraps tv_charging and iv_charging; both Subscribe handlers dereference it, so it must exist
     * before EventBus registration.
     */
    public ChargeStatusView chargingHelper;

    public void initViews() {
        //标签信息
        vg_item_0.setBottomText("");
        vg_item_2.setBottomText("");

        //充电按钮
        tv_to_charge.setText("");

        //初始化页面所有fm
        stationFragment = new StationFm();
        promotionFragment = new PromotionFm();
        myFragment = new MyFm();
        fragmentManager = getSupportFragmentManager();
        // All three fragments go into fl_tab in one committed transaction, with only the station
        // fragment visible.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fl_tab.getId(), stationFragment);
        transaction.add(fl_tab.getId(), promotionFragment);
        transaction.add(fl_tab.getId(), myFragment);
        transaction.show(stationFragment);
        transaction.hide(promotionFragment);
        transaction.hide(myFragment);
        transaction.commit();

        chargingHelper = new ChargeStatusView(tv_charging, iv_charging);

        //切换默认显示充电首页
        vg_item_0.performClick();

        // Registration comes after chargingHelper is created, so no event can reach a handler
        // while it is still null.
        EventBus.getDefault().register(this);
    }
    @Subscribe
    public void eventBusReceive(ChargeStatusEvent event) {
        // Only orderStatus 1 shows the charging icons: an empty SOC gives a blank label and the
        // plain charging icon, and a SOC such as "80" gives that text with the numbered icon; any
        // other status resets to the idle icon.
        if (event.orderStatus == 1) {
            if (TextUtils.isEmpty(event.SOC)) {
                if (chargingHelper.textView != null) {
                    chargingHelper.textView.setText("");
                }
                chargingHelper.setIcon(R.mipmap.home_btn_charging);
            } else {
                chargingHelper.setSocText(event.SOC);
                chargingHelper.setIcon(R.mipmap.home_btn_charging_num);
            }
        } else {
            if (chargingHelper.textView != null) {
                chargingHelper.textView.setText("");
            }
            chargingHelper.setIcon(R.mipmap.btn_charging);
        }
    }

    @Subscribe
    public void eventBusReceive(ChargeStopEvent event) {
        // A stop event always resets to the idle state, whatever the last status event showed.
        if (chargingHelper.textView != null) {
            chargingHelper.textView.setText("");
        }
        chargingHelper.setIcon(R.mipmap.btn_charging);
    }

    public final void hideFragments() {
        // This runs as its own committed transaction; the caller's show transaction is committed
        // after it, so the hide is queued first.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(stationFragment);
        fragmentTransaction.hide(promotionFragment);
        fragmentTransaction.hide(myFragment);
        fragmentTransaction.commit();
    }

    public final void resetTabs() {
        // Resets all three tab items to the grey unselected look before the caller highlights one.
        vg_item_0.setIconAndColor(R.mipmap.tab_btn_home_nor, R.color.c_999999);
        vg_item_1.setIconAndColor(R.mipmap.tab_btn_activity_nor, R.color.c_999999);
        vg_item_2.setIconAndColor(R.mipmap.tab_me_btn_nor, R.color.c_999999);
    }

    @OnClick({R.id.iv_charging, R.id.tv_charging, R.id.vg_item_0,  R.id.vg_item_2,R.id.tv_to_charge})
    public void tabClick(View view) {
        // The transaction is opened before the switch and committed at the end, even for the
        // charging cases where it stays empty.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.tv_charging:
            case R.id.iv_charging:
            case R.id.tv_to_charge:
                if (PermissionUtils.hasSelfPermissions(this, PermissionHelper.chargePermissions)) {
                    goToCharge(view);
                } else {
                    // The pending request is stored in PermissionHelper before asking;
                    // onRequestPermissionsResult later passes the outcome back to PermissionHelper
                    // together with the request code.
                    PermissionHelper.pendingChargeRequest = new PermissionHelper.ChargeRequest(this,view,null);
                    if (PermissionUtils.shouldShowRequestPermissionRationale(this, PermissionHelper.chargePermissions)) {
                        showPermissionRationale(PermissionHelper.pendingChargeRequest);
                     } else {
                        // 请求权限
                        ActivityCompat.requestPermissions(this, PermissionHelper.chargePermissions, 2);
                    }
                }
                // The tip is dismissed on every charging tap, whichever permission branch ran.
                chargingHelper.dismissTip();
                break;
            case R.id.vg_item_0: //充电首页
                hideFragments();
                resetTabs();
                transaction.show(stationFragment);
                vg_item_0.setIconAndColor(R.mipmap.tab_btn_home_pre, R.color.c_theme);
                break;
            case R.id.vg_item_2: //我的
                hideFragments();
                resetTabs();
                transaction.show(myFragment);
                vg_item_2.setIconAndColor(R.mipmap.tab_me_btn_pre, R.color.c_theme);
                break;

        }
        transaction.commit();
    }

    public void goToCharge(View v) {
        // The scanner opens only when checkLogin returns true for this activity with the flag set.
        if (XqcApplication.checkLogin(this, true)) {
            ChargeByScanAc.launchScanner(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews, which reads its views.
        setContentView(R.layout.main_ac);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
        //不保存状态
    }

    public void requestCameraPermission() {
        // Delegates to RequestHelper with the camera and storage permission label.
        RequestHelper.showPermissionTip("相机和储存读写");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void showPermissionRationale(PermissionRequest request) {
        // Shows the rationale for the given permission request through RequestHelper, which
        // receives this activity.
        RequestHelper.showRationale(request,this,"相机和存储读写");
    }

    public void showCameraPermissionDenied() {
        // Points the user to settings through RequestHelper after the permission is refused.
        RequestHelper.showPermissionSettingTip("相机和储存读写");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the framework call, the result is handed to PermissionHelper together with this
        // activity.
        PermissionHelper.onRequestPermissionsResult(this,requestCode, grantResults);
    }

    public static void startMainActivity(Activity context) {
        // Opens MainActivity from the given activity through ActivityNavigator.
        ActivityNavigator.start(context, MainActivity.class);
    }

}
