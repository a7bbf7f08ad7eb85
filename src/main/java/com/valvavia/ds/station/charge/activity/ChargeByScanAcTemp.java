/*
 * Runs a camera scan screen for starting a charge. A code decoded from the live preview or from a
 * picked gallery image goes into the shared start-charge request, which is handed to
 * ChargeStartingAc. On create it restores saved charge settings, builds the scanner, then starts a
 * chain of requests: unfinished order, then charging order, then wallet info. Click listeners are
 * attached only inside updateView, which normally first runs after the wallet response.
 * Sub-screens return updated objects through onActivityResult, keyed by request codes 10001–10006.
 * Failed starts show dialogs chosen by result or error code, and those dialogs resume the paused
 * camera.
 */
package com.valvavia.ds.station.charge.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.valvavia.ds.AppConfig;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.activity.InstructionAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.databinding.ChargeByScanAcBinding;
import com.valvavia.ds.my.order.activity.OrderDetailForChargeActivity;
import com.valvavia.ds.my.order.activity.OrderListAc;
import com.valvavia.ds.my.wallet.activity.WalletAc;
import com.valvavia.ds.my.wallet.bean.ResMyWalletInfoBean;
import com.valvavia.ds.my.wallet.bean.ResPayResultBean;
import com.valvavia.ds.station.charge.bean.ReqStartChargeBean;
import com.valvavia.ds.station.charge.bean.ResChargingInfoBean;
import com.valvavia.ds.station.charge.bean.ResGetChargingOrderBean;
import com.valvavia.ds.station.charge.bean.ResStartChargeResultBean;
import com.valvavia.ds.station.charge.bean.ResUnfinishOrderBean;
import com.valvavia.ds.station.charge.dialog.StartChargeResultForAgainDialog;
import com.valvavia.ds.station.charge.dialog.StartChargeResultForCancelDialog;
import com.valvavia.ds.util.dataSave.ChargeSetData;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.DialogUtilForDoubleButton;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;

/**
 * Registers this activity with ARouter under a path built from two AppConfig constants, so it can
 * be opened by path as well as through start().
 */
