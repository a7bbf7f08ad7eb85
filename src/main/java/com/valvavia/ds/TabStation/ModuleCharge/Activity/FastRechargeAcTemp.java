/*
 * Lets the user pick a top-up amount and a payment channel, creates a recharge order on the server
 * and hands it to the chosen payment SDK. Once the server confirms payment, it returns the updated
 * startChargeBean. updateView wires four mutually exclusive amount buttons into payBean.money and
 * the start button into netToPay, and netToGetPayType builds the channel rows and sets
 * payBean.payChannel. The end of a payment, from the PayTask thread or the UPPay result in
 * onActivityResult, is signalled by posting an EventBusBean with tag 1. eventBusReceive turns that
 * event into a getPayResult query, repeated every 2 seconds until an id comes back; the activity
 * listens on EventBus from onCreate until onDestroy.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.Base.Bean.UtilDicBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResPayResultBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResPayTypeBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResRechargeOrderMsgBean;
import com.valvavia.ds.TabMy.ModuleWallet.Util.AliPayResult;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ReqStartChargeBean;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ReqToPayBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.CheckBoxForRecharge;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForOneButton;
import com.valvavia.ds.databinding.RechargeForSpeedChargeAcBinding;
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

/**
 * 快速充值
 */
public class FastRechargeAcTemp extends BaseAc {

    private RechargeForSpeedChargeAcBinding binding;

    private ReqStartChargeBean startChargeBean;

    /**
     * This is the request body for postPayOrder. The amount buttons fill money, the channel rows
     * fill payChannel and the start button fills rechargeType, and eventBusReceive reads it again
     * for the result query.
     */
    ReqToPayBean payBean = new ReqToPayBean();

    /**
     * This holds the order returned by postPayOrder. eventBusReceive reads its rechargeId, so a
     * tag-1 event is only meaningful after netToPay has succeeded.
     */
    private ResRechargeOrderMsgBean resRechargeOrderInfoBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration comes before any view setup, so tag-1 events posted by the payment
        // callbacks reach eventBusReceive. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        startChargeBean = (ReqStartChargeBean) this.getIntent().getExtras().get("startChargeBean");

        binding = RechargeForSpeedChargeAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both the default amount and the default channel are in place before the user can press
        // start.
        updateView();

