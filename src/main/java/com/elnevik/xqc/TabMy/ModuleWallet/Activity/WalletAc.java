/*
 * Shows the wallet: account, fast-charge and deduction amounts with their sum, refund links, a
 * recharge entry, and WeChat and Alipay payment handling. loadWalletInfo sends the wallet request
 * to a WalletRechargeCallback. Static helpers take the activity explicitly so code outside it can
 * store a result with setWalletInfo and draw it with bindWalletInfo, and click reads walletInfo,
 * so the refund links expect that data to be stored first. The activity registers with EventBus in
 * initData and unregisters in onDestroy. A tag 1 event confirms a WeChat recharge using the
 * WxPayInfo kept by onWxPayParams, so those two steps must happen in that order.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.TabMy.ModuleDeductible.Activity.DeductibleAc;
import com.elnevik.xqc.XqcApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.network.rx.request.helper.RequestHelper;
import app.core.module.common.event.EventMessage;
import app.core.module.tab.wallet.bean.AlipayInfo;
import app.core.module.tab.wallet.bean.BillInfo;
import app.core.module.tab.wallet.bean.OrderParams;
import app.core.module.tab.wallet.bean.PayChannel;
import app.core.module.tab.wallet.bean.PayResult;
import app.core.module.tab.wallet.bean.RefundCheckInfo;
import app.core.module.tab.wallet.bean.WxPayInfo;
import app.core.module.tab.wallet.helper.FastChargeDialogCallback;
import app.core.module.tab.wallet.helper.OrderPendingCallback;
import app.core.module.tab.wallet.helper.OrderUnfinishedCallback;
import app.core.module.tab.wallet.helper.WalletBalanceCallback;
import app.core.module.tab.wallet.helper.WalletRechargeCallback;
import app.core.module.tab.wallet.model.RefundRequestHandler;
import app.core.module.tab.wallet.model.RefundRequestModel;
import app.core.module.tab.wallet.presenter.RechargePresenter;
import app.core.module.tab.wallet.view.PayResultListener;
import app.core.module.util.dialog.PromptDialog;
import app.core.module.util.dialog.ToastUtil;
import app.core.module.util.net.ApiClient;
import app.core.module.util.net.params.RequestParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WalletAc extends BaseAc implements PayResultListener {

    @BindView(R.id.tv_fast_charge_blance_value)
    public TextView tv_fast_charge_blance_value;
    @BindView(R.id.tv_balance)
    public TextView tv_balance;
    @BindView(R.id.tv_wallet_value)
    public TextView tv_wallet_value;
    @BindView(R.id.tv_deduction_value)
    public TextView tv_deduction_value;
    @BindView(R.id.tv_wallet_value_refund)
    public TextView tv_wallet_value_refund;
    @BindView(R.id.tv_fast_charge_blance_value_refund)
    public TextView tv_fast_charge_blance_value_refund;

    /**
     * Last wallet data stored through setWalletInfo; click reads its amounts.
     */
    public OrderParams walletInfo;
    /**
     * Kept from onWxPayParams so that the tag 1 event can send its prepayId and rechargeBillNo.
     */
    public WxPayInfo wxPayInfo;
    /**
     * Built at field initialisation with this activity as both arguments, so it exists before
     * onCreate runs.
     */
    public RechargePresenter walletPresenter = new RechargePresenter(this, this);

    /**
     * Sends the wallet request with a WalletRechargeCallback for this activity; initData, tag 14
     * events, a "9000" Alipay status and reloadWallet all call it.
     */
    public final void loadWalletInfo() {
        RequestParams requestParams = new RequestParams();
        RequestHelper.send(this
                , true
                , true
                , ApiClient.getInstance().requestWalletInfo(requestParams),
                new WalletRechargeCallback(this));
    }

    public void initData() {
        // Paired with unregister in onDestroy; without this registration eventBusReceive gets no
        // events.
        EventBus.getDefault().register(this);
        tv_center.setText("");
        loadWalletInfo();
    }

    /**
     * Sends deduction with the balance request; the response goes to a WalletBalanceCallback for
     * this activity.
     */
    public final void loadBalance(Integer deduction) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("", deduction);
        RequestHelper.send(this,
                true,
                true,
                ApiClient.getInstance().requestBalance(requestParams),
                new WalletBalanceCallback(this));
    }

    @OnClick({R.id.bt_recharge, R.id.tv_wallet_value_refund, R.id.tv_fast_charge_blance_value_refund, R.id.tv_deduction_value_refund})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.bt_recharge:
                WalletRechargeAc.start2(this);
                break;
            case R.id.tv_wallet_value_refund:
                // The amount is compared as text, so a zero double, which prints as "0.0", blocks
                // the refund check, while 12.5 prints "12.5" and goes ahead.
                if (!"0.0".equals(walletInfo.acctAmount + "")) {
                    RequestParams requestParams = new RequestParams();
                    // The refund check is sent with the presenter's model, cast to
                    // RefundRequestModel, and that model's context; the response goes to a
                    // RefundRequestHandler wrapping the model.
                    RefundRequestModel model = (RefundRequestModel) walletPresenter.model;
                    RequestHelper.send(model.context, true, true,
                            ApiClient.getInstance().requestRefundCheck(requestParams),
                            new RefundRequestHandler(model));
                }
                break;
            case R.id.tv_fast_charge_blance_value_refund:
                // Same text test for the fast-charge amount; a non-zero amount opens a prompt
                // whose buttons go to a FastChargeDialogCallback.
                if (!"0.0".equals(walletInfo.agilityAmount + "")) {
                    PromptDialog promptDialog = new PromptDialog(this);
                    String message = "" + walletInfo.agilityAmount + "";
                    promptDialog.messageView.setText(message);
                    promptDialog.iconView.setImageResource(R.mipmap.pop_ico_wallet);
                    promptDialog.setTitle("");
                    promptDialog.setSubTitle("");
                    promptDialog.clickListener = new FastChargeDialogCallback(this);
                    promptDialog.show();
                }
                break;
            case R.id.tv_deduction_value_refund:
                // Unlike the other two links, this one checks walletInfo for null and otherwise
                // does nothing.
                if (walletInfo != null) {
                    DeductibleAc.start(this, walletInfo.voucherAmount);
                }
                break;
        }

    }


    @Subscribe
    public void eventBusReceive(EventMessage eventMessage) {
        // Tags other than 1 and 14 are ignored.
        switch (eventMessage.tag) {
            case 1:
                // WeChat payment returned: confirm the recharge
                RequestParams requestParams = new RequestParams();
                requestParams.put("prepayId", wxPayInfo.prepayId);
                requestParams.put("rechargeBillNo", wxPayInfo.rechargeBillNo);
                walletPresenter.submitRecharge(requestParams);
                break;
            case 14:
                loadWalletInfo();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_ac);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static entry points that take the activity explicitly and forward to loadBalance or
     * loadWalletInfo.
     */
    public static void reloadBalance(WalletAc ac, Integer deduction) {
        ac.loadBalance(deduction);
    }

    public static void reloadWallet(WalletAc ac) {
        ac.loadWalletInfo();
    }

    @Override
    public void onWxPayParams(WxPayInfo wxPayInfo) {
        // Stored before the WeChat request is sent so that the later tag 1 event can confirm the
        // recharge.
        this.wxPayInfo = wxPayInfo;
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        PayReq request = new PayReq();
        request.appId = wxPayInfo.appId;
        request.partnerId = wxPayInfo.partnerId;
        request.prepayId = wxPayInfo.prepayId;
        request.nonceStr = wxPayInfo.nonceStr;
        request.timeStamp = wxPayInfo.timeStamp;
        // packageValue is the fixed value the WeChat pay request uses; the other fields are copied
        // from the server's WxPayInfo.
        request.packageValue = "Sign=WXPay";
        request.sign = wxPayInfo.sign;
        request.extData = "app data";
        // If WeChat is not installed, no request is sent and a toast is shown instead.
        if (api.isWXAppInstalled()) {
            api.sendReq(request);
        } else {
            ToastUtil.showToast(this, "请下载安装微信后在再试");
        }
    }

    @Override
    public void onAliPayParams(AlipayInfo payResult) {
        final String orderInfo = payResult.signedParams;
        String resultStatus = "";
        PayTask alipay = new PayTask(this);
        // payV2 returns the outcome as a key-value map.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Set<String> keySet;
        Iterator<String> it;

        // The loop uses only the resultStatus value; a null map leaves resultStatus empty.
        if (result != null) {
            keySet = result.keySet();

            it = keySet.iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = result.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    String result1 = result.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    String memo = result.get(key);
                }
            }
        }
        // Only a status of exactly "9000" reloads the wallet; any other status leaves the screen
        // as it is.
        if (TextUtils.equals(resultStatus, "9000")) {
            loadWalletInfo();
        }

    }

    @Override
    public void onBillLoaded(BillInfo billInfo) {

    }

    @Override
    public void onPayTypesLoaded(ArrayList<PayChannel> payChannels) {

    }

    @Override
    public void onBalanceLoaded(PayResult payInfo) {
        // Replaces the summed total that bindWalletInfo wrote with acctAmount alone.
        tv_balance.setText(payInfo.acctAmount + "");
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onRefundCheck(RefundCheckInfo refundCheckInfo) {
        // Without a billPayId only the amount decides: 0.0 or a negative amount shows the
        // insufficient-balance toast, while a null amount or, for example, 20.0 opens RefundNewAc
        // with that amount.
        if (refundCheckInfo.billPayId == null) {
            if (refundCheckInfo.amount != null && !(refundCheckInfo.amount > 0)) {
                ToastUtil.showToast(this, "您的钱包余额不足，暂时无法退款");
            } else {
                RefundNewAc.start(this, refundCheckInfo.amount);
            }
            return;
        }
        // With an orderStatus and isStop equal to 0, status 0 shows a toast, status 1 shows a
        // prompt handled by OrderPendingCallback, and any other status returns without showing
        // anything.
        if (refundCheckInfo.orderStatus != null && refundCheckInfo.isStop == 0) {
            if (refundCheckInfo.orderStatus == 0) {
                ToastUtil.showToast(this, "您有一个订单未完成，暂时无法退款");
            } else if (refundCheckInfo.orderStatus == 1) {
                PromptDialog promptDialog = new PromptDialog(this);
                promptDialog.messageView.setText("您有一个订单未完成，暂时无法退款");
                promptDialog.setSubTitle("");
                promptDialog.setTitle("");
                promptDialog.iconView.setImageResource(R.mipmap.pop_ico_prompt);
                promptDialog.clickListener = new OrderPendingCallback(this, refundCheckInfo);
                promptDialog.show();
            }
            return;
        }
        // Reached when orderStatus is null or isStop is not 0; the prompt's buttons go to
        // OrderUnfinishedCallback with the same check info.
        PromptDialog promptDialog = new PromptDialog(this);
        promptDialog.messageView.setText("您有一个订单未完成，暂时无法退款");
        promptDialog.setSubTitle("");
        promptDialog.setTitle("");
        promptDialog.iconView.setImageResource(R.mipmap.pop_ico_prompt);
        promptDialog.clickListener = new OrderUnfinishedCallback(this, refundCheckInfo);
        promptDialog.show();

    }

    public static void start(Activity context) {
        // Opens the wallet only when checkLogin returns true for this context.
        if (XqcApplication.checkLogin(context, true)) {
            context.startActivity(new Intent(context, WalletAc.class));
        }
    }

    /**
     * Writes the three amounts, their sum and the refund link colours from one OrderParams.
     */
    public static void bindWalletInfo(WalletAc ac, OrderParams walletInfo) {
        ac.tv_fast_charge_blance_value.setText(walletInfo.agilityAmount + "");
        ac.tv_deduction_value.setText(walletInfo.voucherAmount + "");
        ac.tv_wallet_value.setText(walletInfo.acctAmount + "");
        //余额
        BigDecimal p1 = new BigDecimal(Double.toString(walletInfo.acctAmount));
        BigDecimal p2 = new BigDecimal(Double.toString(walletInfo.voucherAmount));
        BigDecimal p3 = new BigDecimal(Double.toString(walletInfo.agilityAmount));
        Double balance = p1.add(p2).add(p3).doubleValue();
        ac.tv_balance.setText(balance + "");
        //退款按钮
        if ("0.0".equals(walletInfo.acctAmount + "")) {
            ac.tv_wallet_value_refund.setTextColor(ac.getResources().getColor(R.color.c_666666));
        } else {
            ac.tv_wallet_value_refund.setTextColor(ac.getResources().getColor(R.color.c_2a7aff));
        }
        if ("0.0".equals(walletInfo.agilityAmount + "")) {
            ac.tv_fast_charge_blance_value_refund.setTextColor(ac.getResources().getColor(R.color.c_666666));
        } else {
            ac.tv_fast_charge_blance_value_refund.setTextColor(ac.getResources().getColor(R.color.c_2a7aff));
        }
    }

    /**
     * Static getter and setter for walletInfo; setWalletInfo returns the value it stored.
     */
    public static OrderParams getWalletInfo(WalletAc ac) {
        return ac.walletInfo;
    }

    public static OrderParams setWalletInfo(WalletAc ac, OrderParams walletInfo) {
        ac.walletInfo = walletInfo;
        return walletInfo;
    }

}
