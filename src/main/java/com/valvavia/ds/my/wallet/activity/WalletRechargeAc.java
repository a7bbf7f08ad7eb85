/*
 * Screen for topping up the wallet. The user picks a preset amount or types one, chooses a payment
 * channel loaded through the presenter, and taps recharge to create an order on the server. The
 * order response goes to the UnionPay, WeChat or Alipay SDK, depending on the chosen channel id. A
 * reported success, from the Alipay thread or from onActivityResult for UnionPay, posts an
 * EventBus event with tag 1. This activity receives that event itself and polls the server for the
 * payment result. The preset boxes and the amount field keep each other in step through
 * resetChargeSelectButton, setChargeNumEt and textChange.
 */
package com.valvavia.ds.my.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.my.wallet.bean.ResBeforRefundBean;
import com.valvavia.ds.my.wallet.bean.ResPayByWechatResultBean;
import com.valvavia.ds.my.wallet.bean.ResPayResultBean;
import com.valvavia.ds.my.wallet.bean.ResPayTypeBean;
import com.valvavia.ds.my.wallet.bean.ResRechargeOrderMsgBean;
import com.valvavia.ds.my.wallet.mvpPresenter.IRechargePresenter;
import com.valvavia.ds.my.wallet.mvpPresenter.RechargePresenter;
import com.valvavia.ds.my.wallet.mvpView.IRechargeView;
import com.valvavia.ds.my.wallet.util.AliPayResult;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/*
* *****************************************************************
*
*                   钱包充值
*
* *****************************************************************
*/
public class WalletRechargeAc extends BaseAc implements IRechargeView {

    /**
     * Created when the field is initialised, so it already exists when onCreate calls init and
     * init asks it for the pay types.
     */
    private IRechargePresenter presenter = new RechargePresenter(this, this);
    /**
     * The six amount boxes behave as one radio group: every listener, and textChange, clears all
     * six through resetChargeSelectButton before checking exactly one.
     */
    @BindView(R.id.cb_recharge_num_50)
    CheckBoxForRecharge cb_recharge_num_50;
    @BindView(R.id.cb_recharge_num_100)
    CheckBoxForRecharge cb_recharge_num_100;
    @BindView(R.id.cb_recharge_num_200)
    CheckBoxForRecharge cb_recharge_num_200;
    @BindView(R.id.cb_recharge_num_500)
    CheckBoxForRecharge cb_recharge_num_500;
    @BindView(R.id.cb_recharge_num_1000)
    CheckBoxForRecharge cb_recharge_num_1000;
    @BindView(R.id.cb_recharge_num_other)
    CheckBoxForRecharge cb_recharge_num_other;
    /**
     * The amount sent with the order is always read from this field; the preset boxes only write
     * into it.
     */
    @BindView(R.id.et_input_recharge_num)
    EditText et_input_recharge_num;
    /**
     * Filled at runtime with one row per payment channel, and row index i corresponds to list
     * index i in getPayTypeSuccess.
     */
    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
    @BindView(R.id.bt_recharge)
    Button bt_recharge;

