/*
 * Shows a coupon or activity page and lets the user pay the activity's recharge amount. initViews
 * reads the CouponsItemBean that startAc passed in, builds the WebView and pay-method dialog, and
 * starts two requests. The coupon detail fills couponDetail and the page; the pay channels fill
 * the dialog. A tap on tv_rechange after login opens the dialog, and the chosen channel goes
 * through toPay to a server order and then to the matching payment SDK. Results come back by three
 * routes: the Alipay thread, an EventBus message with tag 1, and onActivityResult for cloudpay.
 */
package com.valvavia.ds.promotion.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseWebAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.my.coupon.activity.MyCouponLitAc;
import com.valvavia.ds.my.wallet.bean.ResPayTypeBean;
import com.valvavia.ds.my.wallet.bean.ResRechargeOrderMsgBean;
import com.valvavia.ds.my.wallet.util.AliPayResult;
import com.valvavia.ds.promotion.bean.CouponsDetailBean;
import com.valvavia.ds.promotion.bean.CouponsItemBean;
import com.valvavia.ds.station.charge.bean.ReqToPayBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.DialogForSelectPayMeth;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coupon or activity detail: the coupon's page in a WebView and, for a recharge activity
 * (activityType 1), a button that pays the activity's recharge amount.
 */
public class CouponDetailAc extends BaseWebAc {
    /**
     * Created in code, not taken from the layout, so onDestroy must detach and destroy it by hand.
     */
    public WebView webView;
    public DialogForSelectPayMeth payDialog;
    public CouponsItemBean couponInfo = null;
    /**
     * Null until the detail request succeeds. click checks it before opening the dialog, which is
     * the only way into toPay. buildRechargeParams and openMyCoupons read it without a check.
     */
    public CouponsDetailBean couponDetail = null;
    @BindView(R.id.tv_rechange)
    public TextView tv_rechange;
    @BindView(R.id.fl_webparent)
    public FrameLayout fl_webparent;

