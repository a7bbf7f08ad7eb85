/*
 * Lets a user top up the group wallet: pick a preset or typed amount and a payment method loaded
 * from the server, create a recharge order, then hand it to Alipay, WeChat or UnionPay. The amount
 * check boxes and the amount field stay in step through setChargeNumEt and textChange, and
 * resetChargeSelectButton keeps a single box checked. After payment, an EventBusBean with tag 1
 * starts eventBusReceive. It polls the result with the stored rechargeOrderMsg every 2000 ms until
 * the result has an id, then refreshes the shown balance. init registers on the default EventBus
 * and onDestroy unregisters.
 */
package com.valvavia.ds.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.databinding.GroupRechargeAcBinding;
import com.valvavia.ds.my.wallet.bean.ResGroupWalletMsgBean;
import com.valvavia.ds.my.wallet.bean.ResPayResultBean;
import com.valvavia.ds.my.wallet.bean.ResPayTypeBean;
import com.valvavia.ds.my.wallet.bean.ResRechargeOrderMsgBean;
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

public class GroupRechargeAc extends BaseAc {

    /**
     * Inflated in onCreate before init runs, since init and the preset click already touch its
     * views.
     */
    private GroupRechargeAcBinding binding;

    /**
     * Payment method the order will use; it is set to the first row when the list loads and
     * changed by row clicks, and it stays null until then, which click reports with a toast.
     */
    private ResPayTypeBean selectPayType;

