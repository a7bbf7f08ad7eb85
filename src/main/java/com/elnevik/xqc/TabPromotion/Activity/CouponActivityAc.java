package com.elnevik.xqc.TabPromotion.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseWebAc;
import com.elnevik.xqc.TabMy.ModuleCoupon.Activity.MyCouponLitAc;
import com.elnevik.xqc.XqcApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import app.common.support.tool.request.RequestHelper;
import app.main.core.data.event.CouponRouteData;
import app.main.core.data.event.EventMessage;
import app.main.core.feature.pay.bean.AlipayInfo;
import app.main.core.feature.pay.bean.BillInfo;
import app.main.core.feature.pay.bean.PayChannel;
import app.main.core.feature.pay.bean.PayResult;
import app.main.core.feature.pay.bean.RefundCheckInfo;
import app.main.core.feature.pay.bean.WxPayInfo;
import app.main.core.feature.pay.presenter.RechargePresenter;
import app.main.core.feature.pay.view.PayResultListener;
import app.main.core.promotion.helper.CouponWebViewClient;
import app.main.core.promotion.helper.PayDialogCallback;
import app.main.core.promotion.helper.CouponDetailCallback;
import app.main.core.promotion.helper.PayRunnable;
import app.main.core.promotion.helper.RechargeDialogListener;
import app.main.core.promotion.bean.ActivityInfo;
import app.main.core.promotion.bean.CouponDetail;
import app.main.core.util.net.ApiClient;
import app.main.core.util.net.param.RequestParams;
import app.main.core.util.ui.toast.ToastUtil;
import app.main.core.util.widget.MessageHelper;
import app.main.core.util.widget.RechargeDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponActivityAc extends BaseWebAc implements PayResultListener {
    public WebView webView;
    public RechargeDialog payDialog;
    public ActivityInfo couponInfo = null;
    public CouponDetail couponDetail = null;
    public CouponRouteData routeData;
    @BindView(R.id.tv_rechange)
    public TextView tv_rechange;
    @BindView(R.id.fl_webparent)
    public FrameLayout fl_webparent;
    public RechargePresenter presenter = new RechargePresenter(this, this);

    public static RechargePresenter getPresenter(CouponActivityAc ac) {
        return ac.presenter;
    }

    public void validateParams() {
        if (null == routeData) return;
        if (null == routeData.dataMap) return;
        LinkedHashMap<String, String> params = routeData.dataMap;
        if (null != params) {
            try {
                if (params.containsKey("couponId"))
                    Integer.valueOf(Integer.parseInt(routeData.dataMap.get("couponId")));
                if (params.containsKey("activityType"))
                    Integer.valueOf(Integer.parseInt(routeData.dataMap.get("activityType")));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public void initViews() {
        Intent intent = getIntent();
        if (null != intent.getExtras()) {
            couponInfo = (ActivityInfo) intent.getSerializableExtra("data");
        }
        if (null == couponInfo) {//出问题了
            finish();
        } else {
            if (null != couponInfo.activityType && couponInfo.activityType == 1) {
                tv_rechange.setVisibility(View.VISIBLE);
            } else if (null != couponInfo.activityType && couponInfo.activityType == 2) {
                tv_rechange.setVisibility(View.GONE);
            } else {
                tv_rechange.setVisibility(View.GONE);
            }
        }
        webView = new WebView(this);
        WebView wb = webView;
        WebSettings webSettings = wb.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setJavaScriptEnabled(true);//是否支持JavaScript
        webSettings.setUseWideViewPort(false);
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath(); //设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(dir);
        webSettings.setGeolocationEnabled(true);
        CouponWebViewClient webviewClient = new CouponWebViewClient(this);
        wb.setWebViewClient(webviewClient);
        fl_webparent.addView(wb, -1, -1);
        if (null == payDialog) {
            payDialog = new RechargeDialog(this);
            payDialog.listener = new PayDialogCallback(this);
        }
        EventBus.getDefault().register(this);
        loadCouponDetail();
        this.presenter.loadPayChannels(new RequestParams());
    }

    public void loadCouponDetail() {
        Integer couponId = null;
        if (couponInfo != null && couponInfo.couponId != null) {
            couponId = couponInfo.couponId;
        }
        RequestParams params = new RequestParams();
        if (null != couponInfo) {
            if (null != couponInfo.activityType) {
                params.put("activityType", couponInfo.activityType);
            }
        }
        RequestHelper.request(this, true, true, ApiClient.getService().requestActivityDetail(couponId, params),
                new CouponDetailCallback(this));
    }


    //点击的充值按钮，这里判断条件应该是：优惠券详情里要包含对应的充值优惠券
 public void showRechargeDialog() {
 if (couponDetail.couponRules != null && couponDetail.rechargMoney != null) {
 if (payDialog == null) {
 payDialog = new RechargeDialog(this);
 payDialog.listener = new RechargeDialogListener(this);
 }
 payDialog.show();
 }
 }

    public RequestParams buildRechargeParams() {
        RequestParams params = new RequestParams();
        params.put("couponId", couponInfo.couponId);
        params.put("money", couponDetail.rechargMoney);
        return params;
    }

    public void openMyCoupons() {
        if ("1".equals(couponDetail.couponFrom))
            MyCouponLitAc.start(this);
    }

    @OnClick({R.id.tv_rechange})
    public void click(View v) {
        int vID = v.getId();
        switch (vID) {
            case R.id.tv_rechange:
                if (!XqcApplication.checkLogin(this, true)) return;
                if ("0".equals(couponDetail.attendDict.id)) {
                    showRechargeDialog();
                }
                break;
        }


    }

    @Override
    public void onPayChannels(ArrayList<PayChannel> list) {
        payDialog.setPayChannels(list);
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onPayResult(PayResult payResult) {

    }

    @Override
    public void onRefundCheck(RefundCheckInfo refundCheckInfo) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        if (data == null) {
            return;
        }

        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    resultJson.getString("sign");
                    resultJson.getString("data");
                } catch (JSONException e) {
                }
            }
            ToastUtil.show("支付成功！");
            EventBus.getDefault().post(new EventMessage(14));
            finish();

        } else if (str.equalsIgnoreCase("fail")) {
            ToastUtil.show("支付失败！");
        } else if (str.equalsIgnoreCase("cancel")) {
            ToastUtil.show("用户取消了支付");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_ac_activity_detail);
        validateParams();
        initViews();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        fl_webparent.removeView(webView);
        webView.removeAllViews();//调用destroy()方法之前必须调用
        webView.destroy();
    }

    @Subscribe
    public void receveWxPay(EventMessage message) {
        if (message.tag == 1) {
            finish();
            openMyCoupons();
        }
    }

    @Override
    public void onWxPay(WxPayInfo payInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(CouponActivityAc.this, null);
        PayReq request = new PayReq();
        request.appId = payInfo.appId;
        request.partnerId = payInfo.partnerId;
        request.prepayId = payInfo.prepayId;
        request.nonceStr = payInfo.nonceStr;
        request.timeStamp = payInfo.timeStamp;
        request.packageValue = "Sign=WXPay";
        request.sign = payInfo.sign;
        request.extData = "app data";
        if (api.isWXAppInstalled()) {
            api.sendReq(request);
        } else {
            MessageHelper.show(CouponActivityAc.this, "请下载安装微信后再试");
        }
    }

    @Override
    public void onAlipay(AlipayInfo payInfo) {
        PayRunnable payRunnable = new PayRunnable(this, payInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        openMyCoupons();
    }

    @Override
    public void onUnionPay(BillInfo billInfo) {
        startUnionPay(this, billInfo.tn, "00");
    }

    /**
     * @param pServerModel 银联支付服务类型
     */
    public void startUnionPay(Activity pCurActivity, String pTn, String pServerModel) {
        UPPayAssistEx.startPay(pCurActivity, null, null, pTn, pServerModel);
    }

    public static void start3(Activity act, ActivityInfo info) {
        Intent i = new Intent(act, CouponActivityAc.class);
        i.putExtra("data", info);
        act.startActivity(i);
    }
}
