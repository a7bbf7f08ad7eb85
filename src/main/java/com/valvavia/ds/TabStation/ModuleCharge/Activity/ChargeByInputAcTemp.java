/*
 * Lets the user start a charge by typing a connector code or by decoding a QR image picked from
 * the gallery, and choose between wallet payment and a prepaid quick-charge balance. The three
 * beans arrive as intent extras and are defaulted in updateView, which redraws the screen and
 * rebinds every click handler from the current state. Child screens report back through
 * onActivityResult: settings and recharge results replace the request bean, and each charge
 * attempt returns under request code 10005 to be routed to a detail screen, a retry, a recharge or
 * an error dialog. The process-wide EventBus can close the screen, and back navigation always
 * hands the current beans to the caller.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FlashlightUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.valvavia.ds.Base.Activity.InstructionAc;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleOrder.Activity.OrderDetailForChargeActivity;
import com.valvavia.ds.TabMy.ModuleOrder.Activity.OrderListAc;
import com.valvavia.ds.TabMy.ModuleWallet.Activity.WalletAc;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResFastRefundBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResMyWalletInfoBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResPayResultBean;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ReqStartChargeBean;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ResChargingInfoBean;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ResStartChargeResultBean;
import com.valvavia.ds.TabStation.ModuleCharge.Dialog.StartChargeResultForAgainDialog;
import com.valvavia.ds.TabStation.ModuleCharge.Dialog.StartChargeResultForCancelDialog;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForDoubleButton;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForOneButton;
import com.valvavia.ds.databinding.ChargeByInputAcBinding;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 手动输入充电
 */
public class ChargeByInputAcTemp extends BaseAc {

    //参数
    private ReqStartChargeBean startChargeBean; //开始充电参数
    /**
     * Wallet balances shown on screen; replaced in full by each successful netToGetWalletInfo
     * call.
     */
    private ResMyWalletInfoBean walletInfoBean; //钱包信息参数
    /**
     * Only carried through: read from the intent, defaulted in updateView and handed back in
     * onBackPressed.
     */
    private ResPayResultBean payResultBean; //抵扣信息参数

    /**
     * View binding created in onCreate before the first updateView, which depends on it.
     */
    ChargeByInputAcBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy so that eventBusReceive stops
        // firing once the screen is gone.
        EventBus.getDefault().register(this);

        //获取上一页的数据
        Intent intent = getIntent();
        // Any of these extras may be absent, leaving a null field; updateView replaces nulls with
        // empty beans before using them.
        startChargeBean = (ReqStartChargeBean) intent.getExtras().get("startChargeBean");
        walletInfoBean = (ResMyWalletInfoBean) intent.getExtras().get("walletInfoBean");
        payResultBean = (ResPayResultBean) intent.getExtras().get("payResultBean");