    /**
     * Set to the first channel when the list arrives and changed by row taps; while it is null the
     * recharge button refuses to create an order.
     */
    private ResPayTypeBean selectPayType;
    /**
     * Order returned by the last recharge request; eventBusReceive reads its channel, query type
     * and recharge id to query the payment result.
     */
    private ResRechargeOrderMsgBean rechargeOrderMsg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_recharge_ac);
        init();
    }

    void init() {
        // Registration lets eventBusReceive get the tag 1 event posted after a successful payment;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        tv_center.setText("钱包充值");
        // Each preset acts only on becoming checked: it clears all boxes, re-checks itself and
        // writes its amount. Writing the text fires textChange, which matches the same box again,
        // e.g. a tap on 50 writes "50" and textChange re-checks the 50 box.
        cb_recharge_num_50.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (isChecked) {
                    resetChargeSelectButton();
                    cb_recharge_num_50.setChecked(true);
                    setChargeNumEt("50");
                }
            }
        });
        cb_recharge_num_100.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (isChecked) {
                    resetChargeSelectButton();
                    cb_recharge_num_100.setChecked(true);
                    setChargeNumEt("100");
                }
            }
        });
        cb_recharge_num_100.setClickChangedListener(isChecked -> {
            if (isChecked) {
                resetChargeSelectButton();
                cb_recharge_num_100.setChecked(true);
                setChargeNumEt("100");
            }
        });
        cb_recharge_num_200.setClickChangedListener(isChecked -> {
            if (isChecked) {
                resetChargeSelectButton();
                cb_recharge_num_200.setChecked(true);
                setChargeNumEt("200");
            }
        });
        cb_recharge_num_500.setClickChangedListener(isChecked -> {
            if (isChecked) {
                resetChargeSelectButton();
                cb_recharge_num_500.setChecked(true);
                setChargeNumEt("500");
            }
        });
        cb_recharge_num_1000.setClickChangedListener(isChecked -> {
            if (isChecked) {
                resetChargeSelectButton();
                cb_recharge_num_1000.setChecked(true);
                setChargeNumEt("1000");
            }
        });
        // "Other" empties the field; textChange then finds no preset equal to the empty string and
        // checks "other" again, leaving the user to type an amount.
        cb_recharge_num_other.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (isChecked) {
                    resetChargeSelectButton();
                    cb_recharge_num_other.setChecked(true);
                    setChargeNumEt("");
                }
            }
        });

        // Starts the screen with 100 selected by simulating a tap on its box.
        cb_recharge_num_100.performClick();

        // Requests the available channels with an empty parameter map; the rows are built in
        // getPayTypeSuccess.
        presenter.getPayType(new ParamsMap());
    }

    /**
     * Checks that an amount and a channel are present, posts an order with the amount, the channel
     * id and rechargeType 0, then hands the response to the SDK that matches the channel id.
     */
    @OnClick(R.id.bt_recharge)
    void click(View v) {
        switch (v.getId()) {
            case R.id.bt_recharge:
                String money = et_input_recharge_num.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请填写金额");
                    return;
                }
                if (selectPayType == null) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请选择支付方式");
                    return;
                }
                ParamsMap paramsMap = new ParamsMap();
                // The text is sent as a number, e.g. "100" becomes 100.0 in the request.
                paramsMap.put("money", Double.parseDouble(money));
                paramsMap.put("payChannel", selectPayType.payTypeDict.id);
                paramsMap.put("rechargeType", 0);
                ApiUtil.req(this, NetWorkManager.getRequest().postPayOrder(paramsMap), new ApiUtil.CallBack<ResRechargeOrderMsgBean>() {
                    @Override
                    public void success(ResRechargeOrderMsgBean response) {
                        // Stored before any SDK starts, because the result query in
                        // eventBusReceive later needs this order's ids.
                        rechargeOrderMsg = response;

                        // These ids must match the ones recognised in getPayTypeSuccess; for any
                        // other id the order is created but no payment SDK is started.
                        switch (selectPayType.payTypeDict.id) {
                            case "cloudpay":
                                if (response != null && !TextUtils.isEmpty(response.tn)) {
                                    // The UnionPay plugin reports back through onActivityResult;
                                    // without a tn from the server nothing is launched.
                                    UPPayAssistEx.startPay(WalletRechargeAc.this, null, null, response.tn, "00");
                                }
                                break;
                            case "wechat":
                                // The WeChat request is filled field by field from the order
                                // response; its outcome is not read in this method.
                                IWXAPI msgApi = WXAPIFactory.createWXAPI(WalletRechargeAc.this, null);
                                PayReq request = new PayReq();
                                request.appId = response.appId;
                                request.partnerId = response.partnerId;
                                request.prepayId = response.prepayId;
                                request.nonceStr = response.nonceStr;
                                request.timeStamp = response.timeStamp;
                                request.packageValue = "Sign=WXPay";
                                request.sign = response.sign;
                                request.extData = "app data"; // optional
                                // Without the WeChat app the request is never sent, and a dialog
                                // asks the user to install it.
                                if (msgApi.isWXAppInstalled()) {
                                    msgApi.sendReq(request);
                                } else {
                                    DialogUtilForOneButton.showToast(WalletRechargeAc.this, "请下载安装微信后在再试");
                                }
                                break;
                            case "alipay":
                                // payV2 blocks until the Alipay flow ends, which is why it runs on
                                // the worker thread started below.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // 构造PayTask 对象
                                        PayTask alipay = new PayTask(WalletRechargeAc.this);
                                        // 调用支付接口，获取支付结果
                                        Map<String, String> result = alipay.payV2(response.signedParams, true);
                                        AliPayResult aliPayResult = new AliPayResult(result);
                                        /**
                                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                                         */
                                        String resultInfo = aliPayResult.getResultStatus();
                                        // 判断resultStatus 为"9000"则代表支付成功，具体状态码代表含义可参考接口文档
                                        if (TextUtils.equals(resultInfo, "9000")) {
                                            // Only status "9000" posts tag 1, and it is posted
                                            // from the UI thread because the receiver calls finish
                                            // and schedules work on a view; any other status ends
                                            // silently.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    EventBus.getDefault().post(new EventBusBean(1));
                                                }
                                            });
                                        }
                                    }
                                };
                                // 必须异步调用
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                                break;
                        }
                    }

                    // On failure the order is not stored and no SDK is started.
                    @Override
                    public void unSuccess(ApiException e) {

                    }
                });
                break;
        }
    }

    /**
     * Closes the screen whenever a WeChat pay result is delivered, whatever the result holds.
     */
    @Override
    public void toUpdateViewByWechatPayResult(ResPayByWechatResultBean response) {
        finish();
    }

    int startpay(Activity act, String tn, int serverIdentifier) {
        return 0;
    }

    /**
     * Starts the UnionPay plugin with a mode chosen by the caller; the click handler calls
     * UPPayAssistEx.startPay directly instead of this method.
     */
    public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {
        UPPayAssistEx.startPay(activity, null, null, tn, mode);
    }

    /**
     * Reads the UnionPay plugin outcome from the "pay_result" extra; a null Intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }

        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消 在支付控件返回success时， 请以商户后台收到的异步消息作为最终支付结果为准，不要以收到此消息作为已经成功支付的判断。
         */

        String payResult = data.getExtras().getString("pay_result");
        // A case-insensitive "success" shows a toast, posts tag 1 to start the result query and
        // clears the field. Clearing the field makes textChange check "other".
        if (payResult.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");

                // The signed payload is split into its sign and data fields; malformed JSON is
                // swallowed, and the success handling below still runs.
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    // 此处的verify，商户需送去商户后台做验签
                    verify(dataOrg, sign, "00");
                } catch (JSONException e) {
                }
            }
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("支付成功！");
            EventBus.getDefault().post(new EventBusBean(1));
            et_input_recharge_num.setText("");
        } else if (payResult.equalsIgnoreCase("fail")) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("支付失败！");
        } else if (payResult.equalsIgnoreCase("cancel")) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("用户取消了支付");
        }
    }

    private boolean verify(String msg, String sign64, String mode) {
        // 此处的verify，商户需送去商户后台做验签

        return true;
    }

    /**
     * Adds one row per channel in list order, so child i of ll_pay_type matches list entry i. The
     * row click listener relies on this to pick the bean and to show a single check mark.
     */
    @Override
    public void getPayTypeSuccess(ArrayList<ResPayTypeBean> list) {
        for (int i = 0; i < list.size(); i++) {
            final int finalI = i;
            ResPayTypeBean bean = list.get(finalI);
            View view = View.inflate(this, R.layout.paytype_list_item, null);
            ImageView iv_pay_type = view.findViewById(R.id.iv_pay_type);
            TextView tv_pay_type = view.findViewById(R.id.tv_pay_type);
            TextView tv_pay_type_coupon = view.findViewById(R.id.tv_pay_type_coupon);
            ImageView iv_check = view.findViewById(R.id.iv_check);
            // The icon is chosen by channel id; unknown ids get a generic prompt icon but can
            // still be selected.
            if ("alipay".equals(bean.payTypeDict.id)) {
                iv_pay_type.setImageResource(R.mipmap.ico_alipay);
            } else if ("wechat".equals(bean.payTypeDict.id)) {
                iv_pay_type.setImageResource(R.mipmap.ico_wechat);
            } else if ("cloudpay".equals(bean.payTypeDict.id)) {
                iv_pay_type.setImageResource(R.mipmap.ic_yunpay);
            } else {
                iv_pay_type.setImageResource(R.mipmap.feedback_ico_prompt);
            }

            tv_pay_type.setText(bean.payTypeDict.desc);

            // An empty or null coupon text leaves the label blank.
            if (!TextUtils.isEmpty(bean.couponDesc)) {
                tv_pay_type_coupon.setText(bean.couponDesc);
            } else {
                tv_pay_type_coupon.setText("");
            }

            // Walks every row: the tapped row becomes selectPayType and shows its check mark, and
            // all others hide theirs. INVISIBLE keeps each row's space, so the list does not
            // shift.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < ll_pay_type.getChildCount(); i++) {
                        if (finalI == i) {
                            selectPayType = list.get(i);
                            ll_pay_type.getChildAt(i).findViewById(R.id.iv_check).setVisibility(View.VISIBLE);
                        } else {
                            ll_pay_type.getChildAt(i).findViewById(R.id.iv_check).setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });

            // Preselects the first channel so the user can recharge without tapping a row; with an
            // empty list no rows are added and selectPayType stays null.
            if (i == 0) {
                selectPayType = bean;
                iv_check.setVisibility(View.VISIBLE);
            }

            ll_pay_type.addView(view);
        }
    }

    @Override
    public void getPayTypeFail(Exception e) {

    }

    @Override
    public void checkOrderInfoBeforRefund(ResBeforRefundBean response) {

    }

    /**
     * Matches the register call in init, so the bus stops delivering events to the finished
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Unchecks all six presets; every caller checks exactly one box right afterwards.
     */
    void resetChargeSelectButton() {
        cb_recharge_num_50.setChecked(false);
        cb_recharge_num_100.setChecked(false);
        cb_recharge_num_200.setChecked(false);
        cb_recharge_num_500.setChecked(false);
        cb_recharge_num_1000.setChecked(false);
        cb_recharge_num_other.setChecked(false);
    }

    /**
     * Runs after every edit, including text set from setChargeNumEt. Only an exact text match
     * checks a preset and anything else checks "other", e.g. "100" checks the 100 box but "100.0"
     * or "0100" checks "other".
     */
    @OnTextChanged(value = R.id.et_input_recharge_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textChange(Editable s) {
        resetChargeSelectButton();
        String rechargeNum = et_input_recharge_num.getText().toString();
        if (rechargeNum.equals("50")) {
            cb_recharge_num_50.setChecked(true);
        } else if (rechargeNum.equals("100")) {
            cb_recharge_num_100.setChecked(true);
        } else if (rechargeNum.equals("200")) {
            cb_recharge_num_200.setChecked(true);
        } else if (rechargeNum.equals("500")) {
            cb_recharge_num_500.setChecked(true);
        } else if (rechargeNum.equals("1000")) {
            cb_recharge_num_1000.setChecked(true);
        } else {
            cb_recharge_num_other.setChecked(true);
        }
    }

    /**
     * Puts the cursor after the new text so further typing appends, e.g. after "500" the cursor
     * sits at index 3.
     */
    private void setChargeNumEt(String value) {
        et_input_recharge_num.setText(value);
        et_input_recharge_num.setSelection(et_input_recharge_num.length());
    }

    /**
     * Opens the screen only when XqcApplication.isLogin passes for the caller, with its second
     * argument set to true.
     */
    public static void launch(Activity activity) {
        if (XqcApplication.isLogin(activity, true)) {
            activity.startActivity(new Intent(activity, WalletRechargeAc.class));
        }
    }

    /**
     * Tag 1 means a payment reported success, so the server is asked for the result of the stored
     * order. A response with an id posts tag 0 and closes the screen. Otherwise tag 1 is reposted
     * after 2000 ms through bt_recharge, and the query repeats until an id arrives or a request
     * fails.
     */
    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        switch (eventBean.tag) {
            case 1:
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("payChannel", rechargeOrderMsg.payChannel);
                paramsMap.put("queryType", rechargeOrderMsg.queryType);
                paramsMap.put("rechargeId", rechargeOrderMsg.rechargeId);

                ApiUtil.req(WalletRechargeAc.this, NetWorkManager.getRequest().getPayResult(paramsMap), new ApiUtil.CallBack<ResPayResultBean>() {
                    @Override
                    public void success(ResPayResultBean response) {
                        if (response != null && response.id != null) {
                            EventBus.getDefault().post(new EventBusBean(0));
                            finish();
                        } else {
                            // 未查到结果，2秒后重新查询
                            bt_recharge.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new EventBusBean(1));
                                }
                            }, 2000);

                        }
                    }

                    @Override
                    public void unSuccess(ApiException e) {

                    }
                });

                break;
        }
    }
}
