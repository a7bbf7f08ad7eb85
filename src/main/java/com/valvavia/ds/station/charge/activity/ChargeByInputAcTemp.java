/*
 * Screen for starting a charge by typing a gun number or by decoding a QR code picked from the
 * gallery. It works in one of two modes: the charge-setting mode, or the quick-charge balance
 * mode. The start request, wallet info and pay result arrive as intent extras and are kept in
 * fields. updateView redraws the title and setting rows from the request's chargePayWay and
 * settings, and binds every click listener again. Taps hand the request to other screens under
 * request codes 10002 to 10006. onActivityResult merges their replies back into the fields,
 * reloads the wallet, or shows a dialog for a failed start. Pressing back returns all three
 * objects to the caller.
 */
package com.valvavia.ds.station.charge.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FlashlightUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.activity.InstructionAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.databinding.ChargeByInputAcBinding;
import com.valvavia.ds.my.order.activity.OrderDetailForChargeActivity;
import com.valvavia.ds.my.order.activity.OrderListAc;
import com.valvavia.ds.my.wallet.activity.WalletAc;
import com.valvavia.ds.my.wallet.bean.ResMyWalletInfoBean;
import com.valvavia.ds.my.wallet.bean.ResPayResultBean;
import com.valvavia.ds.station.charge.bean.ReqStartChargeBean;
import com.valvavia.ds.station.charge.bean.ResChargingInfoBean;
import com.valvavia.ds.station.charge.bean.ResStartChargeResultBean;
import com.valvavia.ds.station.charge.dialog.StartChargeResultForAgainDialog;
import com.valvavia.ds.station.charge.dialog.StartChargeResultForCancelDialog;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.DialogUtilForDoubleButton;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen activity whose state is the three beans below, which are mutated in place and handed on
 * to each launched screen.
 */
public class ChargeByInputAcTemp extends BaseAc {

    /**
     * View binding inflated in onCreate; every view access goes through it, so it must exist
     * before updateView runs.
     */
    ChargeByInputAcBinding binding;
    /**
     * Start request shared by every handler; qrCode, chargePayWay, payId, chargeType and
     * settingValue are written here and passed as-is to ChargeStartingAc.
     */
    private ReqStartChargeBean startChargeBean;
    /**
     * Wallet snapshot whose agilityAmount decides whether switching to quick charge is allowed;
     * netToGetWalletInfo replaces it as a whole.
     */
    private ResMyWalletInfoBean walletInfoBean;

