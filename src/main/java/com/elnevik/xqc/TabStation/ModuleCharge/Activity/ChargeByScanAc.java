/*
 * Runs the scan-to-charge screen: a camera preview and scan overlay read a charger QR code, and
 * the code combines it with the saved charge settings before asking ChargePresenter to start
 * charging. onCreate sets up the window, the global scanner options and the views, then leaves
 * scanning stopped. onResume then loads data, replays a QR code delivered over EventBus, or
 * refreshes the settings and restarts the scanner. handleQrCode picks the next step from the
 * consumer type, the pay way and the account balance, and the ChargeActionListener callbacks turn
 * presenter results into dialogs or new screens. chargeInfo is the shared state that onCreate,
 * onActivityResult, onClick and handleQrCode all read and replace.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.Qr.Symbol;
import cn.bertsir.zbar.utils.PermissionUtils;
import cn.bertsir.zbar.view.ScanView;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.Activity.InstructionAc;
import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderDetailForChargeAc;
import com.elnevik.xqc.XqcApplication;

import d.a.a.n_2;
import d.a.a.p;
import d.a.a.b.c_2;

import app.main.core.base.event.EventMessage;
import app.main.core.common.net.ApiClient;
import app.main.core.common.net.error.ApiError;
import app.main.core.common.net.param.RequestParams;
import app.main.core.common.store.ChargeSettingStore;
import app.main.core.common.store.ConsTypeStore;
import app.main.core.common.widget.ToastUtil;
import app.main.core.station.charge.bean.AccountBalance;
import app.main.core.station.charge.bean.ChargeDurationBean;
import app.main.core.station.charge.bean.ChargeInfo;
import app.main.core.station.charge.bean.ChargeOrder;
import app.main.core.station.charge.callback.ChargeSettingCallback;
import app.main.core.station.charge.callback.QrScanCallback;
import app.main.core.station.charge.presenter.ChargePresenter;
import app.main.core.station.charge.scan.PermissionCallback;
import app.main.core.station.charge.scan.PermissionChecker;
import app.main.core.station.charge.scan.ScanConfigHolder;
import app.main.core.station.charge.view.ChargeActionListener;
import app.shared.base.net.rx.RequestHelper;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChargeByScanAc extends ChargeBaseAc implements View.OnClickListener, ChargeActionListener {
    public CameraPreview cameraPreview;
    public ScanView scanView;
    /**
     * Taken from the launching intent's "extra_this_config" extra in onCreate; orientation, scan
     * options, sound and finger zoom are all read from it.
     */
    public n_2 scanConfig;
    public SoundPool soundPool;
    /**
     * Last two-finger distance seen by onTouchEvent, used to tell spreading from pinching.
     */
    public float pinchDistance = 1.0F;
    public View inputCodeButton;
    public View chooseQrButton;
    public View flashlightButton;
    public View closeButton;
    public View safeChargeButton;
    /**
     * Set together with pendingQrCode and hasPendingQr by EventBus tag 15 and consumed by the next
     * onResume through handleQrCode.
     */
    public int durationHours = 0;
    public int durationMinutes = 0;
    public String pendingQrCode = "";
    public boolean hasPendingQr = false;
    /**
     * Stays false until the first onResume, which loads initial data instead of scanning.
     */
    public boolean firstResume = false;
    public boolean scanActive = true;
    /**
     * Created once and attached again on every startScanning call.
     */
    public p scanCallback = new QrScanCallback(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.chargePresenter = new ChargePresenter(this, this);
        EventBus.getDefault().register(this);
        Window window = this.getWindow();
        // Makes the window fullscreen, then hides any view tagged "TAG_STATUS_BAR" because the
        // scanner fills the whole screen.
        window.addFlags(1024);
        View statusBarView = ((ViewGroup) window.getDecorView()).findViewWithTag("TAG_STATUS_BAR");
        if (statusBarView != null) {
            statusBarView.setVisibility(8);
        }

        int sdkInt = Build.VERSION.SDK_INT;
        View decorView = window.getDecorView();
        View offsetView = decorView.findViewWithTag("TAG_OFFSET");
        if (offsetView != null) {
            sdkInt = Build.VERSION.SDK_INT;
            // The boolean under tag key -123 marks a view whose top margin still includes the
            // status bar height. Clearing it after the shift stops a second pass from subtracting
            // again: for example, a margin of 72 with a 24 px bar becomes 48 once.
            Object offsetTag = offsetView.getTag(-123);
            if (offsetTag != null && (Boolean) offsetTag) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) offsetView.getLayoutParams();
                int leftMargin = layoutParams.leftMargin;
                int topMargin = layoutParams.topMargin;
                Resources system = Resources.getSystem();
                int statusBarHeight = system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android"));
                layoutParams.setMargins(leftMargin, topMargin - statusBarHeight, layoutParams.rightMargin, layoutParams.bottomMargin);
                offsetView.setTag(-123, false);
            }
        }

        // The activity must be started with extras holding this config; otherwise getExtras() or
        // the cast fails here.
        this.scanConfig = (n_2) this.getIntent().getExtras().get("extra_this_config");
        int screenOrientation = this.scanConfig.getSCREEN_ORIENTATION();
        // Config value 1 keeps portrait, 2 forces landscape when the device is currently portrait,
        // 3 lets the sensor decide, and any other value falls back to portrait.
        switch (screenOrientation) {
            case 1:
                if (this.getResources().getConfiguration().orientation == 2) {
                    this.setRequestedOrientation(1);
                }
                break;
            case 2:
                if (this.getResources().getConfiguration().orientation == 1) {
                    this.setRequestedOrientation(0);
                }
                break;
            case 3:
                this.setRequestedOrientation(4);
                break;
            default:
                this.setRequestedOrientation(1);
        }

        // These are static fields on Symbol, so they are process-wide and are set before the
        // layout with the camera preview is inflated.
        Symbol.scanType = this.scanConfig.getScan_type();
        Symbol.scanFormat = this.scanConfig.getCustombarcodeformat();
        Symbol.is_only_scan_center = this.scanConfig.isOnly_center();
        Symbol.is_auto_zoom = this.scanConfig.isAuto_zoom();
        Symbol.screenWidth = c_2.a().b(this);
        Symbol.screenHeight = c_2.a().a(this);
        this.setContentView(R.layout.charge_by_scan_ac);
        this.tv_center = (TextView) this.findViewById(R.id.tv_center);
        this.ib_left = (ImageView) this.findViewById(R.id.ib_left);
        this.tv_right = (TextView) this.findViewById(R.id.tv_right);
        this.inputCodeButton = this.findViewById(R.id.bt_input_code);
        this.chooseQrButton = this.findViewById(R.id.bt_choose_qr_code);
        this.flashlightButton = this.findViewById(R.id.bt_flashlight);
        this.closeButton = this.findViewById(R.id.iv_close);
        this.iv_to_set_charge_setting = (ImageView) this.findViewById(R.id.iv_to_set_charge_setting);
        this.safeChargeButton = this.findViewById(R.id.tv_safe_charge);
        this.tv_no_set_charge_setting = (TextView) this.findViewById(R.id.tv_no_set_charge_setting);
        this.tv_charge_set = (TextView) this.findViewById(R.id.tv_charge_set);
        this.tv_charge_set_value = (TextView) this.findViewById(R.id.tv_charge_set_value);
        this.tv_ask_refund_fast_charge_recharge_order = (TextView) this.findViewById(R.id.tv_ask_refund_fast_charge_recharge_order);
        this.tv_ask_refund_fast_charge_recharge_order.setOnClickListener((v) -> {
            this.tv_ask_refund_fast_charge_recharge_order();
        });
        this.inputCodeButton.setOnClickListener(this);
        this.chooseQrButton.setOnClickListener(this);
        this.flashlightButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        this.tv_right.setOnClickListener(this);
        this.iv_to_set_charge_setting.setOnClickListener(this);
        this.safeChargeButton.setOnClickListener(this);
        this.cameraPreview = (CameraPreview) this.findViewById(R.id.cp);
        this.scanView = (ScanView) this.findViewById(R.id.sv);
        this.soundPool = new SoundPool(10, 1, 5);
        // handleQrCode plays sample ID 1, so this load has to remain the only sample in this pool.
        this.soundPool.load(this, n_2.ding_path, 1);
        this.scanView.setType(this.scanConfig.getScan_view_type());
        this.scanView.c();
        this.scanView.setCornerColor(this.scanConfig.getCORNER_COLOR());
        this.scanView.setLineSpeed(this.scanConfig.getLine_speed());
        this.scanView.setLineColor(this.scanConfig.getLINE_COLOR());
        // Scanning stays off after creation; it starts only through onResume's later branches or
        // requestChargeSettings.
        this.stopScanning();
        this.loadDialogItems();

        // 读取保存的充电设置,解析失败或为空时使用默认设置
        try {
            this.chargeInfo = new com.google.gson.Gson().fromJson(ChargeSettingStore.getInstance().preferences.getString("charge_setting", (String) null), ChargeInfo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } finally {
            if (this.chargeInfo == null) {
                this.chargeInfo = new ChargeInfo();
            }
        }

        // Shows either the stored settings or a fresh default ChargeInfo, since the block above
        // never leaves chargeInfo null.
        this.showChargeInfo(this.chargeInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.cameraPreview != null) {
            // The flash is switched off before the preview is released so the torch is not left
            // on.
            this.cameraPreview.setFlash(false);
            this.cameraPreview.c();
        }

        this.soundPool.release();
        // This pairs with the EventBus call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.stopScanning();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only loads initial data. A later resume handles a QR code queued by
        // EventBus tag 15 if there is one, and otherwise refreshes settings and restarts scanning.
        if (!this.firstResume) {
            this.firstResume = true;
            this.chargePresenter.loadInitialData(new RequestParams());
        } else if (this.hasPendingQr) {
            // hasPendingQr is cleared only after the call because handleQrCode reads it to decide
            // whether to apply the queued duration.
            this.handleQrCode(this.pendingQrCode);
            this.hasPendingQr = false;
        } else {
            this.requestChargeSettings();
            this.startScanning();
        }

    }

    /**
     * 请求充电设置信息
     */
    public final void requestChargeSettings() {
        ConsTypeStore consTypeStore = ConsTypeStore.getInstance();
        String consTypeCode = consTypeStore.preferences.getString("cons_type_code", (String) null);
        // Consumer type "02" needs no charge settings, so scanning restarts at once. Any other or
        // missing type fetches settings through ChargeSettingCallback.
        if (!TextUtils.isEmpty(consTypeCode) && consTypeCode.equals("02")) {
            this.startScanning();
        } else {
            RequestHelper.request(this, true, true, ApiClient.getInstance().send(new RequestParams()), new ChargeSettingCallback(this));
        }

    }

    /**
     * Static entry point that simply forwards to startScanning on the given activity.
     */
    public static void resumeScanning(ChargeByScanAc ac) {
        ac.startScanning();
    }

    public final void startScanning() {
        if (this.cameraPreview != null) {
            // The callback is attached again on each start, so decoded codes always reach
            // scanCallback after a stop.
            this.cameraPreview.setScanCallback(this.scanCallback);
            this.cameraPreview.b();
        }

        this.scanView.b();
    }

    public final void stopScanning() {
        // A null check guards the preview, but scanView is used directly and must already be bound
        // from the layout.
        if (this.cameraPreview != null) {
            this.cameraPreview.c();
        }

        this.scanView.a();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without finger zoom enabled, touches go straight to the default handling.
        if (!this.scanConfig.isFinger_zoom()) {
            return super.onTouchEvent(event);
        } else {
            // Masking with 255 drops the pointer index so multi-touch actions match the cases
            // below.
            int action = event.getAction() & 255;
            switch (action) {
                // A move with exactly two fingers compares the new distance with the last one. For
                // example, going from 100 to 120 calls a(true), going from 120 to 90 calls
                // a(false), and an equal value changes nothing. The distance is stored either way.
                case 2:
                    if (event.getPointerCount() == 2) {
                        float distance = c_2.a().a(event);
                        if (distance > this.pinchDistance) {
                            this.cameraPreview.a(true);
                        } else if (distance < this.pinchDistance) {
                            this.cameraPreview.a(false);
                        }

                        this.pinchDistance = distance;
                    }
                    break;
                // A second finger going down sets the baseline distance so the first move has
                // something to compare against.
                case 5:
                    this.pinchDistance = c_2.a().a(event);
            }

            return super.onTouchEvent(event);
        }
    }

    /**
     * 扫码处理,按设置的时长、支付方式和余额决定是否直接请求启动充电
     *
     * @param qrCode 二维码code
     */
    public void handleQrCode(String qrCode) {
        if (scanConfig.isPlay_sound()) {
            // A beep is played only when the scan config asks for sound; the flash is turned off
            // on every scan.
            soundPool.play(1, 1, 1, 0, 0, 1);
        }
        if (cameraPreview != null) {
            cameraPreview.setFlash(false);
        }
        ConsTypeStore consTypeStore = ConsTypeStore.getInstance();
        String consTypeCode = consTypeStore.preferences.getString("cons_type_code", (String) null);
        // The queued duration applies only on the EventBus replay path and switches the charge
        // type to "2". For example, 1 h 30 min gives 1*60 + 30 = 90 minutes, and 0 h 0 min leaves
        // chargeInfo unchanged.
        if (hasPendingQr) {
            if (durationHours > 0 || durationMinutes > 0) {
                int durationTime = 0;
                if (durationHours > 0) {
                    durationTime = durationHours * 60;
                }
                if (durationMinutes > 0) {
                    durationTime += durationMinutes;
                }
                if (durationTime > 0) {
                    this.chargeInfo.chargeType = "2";
                    this.chargeInfo.minutes = durationTime;
                }
            }
        }
        // In this branch and the two other direct-request branches below, scanning stops before
        // the start-charge request so the camera does not decode again while it is pending.
        if (!TextUtils.isEmpty(consTypeCode) && consTypeCode.equals("02")) {
            this.chargeInfo.qrCode = qrCode;
            this.stopScanning();
            this.chargePresenter.requestCharge(this.chargeInfo);
        } else {
            //已选择预充值订单支付时直接请求启动充电
            if (chargeInfo.chargePayWay != null && chargeInfo.chargePayWay == 1) {
                this.chargeInfo.qrCode = qrCode;
                this.stopScanning();
                this.chargePresenter.requestCharge(this.chargeInfo);
            } else {
                Double balance = this.chargePresenter.getBalance();
                // With no known balance, nothing happens: scanning is not stopped and no QR code
                // is stored.
                if (balance == null) {
                    return;
                }
                //余额足够时直接请求启动充电
                if (balance >= 10.01) {
                    this.chargeInfo.qrCode = qrCode;
                    this.stopScanning();
                    this.chargePresenter.requestCharge(this.chargeInfo);
                } else {
                    AccountBalance accountBalance = new AccountBalance();
                    accountBalance.acctAmount = balance;
                    chargeInfo.qrCode = qrCode;
                    if (balance < 1.01) {
                        this.onLowBalance(accountBalance);
                    } else {
                        this.onAmountConfirmed(accountBalance);
                    }
                }
            }
        }
    }

    @Subscribe
    public void eventBusReceive(EventMessage message) {
        int tag = message.tag;
        // Tag 4 closes the screen. Tag 15 only stores the duration and code; the work happens on
        // the next onResume.
        if (tag == 4) {
            this.finish();
        } else if (tag == 15) {
            ChargeDurationBean durationBean = (ChargeDurationBean) message.sendBean;
            this.durationHours = durationBean.hour;
            this.durationMinutes = durationBean.min;
            this.pendingQrCode = durationBean.qrCode;
            this.hasPendingQr = true;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 returns early and skips the superclass handler.
        if (requestCode == 0) {
            return;
        }

        switch (requestCode) {
            case 1000:
                if (data != null) {
                    // The picked image's URI is decoded for a QR code. The first two callbacks
                    // stop scanning and the third restarts it.
                    this.recognizeQrFromImage(data.getData(), () -> {
                        this.stopScanning();
                    }, () -> {
                        this.stopScanning();
                    }, () -> {
                        this.startScanning();
                    });
                }
                break;
            case 10001:
                if (data != null) {
                    // A chosen recharge order switches the pay way to 1 and links its id, so
                    // handleQrCode will request charging without checking the balance.
                    this.currentOrder = (ChargeOrder) data.getExtras().get("fastChargeRechargeOrderBean");
                    this.chargeInfo.chargePayWay = 1;
                    this.chargeInfo.id = this.currentOrder.id;
                    this.showChargeInfo(this.chargeInfo);
                }
                break;
            case 10002:
                if (data != null) {
                    // This is the result of ChargeSettingAc started with 10002 from onClick, and
                    // it replaces chargeInfo entirely.
                    this.chargeInfo = (ChargeInfo) data.getExtras().get("chargeSettingData");
                    this.showChargeInfo(this.chargeInfo);
                }
                break;
            case 10003:
                if (data != null) {
                    // This is the result of ChargeByInputAc started with 10003, and it brings back
                    // both the settings and the selected order.
                    this.chargeInfo = (ChargeInfo) data.getExtras().get("reqStartChargeBean");
                    this.currentOrder = (ChargeOrder) data.getExtras().get("fastChargeRechargeOrderBean");
                    this.showChargeInfo(this.chargeInfo);
                }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * ChargeActionListener接口的实现,打开充电枪列表页
     *
     * @param accountBalance 帐号余额
     */
    @Override
    public void openGunSelect(AccountBalance accountBalance) {
        ChargeSelectGunAc.start(this, accountBalance);
    }

    @Override
    public void onLowBalance(AccountBalance accountBalance) {
        // Retrying from the low-balance dialog re-runs the settings request, which may restart
        // scanning.
        super.showLowBalanceDialog(this, () -> {
            this.reloadChargeSettings();
        }, accountBalance);
    }

    @Override
    public void returnToOrigin() {
        super.showPayFailedDialog(this);
    }

    @Override
    public void onSessionInvalid() {
        super.showPickerDialog(this);
    }

    @Override
    public void onChargeError(ApiError error) {
        // After an error dialog, the settings are reloaded by the same route as the low-balance
        // retry.
        super.showErrorDialog(this, error, () -> {
            this.reloadChargeSettings();
        });
    }

    @Override
    public void openOrderDetail(Integer orderId, Integer cspId) {
        // This screen is finished after the order detail opens, so going back skips the scanner.
        OrderDetailForChargeAc.start(this, cspId, orderId);
        this.finish();
    }

    @Override
    public void onChargeStartFailed(Integer chargeTime) {
        super.showCountdownDialog(this, chargeTime, (dialog) -> {
            // The callback can fire after the activity has closed, so the toast is shown only
            // while it is alive. Confirming it restarts scanning.
            if (!this.isFinishing() && !this.isDestroyed()) {
                ToastUtil toastUtil = new ToastUtil(this);
                toastUtil.setMessage("充电启动失败");
                toastUtil.confirmAction = () -> {
                    this.startScanning();
                };
                toastUtil.show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_safe_charge:
                InstructionAc.start(this);
                break;
            case R.id.iv_to_set_charge_setting:
                ChargeSettingAc.start(this, this.chargeInfo, 10002);
                break;
            case R.id.iv_close:
                this.finish();
                break;
            case R.id.bt_flashlight:
                if (cameraPreview != null) {
                    this.cameraPreview.a();
                }
                break;
            case R.id.bt_choose_qr_code:
                this.openImagePicker();
                break;
            case R.id.bt_input_code:
                ChargeByInputAc.start(this, this.chargeInfo, this.currentOrder, 10003);
                break;
            case R.id.tv_right:
                // While a recharge order is the pay way, this button only switches back to pay way
                // 0 and redraws. Otherwise it asks the presenter to stop charging.
                if (chargeInfo.chargePayWay != null && chargeInfo.chargePayWay == 1) {
                    chargeInfo.chargePayWay = 0;
                    showChargeInfo(chargeInfo);
                } else {
                    this.chargePresenter.stopCharge(new RequestParams());
                }
            default:
                break;
        }

    }

    @Override
    public void onAmountConfirmed(AccountBalance accountBalance) {
        super.showChargeAmountDialog(this, accountBalance);
    }

    @Override
    public void openChargeDetail(String code, Integer cspId, Integer id) {
        ChargeDetailAc.start(this, code, cspId, id);
        finish();
    }

    @Override
    public void onChargeOrderCreated(ChargeOrder order) {
        super.onChargeOrderCreated(order);
    }

    @Override
    public void reloadChargeSettings() {
        this.requestChargeSettings();
    }

    @Override
    public void dismissPickerDialog() {
        // The dialog's context is cast to ContextWrapper to reach its host. Dismissal is skipped
        // if that activity is finishing or destroyed, but the reference is cleared in every case.
        if (this.pickerDialog != null) {
            if (this.pickerDialog.isShowing()) {
                Context baseContext = ((ContextWrapper) this.pickerDialog.getContext()).getBaseContext();
                if (baseContext instanceof Activity) {
                    Activity activity = (Activity) baseContext;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        this.pickerDialog.dismiss();
                    }
                } else {
                    this.pickerDialog.dismiss();
                }
            }

            this.pickerDialog = null;
        }

    }

    public static void launchScanner(Activity activity) {
        // Nothing is configured or requested unless the login check passes.
        if (XqcApplication.checkLogin(activity, true)) {
            n_2 config = new n_2();
            config.need_crop = false;
            config.CORNER_COLOR = activity.getResources().getColor(R.color.c_theme);
            config.LINE_COLOR = activity.getResources().getColor(R.color.c_theme);
            config.line_speed = 3000;
            config.scan_type = 1;
            config.scan_view_type = 1;
            config.custombarcodeformat = 13;
            config.play_sound = true;
            config.SCREEN_ORIENTATION = 1;
            // The scanner config is handed over through the ScanConfigHolder singleton, which
            // PermissionCallback and PermissionChecker receive as well.
            ScanConfigHolder instance = ScanConfigHolder.getInstance();
            instance.config = config;
            if (instance.config == null) {
                instance.config = new n_2();
            }

            // 检查相机与存储权限,已全部授权时直接回调,否则发起请求
            String[] permissionGroups = {"android.permission-group.CAMERA", "android.permission-group.STORAGE"};
            PermissionUtils.c = activity;
            String packageName = PermissionUtils.c.getPackageName();
            PackageManager packageManager = PermissionUtils.c.getPackageManager();
            List<String> requestedPermissions;
            try {
                // Flag 4096 asks PackageManager for the manifest's requested permissions. If the
                // package lookup fails, an empty list is used.
                requestedPermissions = Arrays.asList(packageManager.getPackageInfo(packageName, 4096).requestedPermissions);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                requestedPermissions = Collections.emptyList();
            }
            // PermissionUtils keeps the context and the permission list in static fields, so these
            // must be set before the instance is built.
            PermissionUtils.a = requestedPermissions;
            PermissionUtils utils = new PermissionUtils(permissionGroups);
            utils.d_4 = new PermissionCallback(instance);
            utils.e = new PermissionChecker(instance, activity);
            utils.h = new ArrayList<>();
            utils.g = new ArrayList<>();
            // Below API 23 there are no runtime permissions, so every entry is put in h and a() is
            // called directly.
            if (Build.VERSION.SDK_INT < 23) {
                utils.h.addAll(utils.f);
                utils.a();
            } else {
                // Each entry for which PermissionUtils.a returns true goes to h and the rest go to
                // g. An empty g calls a(); otherwise b() is called.
                for (String permission : utils.f) {
                    if (PermissionUtils.a(permission)) {
                        utils.h.add(permission);
                        continue;
                    }
                    utils.g.add(permission);
                }
                if (utils.g.isEmpty()) {
                    utils.a();
                } else {
                    utils.b();
                }
            }
        }

    }
}