        netToGetPayType();
    }

    private void updateView() {
        // When the caller passed no bean a fresh one is created, so the success path in
        // eventBusReceive can write chargePayWay and payId into it.
        if (startChargeBean == null) {
            startChargeBean = new ReqStartChargeBean();
        }

        binding.includeTitle.tvCenter.setText("快捷充值");

        // Each amount button unchecks the other three and writes its own value, so only one amount
        // stays selected. An unchecked callback leaves payBean.money at its last value.
        binding.tvRecharge20.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (isChecked) {
                    binding.tvRecharge50.setChecked(false);
                    binding.tvRecharge100.setChecked(false);
                    binding.tvRecharge150.setChecked(false);

                    payBean.money = 20.0;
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

                    payBean.money = 50.0;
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

                    payBean.money = 100.0;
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

                    payBean.money = 150.0;
                }
             }
            });
            // On first display money is unset, so a click is performed on the 50 button to select
            // a default amount through its listener.
            if (payBean.money == null || payBean.money == 0) {
                binding.tvRecharge50.performClick();
            }

            binding.btStartCharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same rechargeType is reused later as queryType when the payment result
                    // is queried.
                    payBean.rechargeType = 1; //快速充值

                    netToPay();
                }
            });
    }

    /**
     * 支付
     */
    private void netToPay() {
        // Creates the recharge order from payBean's map, then routes the response by the channel
        // that was selected when start was pressed.
        ApiUtil.req(this, NetWorkManager.getRequest().postPayOrder(payBean.getMap()), new ApiUtil.CallBack<ResRechargeOrderMsgBean>() {

            @Override
            public void success(ResRechargeOrderMsgBean response) {
                // The response is stored before dispatching, so eventBusReceive can read
                // rechargeId when the payment-finished event arrives.
                resRechargeOrderInfoBean = response;
                switch (payBean.payChannel) {
                    case "alipay":
                        // payV2 returns only after the payment UI finishes, so it runs on its own
                        // thread, and the event is posted back on the UI thread.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(FastRechargeAcTemp.this);

                                String signedParams = response.signedParams;
                                Map<String, String> result = alipay.payV2(signedParams, true);//设置为true，可直接获取支付结果。false，需要查一下状态。

                                AliPayResult aliPayResult = new AliPayResult(result);
                                String resultStatus = aliPayResult.getResultStatus();

                                // Only a resultStatus of "9000" posts the tag-1 event. Any other
                                // status ends silently, with no toast and no result query.
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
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
                        // All request fields come from the order response except packageValue and
                        // extData, which are fixed. This branch posts no tag-1 event itself.
                        IWXAPI api = WXAPIFactory.createWXAPI(FastRechargeAcTemp.this, null);

                        PayReq req = new PayReq();
                        req.appId = response.appId;//appid
                        req.partnerId = response.partnerId;//商户号
                        req.prepayId = response.prepayId;//预付款交易会话id
                        req.nonceStr = response.nonceStr;//随机字符串
                        req.timeStamp = response.timeStamp;//时间戳
                        req.packageValue = "Sign=WXPay";
                        req.sign = response.sign;//签名
                        req.extData = "app data"; // optional
                        if (api.isWXAppInstalled()) { //检查是否安装微信
                            api.sendReq(req);
                        } else {
                            DialogUtilForOneButton.showToast(FastRechargeAcTemp.this, "请下载安装微信后在再试");
                        }
                        break;
                    case "cloudpay":
                        // The UPPay control is started only when the order carries a non-empty tn,
                        // and its outcome comes back through onActivityResult.
                        if (response != null) {
                            if (!TextUtils.isEmpty(response.tn)) {

                                //正式环境
                                UPPayAssistEx.startPay(FastRechargeAcTemp.this, null, null, response.tn, "00");
                            }
                        }
                        break;
                }
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }


    /**
     * Handles the result Intent returned by the UPPay control. A null Intent returns early, and
     * only a "success" pay_result posts the tag-1 event that starts result polling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理银联手机支付控件返回的支付结果
        if (data == null) {
            return;
        }
        /*
         * 支付控件返回字符串:success、fail、cancel
         * 		 分别代表支付成功，支付失败，支付取消
         */
        String str = data.getExtras().getString("pay_result");
        // On success, result_data is parsed as JSON when present, and its data and sign fields go
        // to verify. A JSONException is swallowed, so the toast and the event follow either way.
        if (str.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    // 验签结果不影响后续处理，支付结果以后台查询为准
                    verify(dataOrg, sign, "00");
                } catch (JSONException e) {
                }
            }

            ToastUtils.showShort("支付成功！");
            EventBus.getDefault().post(new EventBusBean(1));
        } else if (str.equalsIgnoreCase("fail")) {
            ToastUtils.showShort("支付失败！");
        } else if (str.equalsIgnoreCase("cancel")) {
            ToastUtils.showShort("用户取消了支付");
        }
    }

    /**
     * 获取支付方式
     */
    private void netToGetPayType() {
        // The channel list is built locally with two entries and no coupon text. The loop below
        // still handles any dictionary id and shows a fallback icon for ids it does not know.
        List<ResPayTypeBean> resPayTypeList = new ArrayList<>();

        resPayTypeList.add(new ResPayTypeBean(null, new UtilDicBean("alipay", "支付宝")));
        resPayTypeList.add(new ResPayTypeBean(null, new UtilDicBean("wechat", "微信")));


        for (int i = 0; i < resPayTypeList.size(); i++) {
            ResPayTypeBean bean = resPayTypeList.get(i);
            final View itemView = View.inflate(this, R.layout.paytype_list_item, null);
            ImageView ivPayType = itemView.findViewById(R.id.iv_pay_type);
            TextView tvPayType = itemView.findViewById(R.id.tv_pay_type);
            TextView tvPayTypeCoupon = itemView.findViewById(R.id.tv_pay_type_coupon);
            ImageView ivCheck = itemView.findViewById(R.id.iv_check);

            //  填充自定义的布局
            if ("alipay".equals(bean.payTypeDict.id)) {
                ivPayType.setImageResource(R.mipmap.ico_alipay);
            } else if ("wechat".equals(bean.payTypeDict.id)) {
                ivPayType.setImageResource(R.mipmap.ico_wechat);
            } else if ("cloudpay".equals(bean.payTypeDict.id)) {
                ivPayType.setImageResource(R.mipmap.ic_yunpay);
            } else {
                ivPayType.setImageResource(R.mipmap.feedback_ico_prompt);
            }
            tvPayType.setText(bean.payTypeDict.desc);
            if (!TextUtils.isEmpty(bean.couponDesc)) {
                tvPayTypeCoupon.setText(bean.couponDesc);
            } else {
                tvPayTypeCoupon.setText("");
            }

            // The first row starts selected, so payChannel is "alipay" unless the user taps
            // another row.
            if (i == 0) {
                payBean.payChannel = bean.payTypeDict.id;
                ivCheck.setVisibility(View.VISIBLE);
            }

            // finalI keeps this row's position for the listener. It is compared with child indexes
            // of llPayType, where rows are added in list order.
            int finalI = i;
            itemView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    // Walks every child row, showing the check mark only on the tapped one and
                    // setting payChannel from the list entry at the same position.
                    for (int i = 0; i < binding.llPayType.getChildCount(); i++) {
                        if (finalI == i) {
                            payBean.payChannel = resPayTypeList.get(finalI).payTypeDict.id;
                            binding.llPayType.getChildAt(i).findViewById(R.id.iv_check).setVisibility(View.VISIBLE);
                        } else {
                            binding.llPayType.getChildAt(i).findViewById(R.id.iv_check).setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });

            /* 将子View加入到父容器中 */
            binding.llPayType.addView(itemView);
        }
    }

    /**
     * Each tag-1 event queries getPayResult with the chosen channel, rechargeType as queryType and
     * the stored order's rechargeId.
     */
    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        switch (eventBean.tag) {
            case 1:
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("payChannel", payBean.payChannel);
                paramsMap.put("queryType", payBean.rechargeType);
                paramsMap.put("rechargeId", resRechargeOrderInfoBean.rechargeId);
                ApiUtil.req(this, NetWorkManager.getRequest().getPayResult(paramsMap), new ApiUtil.CallBack<ResPayResultBean>() {

                    @Override
                    public void success(ResPayResultBean response) {
                        // A null response or id means the payment is not yet recorded. The same
                        // event is posted again after 2000 ms, which reruns this query.
                        if (response == null || response.id == null) {
                            binding.btStartCharge.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new EventBusBean(1));
                                }
                            }, 2000);
                        } else {
                            // Writing chargePayWay 2 and the payment id replaces the default of 1
                            // that ChargeStartingAc would apply. The bean goes back to the caller
                            // as startChargeBean under RESULT_OK.
                            startChargeBean.chargePayWay = 2;
                            startChargeBean.payId = response.id;

                            Intent intent = new Intent();
                            intent.putExtra("startChargeBean", startChargeBean);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void unSuccess(ApiException ex) {

                    }
                });
                break;
        }
    }

    /**
     * The caller receives the updated startChargeBean in onActivityResult under reqCode.
     */
    public static void startAc(Activity instance, ReqStartChargeBean startChargeBean, Integer reqCode) {
        Intent intent = new Intent(instance, FastRechargeAcTemp.class);
        intent.putExtra("startChargeBean", startChargeBean);
        instance.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // After unregistering, later events, including the 2-second reposts, no longer reach this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * verify(验证签名)，当前未做校验，始终返回 true
     */
    private boolean verify(String msg, String sign64, String mode) {
        boolean ret = true;
        return ret;
    }

}