    /**
     * Only carried through: read from the intent, never read while the screen runs, and returned
     * on back.
     */
    private ResPayResultBean payResultBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets eventBusReceive get posted events; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Any of the three extras may be absent; updateView replaces a null bean with an empty one
        // before anything reads it.
        startChargeBean = (ReqStartChargeBean) getIntent().getExtras().get("startChargeBean");
        walletInfoBean = (ResMyWalletInfoBean) getIntent().getExtras().get("walletInfoBean");
        payResultBean = (ResPayResultBean) getIntent().getExtras().get("payResultBean");
        binding = ChargeByInputAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvSafeCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InstructionAc.startAcForChargeGuidAc(ChargeByInputAcTemp.this);
            }
        });
        // Fills in default beans, sets the mode-dependent rows and binds all listeners.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering to, or holding, a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on create and after each state change. It first hides all five optional rows and then
     * shows only those for the current mode, so a redraw never leaves rows from the previous mode.
     * Listeners are rebound each time and read the fields when clicked, so they always see the
     * latest beans.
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
        binding.tvNoSetChargeSetting.setVisibility(View.GONE);
        binding.tvChargeSet.setVisibility(View.GONE);
        binding.tvChargeSetValue.setVisibility(View.GONE);
        binding.ivToSetChargeSetting.setVisibility(View.GONE);
        binding.tvAskRefundFastChargeRechargeOrder.setVisibility(View.GONE);
        // Only a chargePayWay of exactly 2 means quick charge; null or 1 gives the number-entry
        // layout, e.g. a fresh request with null shows the number-entry title.
        boolean isFastPay = startChargeBean.chargePayWay != null && startChargeBean.chargePayWay == 2;
        //切换支付方式
        if (isFastPay) {
            binding.includeTitle.tvCenter.setText("快捷充电");
            binding.includeTitle.tvRight.setText("输入编号");
            //设置
            binding.tvChargeSet.setVisibility(View.VISIBLE);
            binding.tvChargeSetValue.setVisibility(View.VISIBLE);
            binding.tvChargeSetValue.setTextColor(ContextCompat.getColor(this,R.color.c_ff5b28));
            binding.tvChargeSet.setText("快捷充电");
            // A null balance prints 余额0.00元; otherwise the value is concatenated as is, e.g. 12.5
            // gives 余额12.5元.
            binding.tvChargeSetValue.setText("余额" + (walletInfoBean.agilityAmount == null ? "0.00" : walletInfoBean.agilityAmount) + "元");
            binding.tvAskRefundFastChargeRechargeOrder.setVisibility(View.VISIBLE);
        } else {
            binding.includeTitle.tvCenter.setText("输入编号");
            binding.includeTitle.tvRight.setText("快捷充电");
            binding.ivToSetChargeSetting.setVisibility(View.VISIBLE);
            // Counts as set when chargeType is non-null or doubleGuns is true; e.g. chargeType
            // null with doubleGuns false shows the go-to-settings prompt instead.
            boolean hasSetChargeSetting = startChargeBean.chargeType != null
                    || (startChargeBean.doubleGuns != null
                    && startChargeBean.doubleGuns);
            //还没设置充电设置
            if (!hasSetChargeSetting) {
                //去设置充电设置
                binding.tvNoSetChargeSetting.setVisibility(View.VISIBLE);
            } else {
                //已设置
                binding.tvChargeSet.setVisibility(View.VISIBLE);
                binding.tvChargeSetValue.setVisibility(View.VISIBLE);
                binding.tvChargeSet.setText("充电设置");
                // The row text comes from the request's own description of its settings.
                binding.tvChargeSetValue.setText(startChargeBean.getSettingDesc());
            }
        }
        binding.includeTitle.tvRight.setVisibility(View.VISIBLE);
        //右上角点击事件
        binding.includeTitle.tvRight.setOnClickListener(v -> {
            // Toggles the mode. From null or 1, a null or zero quick balance sends the user to
            // recharge instead. A balance such as 20 switches to mode 2 and takes the wallet's
            // agilityBillPayId as payId. From 2 it simply switches back to 1.
            if (startChargeBean.chargePayWay==null||startChargeBean.chargePayWay == 1) {
                //被切换至快捷充电 判断快捷余额
                if (walletInfoBean.agilityAmount==null||walletInfoBean.agilityAmount == 0) {
                    // The recharge screen replies under 10002, which reloads the wallet and picks
                    // the mode from it.
                    FastRechargeAcTemp.startAc(ChargeByInputAcTemp.this, startChargeBean, 10002);
                } else {
                    startChargeBean.chargePayWay = 2;
                    startChargeBean.payId = walletInfoBean.agilityBillPayId;
                    updateView();
                }
            } else if (startChargeBean.chargePayWay == 2) {
                startChargeBean.chargePayWay = 1;
                //被切换至输入编号充电
                updateView();
            }
        });
        binding.includeTitle.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs the flashlight toggle off the main thread and does nothing on devices that report
        // no flashlight.
        binding.btFlashlight.setOnClickListener(view -> {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (FlashlightUtils.isFlashlightEnable()) {
                        if (FlashlightUtils.isFlashlightOn()) {
                            FlashlightUtils.setFlashlightStatus(false);
                        } else {
                            FlashlightUtils.setFlashlightStatus(true);
                        }
                    }
                }
            }).start();
        });
        // Scanning returns to the previous screen through onBackPressed, so the current beans go
        // back with it.
        binding.btScan.setOnClickListener(view -> onBackPressed());
        binding.btChooseQrCode.setOnClickListener(view -> {
            // Opens the image gallery; the picked image comes back under 10004 for QR decoding.
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 10004);
        });
        //充电设置点击事件
        binding.vChargeSettingBg.setOnClickListener(view -> ChargeSettingAcTemp.startAc(this, startChargeBean, 10003));
        //申请退款快充充电余额
        binding.tvAskRefundFastChargeRechargeOrder.setOnClickListener(view -> {
            // With no quick balance it only toasts; otherwise a confirm dialog asks first, and
            // only the right button sends the refund.
            if (walletInfoBean.agilityAmount == null || walletInfoBean.agilityAmount == 0) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("快捷充电余额0.00元");
            } else {
                DialogUtilForDoubleButton dialog = new DialogUtilForDoubleButton(this);
                dialog.setMsg("您正在申请退款快捷充电余额" + walletInfoBean.agilityAmount + "元");
                dialog.setIcon(R.mipmap.prompt1);
                dialog.setLeftButton("取消");
                dialog.setRightButton("立刻退还");

                dialog.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        netToRefundFastRechargeOrder();
                    }
                });
                dialog.show();
            }
        });

        binding.btStartCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed number is copied into the request on every tap; empty text stops here
                // with a toast and nothing is launched.
                startChargeBean.qrCode = binding.etQrCode.getText().toString();
                if (TextUtils.isEmpty(startChargeBean.qrCode)) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("枪口编号不能为空");
                } else {
                    // The start attempt reports back under 10005.
                    ChargeStartingAc.startAc(ChargeByInputAcTemp.this,
                            startChargeBean, walletInfoBean, 10005);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch returns early when no result intent came back, leaving the fields unchanged.
        switch (requestCode) {
            //快捷充电余额充值后回调
            case 10002:
                //更新钱包余额，并切换到快捷充电UI
                if (data == null) return;
                // Takes the request returned by the recharge screen, then netToGetWalletInfo
                // decides the mode from the fresh balance and redraws.
                startChargeBean = (ReqStartChargeBean) data.getExtras().get("startChargeBean");
                netToGetWalletInfo();
                break;
            //充电设置回调
            case 10003:
                if (data == null) return;
                // The settings screen returns the edited request, which replaces the field before
                // the redraw.
                startChargeBean = (ReqStartChargeBean) data.getExtras().get("startChargeBean");
                updateView();
                break;
            case 10004:
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // Loads the picked file as a bitmap within the 500 by 500 limits passed to
                // ImageUtils.
                Bitmap bitmap = ImageUtils.getBitmap(UriUtils.uri2File(uri), 500, 500);
                new Thread(() -> {
                    // Decoding runs on a worker thread in photo mode; the result is handled back
                    // on the UI thread because it touches views and starts an activity.
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(ChargeByInputAcTemp.this, bitmap, new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
                    runOnUiThread(() -> {
                        // Only the first decoded code is used, and only if its original value is
                        // non-empty; that value becomes the gun number and a start is launched
                        // directly.
                        if (hmsScans != null
                                && hmsScans.length > 0
                                && hmsScans[0] != null
                                && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                            startChargeBean.qrCode = hmsScans[0].getOriginalValue();
                            ChargeStartingAc.startAc(ChargeByInputAcTemp.this, startChargeBean, walletInfoBean, 10005);
                        } else {
                            ToastUtils.showLong("识别失败");
                        }
                    });
                }).start();
                break;
            case 10005:
                //启动充电结果回调
                if (data == null) return;
                // The start screen reports success as a boolean flag in the extras.
                boolean startChargeIsSuccess = (boolean) data.getExtras().get("startChargeIsSuccess");
                if (startChargeIsSuccess) {
                    //去充电详情
                    ResChargingInfoBean resChargingInfoBean = (ResChargingInfoBean) data.getExtras().get("startChargeSuccessBean");
                    // chargeWay 0 opens the regular charge detail; any other value opens the
                    // battery detail. This screen then finishes so it is not left behind.
                    if (resChargingInfoBean.chargeWay.intValue() == 0) {
                        ChargeDetailAcTemp.startAc(this, resChargingInfoBean.orderId, resChargingInfoBean.orderType);
                    } else {
                        ChargeDetailForBatteryAcTemp.startAc(this, resChargingInfoBean.orderId, resChargingInfoBean.orderType);
                    }
                    finish();
                } else {
                    // With neither a result bean nor an error, only a generic one-button failure
                    // dialog is shown.
                    if (data.getExtras().get("startChargeResultBean") == null && data.getExtras().get("startChargeResultErrorBean") == null) {
                        DialogUtilForOneButton dialog = new DialogUtilForOneButton(this);
                        dialog.setMsg("充电启动失败");
                        dialog.setCallBack(() -> {
                        });
                        dialog.show();
                        return;
                    }
                    // The two checks are independent, so a reply carrying both beans would show
                    // both dialogs.
                    if (data.getExtras().get("startChargeResultBean") != null) {
                        ResStartChargeResultBean resStartChargeResultBean = (ResStartChargeResultBean) data.getExtras().get("startChargeResultBean");
                        showChargeResultDialog(resStartChargeResultBean);
                    }
                    if (data.getExtras().get("startChargeResultErrorBean") != null) {
                        ApiException apiException = (ApiException) data.getExtras().get("startChargeResultErrorBean");
                        showChargeResultErrorDialog(apiException);
                    }
                }
                break;
            case 10006://充电枪选择结果
                if (data == null) return;
                // The gun-selection screen returns a request with the chosen gun, which is
                // launched directly without replacing the startChargeBean field.
                ChargeStartingAc.startAc(this, (ReqStartChargeBean) data.getExtras().get("startChargeBean"), walletInfoBean, 10005);
                break;
        }
    }

    /**
     * Picks a dialog by chargeCode: 1 opens the unfinished order, 2 and 3 offer wallet top-up, and
     * 4 goes to gun selection. Any other code shows nothing.
     */
    private void showChargeResultDialog(ResStartChargeResultBean startChargeResultBean) {
        switch (startChargeResultBean.chargeCode) {
            case 1://1、有未完成订单
                DialogUtilForOneButton dialog = new DialogUtilForOneButton(ChargeByInputAcTemp.this);
                dialog.setMsg("你有一笔订单未完成");
                dialog.setCallBack(() -> {
                    // After opening the pending order's detail, this screen finishes.
                    OrderDetailForChargeActivity.launch(ChargeByInputAcTemp.this, startChargeResultBean.order.orderType, startChargeResultBean.order.orderId);
                    finish();
                });
                dialog.show();
                break;
            case 2://2、钱包余额不足
                StartChargeResultForAgainDialog dialog2 = new StartChargeResultForAgainDialog(ChargeByInputAcTemp.this);
                // The amount shown comes from the stored wallet snapshot, not from the result
                // bean.
                dialog2.setDesc("您的余额仅为" + walletInfoBean.acctAmount + "元，请充值后再充电！");
                dialog2.setIcon(R.mipmap.pop_ico_wallet);
                dialog2.setLeftMsg("取消", view -> {
                    dialog2.dismiss();
                });
                dialog2.setRightMsg("钱包充值", view -> {
                    dialog2.dismiss();
                    WalletAc.launch(ChargeByInputAcTemp.this);
                });
                dialog2.show();
                break;
            case 3://3、钱包余额低于设定值
                StartChargeResultForAgainDialog dialog3 = new StartChargeResultForAgainDialog(ChargeByInputAcTemp.this);

                // Example: acctAmount 8.5 gives the low-balance warning. 30 against a settingValue
                // of 50 gives the below-setting text. 60 against 50, or any amount of at least
                // 10.01 with no setting, leaves the description unset.
                if (startChargeResultBean.acctAmount < 10.01) {
                    dialog3.setDesc("充电余额为" + startChargeResultBean.acctAmount + "元,为避免中途停止充电，请及时充值。");
                } else {
                    if (startChargeBean.settingValue != null) {
                        if (startChargeResultBean.acctAmount < startChargeBean.settingValue) {
                            dialog3.setDesc("充电余额仅为" + startChargeResultBean.acctAmount + "元少于已设置的" + startChargeBean.settingValue + "元");
                        }
                    }
                }
                dialog3.setIcon(R.mipmap.pop_ico_wallet);
                dialog3.setLeftMsg("继续充电", view -> {
                    dialog3.dismiss();
                    // Clearing the type and value makes the retried request carry no charge
                    // setting.
                    startChargeBean.chargeType = null;
                    startChargeBean.settingValue = null;
                    ChargeStartingAc.startAc(ChargeByInputAcTemp.this, startChargeBean, walletInfoBean, 10005);
                });
                dialog3.setRightMsg("充值", view -> {
                    dialog3.dismiss();
                    WalletAc.launch(ChargeByInputAcTemp.this);
                });
                dialog3.show();
                break;
            case 4:
                //选择充电枪
                ChargeSelectGunAc.launch(ChargeByInputAcTemp.this, startChargeResultBean, startChargeBean, 10006);
                break;
        }
    }

    /**
     * Chooses a dialog by API error code, always showing the server's message. -6000011 offers
     * quick-charge payment (reply 10002). -5000004 opens the order list. -5000001, -4000011 and
     * -4000004 offer a retry. -4000002 and -4000001 retry once the gun is plugged in. -4000003,
     * -4000013, -4000019 and every other code get the same dismiss-only dialog.
     */
    void showChargeResultErrorDialog(ApiException e) {
        int code = e.getCode();
        String msg = e.getMsg();
        switch (code) {
            case -6000011:
                StartChargeResultForAgainDialog dialog3 = new StartChargeResultForAgainDialog(this);
                dialog3.setIcon(R.mipmap.pop_ico_wallet);
                dialog3.setDesc(msg);
                dialog3.setLeftMsg("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog3.dismiss();
                    }
                });
                dialog3.setRightMsg("去支付", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog3.dismiss();
                        FastRechargeAcTemp.startAc(ChargeByInputAcTemp.this, startChargeBean, 10002);
                    }
                });
                dialog3.show();
                break;
            case -5000004:
                StartChargeResultForAgainDialog dialog2 = new StartChargeResultForAgainDialog(this);
                dialog2.setIcon(R.mipmap.pop_ico_order);
                dialog2.setDesc(msg);
                dialog2.setLeftMsg("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                    }
                });
                dialog2.setRightMsg("查看订单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                        OrderListAc.launch(ChargeByInputAcTemp.this);
                    }
                });
                dialog2.show();
                break;
            case -5000001:
            case -4000011:
            case -4000004:
                StartChargeResultForAgainDialog dialog0 = new StartChargeResultForAgainDialog(this);
                dialog0.setIcon(R.mipmap.pop_ico_pile);
                dialog0.setDesc(msg);
                dialog0.setLeftMsg("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog0.dismiss();
                    }
                });
                dialog0.setRightMsg("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog0.dismiss();
                        // Retries with the same request and wallet; the reply comes back under
                        // 10005 again.
                        ChargeStartingAc.startAc(ChargeByInputAcTemp.this, startChargeBean, walletInfoBean, 10005);
                    }
                });
                dialog0.show();
                break;
            case -4000002:
            case -4000001:
                StartChargeResultForAgainDialog dialog = new StartChargeResultForAgainDialog(ChargeByInputAcTemp.this);

                dialog.setIcon(R.mipmap.pop_ico_gun);
                dialog.setDesc(msg);
                dialog.setLeftMsg("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setRightMsg("已插枪", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Confirming the gun is plugged in restarts with the unchanged request.
                        ChargeStartingAc.startAc(ChargeByInputAcTemp.this, startChargeBean, walletInfoBean, 10005);
                    }
                });
                dialog.show();
                break;
            case -4000003:
            case -4000013:
            case -4000019:
                StartChargeResultForCancelDialog dialog1 = new StartChargeResultForCancelDialog(ChargeByInputAcTemp.this);

                dialog1.setIcon(R.mipmap.pop_ico_pile);
                dialog1.setDesc(msg);
                dialog1.setCancelMsg("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
                dialog1.show();
                break;
            default:
                StartChargeResultForCancelDialog dialog4 = new StartChargeResultForCancelDialog(ChargeByInputAcTemp.this);
                dialog4.setIcon(R.mipmap.pop_ico_pile);
                dialog4.setDesc(msg);
                dialog4.setCancelMsg("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog4.dismiss();
                    }
                });
                dialog4.show();
                break;
        }
    }

    /**
     * Replaces the wallet snapshot, then sets the mode. With both agilityBillPayId and
     * agilityAmount non-null it picks quick charge with that pay id; otherwise it picks mode 1
     * with payId null. Example: an amount of 0 with an id present still selects mode 2. On failure
     * the callback does nothing, so the fields and view stay as they were.
     */
    private void netToGetWalletInfo() {
        ApiUtil.req(ChargeByInputAcTemp.this, NetWorkManager.getRequest().getWalletInfo(), new ApiUtil.CallBack<ResMyWalletInfoBean>() {
            @Override
            public void success(ResMyWalletInfoBean response) {
                walletInfoBean = response;
                if (walletInfoBean.agilityBillPayId != null
                        && walletInfoBean.agilityAmount != null) {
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
     * 申请退款快充充电余额
     */
    final void netToRefundFastRechargeOrder() {
        ParamsMap paramsMap = new ParamsMap();
        // The refund is keyed by payId, which is set when quick charge is selected by the toggle
        // or by netToGetWalletInfo.
        paramsMap.put("abpId", startChargeBean.payId);
        ApiUtil.req(ChargeByInputAcTemp.this, NetWorkManager.getRequest().refundFaskChargeOrder(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                DialogUtilForOneButton.showToast(ChargeByInputAcTemp.this, "已提交快捷充电退款申请，稍后将原路退回。");
                // Reloading the wallet after success refreshes the balance text and may switch the
                // mode back to 1.
                netToGetWalletInfo();
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        // Only tag 4 closes this screen; other tags are ignored.
        if (eventBean.tag == 4) {
            finish();
        }
    }

    /**
     * Launches the screen for a result with the three beans as extras; the caller gets them back,
     * possibly changed, when the user presses back.
     */
    public static void startAc(Activity activity, ReqStartChargeBean startChargeBean,
                               ResMyWalletInfoBean walletInfoBean,
                               ResPayResultBean payResultBean,
                               Integer requestCode) {
        Intent intent = new Intent(activity, ChargeByInputAcTemp.class);
        intent.putExtra("startChargeBean", startChargeBean);
        intent.putExtra("walletInfoBean", walletInfoBean);
        intent.putExtra("payResultBean", payResultBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onBackPressed() {
        // Returns the current beans with RESULT_OK, including any mode, number or setting changes
        // made here; the title back button and the scan button also end here.
        Intent intent = new Intent();
        intent.putExtra("startChargeBean", startChargeBean);
        intent.putExtra("walletInfoBean", walletInfoBean);
        intent.putExtra("payResultBean", payResultBean);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
