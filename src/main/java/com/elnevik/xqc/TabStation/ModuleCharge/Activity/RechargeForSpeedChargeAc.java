/*
 * Runs the quick-charge top-up screen. The user picks one of four fixed amounts and a payment
 * channel, and the start button sends a WeChat or Alipay pay request for that amount through the
 * presenter's model. The amount options and the channel options each stay exclusive because every
 * option is cleared before the tapped one is marked. The chosen channel is read back from
 * whichever check image is VISIBLE. Payment details come back through PayResultListener callbacks,
 * and an EventBus message with tag 1 starts a separate recharge request.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForRecharge;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.network.base.call.helper.RequestHelper;
import app.client.core.common.event.EventMessage;
import app.client.core.module.pay.model.AlipayInfo;
import app.client.core.module.pay.model.BillInfo;
import app.client.core.module.pay.model.PayChannel;
import app.client.core.module.pay.model.PayResult;
import app.client.core.module.pay.model.RefundCheckInfo;
import app.client.core.module.pay.model.WxPayInfo;
import app.client.core.module.pay.request.AlipayRequestCallback;
import app.client.core.module.pay.request.RefundRequestModel;
import app.client.core.module.pay.request.WxPayRequestCallback;
import app.client.core.module.pay.presenter.RechargePresenter;
import app.client.core.module.pay.view.PayResultListener;
import app.client.core.ui.charge.action.AlipayPayRunnable;
import app.client.core.ui.charge.action.RechargeCallback;
import app.client.core.util.net.ApiClient;
import app.client.core.util.net.params.RequestParams;
import app.client.core.util.toast.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RechargeForSpeedChargeAc extends BaseAc implements PayResultListener {

    @BindView(R.id.tv_recharge_20)
    public CheckBoxForRecharge tv_recharge_20;
    @BindView(R.id.tv_recharge_50)
    public CheckBoxForRecharge tv_recharge_50;
    @BindView(R.id.tv_recharge_100)
    public CheckBoxForRecharge tv_recharge_100;
    @BindView(R.id.tv_recharge_150)
    public CheckBoxForRecharge tv_recharge_150;

    @BindView(R.id.iv_check_wechat)
    public ImageView iv_check_wechat;
    @BindView(R.id.iv_check_alipay)
    public ImageView iv_check_alipay;
    /**
     * Created with no looper argument, so it uses the looper of the thread that constructs the
     * activity.
     */
    public Handler handler = new Handler();
    /**
     * This activity is passed as both constructor arguments. bt_start_charge casts presenter.model
     * to RefundRequestModel, so any other model type fails there with ClassCastException.
     */
    public RechargePresenter presenter = new RechargePresenter(this, this);

    public static Handler getHandler(RechargeForSpeedChargeAc ac) {
        return ac.handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_for_speed_charge_ac);

        initView();

    }

    public void initView() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        tv_center.setText("快捷充电");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("扫码充电");

        // Simulates a tap on the 50 option so the screen opens with an amount selected. This only
        // works if the binding's click listener is already attached to that view.
        tv_recharge_50.performClick();
    }

    @OnClick({R.id.bt_start_charge, R.id.tv_right})
    public void bt_start_charge(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                finish();
                break;
            case R.id.bt_start_charge:
                // The first checked option in the order 20, 50, 100, 150 sets the amount; for
                // example, if only 100 is checked, money becomes 100. If none is checked, money
                // stays null and is still put into the params.
                Integer money = null;
                if (tv_recharge_20.getChecked()) {
                    money = 20;
                } else if (tv_recharge_50.getChecked()) {
                    money = 50;
                } else if (tv_recharge_100.getChecked()) {
                    money = 100;
                } else if (tv_recharge_150.getChecked()) {
                    money = 150;
                }

                // The channel is whichever check image is visible. If neither is visible, the
                // button sends no request.
                if(iv_check_wechat.getVisibility() == View.VISIBLE) {
                    RequestParams params = new RequestParams();
                    params.put("money", money);
                    // The request uses the model's activity as its context, and the callback
                    // receives the whole model, not this activity.
                    RefundRequestModel model = (RefundRequestModel) presenter.model;
                    RequestHelper.request(model.activity, true, true, ApiClient.getApi().wxPay(params), new WxPayRequestCallback(model));

                } else if(iv_check_alipay.getVisibility() == View.VISIBLE) {
                    RequestParams params = new RequestParams();
                    params.put("money", money);
                    RefundRequestModel model = (RefundRequestModel) presenter.model;
                    RequestHelper.request(model.activity, true, true, ApiClient.getApi().aliPay(params), new AlipayRequestCallback(model));
                }
                break;
        }
    }

    @OnClick({R.id.tv_recharge_20, R.id.tv_recharge_50, R.id.tv_recharge_100, R.id.tv_recharge_150})
    public void clickRechargeNum(View v) {

        // Every option is cleared before the switch marks the tapped one, so after a tap exactly
        // one amount is checked.
        tv_recharge_20.setChecked(false);
        tv_recharge_50.setChecked(false);
        tv_recharge_100.setChecked(false);
        tv_recharge_150.setChecked(false);

        switch (v.getId()) {

            case R.id.tv_recharge_20:
                tv_recharge_20.setChecked(true);
                break;
            case R.id.tv_recharge_50:
                tv_recharge_50.setChecked(true);
                break;
            case R.id.tv_recharge_100:
                tv_recharge_100.setChecked(true);
                break;
            case R.id.tv_recharge_150:
                tv_recharge_150.setChecked(true);
                break;
        }
    }

    @OnClick({R.id.tv_pay_type_wechat, R.id.tv_pay_type_ali})
    public void clickRechargeType(View v) {

        // Works the same way as the amount options. INVISIBLE hides the unchosen image but keeps
        // its layout space.
        iv_check_wechat.setVisibility(View.INVISIBLE);
        iv_check_alipay.setVisibility(View.INVISIBLE);
        switch (v.getId()) {

            case R.id.tv_pay_type_wechat:
                iv_check_wechat.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_pay_type_ali:
                iv_check_alipay.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Subscribe
    public void eventBusReceive(EventMessage msg) {

        int tag = msg.tag;

        // Only tag 1 does anything. It sends a recharge request with empty params; all other tags
        // are ignored.
        switch (tag) {

            case 1:
                requestRecharge(new RequestParams());
                break;

            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void start6(Activity ac) {
        Intent intent = new Intent(ac, RechargeForSpeedChargeAc.class);
        // The caller gets this screen's result in its onActivityResult under request code 10001.
        ac.startActivityForResult(intent, 10001);
    }

    /**
     * Errors are ignored, and the user sees nothing.
     */
    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onPayChannels(ArrayList<PayChannel> payChannelses) {

    }

    @Override
    public void onWxPayInfo(WxPayInfo wxPayInfo) {

        // A new API instance is created on every callback. Most request fields are copied from the
        // server's wxPayInfo, while packageValue and extData are fixed strings.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);

        PayReq request = new PayReq();

        request.appId = wxPayInfo.appId;
        request.partnerId = wxPayInfo.partnerId;
        request.prepayId = wxPayInfo.prepayId;
        request.nonceStr = wxPayInfo.nonceStr;
        request.timeStamp = wxPayInfo.timeStamp;
        request.packageValue = "Sign=WXPay";
        request.sign = wxPayInfo.sign;
        request.extData = "app data";

        // If WeChat is not installed, the user gets a toast and no payment request is sent.
        if (msgApi.isWXAppInstalled()) {
            msgApi.sendReq(request);
        } else {
            ToastUtil.show(this, "请下载安装微信后再试");
        }

    }

    @Override
    public void onRefundCheckInfo(RefundCheckInfo refundCheckInfo) {

    }

    @Override
    public void onBillInfo(BillInfo billInfo) {

    }

    @SuppressLint("WrongThread")
    @Override
    public void onAlipayInfo(AlipayInfo info) {

        // Each callback starts a new thread, and nothing here keeps a reference to it or waits for
        // it.
        Runnable payRunnable = new AlipayPayRunnable(this, info);
        // 异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @SuppressLint("WrongThread")
    @Override
    public void onPayResult(PayResult payResult) {

    }

    /**
     * 充值请求
     */
    public void requestRecharge(final RequestParams params) {
        // The request goes to the recharge endpoint, and RechargeCallback, which holds this
        // activity, handles the response.
        RequestHelper.request(this, true, true, ApiClient.getApi().recharge(params), new RechargeCallback(this));
    }
}
