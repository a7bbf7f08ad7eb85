/*
 * Recharge screen for the group wallet: it shows the balance passed in by launch, lets the user
 * pick a preset amount or type one, loads the payment channels from the server and, on the
 * recharge button, creates an order and hands it to the Alipay, WeChat or UnionPay SDK. The preset
 * buttons and the input field stay in sync: a preset writes the field, and the text watcher then
 * rechecks the matching option. Payment is confirmed by posting an EventBus event with tag 1 to
 * this same activity. That event polls the server for the payment result every two seconds until a
 * record comes back, then reloads the wallet balance. init registers with EventBus and onDestroy
 * unregisters, so events only arrive while the screen exists.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResGroupWalletMsgBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResPayResultBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResPayTypeBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResRechargeOrderMsgBean;
import com.valvavia.ds.TabMy.ModuleWallet.Util.AliPayResult;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.CheckBoxForRecharge;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForOneButton;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.databinding.GroupRechargeAcBinding;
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

/**集团钱包->充值*/
public class GroupRechargeAc extends BaseAc{

    private GroupRechargeAcBinding binding;
    /**
     * Holds the order returned by the latest postPayOrder call; eventBusReceive reads its channel,
     * query type and recharge id to poll the result.
     */
    private ResRechargeOrderMsgBean rechargeOrderMsg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GroupRechargeAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView, so the binding views and the title bar views it writes
        // already exist.
        init();
    }

    void init(){
        // Must pair with the unregister in onDestroy, or the bus keeps a reference to a destroyed
        // activity.
        EventBus.getDefault().register(this);
        tv_center.setText("集团钱包");
        tv_right.setText("充值明细");
        tv_right.setVisibility(View.VISIBLE);
        binding.cbRechargeNum1000.setClickChangedListener(new CheckBoxForRecharge.ClickChangedListener() {
            @Override
            public void changed(boolean b) {
                if(b){
                    // Clears every option before checking this one, so only one preset looks
                    // selected at a time.
                    resetChargeSelectButton();
                    binding.cbRechargeNum1000.setChecked(true);
                    // Writing the field also fires textChange, which resets the options again and
                    // checks the one matching the new text, so the final checked state always
                    // follows the field.
                    setChargeNumEt("1000");
                }

            }
        });
        binding.cbRechargeNum2000.setClickChangedListener(b -> {
            if (b) {
                resetChargeSelectButton();
                binding.cbRechargeNum2000.setChecked(true);
                setChargeNumEt("2000");
            }
        });
        binding.cbRechargeNum2000.setClickChangedListener(b -> {
            if (b) {
                resetChargeSelectButton();
                binding.cbRechargeNum2000.setChecked(true);
                setChargeNumEt("2000");
            }
        });
        binding.cbRechargeNum5000.setClickChangedListener(b -> {
            if(b){
                resetChargeSelectButton();
                binding.cbRechargeNum5000.setChecked(true);
                setChargeNumEt("5000");
            }
        });
        binding.cbRechargeNum8000.setClickChangedListener(b -> {
            if(b){
                resetChargeSelectButton();
                binding.cbRechargeNum8000.setChecked(true);
                setChargeNumEt("8000");
            }
        });
        binding.cbRechargeNum10000.setClickChangedListener(b -> {
            if(b){
                resetChargeSelectButton();
                binding.cbRechargeNum10000.setChecked(true);
                setChargeNumEt("10000");
            }
        });
        binding.cbRechargeNumOther.setClickChangedListener(b -> {
            if(b){
                resetChargeSelectButton();
                binding.cbRechargeNumOther.setChecked(true);
                // An empty field makes textChange fall into its else branch, which leaves the
                // Other option checked and lets the user type a custom amount.
                setChargeNumEt("");
            }
        });
        // Simulates a tap on the 2000 option; through its listener this fills the field with 2000
        // when the view reports itself checked.
        binding.cbRechargeNum2000.performClick();
        // Reads back the Double that launch stored under the same key; concatenating with an empty
        // string shows it as, for example, 1500.0.
        Double groupAmount = (Double) getIntent().getExtras().get("groupAmount");
        binding.tvAmount.setText(groupAmount+"");
        // The channel list arrives asynchronously; until it does, selectPayType stays null and the
        // recharge button does nothing.
        getPayType();
    }

    /**
     * The channel the user picked; getPayTypeSuccess sets it to the first row and each row's click
     * listener replaces it.
     */
    private ResPayTypeBean selectPayType;
    /**
     * A failed request is ignored, so no channel rows appear and recharging stays blocked.
     */
    public void getPayType(){
        ApiUtil.req(this, NetWorkManager.getRequest().getPayType(), new ApiUtil.CallBack<ArrayList<ResPayTypeBean>>() {
            @Override
            public void success(ArrayList<ResPayTypeBean> response) {
                getPayTypeSuccess(response);
            }

            @Override
            public void unSuccess(ApiException e) {}
        });
    }

    @OnClick({R.id_2.bt_recharge, R.id_2.tv_right})
    void click(View v){
        switch (v.getId()) {
            case R.id_2.bt_recharge:
                // The amount is taken from the field text, not from the checked option, so typed
                // and preset amounts go through the same path.
                String money = binding.etInputRechargeNum.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请填写金额");
                    return;
                }
                // Returns without a message when no channel has loaded yet.
                if (selectPayType == null) {
                    return;
                }
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("money", Double.parseDouble(money));
                // The channel id string sent here is also the key the success branch switches on
                // to choose the SDK.
                paramsMap.put("payChannel", selectPayType.payTypeDict.id);
                paramsMap.put("rechargeType", 4);

                ApiUtil.req(this, NetWorkManager.getRequest().postPayOrder(paramsMap), new ApiUtil.CallBack<ResRechargeOrderMsgBean>() {
                    @Override
                    public void success(ResRechargeOrderMsgBean response) {
                        // Stored before any SDK starts, so the polling in eventBusReceive always
                        // finds the order that was just created.
                        rechargeOrderMsg = response;
                        switch (selectPayType.payTypeDict.id) {
                            case "alipay":
                                //阿里支付
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        // payV2 blocks until the Alipay flow ends, which is why
                                        // this runnable runs on a separate thread and not on the
                                        // main thread.
                                        String orderInfo = response.signedParams;
                                        PayTask alipay = new PayTask(GroupRechargeAc.this);
                                        Map<String, String> result = alipay.payV2(orderInfo, true);

                                        AliPayResult payResult = new AliPayResult(result);
                                        String resultInfo = payResult.getResultStatus();
                                        // Only status 9000 starts the result polling; any other
                                        // status ends silently.
                                        if (TextUtils.equals(resultInfo, "9000")) {
                                            // The post is moved back to the UI thread because the
                                            // subscriber touches views and starts network calls.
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
                                //微信支付
                                IWXAPI api = WXAPIFactory.createWXAPI(GroupRechargeAc.this, null);
                                PayReq req = new PayReq();
                                req.appId = response.appId;
                                req.partnerId = response.partnerId;
                                req.prepayId = response.prepayId;
                                req.nonceStr = response.nonceStr;
                                req.timeStamp = response.timeStamp;
                                req.packageValue = "Sign=WXPay";
                                req.sign = response.sign;
                                req.extData = "app data";
                                // If WeChat is not installed, a dialog is shown and no request is
                                // sent, so no polling starts.
                                if(api.isWXAppInstalled()){
                                    api.sendReq(req);
                                }else{
                                    DialogUtilForOneButton.showToast(GroupRechargeAc.this,"请下载安装微信后在再试");
                                }
                                break;
                            case "cloudpay":
                                //银联支付
                                if (response != null && !TextUtils.isEmpty(response.tn)){
                                    UPPayAssistEx.startPay(GroupRechargeAc.this, null, null, response.tn, "00");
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
                break;
            // The right title button opens the recharge history list.
            case R.id_2.tv_right:
                GroupRechargeListAc.startAc(GroupRechargeAc.this);
                break;
        }
    }

    /**
     * Unchecks all six options; callers then check at most one.
     */
    void resetChargeSelectButton(){
        binding.cbRechargeNum1000.setChecked(false);
        binding.cbRechargeNum2000.setChecked(false);
        binding.cbRechargeNum5000.setChecked(false);
        binding.cbRechargeNum8000.setChecked(false);
        binding.cbRechargeNum10000.setChecked(false);
        binding.cbRechargeNumOther.setChecked(false);
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id_2.et_input_recharge_num)
    void textChange(Editable s) {
        // Runs after every edit, including ones made by setChargeNumEt, and chooses the option by
        // exact text match. For example, 1500 or 1000.0 checks Other, and 1000 checks the 1000
        // option.
        resetChargeSelectButton();
        String rechargeNum = binding.etInputRechargeNum.getText().toString();
        if (rechargeNum.equals("1000")) {
            binding.cbRechargeNum1000.setChecked(true);
        } else if (rechargeNum.equals("2000")) {
            binding.cbRechargeNum2000.setChecked(true);
        } else if (rechargeNum.equals("5000")) {
            binding.cbRechargeNum5000.setChecked(true);
        } else if (rechargeNum.equals("8000")) {
            binding.cbRechargeNum8000.setChecked(true);
        } else if (rechargeNum.equals("10000")) {
            binding.cbRechargeNum10000.setChecked(true);
        } else {
            binding.cbRechargeNumOther.setChecked(true);
        }
    }

    /**
     * Moves the cursor to the end of the new text so further typing appends.
     */
    private void setChargeNumEt(String s){
        binding.etInputRechargeNum.setText(s);
        binding.etInputRechargeNum.setSelection(binding.etInputRechargeNum.length());
    }

    /**  EventBus接收事件 查询支付信息*/
    @Subscribe
    public void eventBusReceive(EventBusBean eventBean){
        // Only tag 1 starts a query; tag 0 events, such as the one posted after a balance refresh,
        // are ignored here.
        if(eventBean.tag==1){
            ParamsMap paramsMap = new ParamsMap();
            paramsMap.put("payChannel", rechargeOrderMsg.payChannel);
            paramsMap.put("queryType", rechargeOrderMsg.queryType);
            paramsMap.put("rechargeId", rechargeOrderMsg.rechargeId);
            ApiUtil.req(this, NetWorkManager.getRequest().getPayResult(paramsMap), new ApiUtil.CallBack<ResPayResultBean>() {
                @Override
                public void success(ResPayResultBean response) {
                    // A response with an id means the server has recorded the payment, which ends
                    // the polling and triggers a balance reload.
                    if(response!=null&&response.id!=null){
                        netToGetGroupWalletMsg(new ParamsMap());//调用刷新钱包接口
                    }else{
                        // Otherwise it reposts tag 1 after 2000 ms, which re-enters this method;
                        // polling repeats until an id arrives or a request fails, since failures
                        // post nothing.
                        binding.btRecharge.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new EventBusBean(1));//2秒后再请求一次
                            }
                        },2000);
                    }
                }

                @Override
                public void unSuccess(ApiException e) {}
            });
        }
    }

    /**
     * Called with an empty map once a payment is confirmed.
     */
    private void netToGetGroupWalletMsg(ParamsMap paramsMap) {//集团钱包
        ApiUtil.req(this, NetWorkManager.getRequest().groupWalletMsg(paramsMap), new ApiUtil.CallBack<ResGroupWalletMsgBean>() {
            @Override
            public void success(ResGroupWalletMsgBean response) {
                if(response!=null&&response.acctAmount!=null){
                    binding.tvAmount.setText(response.acctAmount+"");
                }
                // Broadcasts the new balance with tag 0 for other subscribers; this activity's own
                // subscriber ignores that tag.
                EventBus.getDefault().post(new EventBusBean(0,response.acctAmount));
            }

            @Override
            public void unSuccess(ApiException e) {}
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);/* 处理返回的支付结果 */
        // A null intent, for example from a closed screen, is ignored before any extras are read.
        if (data == null) return;
        String result = data.getExtras().getString("pay_result");
        if (result.equalsIgnoreCase("success")) {
            if(data.hasExtra("result_data")) {
                String resultData = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(resultData);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    // The boolean that verify returns is not checked, so the success path below
                    // runs whatever it returns; a JSON error is swallowed and still reaches that
                    // path.
                    verify(dataOrg, sign, "00");
                } catch (JSONException e) {
                }

            }

            ToastUtils.showShort("支付成功！");
            // Starts the same result polling that the Alipay branch uses, then clears the field;
            // the clear makes textChange check Other.
            EventBus.getDefault().post(new EventBusBean(1));
            binding.etInputRechargeNum.setText("");
        } else if(result.equalsIgnoreCase("fail")) {
            ToastUtils.showShort("支付失败！");
        }else if(result.equalsIgnoreCase("cancel")){
            ToastUtils.showShort("用户取消了支付");
        }
    }

    /**银联支付结果验签，当前始终返回true*/
    private boolean verify(String msg, String sign64, String mode) {
        return true;
    }

    /**
     * Adds one row per channel to llPayType in list order. A row's click handler matches its
     * captured index against child positions, so llPayType must hold only these rows in the same
     * order. For example, tapping the row built at index 1 shows the check on child 1, hides the
     * others and selects list item 1.
     */
    public void getPayTypeSuccess(ArrayList<ResPayTypeBean> list){
        for (int i=0;i<list.size();i++){
            ResPayTypeBean bean = list.get(i);
            View view = View.inflate(this, R.layout.paytype_list_item,null);
            ImageView ivPayType = view.findViewById(R.id_2.iv_pay_type);
            TextView tvPayType = view.findViewById(R.id_2.tv_pay_type);
            TextView tvPayTypeCoupon = view.findViewById(R.id_2.tv_pay_type_coupon);
            ImageView ivCheck = view.findViewById(R.id_2.iv_check);

            // Channels other than alipay, wechat and cloudpay get a generic icon, but they are
            // still listed and can be selected.
            if ("alipay".equals(bean.payTypeDict.id)){
                ivPayType.setImageResource(R.mipmap.ico_alipay);
            }else if ("wechat".equals(bean.payTypeDict.id)){
                ivPayType.setImageResource(R.mipmap.ico_wechat);
            }else if ("cloudpay".equals(bean.payTypeDict.id)){
                ivPayType.setImageResource(R.mipmap.ic_yunpay);
            }else {
                ivPayType.setImageResource(R.mipmap.feedback_ico_prompt);
            }
            tvPayType.setText(bean.payTypeDict.desc);

            if (!TextUtils.isEmpty(bean.couponDesc)){
                tvPayTypeCoupon.setText(bean.couponDesc);
            }else {
                tvPayTypeCoupon.setText("");
            }

            // Preselects the first channel, so an empty list is the only case that leaves
            // selectPayType null.
            if (i == 0){
                selectPayType = bean;
                ivCheck.setVisibility(View.VISIBLE);
            }
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j=0 ; j < binding.llPayType.getChildCount() ; j++){
                        if (finalI == j){
                            selectPayType = list.get(j);
                            binding.llPayType.getChildAt(j).findViewById(R.id_2.iv_check).setVisibility(View.VISIBLE);
                        }else {
                            binding.llPayType.getChildAt(j).findViewById(R.id_2.iv_check).setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });

            binding.llPayType.addView(view);
        }
    }

    /**
     * Opens the screen only when XqcApplication.isLogin returns true; the amount travels as the
     * groupAmount extra, and the caller's request code comes back with the result.
     */
    public static void launch(Activity activity, Double amount, Integer reqToGroupRecharge){
        if(XqcApplication.isLogin(activity,true)){
            Intent intent = new Intent(activity,GroupRechargeAc.class);
            intent.putExtra("groupAmount",amount);
            activity.startActivityForResult(intent,reqToGroupRecharge);
       }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