    public void initViews() {
        Intent intent = getIntent();
        if (null != intent.getExtras()) {
            couponInfo = (CouponsItemBean) intent.getSerializableExtra("data");
        }
        if (null == couponInfo) {//出问题了
            finish();
        } else {
            // Only activityType 1 shows the recharge button; 2, any other value and null all hide
            // it.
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
        // LOAD_NO_CACHE always fetches the page from the network, so an edited coupon page appears
        // on the next open.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setJavaScriptEnabled(true);//是否支持JavaScript
        webSettings.setUseWideViewPort(false);
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath(); //设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(dir);
        webSettings.setGeolocationEnabled(true);
        // Links in the page open the coupon, station or browser they name.
        wb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                parseWebViewH5LinkUrl(view, url);
                // Returning true means the WebView itself never follows a clicked link; the
                // inherited parseWebViewH5LinkUrl decides what happens.
                return true;
            }
        });
        // -1 is MATCH_PARENT for both width and height, so the page fills fl_webparent.
        fl_webparent.addView(wb, -1, -1);
        // The dialog is built once. Its callback passes the chosen channel to toPay.
        if (null == payDialog) {
            payDialog = new DialogForSelectPayMeth(this);
            payDialog.setSelectCallBack(new DialogForSelectPayMeth.DialogForSelectPayMethCallBack() {
                @Override
                public void selectCallBack(ResPayTypeBean payTypeBean) {
                    toPay(payTypeBean);
                }
            });
        }
        // Registered here and unregistered in onDestroy, so receveWxPay can fire at any time while
        // the activity exists, even with another screen in front.
        EventBus.getDefault().register(this);
        // The two requests run independently and may finish in either order. The recharge button
        // does nothing until the detail has arrived.
        loadCouponDetail();
        loadPayChannels();
    }

    public void loadCouponDetail() {
        // couponInfo can be null here, because initViews calls finish without returning. couponId
        // then stays null and no activityType is sent.
        Integer couponId = null;
        if (couponInfo != null && couponInfo.couponId != null) {
            couponId = couponInfo.couponId;
        }
        ParamsMap params = new ParamsMap();
        if (null != couponInfo) {
            if (null != couponInfo.activityType) {
                params.put("activityType", couponInfo.activityType);
            }
        }
        ApiUtil.req(this, true, NetWorkManager.getRequest().getCouponsDetail(couponId, params), new ApiUtil.CallBack<CouponsDetailBean>() {
            @Override
            public void success(CouponsDetailBean response) {
                couponDetail = response;
                // couponsUrl is a page address when it starts with http, otherwise the page's HTML.
                String url = response.couponsUrl == null ? "" : response.couponsUrl;
                // startsWith("http") also matches https. A null or empty couponsUrl loads an empty
                // HTML document.
                if (url.startsWith("http")) {
                    webView.loadUrl(url);
                } else {
                    // With a null base URL the document's origin is about:blank, so relative links
                    // and images in the HTML have nothing to resolve against.
                    webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                }
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    public void loadPayChannels() {
        ApiUtil.req(this, false, NetWorkManager.getRequest().getPayType(), new ApiUtil.CallBack<ArrayList<ResPayTypeBean>>() {
            @Override
            public void success(ArrayList<ResPayTypeBean> list) {
                payDialog.setPayType(list);
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }


    //点击的充值按钮，这里判断条件应该是：优惠券详情里要包含对应的充值优惠券
    public void showRechargeDialog() {
        // With null rechargeMoney the tap opens nothing.
        if (couponDetail.rechargeMoney != null) {
            payDialog.show();
        }
    }

    public ReqToPayBean buildRechargeParams() {
        ReqToPayBean params = new ReqToPayBean();
        // couponId ties the order to this activity, and money is the amount the activity fixes, so
        // the user never types an amount.
        params.couponId = couponInfo.couponId;
        params.money = couponDetail.rechargeMoney;
        // The activity's amount goes into the wallet, as a wallet recharge (type 0) does.
        params.rechargeType = 0;
        return params;
    }

    public void toPay(ResPayTypeBean payType) {
        ReqToPayBean params = buildRechargeParams();
        // The channel's dict id goes into the order, and the same id picks the SDK once the order
        // exists.
        params.payChannel = payType.payTypeDict.id;
        ApiUtil.req(this, NetWorkManager.getRequest().postPayOrder(params.getMap()), new ApiUtil.CallBack<ResRechargeOrderMsgBean>() {
            @Override
            public void success(ResRechargeOrderMsgBean payInfo) {
                // Any channel other than these three creates the server order but starts no
                // payment.
                switch (payType.payTypeDict.id) {
                    case "alipay":
                        onAlipay(payInfo);
                        break;
                    case "wechat":
                        onWxPay(payInfo);
                        break;
                    case "cloudpay":
                        // cloudpay needs a transaction number tn. Without one, nothing starts and
                        // no message appears.
                        if (!TextUtils.isEmpty(payInfo.tn)) {
                            startUnionPay(CouponDetailAc.this, payInfo.tn, "00");
                        }
                        break;
                }
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    public void openMyCoupons() {
        // "1" is the only couponFrom value that opens the coupon list. The literal-first equals
        // makes a null couponFrom do nothing.
        if ("1".equals(couponDetail.couponFrom))
            MyCouponLitAc.startAc(this);
    }

    @OnClick({R.id.tv_rechange})
    public void click(View v) {
        int vID = v.getId();
        switch (vID) {
            case R.id.tv_rechange:
                // Stops here when isLogin reports that the user is not logged in.
                if (!XqcApplication.isLogin(this, true)) return;
                // The dialog needs attendDict id "0". couponDetail is checked first because the
                // detail may not have arrived yet, or its request may have failed.
                if (couponDetail != null && "0".equals(couponDetail.attendDict.id)) {
                    showRechargeDialog();
                }
                break;
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        if (data == null) {
            // A null Intent carries no pay_result, so no toast is shown.
            return;
        }

        String str = data.getExtras().getString("pay_result");
        // The comparison ignores case. A string other than the three handled falls through every
        // branch with no message.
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
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("支付成功！");
            // Closes the detail screen after a reported success, as the Alipay path does.
            finish();

        } else if (str.equalsIgnoreCase("fail")) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("支付失败！");
        } else if (str.equalsIgnoreCase("cancel")) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("用户取消了支付");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_ac_activity_detail);
        // initViews runs after setContentView because it uses tv_rechange and fl_webparent, which
        // come from this layout.
        initViews();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The WebView is detached and cleared before destroy, so no destroyed view stays in the
        // hierarchy.
        fl_webparent.removeView(webView);
        webView.removeAllViews();//调用destroy()方法之前必须调用
        webView.destroy();
    }

    @Subscribe
    public void receveWxPay(EventBusBean message) {
        // Any EventBusBean with tag 1 closes this screen, whoever posted it; other tags are
        // ignored. openMyCoupons can still start MyCouponLitAc after finish, since finish only
        // schedules the close.
        if (message.tag == 1) {
            finish();
            openMyCoupons();
        }
    }

    public void onWxPay(ResRechargeOrderMsgBean payInfo) {
        // No app id is given to createWXAPI; the PayReq below carries the appId from the server
        // order.
        IWXAPI api = WXAPIFactory.createWXAPI(CouponDetailAc.this, null);
        PayReq request = new PayReq();
        request.appId = payInfo.appId;
        request.partnerId = payInfo.partnerId;
        request.prepayId = payInfo.prepayId;
        request.nonceStr = payInfo.nonceStr;
        request.timeStamp = payInfo.timeStamp;
        // packageValue is a fixed literal. Every other signed field is taken unchanged from the
        // server order that produced sign.
        request.packageValue = "Sign=WXPay";
        request.sign = payInfo.sign;
        request.extData = "app data";
        if (api.isWXAppInstalled()) {
            api.sendReq(request);
        } else {
            DialogUtilForOneButton.showToast(CouponDetailAc.this, "请下载安装微信后再试");
        }
    }

    public void onAlipay(ResRechargeOrderMsgBean payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread.
                // true asks the SDK to show its loading indicator.
                Map<String, String> result = new PayTask(CouponDetailAc.this).payV2(payInfo.signedParams, true);
                if (TextUtils.equals(new AliPayResult(result).getResultStatus(), "9000")) {
                    // finish must run on the UI thread. Any status other than "9000" leaves the
                    // screen open.
                    runOnUiThread(() -> finish());
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // openMyCoupons runs at once, while the payment thread is still running, not after its
        // result.
        openMyCoupons();
    }

    /**
     * @param pServerModel 银联支付服务类型
     */
    public void startUnionPay(Activity pCurActivity, String pTn, String pServerModel) {
        // The result of startPay comes back through onActivityResult as the pay_result extra.
        UPPayAssistEx.startPay(pCurActivity, null, null, pTn, pServerModel);
    }

    public static void startAc(Activity act, CouponsItemBean info) {
        Intent i = new Intent(act, CouponDetailAc.class);
        // Sent as a Serializable extra under "data", the key initViews reads, so CouponsItemBean
        // must stay Serializable.
        i.putExtra("data", info);
        act.startActivity(i);
    }
}
