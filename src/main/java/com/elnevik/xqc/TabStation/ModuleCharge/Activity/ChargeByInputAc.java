/*
 * Lets the user start a charging session by typing a pile code, using a ChargePresenter that
 * reports back through the ChargeActionListener callbacks implemented here. init reads the charge
 * settings and any fast-charge order from the launch intent, then loads the account. The start
 * button, or a duration event followed by onResume, leads into startCharge, which sets up timed
 * charging and decides whether to prompt about the balance before calling the presenter. The
 * settings and order screens hand updated objects back through onActivityResult. Leaving by the
 * back key, the back arrow or the scan button returns the current settings to the caller with
 * RESULT_OK, and the EventBus registration made in init is undone in onDestroy.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderDetailForChargeAc;
import com.elnevik.xqc.Util.UtilCode.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shared.app.base.common.event.EventMessage;
import shared.app.base.module.charge.bean.AccountBalance;
import shared.app.base.module.charge.bean.ChargeDurationBean;
import shared.app.base.module.charge.bean.ChargeInfo;
import shared.app.base.module.charge.bean.ChargeOrder;
import shared.app.base.module.charge.presenter.ChargePresenter;
import shared.app.base.module.charge.view.ChargeActionListener;
import shared.app.base.support.net.request.RequestParams;
import shared.app.base.support.net.result.ApiError;
import shared.app.base.support.store.ConsTypeStore;
import shared.app.base.support.toast.ToastUtil;
import shared.scan.core.camera.manager.RequestHelper;

public class ChargeByInputAc extends ChargeBaseAc implements ChargeActionListener {

    @BindView(R.id.et_qr_code)
    public EditText et_qr_code;

    /**
     * Duration and code carried by a tag-15 event wait here until onResume, where hasPendingTime
     * triggers a single startCharge and is then cleared.
     */
    public int pendingHour = 0;
    public int pendingMinute = 0;
    public String pendingQrCode = "";
    public boolean hasPendingTime = false;

    /**
     * Called from onCreate after setContentView, so the bound views already exist. It expects the
     * extras that start() puts in the intent, because getExtras() is used without a check.
     */
    public void init() {
        EventBus.getDefault().register(this);
        chargePresenter = new ChargePresenter(this, this);
        tv_center.setText("输入编号");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("快捷充电");

        chargeInfo = (ChargeInfo) getIntent().getExtras().get("chargeSetBean");
        currentOrder = (ChargeOrder) getIntent().getExtras().get("fastChargeRechargeOrderBean");

        handleChargeSetData(chargeInfo);
        chargePresenter.loadAccount(new RequestParams());
    }

    @OnClick({R.id.bt_start_charge, R.id.bt_scan, R.id.ib_left, R.id.bt_flashlight, R.id.bt_choose_qr_code,
            R.id.tv_right, R.id.iv_to_set_charge_setting})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.bt_start_charge:
                // 开始充电
                startCharge(et_qr_code.getText().toString());
                break;
            // The scan button falls through to the back case, so it also closes this screen and
            // returns the settings rather than scanning here.
            case R.id.bt_scan:
            case R.id.ib_left:
                // 返回
                Intent intent = new Intent();
                intent.putExtra("reqStartChargeBean", chargeInfo);
                // The fast-charge order is returned only while pay way 1 is active, so a caller in
                // normal mode gets no order extra.
                if (chargeInfo != null && chargeInfo.chargePayWay != null && chargeInfo.chargePayWay == 1) {
                    intent.putExtra("fastChargeRechargeOrderBean", currentOrder);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.bt_flashlight:
                // 闪光灯
                if (Utils.getApp().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    // The torch state is read from the live camera; if the camera is not open, the
                    // short-circuit skips reading its parameters, isOn is false and the torch is
                    // asked to switch on.
                    boolean isOn = RequestHelper.isOpen() &&
                            Camera.Parameters.FLASH_MODE_TORCH.equals(RequestHelper.camera.getParameters().getFlashMode());
                    RequestHelper.setTorch(!isOn);
                }
                break;
            case R.id.bt_choose_qr_code:
                // 从图片识别
                openImagePicker();
                break;
            case R.id.iv_to_set_charge_setting:
                // 设置充电设置
                ChargeSettingAc.start(this, chargeInfo, 10002);
                break;
            case R.id.tv_right:
                // 快捷充电
                if (chargeInfo.chargePayWay != null && chargeInfo.chargePayWay == 1) {
                    // 如果已经是快充模式，切换为普通充电模式
                    chargeInfo.chargePayWay = 0;
                    handleChargeSetData(chargeInfo);
                } else {
                    chargePresenter.requestFastCharge(new RequestParams());
                }
                break;
        }
    }

    public void startCharge(String qrCode) {
        // The given code overwrites chargeInfo.qrCode, so a pending code passed in from onResume
        // replaces whatever was typed.
        chargeInfo.qrCode = qrCode;

        // 有设定时长时按时长充电
        if (hasPendingTime && (pendingHour > 0 || pendingMinute > 0)) {
            int totalMinutes = 0;
            if (pendingHour > 0) {
                totalMinutes += pendingHour * 60;
            }
            if (pendingMinute > 0) {
                totalMinutes += pendingMinute;
            }
            if (totalMinutes > 0) {
                chargeInfo.chargeType = "2";
                chargeInfo.minutes = totalMinutes;
            }
        }

        // 类型为 "02" 时不检查余额
        String type = ConsTypeStore.getInstance().preferences.getString("cons_type_code", null);
        // A missing or empty stored type counts as not "02", so the balance checks still run.
        if (TextUtils.isEmpty(type) || !type.equals("02")) {
            // 如果是快充模式，直接开始充电
            if (chargeInfo.chargePayWay != null && chargeInfo.chargePayWay == 1) {
                chargePresenter.startCharge(chargeInfo);
                return;
            }

            Double acctAmount = chargePresenter.getAcctAmount();

            // 余额低于 10.01 时弹出提示
            if (acctAmount != null && !(acctAmount >= 10.01)) {
                AccountBalance accountBalance = new AccountBalance();
                accountBalance.acctAmount = acctAmount;
                if (acctAmount < 1.01) {
                    onLowBalance(accountBalance);
                } else {
                    onSelectChargeAmount(accountBalance);
                }
                // Returning here means this call sends no charge request.
                return;
            }
        }

        // This is reached for type "02", and in normal mode when no prompt was shown.
        chargePresenter.startCharge(chargeInfo);
    }

    @Subscribe
    public void eventBusReceive(EventMessage s) {

        // Tag 4 closes the screen. Tag 15 only records the duration, casting sendBean to
        // ChargeDurationBean, so charging starts once the activity is resumed.
        if (4 == s.tag) {
            finish();
        } else if (15 == s.tag) {
            // 保存时长和编号，待页面恢复时开始充电
            ChargeDurationBean durationBean = (ChargeDurationBean) s.sendBean;
            pendingHour = durationBean.hour;
            pendingMinute = durationBean.min;
            pendingQrCode = durationBean.qrCode;
            hasPendingTime = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 0 returns before super.onActivityResult, so the base class never sees it;
        // every other code, handled here or not, is passed on.
        switch (requestCode) {
            case 0:
                return;
            case 1000:
                // 选择图片返回
                if (data != null) {
                    // The picked image's URI goes to the base recognizer with three empty
                    // callbacks, so this screen adds nothing on any outcome.
                    recognizeQrFromImage(data.getData(), () -> {}, () -> {}, () -> {});
                }
                break;
            case 10002:
                // 设置充电设置
                if (data != null) {
                    chargeInfo = (ChargeInfo) data.getExtras().get("chargeSettingData");
                    handleChargeSetData(chargeInfo);
                }
                break;
            case 10001:
                // 设置充电订单
                if (data != null) {
                    // Receiving an order switches to fast charging: pay way 1 and the order id are
                    // written into the settings, which startCharge then sends without a balance
                    // check.
                    currentOrder = (ChargeOrder) data.getExtras().get("fastChargeRechargeOrderBean");
                    chargeInfo.chargePayWay = 1;
                    chargeInfo.id = currentOrder.id;
                    handleChargeSetData(chargeInfo);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key is handled like the back arrow, returning the settings (and the
        // order in fast mode) with RESULT_OK. Returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 实体点击返回按钮
            Intent intent = new Intent();
            intent.putExtra("reqStartChargeBean", chargeInfo);
            if (chargeInfo != null && chargeInfo.chargePayWay != null && chargeInfo.chargePayWay == 1) {
                intent.putExtra("fastChargeRechargeOrderBean", currentOrder);
            }
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge_by_input_ac);
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 使用事件中收到的编号开始充电
        if (hasPendingTime) {
            startCharge(pendingQrCode);
            hasPendingTime = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Launches for a result, so the caller receives the settings back under the same request code
     * when this screen closes via back or scan.
     */
    public static void start(Activity mActivity, ChargeInfo chargeInfo, ChargeOrder fastChargeBean, int code) {
        Intent intent = new Intent(mActivity, ChargeByInputAc.class);
        intent.putExtra("chargeSetBean", chargeInfo);
        intent.putExtra("fastChargeRechargeOrderBean", fastChargeBean);
        mActivity.startActivityForResult(intent, code);
    }

    @Override
    public void onPayFailed() {
        super.showPayFailedDialog(this);
    }

    @Override
    public void onShowPicker() {
        super.showPickerDialog(this);
    }

    @Override
    public void onRequestError(ApiError error) {
        super.showTipDialog(this, error, null);
    }

    @Override
    public void onChargeOrderCreated(ChargeOrder rechargeOrderBean) {
        super.onChargeOrderCreated(rechargeOrderBean);
    }

    @Override
    public void onChargeSelect() {}

    @Override
    public void onChargeStarting(Integer countdown) {
        super.showCountdownDialog(this, countdown, dialog -> {
            // Returns early if the activity is finishing or destroyed, so the failure toast is
            // shown only on a live screen.
            if (isFinishing() || isDestroyed())
                return;

            ToastUtil.show(this, "充电启动失败");
        });
    }

    @Override
    public void toChargeDetail(String billId, Integer gunNo, Integer acctAmount) {
        // 跳转到充电详情
        ChargeDetailAc.start(this, billId, gunNo, acctAmount);
        // This screen is finished after the detail screen opens, so going back from the detail
        // does not return here.
        finish();
    }

    @Override
    public void onSelectChargeAmount(AccountBalance accountBalance) {
        // 充电金额选择
        super.showChargeAmountDialog(this, accountBalance);
    }

    @Override
    public void onSelectGun(AccountBalance accountBalance) {
        ChargeSelectGunAc.start(this, accountBalance);
    }

    @Override
    public void toOrderDetail(Integer orderId, Integer type) {
        // 跳转到订单详情
        OrderDetailForChargeAc.start(this, type, orderId);
    }

    @Override
    public void onLowBalance(AccountBalance accountBalance) {
        // 余额不足
        super.showTipDialog(this, null, accountBalance);
    }
}