@Route(path = AppConfig.TESTHEAD + AppConfig.ScanCharge)
public class ChargeByScanAcTemp extends BaseAc {
    /**
     * View binding, inflated in onCreate before any view is touched.
     */
    private ChargeByScanAcBinding binding;
    /**
     * Built in initScan. Every lifecycle override forwards to it, so initScan must run in onCreate
     * before onStart is reached.
     */
    private RemoteView remoteView;
    /**
     * Shared request object that many paths change: scans set qrCode, the wallet response and the
     * mode toggle set chargePayWay and payId, and sub-screen results replace it outright. It is
     * passed to every screen that starts or configures a charge.
     */
    private ReqStartChargeBean startChargeBean;
    /**
     * Only replaced by the input-code screen's result (10001), and defaulted to an empty object in
     * updateView; it is passed back to that same screen.
     */
    private ResPayResultBean payResultBean;
    /**
     * Stays null until the wallet request succeeds or a sub-screen returns one. updateView
     * substitutes an empty object so its field reads do not hit null.
     */
    private ResMyWalletInfoBean walletInfoBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so eventBusReceive is live for the whole
        // activity lifetime.
        EventBus.getDefault().register(this);
        try {
            // Restores the charge settings saved under "charge_setting". When nothing is stored,
            // Gson yields null, and the next check replaces that with an empty request.
            startChargeBean = new Gson().fromJson(ChargeSetData.getMMKV().decodeString("charge_setting"), ReqStartChargeBean.class);
            if (startChargeBean == null) {
                startChargeBean = new ReqStartChargeBean();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Window features must be requested before setContentView, so this line has to stay ahead
        // of the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        BarUtils.setStatusBarVisibility(this, false);
        binding = ChargeByScanAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The safe-charge link shows only when the app_from string resource is "24". In every
        // other case INVISIBLE hides it but keeps its layout space.
        if (getResources().getString(R.string.app_from).equals("24")) {
            binding.tvSafeCharge.setVisibility(View.VISIBLE);
            binding.tvSafeCharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InstructionAc.startAcForChargeGuidAc(ChargeByScanAcTemp.this);
                }
            });
        } else {
            binding.tvSafeCharge.setVisibility(View.INVISIBLE);
        }
        // The scanner is created before the network chain starts, so remoteView exists before
        // onStart and before any result can pause or resume it.
        initScan(savedInstanceState);
        netToGetUnFinishOrder();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // RemoteView needs every activity lifecycle event forwarded to it to open and release the
        // camera; this and the next four overrides do that.
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    /**
     * Centres a square box 240 dp wide and places it from 94 dp to 334 dp down, so it is 240 dp
     * tall as well. Example: density 3 and width 1080 px give boxSize 720, left 540 − 360 = 180
     * and right 540 + 360 = 900.
     */
    private void initScan(Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        int mScreenWidth = outMetrics.widthPixels;
        int boxSize = (int) (240 * density);
        Rect scanFrameRect = new Rect();
        scanFrameRect.left = mScreenWidth / 2 - boxSize / 2;
        scanFrameRect.right = mScreenWidth / 2 + boxSize / 2;
        scanFrameRect.top = SizeUtils.dp2px(94);
        scanFrameRect.bottom = SizeUtils.dp2px(334);
        // ALL_SCAN_TYPE accepts every code format, while the bounding box limits recognition to
        // the drawn frame.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(scanFrameRect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean b) {
            }
        });
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] hmsScans) {
                // Only the first decoded code is used, and only when its text is non-empty; empty
                // or null result arrays are ignored.
                if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    // Pausing stops further callbacks while ChargeStartingAc is open, so one code
                    // cannot launch that screen repeatedly. The dialogs and the failure path call
                    // onResume to restart scanning.
                    remoteView.onPause();
                    startChargeBean.qrCode = hmsScans[0].getOriginalValue();
                    // The outcome comes back under request code 10005 in onActivityResult.
                    ChargeStartingAc.startAc(ChargeByScanAcTemp.this, startChargeBean, walletInfoBean, 10005);
                }
            }
        });
        // The scanner view must receive onCreate with the saved state before it is added to the
        // layout and driven by the lifecycle forwards.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.flRim.addView(remoteView, params);
    }

    /**
     * Rebuilds the mode labels from chargePayWay and the wallet, then re-attaches every click
     * listener. Each call replaces the previous listeners, so the lambdas always read the current
     * fields.
     */
    private void updateView() {
        if (startChargeBean == null) {
            startChargeBean = new ReqStartChargeBean();
        }
        if (walletInfoBean == null) {
            walletInfoBean = new ResMyWalletInfoBean();
        }
        if (payResultBean == null) {
            payResultBean = new ResPayResultBean();
        }
        // Hides every optional row first, so each branch below only needs to show the rows it
        // uses.
        binding.tvNoSetChargeSetting.setVisibility(View.GONE);
        binding.tvChargeSet.setVisibility(View.GONE);
        binding.tvChargeSetValue.setVisibility(View.GONE);
        binding.ivToSetChargeSetting.setVisibility(View.GONE);
        binding.tvAskRefundFastChargeRechargeOrder.setVisibility(View.GONE);
        boolean isFastCharge = false;
        // A chargePayWay of 2 selects the fast-charge layout. Null, 1 or any other value falls to
        // the scan layout.
        if (startChargeBean.chargePayWay != null && startChargeBean.chargePayWay == 2) {
            isFastCharge = true;
        }
        if (isFastCharge) {
            binding.tvCenter.setText("快捷充电");
            binding.tvRight.setText("扫码充电");
            binding.tvChargeSet.setVisibility(View.VISIBLE);
            binding.tvChargeSetValue.setVisibility(View.VISIBLE);
            binding.tvChargeSetValue.setTextColor(ContextCompat.getColor(this, R.color.c_ff5b28));
            binding.tvChargeSet.setText("快捷充电");
            // Shows "0.00" when the fast balance is null; otherwise the number is printed as it is
            // stored.
            binding.tvChargeSetValue.setText("余额" + (walletInfoBean.agilityAmount == null ? "0.00" : walletInfoBean.agilityAmount) + "元");
            binding.tvAskRefundFastChargeRechargeOrder.setVisibility(View.VISIBLE);
        } else {
            binding.tvCenter.setText("扫码充电");
            binding.tvRight.setText("快捷充电");
            binding.ivToSetChargeSetting.setVisibility(View.VISIBLE);
            boolean isSetChargeSetting = false;
            // Settings count as chosen when chargeType is set or doubleGuns is true. Otherwise the
            // "not set" hint appears instead of the settings description.
            if (startChargeBean.chargeType != null || (startChargeBean.doubleGuns != null && startChargeBean.doubleGuns)) {
                isSetChargeSetting = true;
            }
            if (!isSetChargeSetting) {
                binding.tvNoSetChargeSetting.setVisibility(View.VISIBLE);
            } else {
                binding.tvChargeSet.setVisibility(View.VISIBLE);
                binding.tvChargeSetValue.setVisibility(View.VISIBLE);
                binding.tvChargeSet.setText("充电设置");
                binding.tvChargeSetValue.setText(startChargeBean.getSettingDesc());
            }
        }

        // Toggles the pay mode. From null or 1, if the fast balance is null or zero, it opens the
        // fast recharge screen (10002) instead of switching. Otherwise it switches to 2 and takes
        // the fast bill id as payId. From 2 it switches back to 1. Any other value does nothing.
        binding.tvRight.setOnClickListener(view -> {
            if (startChargeBean.chargePayWay == null || startChargeBean.chargePayWay == 1) {
                if (walletInfoBean.agilityAmount == null || walletInfoBean.agilityAmount == 0) {
                    FastRechargeAcTemp.startAc(ChargeByScanAcTemp.this, startChargeBean, 10002);
                } else {
                    startChargeBean.chargePayWay = 2;
                    startChargeBean.payId = walletInfoBean.agilityBillPayId;
                    updateView();
                }
            } else if (startChargeBean.chargePayWay == 2) {
                startChargeBean.chargePayWay = 1;
                updateView();
            }
        });
        // The input-code screen gets all three objects and returns all three under 10001.
        binding.btInputCode.setOnClickListener(v -> ChargeByInputAcTemp.startAc(ChargeByScanAcTemp.this, startChargeBean, walletInfoBean, payResultBean, 10001));
        binding.btFlashlight.setOnClickListener(v -> {
            // Toggles the torch on the scanner's camera.
            remoteView.switchLight();

        });
        binding.btChooseQrCode.setOnClickListener(v -> {
            // Opens the gallery for an image; the picked image is decoded under 10004.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 10004);
        });
        // The charge settings screen returns an updated request under 10003.
        binding.vChargeSettingBg.setOnClickListener(v -> ChargeSettingAcTemp.startAc(ChargeByScanAcTemp.this, startChargeBean, 10003));
        binding.tvAskRefundFastChargeRechargeOrder.setOnClickListener(view -> {
            // A null or zero fast balance gives a toast and no dialog, so a refund is never
            // requested for an empty balance.
            if (walletInfoBean.agilityAmount == null || walletInfoBean.agilityAmount == 0) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("快捷充电余额0.00元");
                return;
            }
            DialogUtilForDoubleButton dialogUtilForDoubleButton = new DialogUtilForDoubleButton(ChargeByScanAcTemp.this);
            dialogUtilForDoubleButton.setMsg("您正在申请退款快捷充电余额" + walletInfoBean.agilityAmount + "元");
            dialogUtilForDoubleButton.setIcon(R.mipmap.prompt1);
            dialogUtilForDoubleButton.setLeftButton("取消");
            dialogUtilForDoubleButton.setRightButton("立刻退还");
            dialogUtilForDoubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                @Override
                public void rightClick() {
                    // The refund request is sent only from the confirm button; the cancel button
                    // just closes the dialog.
                    netToRefundFastRechargeOrder();
                }

                @Override
                public void leftClick() {
                }
            });
            dialogUtilForDoubleButton.show();
        });

    }


    /**
     * 获取未完成订单
     */
    private void netToGetUnFinishOrder() {
        // First step of the startup chain. An empty unSuccess means a failed request ends the
        // chain with no wallet load and no updateView call.
        ApiUtil.req(ChargeByScanAcTemp.this, NetWorkManager.getRequest().getUnfinishOrder(), new ApiUtil.CallBack<ResUnfinishOrderBean>() {
            @Override
            public void success(ResUnfinishOrderBean response) {
                // No unfinished order (null response or null orderId) moves on to the
                // charging-order check.
                if (response == null || response.orderId == null) {
                    netToGetChargingOrder();
                } else {
                    // A charging order opens its detail screen, chosen by chargeWay: 0 opens
                    // ChargeDetailAcTemp and anything else opens the battery variant. This screen
                    // then closes.
                    if (response.orderStatus == 1) {  //正在充电
                        if (response.chargeWay == 0) {
                            ChargeDetailAcTemp.startAc(ChargeByScanAcTemp.this, response.orderId, response.orderType);
                        } else {
                            ChargeDetailForBatteryAcTemp.startAc(ChargeByScanAcTemp.this, response.orderId, response.orderType);
                        }
                        finish();
                        return;
                    } else if (response.orderStatus == 0) {  //待开始
                        // A pending order reopens the starting screen for that order id. Its
                        // outcome returns under 10005 like a fresh scan.
                        ChargeStartingAc.startAc(ChargeByScanAcTemp.this, response.orderId, response.orderType, 10005);
                        return;
                    } else {  //未完成
                        // Any other status blocks scanning. Both buttons close this screen, and
                        // the right one first opens the order's detail.
                        StartChargeResultForAgainDialog startChargeResultForPriceDialog = new StartChargeResultForAgainDialog(ChargeByScanAcTemp.this);
                        startChargeResultForPriceDialog.setDesc("你有一笔订单未完成");
                        startChargeResultForPriceDialog.setIcon(R.mipmap.pop_ico_wallet);
                        startChargeResultForPriceDialog.setLeftMsg("取消", v -> {
                            startChargeResultForPriceDialog.dismiss();
                            finish();
                        });
                        startChargeResultForPriceDialog.setRightMsg("去支付", v -> {
                            OrderDetailForChargeActivity.launch(ChargeByScanAcTemp.this, response.orderType, response.orderId);
                            finish();
                        });
                        startChargeResultForPriceDialog.show();
                    }
                }
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    /**
     * 是否有正在充电订单
     */
    private void netToGetChargingOrder() {
        ApiUtil.req(ChargeByScanAcTemp.this, NetWorkManager.getRequest().chargingOrder(), new ApiUtil.CallBack<ResGetChargingOrderBean>() {
            @Override
            public void success(ResGetChargingOrderBean data) {
                // When a charging order exists it returns without loading the wallet or calling
                // updateView.
                if (data != null && data.orderId != null) {
                    return;
                }
                netToGetWalletInfo();
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

    /**
     * 获取钱包信息
     */
    private void netToGetWalletInfo() {
        ApiUtil.req(ChargeByScanAcTemp.this, NetWorkManager.getRequest().getWalletInfo(), new ApiUtil.CallBack<ResMyWalletInfoBean>() {
            @Override
            public void success(ResMyWalletInfoBean data) {
                // Chooses the default pay mode from the fresh wallet. Both fast fields present
                // gives mode 2 with that bill id as payId; otherwise mode 1 with payId cleared.
                // Example: agilityAmount 20 with a bill id selects fast mode, while a null amount
                // falls back to mode 1.
                walletInfoBean = data;
                if (walletInfoBean.agilityBillPayId != null && walletInfoBean.agilityAmount != null) {
                    startChargeBean.payId = walletInfoBean.agilityBillPayId;
                    startChargeBean.chargePayWay = 2;
                } else {
                    startChargeBean.payId = null;
                    startChargeBean.chargePayWay = 1;
                }
                updateView();
            }


            @Override
            public void unSuccess(ApiException e) {
            }
        });

    }

    /**
     * 发起快捷充电退款
     */
    final void netToRefundFastRechargeOrder() {
        // Sends startChargeBean.payId under key "abpId". payId is filled from agilityBillPayId by
        // the wallet load or by the mode toggle.
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("abpId", startChargeBean.payId);
        ApiUtil.req(ChargeByScanAcTemp.this, NetWorkManager.getRequest().refundFaskChargeOrder(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                DialogUtilForOneButton.showToast(ChargeByScanAcTemp.this, "已提交快捷充电退款申请，稍后将原路退回。");
                // Reloading the wallet refreshes the balance and resets the pay mode through the
                // same rule used at startup.
                netToGetWalletInfo();
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, whatever the request code.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 10001:
                // 10001: the input-code screen hands back replacements for all three objects, then
                // the view is redrawn.
                startChargeBean = (ReqStartChargeBean) data.getExtras().get("startChargeBean");
                walletInfoBean = (ResMyWalletInfoBean) data.getExtras().get("walletInfoBean");
                payResultBean = (ResPayResultBean) data.getExtras().get("payResultBean");
                updateView();
                break;
            case 10002:
                // 10002: after a fast recharge, the wallet is reloaded so the new balance decides
                // chargePayWay and payId again.
                startChargeBean = (ReqStartChargeBean) data.getExtras().get("startChargeBean");
                netToGetWalletInfo();
                break;
            case 10003:
                startChargeBean = (ReqStartChargeBean) data.getExtras().get("startChargeBean");
                updateView();
                break;
            case 10004:
                // 10004: the picked image is loaded scaled to 500 by 500 px limits, which keeps
                // decoding cheap.
                Uri imageUri = data.getData();
                File file = UriUtils.uri2File(imageUri);
                Bitmap bitmap = ImageUtils.getBitmap(file, 500, 500);
                // Decoding runs on a worker thread. The result is posted back with runOnUiThread
                // because toasts and starting activities must happen on the main thread.
                Thread thread = new Thread(() -> {
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(ChargeByScanAcTemp.this, bitmap, new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
                    runOnUiThread(() -> {
                        if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                            startChargeBean.qrCode = hmsScans[0].getOriginalValue();
                            ChargeStartingAc.startAc(ChargeByScanAcTemp.this, startChargeBean, walletInfoBean, 10005);
                        } else {
                            ToastUtils.showLong("识别失败");
                        }
                    });
                });
                thread.start();
                break;
            case 10005:
                // 10005: the outcome of ChargeStartingAc, read as a Boolean success flag with
                // optional result and error extras.
                Boolean startChargeIsSuccess = (Boolean) data.getExtras().get("startChargeIsSuccess");
                if (startChargeIsSuccess) {
                    ResChargingInfoBean startChargeSuccessBean = (ResChargingInfoBean) data.getExtras().get("startChargeSuccessBean");
                    // On success it opens the detail screen, chosen by chargeWay in the same way
                    // as the unfinished-order path, and closes this one.
                    if (startChargeSuccessBean.chargeWay == 0) {
                        ChargeDetailAcTemp.startAc(this, startChargeSuccessBean.orderId, startChargeSuccessBean.orderType);
                    } else {
                        ChargeDetailForBatteryAcTemp.startAc(this, startChargeSuccessBean.orderId, startChargeSuccessBean.orderType);
                    }
                    finish();
                } else {
                    // With neither result extra present, a generic failure dialog shows and its
                    // button restarts the camera; the break leaves the whole switch.
                    if (data.getExtras().get("startChargeResultBean") == null && data.getExtras().get("startChargeResultErrorBean") == null) {
                        DialogUtilForOneButton dialogUtilForOneButton = new DialogUtilForOneButton(this);
                        dialogUtilForOneButton.setMsg("充电启动失败");
                        dialogUtilForOneButton.setCallBack(() -> remoteView.onResume());
                        dialogUtilForOneButton.show();
                        break;
                    }
                    // The result and error extras are checked separately, so when both are present
                    // both dialogs appear.
                    if (data.getExtras().get("startChargeResultBean") != null) {
                        ResStartChargeResultBean startChargeResultBean = (ResStartChargeResultBean) data.getExtras().get("startChargeResultBean");
                        showChargeResultDialog(startChargeResultBean);
                    }
                    if (data.getExtras().get("startChargeResultErrorBean") != null) {
                        ApiException startChargeResultErrorBean = (ApiException) data.getExtras().get("startChargeResultErrorBean");
                        showChargeResultErrorDialog(startChargeResultErrorBean);
                    }
                }
                break;
            case 10006:
                // 10006: the gun selection screen returns an updated request, which is sent
                // straight to the starting screen.
                ReqStartChargeBean rechargeStartChargeBean = (ReqStartChargeBean) data.getExtras().get("startChargeBean");
                ChargeStartingAc.startAc(this, rechargeStartChargeBean, walletInfoBean, 10005);
                break;
        }


    }

    /**
     * 显示启动结果
     */
    private void showChargeResultDialog(ResStartChargeResultBean startChargeResultBean) {
        // Picks a dialog by chargeCode 1–4; any other code shows nothing.
        switch (startChargeResultBean.chargeCode) {
            case 1: {//有未完成订单
                DialogUtilForOneButton dialogUtilForOneButton = new DialogUtilForOneButton(this);
                dialogUtilForOneButton.setMsg("你有一笔订单未完成");
                dialogUtilForOneButton.setCallBack(() -> {
                    // Code 1 gives one button that opens the blocking order's detail and closes
                    // this screen.
                    OrderDetailForChargeActivity.launch(this, startChargeResultBean.order.orderType, startChargeResultBean.order.orderId);
                    finish();
                });
                dialogUtilForOneButton.show();
            }
            break;
            case 2://余额过低
            {
                StartChargeResultForAgainDialog startChargeResultForPriceDialog = new StartChargeResultForAgainDialog(this);
                // The balance in this message comes from the loaded wallet's acctAmount, not from
                // the start result.
                startChargeResultForPriceDialog.setDesc("您的余额仅为" + walletInfoBean.acctAmount + "元，请充值后再充电！");
                startChargeResultForPriceDialog.setIcon(R.mipmap.pop_ico_wallet);
                startChargeResultForPriceDialog.setLeftMsg("取消", v -> {
                    startChargeResultForPriceDialog.dismiss();
                    remoteView.onResume();

                });
                startChargeResultForPriceDialog.setRightMsg("钱包充值", v -> {
                    startChargeResultForPriceDialog.dismiss();
                    WalletAc.launch(this);
                });
                startChargeResultForPriceDialog.show();
            }
            break;
            case 3://余额过低
            {
                StartChargeResultForAgainDialog startChargeResultForPriceDialog = new StartChargeResultForAgainDialog(this);
                // Picks the message by balance. Example: 8.5 is below 10.01 and gets the
                // low-balance text. 50 with settingValue 60 gets the less-than-setting text. 50
                // with no settingValue sets no description.
                if (startChargeResultBean.acctAmount < 10.01) {
                    startChargeResultForPriceDialog.setDesc("充电余额为" + startChargeResultBean.acctAmount + "元,为避免中途停止充电，请及时充值。");
                } else if (startChargeBean.settingValue != null && startChargeResultBean.acctAmount < startChargeBean.settingValue) {
                    startChargeResultForPriceDialog.setDesc("充电余额仅为" + startChargeResultBean.acctAmount + "元少于已设置的" + startChargeBean.settingValue + "元");
                }
                startChargeResultForPriceDialog.setIcon(R.mipmap.pop_ico_wallet);
                startChargeResultForPriceDialog.setLeftMsg("继续充电", v -> {
                    startChargeResultForPriceDialog.dismiss();
                    // Continuing clears chargeType and settingValue, so the retried start carries
                    // no charge limit, then reopens the starting screen under 10005.
                    startChargeBean.chargeType = null;
                    startChargeBean.settingValue = null;
                    ChargeStartingAc.startAc(this, startChargeBean, walletInfoBean, 10005);
                });
                startChargeResultForPriceDialog.setRightMsg("充值", v -> {
                    startChargeResultForPriceDialog.dismiss();
                    WalletAc.launch(this);
                });
                startChargeResultForPriceDialog.show();
            }
            break;
            case 4://选择枪口
            {
                // Code 4 lets the user pick a gun; the chosen request returns under 10006.
                ChargeSelectGunAc.launch(this, startChargeResultBean, startChargeBean, 10006);
            }
            break;
            default:
                break;
        }
    }

    /**
     * 显示启动结果失败
     */
    void showChargeResultErrorDialog(ApiException startChargeResultErrorBean) {
        // Groups server error codes into dialog types. Each cancel-style button dismisses its
        // dialog and resumes the paused scanner so scanning can continue.
        String errorMsg = startChargeResultErrorBean.getMsg();
        switch (startChargeResultErrorBean.getCode()) {
            // This code's second button opens the fast recharge screen; its result (10002) reloads
            // the wallet.
            case -6000011:
                StartChargeResultForAgainDialog refundDialog = new StartChargeResultForAgainDialog(this);
                refundDialog.setIcon(R.mipmap.pop_ico_wallet);
                refundDialog.setDesc(errorMsg);
                refundDialog.setLeftMsg("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refundDialog.dismiss();
                        remoteView.onResume();
                    }
                });
                refundDialog.setRightMsg("去支付", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refundDialog.dismiss();
                        FastRechargeAcTemp.startAc(ChargeByScanAcTemp.this, startChargeBean, 10002);
                    }
                });
                refundDialog.show();
                break;
            // These codes share a retry dialog that restarts with the same request, including the
            // scanned qrCode.
            case -5000001:
            case -4000004:
            case -4000011:
                StartChargeResultForAgainDialog againDialog = new StartChargeResultForAgainDialog(this);
                againDialog.setIcon(R.mipmap.pop_ico_pile);
                againDialog.setDesc(errorMsg);
                againDialog.setLeftMsg("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        againDialog.dismiss();
                        remoteView.onResume();
                    }
                });
                againDialog.setRightMsg("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        againDialog.dismiss();
                        ChargeStartingAc.startAc(ChargeByScanAcTemp.this, startChargeBean, walletInfoBean, 10005);
                    }
                });
                againDialog.show();
                break;
            // This code's second button opens the order list instead of retrying.
            case -5000004:
                StartChargeResultForAgainDialog orderDialog = new StartChargeResultForAgainDialog(this);
                orderDialog.setIcon(R.mipmap.pop_ico_order);
                orderDialog.setDesc(errorMsg);
                orderDialog.setLeftMsg("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderDialog.dismiss();
                        remoteView.onResume();
                    }
                });
                orderDialog.setRightMsg("查看订单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderDialog.dismiss();
                        OrderListAc.launch(ChargeByScanAcTemp.this);
                    }
                });
                orderDialog.show();
                break;
            // These codes ask the user to confirm the gun is plugged in, then retry with the same
            // request.
            case -4000002:
            case -4000001:
                StartChargeResultForAgainDialog plugDialog = new StartChargeResultForAgainDialog(this);
                plugDialog.setIcon(R.mipmap.pop_ico_gun);
                plugDialog.setDesc(errorMsg);
                plugDialog.setLeftMsg("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        plugDialog.dismiss();
                        remoteView.onResume();
                    }
                });
                plugDialog.setRightMsg("已插枪", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        plugDialog.dismiss();
                        ChargeStartingAc.startAc(ChargeByScanAcTemp.this, startChargeBean, walletInfoBean, 10005);
                    }
                });
                plugDialog.show();
                break;
            // These codes get an acknowledge-only dialog with the pile icon, the same dialog the
            // default branch builds.
            case -4000003:
            case -4000013:
            case -4000019:
                StartChargeResultForCancelDialog knownDialog = new StartChargeResultForCancelDialog(this);
                knownDialog.setIcon(R.mipmap.pop_ico_pile);
                knownDialog.setDesc(errorMsg);
                knownDialog.setCancelMsg("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        knownDialog.dismiss();
                        remoteView.onResume();
                    }
                });
                knownDialog.show();
                break;
            default:
                StartChargeResultForCancelDialog cancelDialog = new StartChargeResultForCancelDialog(this);
                cancelDialog.setIcon(R.mipmap.pop_ico_pile);
                cancelDialog.setDesc(errorMsg);
                cancelDialog.setCancelMsg("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog.dismiss();
                        remoteView.onResume();
                    }
                });
                cancelDialog.show();
                break;

        }

    }

    /**
     * EventBus
     */
    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        // Only events with tag 4 close this screen; all other tags are ignored.
        if (eventBean.tag == 4) {
            finish();
        }
    }

    /**
     * Plain launch without a result code; the route annotation offers the other way in.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, ChargeByScanAcTemp.class);
        context.startActivity(intent);
    }
}