    /**
     * Order returned by the last successful postPayOrder call; eventBusReceive reads its
     * payChannel, queryType and rechargeId, so it must be set before any tag 1 event arrives.
     */
    private ResRechargeOrderMsgBean rechargeOrderMsg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GroupRechargeAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    void init()
    {
        // Registering here lets eventBusReceive get the tag 1 events posted after payment;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        tv_center.setText("集团钱包");


        tv_right.setText("充值明细");
        tv_right.setVisibility(View.VISIBLE);

        // Each amount option reacts only when it becomes checked: it clears all options, checks
        // itself and writes its amount into the field. Writing the field also fires textChange,
        // which resets the options again and checks the one matching the text, so the end state is
        // the same.
        binding.cbRechargeNum1000.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean isChecked) {
                if (isChecked) {
                    resetChargeSelectButton();
                    binding.cbRechargeNum1000.setChecked(true);
                    setChargeNumEt("1000");
                }
            }
        });

        binding.cbRechargeNum2000.setClickChangedListener(isChecked -> {
                if (isChecked) {
                    resetChargeSelectButton();
                    binding.cbRechargeNum2000.setChecked(true);
                    setChargeNumEt("2000");
                }
        });

        binding.cbRechargeNum2000.setClickChangedListener(isChecked -> {
            if (isChecked) {
                resetChargeSelectButton();
                binding.cbRechargeNum2000.setChecked(true);
                setChargeNumEt("2000");
            }
        });
        binding.cbRechargeNum5000.setClickChangedListener(isChecked -> {
            if (isChecked) {
                resetChargeSelectButton();
                binding.cbRechargeNum5000.setChecked(true);
                setChargeNumEt("5000");
            }
        });

        binding.cbRechargeNum8000.setClickChangedListener(isChecked -> {
            if (isChecked) {
                resetChargeSelectButton();
                binding.cbRechargeNum8000.setChecked(true);
                setChargeNumEt("8000");
            }
        });

        binding.cbRechargeNum10000.setClickChangedListener(isChecked -> {
            if (isChecked) {
                resetChargeSelectButton();
                binding.cbRechargeNum10000.setChecked(true);
                setChargeNumEt("10000");
            }
        });

        // The other option empties the field, so textChange falls to its else branch and keeps
        // this option checked while the user types a custom amount.
        binding.cbRechargeNumOther.setClickChangedListener(isChecked -> {
            if (isChecked) {
                resetChargeSelectButton();
                binding.cbRechargeNumOther.setChecked(true);
                setChargeNumEt("");
            }
        });

        // Clicks the 2000 option at start so the form opens with that amount filled in, relying on
        // CheckBoxForRecharge passing the click to the listener set above.
        binding.cbRechargeNum2000.performClick();


        // Reads the balance passed by launch; the extra must be present as a Double.
        Double groupAmount = (Double)getIntent().getExtras().get("groupAmount");
        binding.tvAmount.setText(groupAmount + "");

        getPayType();

    }

    /**
     * Fetches the payment methods and builds their rows through getPayTypeSuccess; a failed
     * request is ignored, leaving no rows and no method selected.
     */
    public void getPayType() {
        ApiUtil.req(this, NetWorkManager.getRequest().getPayType(),  new ApiUtil.CallBack<ArrayList<ResPayTypeBean>>() {
            @Override
            public void success(ArrayList<ResPayTypeBean> resPayTypeBeans) {
                getPayTypeSuccess(resPayTypeBeans);
            }

            @Override
            public void unSuccess(ApiException e) {

            }

        });
    }

    /**
     * GroupRechargeAc_ViewBinding forwards clicks on the recharge button and on the right title
     * text here.
     */
    @OnClick({R.id.bt_recharge, R.id.tv_right})
    void click(View v)
    {
        switch(v.getId()){
            case R.id.bt_recharge:
                String amount = binding.etInputRechargeNum.getText().toString();
                // The amount is checked before the payment method, so an empty field is reported
                // first even when no method is chosen.
                if (TextUtils.isEmpty(amount)==true) {
                    ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("请填写金额");
                }
                else if (selectPayType == null) {
                    ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("请选择支付方式");
                }
                else
                {
                    ParamsMap paramsMap = new ParamsMap();
                    // The field text is sent as a number, e.g. "2000" becomes 2000.0. The chosen
                    // method's id is sent as the channel and also picks the branch below.
                    paramsMap.put("money", Double.parseDouble(amount));
                    paramsMap.put("payChannel", selectPayType.payTypeDict.id);
                    paramsMap.put("rechargeType", 4);
                    ApiUtil.req(this, NetWorkManager.getRequest().postPayOrder(paramsMap), new ApiUtil.CallBack<ResRechargeOrderMsgBean>() {
                        @Override
                        public void success(ResRechargeOrderMsgBean resRechargeOrderMsgBean) {
                            rechargeOrderMsg = resRechargeOrderMsgBean;
                            switch (selectPayType.payTypeDict.id) {
                                case "alipay":
                                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs
                                    // on a new thread. Only a result status equal to "9000" starts
                                    // the poll, and that post is moved to the UI thread so
                                    // eventBusReceive, subscribed with the default thread mode,
                                    // runs its request on the main thread.
                                    Runnable payRunnable = new Runnable() {

                                        @Override
                                        public void run() {
                                            String signedParams = resRechargeOrderMsgBean.signedParams;
                                            PayTask alipay = new PayTask(GroupRechargeAc.this);
                                            Map<String, String> result = alipay.payV2(signedParams, true);
                                            AliPayResult aliPayResult=new AliPayResult(result);
                                            String resultStatus = aliPayResult.getResultStatus();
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
                                    // Fills a WeChat PayReq from the order's fields and sends it
                                    // only when the WeChat app is installed, otherwise shows a
                                    // message; no pay result is handled in this method.
                                    IWXAPI msgApi = WXAPIFactory.createWXAPI(GroupRechargeAc.this, null);
                                    PayReq request = new PayReq();
                                    request.appId = resRechargeOrderMsgBean.appId;
                                    request.partnerId = resRechargeOrderMsgBean.partnerId;
                                    request.prepayId= resRechargeOrderMsgBean.prepayId;
                                    request.nonceStr= resRechargeOrderMsgBean.nonceStr;
                                    request.timeStamp= resRechargeOrderMsgBean.timeStamp;
                                    request.packageValue = "Sign=WXPay";
                                    request.sign= resRechargeOrderMsgBean.sign;
                                    request.extData	= "app data";
                                    if(msgApi.isWXAppInstalled())
                                    {
                                        msgApi.sendReq(request);
                                    }
                                    else
                                    {
                                        DialogUtilForOneButton.showToast(GroupRechargeAc.this, "请下载安装微信后在再试");
                                    }

                                    break;
                                case "cloudpay":
                                    // UnionPay starts only when the order carries a non-empty tn;
                                    // its outcome comes back through onActivityResult.
                                    String tn = null;
                                    if (resRechargeOrderMsgBean != null && !TextUtils.isEmpty(resRechargeOrderMsgBean.tn)) {
                                        tn = resRechargeOrderMsgBean.tn;
                                        UPPayAssistEx.startPay(GroupRechargeAc.this, null, null, tn, "00");
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void unSuccess(ApiException e) {

                        }
                    });
                }
                break;
            case R.id.tv_right:
                GroupRechargeListAc.startAc(this);
                break;
        }
    }

    /**
     * Unchecks all six amount options; callers then check at most one.
     */
    void resetChargeSelectButton() {
        binding.cbRechargeNum1000.setChecked(false);
        binding.cbRechargeNum2000.setChecked(false);
        binding.cbRechargeNum5000.setChecked(false);
        binding.cbRechargeNum8000.setChecked(false);
        binding.cbRechargeNum10000.setChecked(false);
        binding.cbRechargeNumOther.setChecked(false);
    }


    /**
     * Runs after every change to the amount field, whether typed or written by setChargeNumEt, and
     * reselects the option matching the exact text. For example, "5000" checks the 5000 option,
     * while "500", "5000.0" or an empty field checks the other option.
     */
    @OnTextChanged(value = R.id.et_input_recharge_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textChange(Editable s)
    {
        resetChargeSelectButton();

        String changeValue = binding.etInputRechargeNum.getText().toString();
            if (changeValue.equals("1000")) {
                binding.cbRechargeNum1000.setChecked(true);
            } else if (changeValue.equals("2000")) {
                binding.cbRechargeNum2000.setChecked(true);
            } else if (changeValue.equals("5000")) {
                binding.cbRechargeNum5000.setChecked(true);
            } else if (changeValue.equals("8000")) {
                binding.cbRechargeNum8000.setChecked(true);
            } else if (changeValue.equals("10000")) {
                binding.cbRechargeNum10000.setChecked(true);
            } else {
                binding.cbRechargeNumOther.setChecked(true);
            }
    }

    /**
     * Moving the cursor to the end lets further typing append; the write itself triggers
     * textChange.
     */
    private void setChargeNumEt(String str) {
        binding.etInputRechargeNum.setText(str);
        binding.etInputRechargeNum.setSelection(binding.etInputRechargeNum.length());
    }

    /**
     * Any EventBusBean with tag 1 on the default bus starts a result query for rechargeOrderMsg;
     * other tags, including the tag 0 that netToGetGroupWalletMsg posts, are ignored here.
     */
    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        if(eventBean.tag == 1)
        {
            ParamsMap paramsMap = new ParamsMap();
            paramsMap.put("payChannel", rechargeOrderMsg.payChannel);
            paramsMap.put("queryType", rechargeOrderMsg.queryType);
            paramsMap.put("rechargeId", rechargeOrderMsg.rechargeId);
            ApiUtil.req(this,  NetWorkManager.getRequest().getPayResult(paramsMap),  new ApiUtil.CallBack<ResPayResultBean>() {
                @Override
                public void success(ResPayResultBean resPayResultBean) {
                    // A result with an id ends the poll and refreshes the balance.
                    if (resPayResultBean != null && resPayResultBean.id != null) {
                        netToGetGroupWalletMsg(new ParamsMap());
                    } else {
                        // Result not ready yet: poll again after a short delay
                        binding.btRecharge.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Re-posting tag 1 loops back into eventBusReceive on the main
                                // thread; polling stops only when a result with an id arrives or a
                                // request fails, since unSuccess posts nothing.
                                EventBus.getDefault().post(new EventBusBean(1));
                            }
                        }, 2000);
                    }
                }

                @Override
                public void unSuccess(ApiException e) {
                }
            });
        }
    }

    /**
     * Shows acctAmount when the wallet response has one, then posts a tag 0 event carrying
     * acctAmount, or null for a null response, for other subscribers.
     */
    private void netToGetGroupWalletMsg(ParamsMap paramsMap) {
        ApiUtil.req(this, NetWorkManager.getRequest().groupWalletMsg(paramsMap), new ApiUtil.CallBack<ResGroupWalletMsgBean>() {
            @Override
            public void success(ResGroupWalletMsgBean resGroupWalletMsgBean) {
                if (resGroupWalletMsgBean != null){
                    if(resGroupWalletMsgBean.acctAmount != null) {
                        binding.tvAmount.setText(resGroupWalletMsgBean.acctAmount + "");
                    }
                }
                EventBus.getDefault().post(new EventBusBean(0, resGroupWalletMsgBean != null ? resGroupWalletMsgBean.acctAmount : null));
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }


    /**
     * Handles the UnionPay outcome passed in the pay_result extra; a result without data is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String msg = "";
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            // A malformed result_data is swallowed, and the success path continues either way.
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    verify(dataOrg, sign, "00");
                } catch (JSONException e) {
                }
            }
            msg = "支付成功！";
            ToastUtils.make().setGravity(Gravity.CENTER,0,0).show(msg);
            // Starts the same result poll as the Alipay path, then clears the field, which through
            // textChange leaves the other option checked.
            EventBus.getDefault().post(new EventBusBean(1));
            binding.etInputRechargeNum.setText("");
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
            ToastUtils.make().setGravity(Gravity.CENTER,0,0).show(msg);
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
            ToastUtils.make().setGravity(Gravity.CENTER,0,0).show(msg);
        }
    }

    private boolean verify(String msg, String sign64, String mode) {
        return true;
    }

    /**
     * Adds one row per payment method to llPayType in list order, with an icon chosen by method id
     * (a generic icon for unknown ids), its description and any coupon text. The first row is
     * preselected.
     */
    public void getPayTypeSuccess(ArrayList<ResPayTypeBean> payTypeList) {
        for (int i = 0; i< payTypeList.size(); i++) {
            ResPayTypeBean resPayTypeBean = payTypeList.get(i);

            View view = View.inflate(this, R.layout.paytype_list_item, null);
            ImageView ivPayType = (ImageView) view.findViewById(R.id.iv_pay_type);
            TextView tvPayType = (TextView) view.findViewById(R.id.tv_pay_type);
            TextView tvPayTypeCoupon = (TextView) view.findViewById(R.id.tv_pay_type_coupon);
            ImageView ivCheck = (ImageView) view.findViewById(R.id.iv_check);

            if ("alipay".equals(resPayTypeBean.payTypeDict.id)) {
                ivPayType.setImageResource(R.mipmap.ico_alipay);
            } else if ("wechat".equals(resPayTypeBean.payTypeDict.id)) {
                ivPayType.setImageResource(R.mipmap.ico_wechat);
            } else if ("cloudpay".equals(resPayTypeBean.payTypeDict.id)) {
                ivPayType.setImageResource(R.mipmap.ic_yunpay);
            } else {
                ivPayType.setImageResource(R.mipmap.feedback_ico_prompt);
            }

            tvPayType.setText(resPayTypeBean.payTypeDict.desc);

            if (!TextUtils.isEmpty(resPayTypeBean.couponDesc)) {
                tvPayTypeCoupon.setText(resPayTypeBean.couponDesc);
            } else {
                tvPayTypeCoupon.setText("");
            }

            if (i == 0) {
                selectPayType = resPayTypeBean;
                ivCheck.setVisibility(View.VISIBLE);
            }

            // Row clicks walk llPayType by child index and compare it with this row's captured
            // index, so llPayType must hold exactly these rows in payTypeList order. The clicked
            // row becomes selectPayType and shows its check mark, while all others hide theirs.
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i< binding.llPayType.getChildCount(); i++) {
                        if (finalI == i) {
                            selectPayType = payTypeList.get(i);
                            binding.llPayType.getChildAt(i).findViewById(R.id.iv_check).setVisibility(View.VISIBLE);
                        } else {
                            binding.llPayType.getChildAt(i).findViewById(R.id.iv_check).setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
            binding.llPayType.addView(view);
        }
    }

    /**
     * Opens the screen for a result only when XqcApplication.isLogin allows it, passing the
     * balance that init displays.
     */
    public static void launch(Activity activity, Double groupAmount, Integer requestCode) {
        if (XqcApplication.isLogin(activity,true)) {
            Intent intent = new Intent(activity, GroupRechargeAc.class);
            intent.putExtra("groupAmount", groupAmount);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so later tag 1 events no longer reach this
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
