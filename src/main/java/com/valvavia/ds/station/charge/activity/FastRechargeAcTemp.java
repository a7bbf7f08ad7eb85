/*
 * Lets the user pick a recharge amount and payment channel, creates a recharge order on the
 * server, hands it to the chosen channel's payment SDK, and returns an updated startChargeBean
 * once the server confirms the payment. The amount is set by the checkbox listeners, the channel
 * by the pay-type rows, and rechargeType by the button; netToPay then posts all three from the
 * shared payBean. Completion reaches eventBusReceive as an EventBusBean with tag 1, posted from
 * the alipay worker thread or from onActivityResult. eventBusReceive then re-queries the pay
 * result every 2 seconds until it carries an id. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.valvavia.ds.station.charge.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.base.bean.UtilDicBean;
import com.valvavia.ds.databinding.RechargeForSpeedChargeAcBinding;
import com.valvavia.ds.my.wallet.bean.ResPayResultBean;
import com.valvavia.ds.my.wallet.bean.ResPayTypeBean;
import com.valvavia.ds.my.wallet.bean.ResRechargeOrderMsgBean;
import com.valvavia.ds.my.wallet.util.AliPayResult;
import com.valvavia.ds.station.charge.bean.ReqStartChargeBean;
import com.valvavia.ds.station.charge.bean.ReqToPayBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.CheckBoxForRecharge;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class FastRechargeAcTemp extends BaseAc {
    private RechargeForSpeedChargeAcBinding binding;
    private ReqStartChargeBean startChargeBean;//启动充电需要的bean
    /**
     * Set in netToPay's success callback before any payment starts; eventBusReceive reads its
     * rechargeId to query the payment result.
     */
    private ResRechargeOrderMsgBean resRechargeOrderInfoBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes first so a tag-1 event posted later in this screen's life reaches
        // eventBusReceive.
        EventBus.getDefault().register(this);
        startChargeBean = (ReqStartChargeBean) getIntent().getExtras().get("startChargeBean");//获取启动充电需要的bean

        binding = RechargeForSpeedChargeAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());//设置页面
        // payBean is an instance field initialised at construction, so the listeners and default
        // selection here can already write into it.
        updateView();//更新页面
        netToGetPayType();
    }

    private void updateView() {
        // A fallback bean lets eventBusReceive set chargePayWay and payId even when the caller
        // passed none.
        if (startChargeBean == null){
            startChargeBean = new ReqStartChargeBean();
        }
        binding.includeTitle.tvCenter.setText("快捷充值");//设置页面标题
        // The four amount checkboxes act as one radio group: when a box becomes checked its
        // listener unchecks the other three and writes that amount into payBean.money.
        binding.tvRecharge20.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (isChecked) {
                    binding.tvRecharge50.setChecked(false);
                    binding.tvRecharge100.setChecked(false);
                    binding.tvRecharge150.setChecked(false);
                    payBean.money = 20.00d;
                }
            }
        });
        binding.tvRecharge50.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (isChecked) {
                    binding.tvRecharge20.setChecked(false);
                    binding.tvRecharge100.setChecked(false);
                    binding.tvRecharge150.setChecked(false);
                    payBean.money = 50.00d;
                }
            }
        });
        binding.tvRecharge100.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (isChecked) {
                    binding.tvRecharge20.setChecked(false);
                    binding.tvRecharge50.setChecked(false);
                    binding.tvRecharge150.setChecked(false);
                    payBean.money = 100.00d;
                }
            }
        });
        binding.tvRecharge150.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (isChecked) {
                    binding.tvRecharge20.setChecked(false);
                    binding.tvRecharge50.setChecked(false);
                    binding.tvRecharge100.setChecked(false);
                    payBean.money = 150.00d;
                }
            }
        });
        // On a fresh payBean money is still null, so the 50 option is selected by default through
        // a simulated click that runs its listener.
        if (payBean.money == null || payBean.money == 0.0d){
            binding.tvRecharge50.performClick();
        }
        binding.btStartCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rechargeType 1 is sent with the order and later reused as queryType when polling
                // the result.
                payBean.rechargeType = 1;
                netToPay();
            }
        });
    }

    /**
     * Shared request state: money, payChannel and rechargeType are filled in by the UI before
     * netToPay sends getMap().
     */
    ReqToPayBean payBean = new ReqToPayBean();
    /**
     * 立即充电请求支付，支付成功后返回调用界面
     */
    private void netToPay() {
        // The response carries the channel-specific fields: signedParams for alipay, the
        // appId/prepayId/sign set for wechat, and tn for cloudpay.
        ApiUtil.req(this, NetWorkManager.getRequest().postPayOrder(payBean.getMap()), new ApiUtil.CallBack<ResRechargeOrderMsgBean>() {
            @Override
            public void success(ResRechargeOrderMsgBean response) {
                resRechargeOrderInfoBean = response;
                // payChannel is set to the first listed channel when the rows are built in
                // onCreate, so it already has a value by the time the button can be pressed.
                switch (payBean.payChannel){
                    case "alipay":
                        // payV2 blocks until the payment UI returns, so it runs on a new thread;
                        // only a success status posts the tag-1 event, back on the UI thread.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                //支付宝支付
                                String orderInfo = response.signedParams;
                                PayTask alipay = new PayTask(FastRechargeAcTemp.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);

                                AliPayResult payResult = new AliPayResult(result);
                                String resultInfo = payResult.getResultStatus();
                                // 判断resultStatus 为9000则代表支付成功
                                if (TextUtils.equals(resultInfo, "9000")) {
                                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                                    //支付宝的结果处理
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The event only triggers the server query in
                                            // eventBusReceive; the server answer decides whether
                                            // charging can start.
                                            EventBus.getDefault().post(new EventBusBean(1));
                                        }
                                    });
                                }
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        break;
                    case "wechat":
                        //微信支付
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(FastRechargeAcTemp.this, null);
                        PayReq requestWX = new PayReq();
                        requestWX.appId = response.appId;
                        requestWX.partnerId = response.partnerId;
                        requestWX.prepayId = response.prepayId;
                        requestWX.nonceStr = response.nonceStr;
                        requestWX.timeStamp = response.timeStamp;
                        // The package value is the fixed string this payment request expects; all
                        // other fields come from the server response.
                        requestWX.packageValue = "Sign=WXPay";
                        requestWX.sign = response.sign;
                        requestWX.extData = "app data"; // optional
                        if (msgApi.isWXAppInstalled()) {
                            msgApi.sendReq(requestWX);
                        } else {
                            DialogUtilForOneButton.showToast(FastRechargeAcTemp.this,"请下载安装微信后在再试");
                        }
                        break;
                    // The list built in netToGetPayType offers only alipay and wechat, so this
                    // branch runs only if payChannel holds cloudpay.
                    case "cloudpay":
                        if (response != null && !TextUtils.isEmpty(response.tn)) {
                            // The payment result for this channel comes back through
                            // onActivityResult.
                            UPPayAssistEx.startPay(FastRechargeAcTemp.this, null, null, response.tn, "00");//启动银联支付
                        }
                        break;
                    default:

                        break;
                }
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    /**
     * Handles the pay_result extra, which the comment below says is success, fail or cancel; other
     * values, or a null data Intent, do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            // 支付成功后，extra中如果存在result_data，取出校验
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");


                // JSON errors are ignored, so the toast and event below run even when result_data
                // cannot be parsed.
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    verify(dataOrg, sign, "00");
                } catch (JSONException e) {
                }
            }
            ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("支付成功！");
            // Posts the same tag-1 event as the alipay path, so both channels share the server
            // check in eventBusReceive.
            EventBus.getDefault().post(new EventBusBean(1));
        } else if (str.equalsIgnoreCase("fail")) {
            ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("支付失败！");
        } else if (str.equalsIgnoreCase("cancel")) {
            ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("用户取消了支付");
        }
    }

    //银联相关
    private boolean verify(String msg, String sign64, String mode) {
        return true;
    }

    /**
     * 加载支付方式数据
     */
    private void netToGetPayType() {
        // The channel list is built locally with no coupon text; its order decides which channel
        // is preselected.
        final List<ResPayTypeBean> list = new ArrayList<>();
        list.add(new ResPayTypeBean(null, new UtilDicBean("alipay","支付宝")));
        list.add(new ResPayTypeBean(null,new UtilDicBean("wechat","微信")));
        for (int i = 0; i < list.size(); i++) {
            final ResPayTypeBean bean = list.get(i);
            View v = View.inflate(this, R.layout.paytype_list_item,null);
            ImageView ivPayType = (ImageView) v.findViewById(R.id.iv_pay_type);
            TextView tvPayType = (TextView) v.findViewById(R.id.tv_pay_type);
            TextView tvPayTypeCoupon = (TextView) v.findViewById(R.id.tv_pay_type_coupon);
            ImageView ivCheck = (ImageView) v.findViewById(R.id.iv_check);
            // The icon is picked by the channel id, and any unrecognised id falls back to a
            // generic prompt icon.
            if ("alipay".equals(bean.payTypeDict.id)){
                ivPayType.setImageResource(R.mipmap.ico_alipay);
            } else if ("wechat".equals(bean.payTypeDict.id)){
                ivPayType.setImageResource(R.mipmap.ico_wechat);
            } else if ("cloudpay".equals(bean.payTypeDict.id)){
                ivPayType.setImageResource(R.mipmap.ic_yunpay);
            } else {
                ivPayType.setImageResource(R.mipmap.feedback_ico_prompt);
            }
            tvPayType.setText(bean.payTypeDict.desc);
            if (!TextUtils.isEmpty(bean.couponDesc)){
                tvPayTypeCoupon.setText(bean.couponDesc);
            } else {
                tvPayTypeCoupon.setText("");
            }
            // The first row is preselected both visually and in payBean, so a payment can be
            // started without touching the list.
            if (i == 0){
                payBean.payChannel = bean.payTypeDict.id;
                ivCheck.setVisibility(View.VISIBLE);
            }
            // The click handler treats a row's child index in llPayType as its list index; rows
            // are appended in list order, so the clicked row is the only one whose check mark is
            // shown.
            final int finalI = i;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < binding.llPayType.getChildCount(); i++) {
                        if (finalI == i){
                            payBean.payChannel = list.get(finalI).payTypeDict.id;
                            binding.llPayType.getChildAt(i).findViewById(R.id.iv_check).setVisibility(View.VISIBLE);
                        } else {
                            binding.llPayType.getChildAt(i).findViewById(R.id.iv_check).setVisibility(View.INVISIBLE);
                        }

                    }
                }
            });
            binding.llPayType.addView(v);
        }
    }
    /**
     * Runs on the posting thread, which for every post in this class is the UI thread, so it can
     * touch views and call finish.
     */
    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        if (eventBean.tag == 1){
            ParamsMap map = new ParamsMap();
            map.put("payChannel",payBean.payChannel);
            // queryType and rechargeId together identify the recharge created by netToPay.
            map.put("queryType",payBean.rechargeType);
            map.put("rechargeId",resRechargeOrderInfoBean.rechargeId);
            ApiUtil.req(this, NetWorkManager.getRequest().getPayResult(map), new ApiUtil.CallBack<ResPayResultBean>() {
                @Override
                public void success(ResPayResultBean response) {
                    // A missing response or id means the payment is not yet confirmed; the same
                    // event is reposted after 2000 ms, so this repeats until an id is returned.
                    if (response == null || response.id == null){
                        binding.btStartCharge.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new EventBusBean(1));
                            }
                        },2000);
                        return;
                    }
                    // chargePayWay 2 with payId marks the charge as paid by this recharge;
                    // ChargeStartingAc keeps a non-null way rather than defaulting it to 1.
                    startChargeBean.chargePayWay = 2;//设置充电支付方式与支付单id
                    startChargeBean.payId = response.id;
                    Intent i = new Intent();
                    i.putExtra("startChargeBean",startChargeBean);
                    // The updated bean goes back to the caller in the result Intent under the same
                    // key it arrived with.
                    setResult(Activity.RESULT_OK,i);
                    finish();
                }

                @Override
                public void unSuccess(ApiException ex) {
                }
            });
        }
    }
    /**
     * 页面跳转方法
     * @param activity - activity
     * @param startChargeBean - 充值需要发送的bean
     * @param reqCode - startActivityForResult，回调参数
     */
    public static void startAc(Activity activity, ReqStartChargeBean startChargeBean, Integer reqCode) {
        Intent intent = new Intent(activity, FastRechargeAcTemp.class);
        intent.putExtra("startChargeBean", startChargeBean);
        // reqCode is the request code the caller receives back with the updated startChargeBean.
        activity.startActivityForResult(intent,reqCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from delivering further tag-1 events to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