        // The binding must be inflated and set as content before updateView touches any of its
        // views.
        binding = ChargeByInputAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvSafeCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //安全充电
                InstructionAc.startAcForChargeGuidAc(ChargeByInputAcTemp.this);
            }
        });

        // First draw; later state changes call updateView again rather than editing views one by
        // one.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新页面
     * 刷新界面UI数据
     */
    private void updateView() {
        // Null beans become empty defaults, and every optional row is hidden first, so each call
        // starts from the same baseline and shows only what the current state needs.
        if (startChargeBean == null) startChargeBean = new ReqStartChargeBean();
        if (walletInfoBean == null) walletInfoBean = new ResMyWalletInfoBean();
        if (payResultBean == null) payResultBean = new ResPayResultBean();

        //默认隐藏
        binding.tvNoSetChargeSetting.setVisibility(View.GONE);
        binding.tvChargeSet.setVisibility(View.GONE);
        binding.tvChargeSetValue.setVisibility(View.GONE);
        binding.ivToSetChargeSetting.setVisibility(View.GONE);
        binding.tvAskRefundFastChargeRechargeOrder.setVisibility(View.GONE);//申请快充退款

        //默认钱包支付
        boolean isAgilityPay = startChargeBean.chargePayWay != null && startChargeBean.chargePayWay == 2;

        // Only chargePayWay 2 selects quick-charge mode; null, 1 or any other value falls into the
        // wallet branch.
        if (isAgilityPay) {
            //选择了快充支付
            binding.includeTitle.tvCenter.setText("快捷充电");
            // The right title label always names the mode a tap would switch to, not the current
            // one.
            binding.includeTitle.tvRight.setText("输入编号"); //切换至钱包支付

            binding.tvChargeSet.setVisibility(View.VISIBLE);
            binding.tvChargeSetValue.setVisibility(View.VISIBLE);
            binding.tvChargeSetValue.setTextColor(ContextCompat.getColor(this, R.color.c_ff5b28));
            binding.tvChargeSet.setText("快捷充电");
            // A null quick-charge balance is shown as the literal "0.00" instead of printing
            // "null".
            binding.tvChargeSetValue.setText("余额" +
                    (walletInfoBean.agilityAmount == null ? "0.00" : walletInfoBean.agilityAmount) + "元");

            // The refund entry is reachable only in quick-charge mode, where payId was set from
            // agilityBillPayId.
            binding.tvAskRefundFastChargeRechargeOrder.setVisibility(View.VISIBLE);//申请快充退款

        } else {
            //选择了钱包支付
            binding.includeTitle.tvCenter.setText("输入编号");
            binding.includeTitle.tvRight.setText("快捷充电"); //切换至快充支付

            binding.ivToSetChargeSetting.setVisibility(View.VISIBLE);

            // The "not set" hint appears only when no chargeType is chosen and doubleGuns is null
            // or false; for example, chargeType null with doubleGuns true still shows the setting
            // summary from getSettingDesc.
            if (startChargeBean.chargeType == null && (startChargeBean.doubleGuns == null || !startChargeBean.doubleGuns)) {
                //未设置充电信息
                binding.tvNoSetChargeSetting.setVisibility(View.VISIBLE);
            } else {
                //已设置充电信息
                binding.tvChargeSet.setVisibility(View.VISIBLE);
                binding.tvChargeSetValue.setVisibility(View.VISIBLE);
                binding.tvChargeSet.setText("充电设置");
                binding.tvChargeSetValue.setText(startChargeBean.getSettingDesc());
            }
        }

        //设置标题栏右侧按钮可见
        binding.includeTitle.tvRight.setVisibility(View.VISIBLE);
        // Reassigned on every updateView, so the handler always reads the latest fields rather
        // than values captured earlier.
        binding.includeTitle.tvRight.setOnClickListener(view -> {
            // Example: in wallet mode with agilityAmount 0 or null, the tap opens the quick
            // recharge screen; with a nonzero balance it switches to mode 2 with that bill's payId
            // and redraws.
            if (startChargeBean.chargePayWay == null || startChargeBean.chargePayWay == 1) {
                //默认钱包支付
                //1.余额不为0，则设置为快充支付
                //2.余额为0 则跳转去充值快充
                if (walletInfoBean.agilityAmount == null || walletInfoBean.agilityAmount == 0) {
                    //余额为0 去充值快充
                    FastRechargeAcTemp.startAc(this, startChargeBean, 10002);
                    // Mode stays unchanged here; the recharge screen's result comes back under
                    // 10002 and triggers a wallet reload.
                    return;
                }
                // payId must be set together with the mode, because the refund request and the
                // charge start both read it from the bean.
                startChargeBean.chargePayWay = 2;
                startChargeBean.payId = walletInfoBean.agilityBillPayId;
                updateView();
            } else if (startChargeBean.chargePayWay == 2) {
                //默认快充支付
                //切回钱包支付
                startChargeBean.chargePayWay = 1;
                // Switching back to wallet mode leaves payId as it was; netToGetWalletInfo is the
                // only place in this class that clears it.
                updateView();
            }
        });

        //返回
        binding.includeTitle.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Routed through onBackPressed so the caller receives the current beans; the scan
                // button below uses the same path.
                onBackPressed();

            }
        });

        //敲击打开关闭闪光灯
        binding.btFlashlight.setOnClickListener( view -> {

            // Flashlight calls run on a new worker thread, so the click handler returns without
            // waiting for the camera.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Does nothing on devices without a flashlight; otherwise toggles it from its
                    // current state.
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


        //打开扫描界面
        binding.btScan.setOnClickListener(view -> onBackPressed());

        //从相册扫描二维码图片
        binding.btChooseQrCode.setOnClickListener(view -> {

            //系统相册目录
            Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The system picker returns the chosen image under request code 10004, handled in
            // onActivityResult.
            intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

            startActivityForResult(intentFromGallery, 10004);

        });

        //打开手动充电设置界面
        binding.vChargeSettingBg.setOnClickListener(view ->
                ChargeSettingAcTemp.startAc(
                        ChargeByInputAcTemp.this,
                        startChargeBean,
                        10003));


        //申请快充退款
        binding.tvAskRefundFastChargeRechargeOrder.setOnClickListener(view -> {

            //如果有快充余额才让申请退款
            if (walletInfoBean.agilityAmount == null || walletInfoBean.agilityAmount == 0) {
                // A null or zero quick-charge balance stops here, before any confirmation dialog
                // is built.
                ToastUtils.showShort("快捷充电余额0.00元");
                return;
            }

            // Two-button confirmation: the left button only closes the dialog, the right one sends
            // the refund request.
            DialogUtilForDoubleButton dialogUtil = new DialogUtilForDoubleButton(this);
            dialogUtil.setMsg("您正在申请退款快捷充电余额" + walletInfoBean.agilityAmount + "元");
            dialogUtil.setIcon(R.mipmap.prompt1);
            dialogUtil.setLeftButton("取消");
            dialogUtil.setRightButton("立刻退还");
            dialogUtil.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {
                    //请求退款快充充电订单（仅申请）
                    netToRefundFastRechargeOrder();

                }
            });
            // The request runs only after the user confirms, never on the first tap.
            dialogUtil.show();

        });

        //开始充电
        binding.btStartCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转去充电界面
                startChargeBean.qrCode = binding.etQrCode.getText().toString();
                // Whatever is typed is written into the bean before the empty check, and a
                // non-empty code launches the start screen with request code 10005.
                if (TextUtils.isEmpty(startChargeBean.qrCode)) {
                    ToastUtils.showShort("枪口编号不能为空");
                    return;
                }
                //开始充电
                ChargeStartingAc.startAc(ChargeByInputAcTemp.this, startChargeBean, walletInfoBean, 10005);

            }
        });


    }

    /**
     * Dispatches child-screen results by request code; each branch trusts the extras that its own
     * launch site expects back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled child or a gallery pick with no image delivers no data, which leaves all
        // state and the view unchanged.
        if (data == null) return;

        switch (requestCode) {

            // Result of the quick recharge screen: the bean is replaced, but the view is redrawn
            // only once the wallet reload succeeds.
            case 10002: {
                //快充充电设置包

                //刷新UI数据
                startChargeBean = (ReqStartChargeBean) data.getExtras().get("startChargeBean");
                //请求钱包信息（刷新快充余额）
                netToGetWalletInfo();

                break;

            }

            // Result of the charge settings screen, which applies directly without a network call.
            case 10003: {
                //手动充电设置包

                //刷新UI数据
                startChargeBean = (ReqStartChargeBean) data.getExtras().get("startChargeBean");
                updateView();
                break;

            }

            // The bitmap is decoded on the main thread with 500 by 500 passed to ImageUtils as
            // size bounds; only the scan itself runs on the worker thread.
            case 10004: {
                //系统相册二维码图片
                Bitmap bitmap = ImageUtils.getBitmap(UriUtils.uri2File(data.getData()), 500, 500);

                //华为二维码扫描客户端
                new Thread(() -> {
                    // Photo mode tells the HMS scanner it is reading a still image rather than
                    // camera frames.
                    HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
                    //开始识别
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, options);

                    // Launching activities and showing toasts must happen on the UI thread, so the
                    // decoded results are handed back here.
                    runOnUiThread(() -> {

                        //需要放在UI线程中显示
                        if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                            //识别成功
                            startChargeBean.qrCode = hmsScans[0].getOriginalValue();
                            //开始充电
                            ChargeStartingAc.startAc(this, startChargeBean, walletInfoBean, 10005);

                        } else {
                            //识别失败
                            ToastUtils.showLong("识别失败");
                        }

                    });
                }).start();

                // The break runs immediately; decoding finishes later on the worker thread and
                // starts the charge from there.
                break;
            }

            // Every charge start from this screen, whether typed, scanned, retried or continued,
            // reports back here.
            case 10005: {
                //回调提示结果
                boolean isSuccess = (Boolean) data.getExtras().get("startChargeIsSuccess");

                // The Boolean extra is unboxed directly into a primitive before branching.
                if (isSuccess) {
                    //充电成功 --跳转充电详情页
                    ResChargingInfoBean successBean = (ResChargingInfoBean) data.getExtras().get("startChargeSuccessBean");
                    // chargeWay 0 opens the standard detail screen; any other value opens the
                    // battery variant.
                    if (successBean.chargeWay == 0) {
                        ChargeDetailAcTemp.startAc(this, successBean.orderId, successBean.orderType);
                    } else {
                        ChargeDetailForBatteryAcTemp.startAc(this, successBean.orderId, successBean.orderType);
                    }
                    // On success this screen closes, so the user cannot start a second charge from
                    // it.
                    finish();
                    return;
                }

                // With neither a result bean nor an error bean, only a generic failure message is
                // shown.
                if (data.getExtras().get("startChargeResultBean") == null && data.getExtras().get("startChargeResultErrorBean") == null) {
                    //充电启动失败
                    DialogUtilForOneButton dialogUtil = new DialogUtilForOneButton(this);
                    dialogUtil.setMsg("充电启动失败");
                    dialogUtil.setCallBack(() -> {
                    });
                    dialogUtil.show();
                    return;
                }


                // The result and error checks are independent, so if both beans are present both
                // dialogs are shown.
                if (data.getExtras().get("startChargeResultBean") != null) {
                    //充电结果
                    ResStartChargeResultBean startChargeResultBean = (ResStartChargeResultBean) data.getExtras().get("startChargeResultBean");
                    showChargeResultDialog(startChargeResultBean);
                }

                if (data.getExtras().get("startChargeResultErrorBean") != null) {
                    //充电错误码
                    ApiException apiException = (ApiException) data.getExtras().get("startChargeResultErrorBean");
                    showChargeResultErrorDialog(apiException);
                }
                break;
            }

            // Result of gun selection: the returned bean starts charging again directly and is not
            // stored in startChargeBean.
            case 10006 :{
                //重新选枪之后重新充电
                ChargeStartingAc.startAc(this, (ReqStartChargeBean) data.getExtras().get("startChargeBean"), walletInfoBean, 10005);
                break;
            }


        }
    }

    /**
     * 启动充电后的充电结果
     */
    private void showChargeResultDialog(ResStartChargeResultBean resBean) {

        //充电启动结果
        //状态码(1:有未完成订单,2:钱包余额不足,3:充电余额不足,4:多枪桩需要选枪)
        switch (resBean.chargeCode) {
            // Example: chargeCode 1 shows a notice whose button opens the returned order's detail
            // screen and closes this one; codes other than 1 to 4 show nothing.
            case 1: {
                //您有一笔订单未完成
                DialogUtilForOneButton dialogUtil = new DialogUtilForOneButton(this);
                dialogUtil.setMsg("你有一笔订单未完成");
                dialogUtil.setCallBack(() -> {
                    OrderDetailForChargeActivity.launch(this, resBean.order.orderType, resBean.order.orderId);
                    finish();
                });
                dialogUtil.show();
                break;
            }
            case 2: {


                //钱包余额不足
                StartChargeResultForAgainDialog dialog = new StartChargeResultForAgainDialog(this);
                // The amount shown is taken from the locally held walletInfoBean, not from the
                // result bean.
                dialog.setDesc("您的余额仅为" + walletInfoBean.acctAmount + "元，请充值后再充电！");
                dialog.setIcon(R.mipmap.pop_ico_wallet);
                dialog.setLeftMsg("取消", view -> dialog.dismiss());
                dialog.setRightMsg("钱包充值", view -> {
                    dialog.dismiss();
                    WalletAc.launch(this);
                });
                dialog.show();
                break;
            }
            case 3: {


                StartChargeResultForAgainDialog dialog = new StartChargeResultForAgainDialog(this);
                // Example: acctAmount 5 gets the low-balance text; acctAmount 20 with settingValue
                // 30 gets the "less than set" text.
                if (resBean.acctAmount < 10.01) {
                    //充电余额不足
                    dialog.setDesc("充电余额为" + resBean.acctAmount + "元," + "为避免中途停止充电，请及时充值。");
                } else {
                    //设置的充电费用大于当前所剩费用 不足当前设置的金额
                    if(startChargeBean.settingValue != null && resBean.acctAmount < startChargeBean.settingValue){
                        //设置的充电费用
                        dialog.setDesc("充电余额仅为" + resBean.acctAmount + "元" + "少于已设置的" + startChargeBean.settingValue + "元");
                    }
                }

                //继续充电
                dialog.setIcon(R.mipmap.pop_ico_wallet);
                // Continuing clears chargeType and settingValue so the retry runs without the
                // preset limit, and its result comes back under 10005.
                dialog.setLeftMsg("继续充电", view -> {
                    dialog.dismiss();

                    //继续启动充电 无限时间
                    startChargeBean.chargeType = null;
                    startChargeBean.settingValue = null;
                    ChargeStartingAc.startAc(this, startChargeBean, walletInfoBean, 10005);
                });
                //钱包充值
                dialog.setRightMsg("充值", view -> {
                    dialog.dismiss();
                    WalletAc.launch(this);
                });
                dialog.show();
                break;

            }
            // Gun selection answers under 10006, which restarts charging with the chosen gun.
            case 4: {

                //需要选枪充电
                ChargeSelectGunAc.launch(this, resBean, startChargeBean, 10006);

                break;
            }
        }

    }

    /**
     * 启动充电后的错误信息提示
     */
    void showChargeResultErrorDialog(ApiException apiException) {

        // The server message is shown as-is; the error code only picks the icon and the buttons.
        String errMsg = apiException.getMsg();
        //错误码
        switch (apiException.getCode()) {

            // This code offers a shortcut to the order list next to the message.
            case -5000004:
            {

                StartChargeResultForAgainDialog dialog = new StartChargeResultForAgainDialog(this);
                dialog.setIcon(R.mipmap.pop_ico_order);
                dialog.setDesc(errMsg);
                dialog.setLeftMsg("取消", view -> dialog.dismiss());
                dialog.setRightMsg("查看订单", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        //去订单列表
                        OrderListAc.launch(ChargeByInputAcTemp.this);
                    }
                });
                dialog.show();
                break;

            }
            // Both codes share one dialog whose confirm button retries with the unchanged bean.
            case -4000002:
            case -4000001:
            {
                StartChargeResultForAgainDialog dialog = new StartChargeResultForAgainDialog(this);
                dialog.setIcon(R.mipmap.pop_ico_gun);
                dialog.setDesc(errMsg);
                dialog.setLeftMsg("取消", view -> dialog.dismiss());
                dialog.setRightMsg("已插枪", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        ChargeStartingAc.startAc(ChargeByInputAcTemp.this, startChargeBean, walletInfoBean, 10005);
                    }
                });
                dialog.show();
                break;

            }


            // These three codes offer a plain retry with the same bean and wallet info.
            case -5000001:
            case -4000011:
            case -4000004:
            {

                StartChargeResultForAgainDialog dialog = new StartChargeResultForAgainDialog(this);
                dialog.setIcon(R.mipmap.pop_ico_pile);
                dialog.setDesc(errMsg);
                dialog.setLeftMsg("取消", view -> dialog.dismiss());
                dialog.setRightMsg("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        ChargeStartingAc.startAc(ChargeByInputAcTemp.this, startChargeBean, walletInfoBean, 10005);
                    }
                });
                dialog.show();
                break;

            }

            // This code sends the user to quick recharge, whose result is handled under 10002.
            case -6000011:
            {

                StartChargeResultForAgainDialog dialog = new StartChargeResultForAgainDialog(this);
                dialog.setIcon(R.mipmap.pop_ico_wallet);
                dialog.setDesc(errMsg);
                dialog.setLeftMsg("取消", view -> dialog.dismiss());
                dialog.setRightMsg("去支付", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        //去快充充值
                        FastRechargeAcTemp.startAc(ChargeByInputAcTemp.this, startChargeBean, 10002);
                    }
                });
                dialog.show();
                break;
            }


            // These listed codes and the default branch build the same single-button
            // acknowledgment dialog.
            case -4000019:
            case -4000013:
            case -4000003:
            {
                //一般错误显示

                StartChargeResultForCancelDialog dialog = new StartChargeResultForCancelDialog(this);
                dialog.setIcon(R.mipmap.pop_ico_pile);
                dialog.setDesc(errMsg);
                dialog.setCancelMsg("知道了", view -> dialog.dismiss());
                dialog.show();

                break;
            }

            default: {
                //一般错误显示

                StartChargeResultForCancelDialog dialog = new StartChargeResultForCancelDialog(this);
                dialog.setIcon(R.mipmap.pop_ico_pile);
                dialog.setDesc(errMsg);
                dialog.setCancelMsg("知道了", view -> dialog.dismiss());
                dialog.show();

                break;
            }
        }

    }

    /**
     * 请求获取钱包信息
     */
    private void netToGetWalletInfo() {
        // Reloads wallet balances; on failure nothing changes and the view keeps its previous
        // content.
        ApiUtil.req(this, NetWorkManager.getRequest().getWalletInfo(), new ApiUtil.CallBack<ResMyWalletInfoBean>() {
            @Override
            public void success(ResMyWalletInfoBean rb) {

                // The entire wallet bean is replaced, not merged, so every displayed balance
                // follows the server.
                walletInfoBean = rb;

                //如果有快充支付单和快充余额，则默认使用快充支付
                if (walletInfoBean.agilityBillPayId != null && walletInfoBean.agilityAmount != null) {
                    //使用快充支付
                    startChargeBean.payId = walletInfoBean.agilityBillPayId;
                    startChargeBean.chargePayWay = 2;
                } else {
                    //使用钱包支付
                    startChargeBean.payId = null;
                    startChargeBean.chargePayWay = 1;
                }

                // Redraw after the mode decision so the title, balance and refund entry match the
                // new state.
                updateView();
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    /**
     * 请求退款快充
     */
    private void netToRefundFastRechargeOrder() {
        ParamsMap paramsMap = new ParamsMap();
        // payId is sent under the key "abpId"; in quick-charge mode it holds agilityBillPayId.
        paramsMap.put("abpId", startChargeBean.payId);
        // On success the wallet is reloaded, which may switch the payment mode if the quick-charge
        // bill is no longer returned.
        ApiUtil.req(this, NetWorkManager.getRequest().refundFaskChargeOrder(paramsMap), new ApiUtil.CallBack<ResFastRefundBean>() {
            @Override
            public void success(ResFastRefundBean rb) {

                //提交快充退款成功
                DialogUtilForOneButton.showToast(ChargeByInputAcTemp.this, "已提交快捷充电退款申请，稍后将原路退回。");
                //刷新快捷余额
                netToGetWalletInfo();
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

    /**
     * Runs on the process-wide EventBus while this screen is registered.
     */
    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {

        // Tag 4 closes the screen; all other tags are ignored.
        switch (eventBean.tag) {
            case 4:
                finish();
                break;

        }
    }


    /**
     * 手动输入充电界面
     *
     * @param startChargeBean 充电设置信息
     */
    public static void startAc(Activity activity, ReqStartChargeBean startChargeBean, ResMyWalletInfoBean walletInfoBean, ResPayResultBean payResultBean, Integer reqCode) {
        // Null beans are allowed here, because onCreate and updateView replace them with defaults.
        Intent intent = new Intent(activity, ChargeByInputAcTemp.class);
        intent.putExtra("startChargeBean", startChargeBean);
        intent.putExtra("walletInfoBean", walletInfoBean);
        intent.putExtra("payResultBean", payResultBean);
        // The caller receives the updated beans on return through the RESULT_OK intent built in
        // onBackPressed.
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    public void onBackPressed() {
        //传递数据
        Intent intent = new Intent();
        // Carries back the current request bean, including any pay mode and settings changed on
        // this screen.
        intent.putExtra("startChargeBean", startChargeBean);
        intent.putExtra("walletInfoBean", walletInfoBean);
        intent.putExtra("payResultBean", payResultBean);
        // setResult must run before super.onBackPressed finishes the activity, otherwise the
        // caller would not get these extras.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
