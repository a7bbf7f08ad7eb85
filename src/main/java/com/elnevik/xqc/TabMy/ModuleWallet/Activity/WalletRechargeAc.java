/*
 * Wallet recharge screen: the user picks a preset amount or types one, chooses a payment channel
 * from a list the presenter loads, ticks the agreement, and presses the button to have the
 * presenter request an Alipay, WeChat or UnionPay order. The presenter answers through the
 * listener methods here, which start the matching payment SDK, fill the list, close the screen or
 * show a dialog. The amount field and the six amount boxes are kept in step: a preset box writes
 * its amount into the field, and each text change works out again which single box is checked.
 * WeChat success arrives through EventBus and UnionPay results through onActivityResult, and the
 * EventBus registration lasts from initViews to onDestroy.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.Activity.AgreementAc;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForRecharge;
import com.elnevik.xqc.XqcApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import e.c.a.a.ActivityNavigator;
import e.k.a.a.c.EventMessage;
import e.k.a.b.p.a.CheckChangeListener50;
import e.k.a.b.p.a.CheckChangeListener100;
import e.k.a.b.p.a.PayInfoRunnable;
import e.k.a.b.p.a.PromptDismissListener;
import e.k.a.b.p.a.RefundOrderListener;
import e.k.a.b.p.a.RefundPendingListener;
import e.k.a.b.p.c.AlipayInfo;
import e.k.a.b.p.c.BillInfo;
import e.k.a.b.p.c.PayChannel;
import e.k.a.b.p.c.PayResult;
import e.k.a.b.p.c.RefundCheckInfo;
import e.k.a.b.p.c.WxPayInfo;
import e.k.a.b.p.b.PayTypeAdapter;
import e.k.a.b.p.e.RechargePresenter;
import e.k.a.b.p.f.PayResultListener;
import e.k.a.e.e.c.AppConfig;
import e.k.a.e.e.c.RequestParams;
import e.k.a.e.g.a.ToastUtil;
import e.k.a.e.h.PromptDialog;
import e.k.a.e.h.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import javax.security.auth.callback.Callback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletRechargeAc extends BaseAc implements PayResultListener,Callback,Runnable {

    /**
     * Created when the field is initialised, with this activity in both constructor arguments, so
     * it exists before initViews calls loadPayTypes on it.
     */
    public RechargePresenter presenter = new RechargePresenter(this,this);

    @BindView(R.id.cb_recharge_num_50)
    public CheckBoxForRecharge cb_recharge_num_50;
    @BindView(R.id.cb_recharge_num_100)
    public CheckBoxForRecharge cb_recharge_num_100;
    @BindView(R.id.cb_recharge_num_200)
    public CheckBoxForRecharge cb_recharge_num_200;
    @BindView(R.id.cb_recharge_num_500)
    public CheckBoxForRecharge cb_recharge_num_500;
    @BindView(R.id.cb_recharge_num_1000)
    public CheckBoxForRecharge cb_recharge_num_1000;
    @BindView(R.id.cb_recharge_num_other)
    public CheckBoxForRecharge cb_recharge_num_other;
    @BindView(R.id.et_input_recharge_num)
    public EditText et_input_recharge_num;
    @BindView(R.id.lv_recharge_type)
    public ListView lv_recharge_type;
    @BindView(R.id.cb_recharge_agreement)
    public CheckBox cb_recharge_agreement;
    @BindView(R.id.tv_recharge_agreement)
    public TextView tv_recharge_agreement;

    /**
     * Holds the channel list and the selected index; click reads dataList and selectPosition from
     * it to choose the payment path.
     */
    public PayTypeAdapter payTypeAdapter;
    /**
     * Set by payWithWechat and read by eventBusReceive to build the status-check request, so a
     * WeChat success event only makes sense after a WeChat order was launched.
     */
    public WxPayInfo payInfo;

    public static RechargePresenter getPresenter(WalletRechargeAc ac){
        return ac.presenter;
    }

    /**
     * Called from onCreate after setContentView, because it uses the bound views; the EventBus
     * register here is paired with the unregister in onDestroy.
     */
    public void initViews(){
        EventBus.getDefault().register(this); //注册eventBus
        tv_center.setText("");
        payTypeAdapter = new PayTypeAdapter(this);
        lv_recharge_type.setAdapter(payTypeAdapter);
        cb_recharge_num_50.setClickChangedListener(new CheckChangeListener50(this));
        cb_recharge_num_100.setClickChangedListener(new CheckChangeListener100(this));
        // Each preset listener clears all boxes, checks its own, writes its amount into the field
        // and moves the cursor to the end; writing the text also fires textChange, which picks the
        // same box again from the text.
        cb_recharge_num_100.setClickChangedListener(isChecked -> {
            if (isChecked){
                clearRechargeChecks();
                cb_recharge_num_100.setChecked(true);
                et_input_recharge_num.setText("100");
                et_input_recharge_num.setSelection(et_input_recharge_num.length());
            }
        });
        cb_recharge_num_200.setClickChangedListener(isChecked -> {
            if (isChecked){
                clearRechargeChecks();
                cb_recharge_num_200.setChecked(true);
                et_input_recharge_num.setText("200");
                et_input_recharge_num.setSelection(et_input_recharge_num.length());
            }
        });
        cb_recharge_num_500.setClickChangedListener(isChecked -> {
            if (isChecked){
                clearRechargeChecks();
                cb_recharge_num_500.setChecked(true);
                et_input_recharge_num.setText("500");
                et_input_recharge_num.setSelection(et_input_recharge_num.length());
            }
        });
        cb_recharge_num_1000.setClickChangedListener(isChecked -> {
            if (isChecked){
                clearRechargeChecks();
                cb_recharge_num_1000.setChecked(true);
                et_input_recharge_num.setText("1000");
                et_input_recharge_num.setSelection(et_input_recharge_num.length());
            }
        });
        cb_recharge_num_other.setClickChangedListener(isChecked -> {
            if (isChecked){
                clearRechargeChecks();
                cb_recharge_num_other.setChecked(true);
                // The other box empties the field so a custom amount can be typed; empty text maps
                // back to the other box in textChange.
                et_input_recharge_num.setText("");
                et_input_recharge_num.setSelection(et_input_recharge_num.length());
            }
        });
        // Clicks the 100 box programmatically at startup so that it starts as the selected preset.
        cb_recharge_num_100.performClick();
        tv_recharge_agreement.setText(getString(R.string.applicationName)+"");
        // The channel list stays empty until the presenter calls setPayTypes.
        presenter.loadPayTypes(new RequestParams());
    }

    /**
     * Unchecks all six amount boxes so that at most one is checked once the caller sets its own.
     */
    public void clearRechargeChecks(){
        cb_recharge_num_50.setChecked(false);
        cb_recharge_num_100.setChecked(false);
        cb_recharge_num_200.setChecked(false);
        cb_recharge_num_500.setChecked(false);
        cb_recharge_num_1000.setChecked(false);
        cb_recharge_num_other.setChecked(false);
    }

    /**
     * Runs after each change to the amount field and makes the boxes follow the text: an exact 50,
     * 100, 200, 500 or 1000 checks that box, and anything else, such as empty text or the partial
     * 20 on the way to 200, checks other.
     */
    @OnTextChanged(value = R.id.et_input_recharge_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void textChange(Editable editable){
        clearRechargeChecks();
        String newRechargeNum = et_input_recharge_num.getText().toString();
        if (newRechargeNum.equals("50")){
            cb_recharge_num_50.setChecked(true);
        }else if (newRechargeNum.equals("100")){
            cb_recharge_num_100.setChecked(true);
        }else if (newRechargeNum.equals("200")){
            cb_recharge_num_200.setChecked(true);
        }else if (newRechargeNum.equals("500")){
            cb_recharge_num_500.setChecked(true);
        }else if (newRechargeNum.equals("1000")){
            cb_recharge_num_1000.setChecked(true);
        }else {
            cb_recharge_num_other.setChecked(true);
        }
    }

    /**
     * Records the tapped row as the chosen channel and redraws the list; click later reads this
     * index, and no range check is done here.
     */
    @OnItemClick(R.id.lv_recharge_type)
    public void itemClick(int position){
        payTypeAdapter.selectPosition = position;
        payTypeAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_recharge_agreement,R.id.bt_recharge})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_recharge_agreement:
                // Opens the agreement page at AppConfig.BASE_URL plus recharge.html.
                AgreementAc.start(this, "", AppConfig.BASE_URL+"recharge.html");
                break;
            case R.id.bt_recharge:
                // The agreement box has to be ticked before any payment request; if it is not, a
                // toast is shown and nothing is sent.
                if (!cb_recharge_agreement.isChecked()){
                    ToastHelper.show(this,
                            ActivityNavigator.builder("").append(getString(R.string.applicationName)).append("").toString());
                    return;
                }
                // 取当前选中的支付方式，下标越界时视为未选择
                List<PayChannel> payTypes = payTypeAdapter.dataList;
                PayChannel payChannel;
                // A list that setPayTypes has not filled yet also leaves payChannel null, so the
                // user is asked to choose a channel.
                if (payTypes != null){
                    try {
                        payChannel = payTypes.get(payTypeAdapter.selectPosition);
                    } catch (Exception e) {
                        payChannel = null;
                    }
                }else {
                    payChannel = null;
                }
                if (payChannel == null){
                    ToastUtil.show("请选择一种支付方式");
                }else {
                    // An empty amount stops here; otherwise the text is parsed as a double for the
                    // request.
                    String money = et_input_recharge_num.getText().toString();
                    if (TextUtils.isEmpty(money)){
                        ToastUtil.show("");
                        return;
                    }
                    // Dispatch by channel id: 01 goes to Alipay with payRechargeType 1, 02 to
                    // WeChat and 04 to UnionPay; any other id sends no request and shows no
                    // message.
                    if ("01".equals(payChannel.payTypeDict.id)){
                        RequestParams params = new RequestParams();
                        params.put("money", Double.parseDouble(money));
                        params.put("payRechargeType", 1);
                        presenter.requestAlipayPay(params);
                    }else if ("02".equals(payChannel.payTypeDict.id)){
                        RequestParams params = new RequestParams();
                        params.put("money",Double.parseDouble(money));
                        presenter.requestWxPay(params);
                    }else if ("04".equals(payChannel.payTypeDict.id)){
                        // UnionPay is requested only when the UnionPay wallet app is found;
                        // otherwise the user is told to pick another method.
                        if (UPPayAssistEx.checkWalletInstalled(this)) {
                            RequestParams params = new RequestParams();
                            params.put("money",Double.parseDouble(money));
                            presenter.requestUnionPay(params);
                        } else {
                            ToastUtil.show("手机没有安装云闪付，请选择其他充值方式！");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_recharge_ac);
        initViews();
    }

    /**
     * Opens the recharge screen only when XqcApplication.checkLogin passes for the given activity.
     */
    public static void start2(Activity activity){
        if (XqcApplication.checkLogin(activity,true)){
            ActivityNavigator.start(activity,WalletRechargeAc.class);
        }
    }

    // 微信支付成功回调
    @Subscribe
    public void eventBusReceive(EventMessage message){
        // Only tag 1 is handled; the status check reuses the prepayId and rechargeBillNo saved by
        // the last payWithWechat call, so that call must come first.
        if (message.tag == 1){
            RequestParams params = new RequestParams();
            params.put("prepayId", payInfo.prepayId);
            params.put("rechargeBillNo", payInfo.rechargeBillNo);
            presenter.checkPayStatus(params);
        }
    }

    /**
     * Receives the result of the UnionPay screen started by startUnionPay; a null Intent is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) { //判断data是否为null
            return;
        }
        //获取支付的返回结果信息
        //支付的结果的返回信息保存在Extra 的 key 为“pay_result” 的字符串里面,value为“success”、 “fail”或者“cancel”这三种状态
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) { //成功
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    // A malformed result_data is ignored, and the success handling below still
                    // runs.
                    JSONObject resultJson = new JSONObject(result);
                    resultJson.getString("sign");
                    resultJson.getString("data");
                } catch (JSONException e) {
                }
            }
            ToastUtil.show("");
            // On success, posts EventMessage 14 to other subscribers, clears the amount and closes
            // the screen.
            EventBus.getDefault().post(new EventMessage(14));
            et_input_recharge_num.setText("");
            finish();
        } else if (str.equalsIgnoreCase("fail")) { //失败
            ToastUtil.show("");
        } else if (str.equalsIgnoreCase("cancel")) { //取消
            ToastUtil.show("用户取消了支付");
        }
    }

    @Override
    public void setPayTypes(ArrayList<PayChannel> payTypes) {
        // A null list is ignored, and the adapter keeps its current data.
        if (payTypes != null){
            payTypeAdapter.setData(payTypes);
        }
    }

    @Override
    public void onPayInfoReceived(AlipayInfo alipayInfo) {
        // The Alipay step runs on a new background thread, not on the UI thread.
        Runnable payRunnable = new PayInfoRunnable(this,alipayInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onPayResultFinish(PayResult payResult) {
        finish();
    }

    @Override
    public void payWithWechat(WxPayInfo payInfo) {
        // Stored before the request is sent so that eventBusReceive can query the order status
        // later.
        this.payInfo = payInfo;
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        PayReq req = new PayReq();
        req.appId = payInfo.appId;
        req.partnerId = payInfo.partnerId;
        req.prepayId= payInfo.prepayId;
        req.nonceStr= payInfo.nonceStr;
        req.timeStamp= payInfo.timeStamp;
        // packageValue is the fixed value Sign=WXPay that a WeChat pay request uses; the other
        // fields are copied from payInfo.
        req.packageValue = "Sign=WXPay";
        req.sign= payInfo.sign;
        req.extData= "app data";
        // If the WeChat app is not installed, the request is not sent and a toast asks the user to
        // install it.
        if (api.isWXAppInstalled()){
            api.sendReq(req);
        }else {
            ToastHelper.show(this,"请下载安装微信后在再试");
        }
    }

    @Override
    public void payWithUnionPay(BillInfo billInfo) {
        // Passes the bill's tn and the environment code 00 unchanged to startUnionPay.
        startUnionPay(this,billInfo.tn, "00");
    }

    /**
     * 调起银联支付
     * @param activity 当前Activity
     * @param tn 交易流水号
     * @param env 接入环境
     */
    public void startUnionPay(Activity activity, String tn, String env){
        UPPayAssistEx.startPay(activity,null,null,tn,env);
    }

    @Override
    public void showError(Exception e) {
        // Shows a prompt dialog whose dismissal PromptDismissListener handles; the exception
        // itself is not displayed.
        PromptDialog promptDialog = new PromptDialog(this);
        promptDialog.tvContent.setText("");
        promptDialog.setTitle("");
        promptDialog.setButtonText("");
        promptDialog.ivIcon.setImageResource(R.mipmap.pop_ico_prompt);
        promptDialog.listener = new PromptDismissListener(this);
        promptDialog.show();
    }

    @Override
    public void onRefundCheck(RefundCheckInfo refundCheckInfo) {
        // Three outcomes. With no billPayId, the amount decides: a non-null amount that is not
        // above zero, such as 0.0, shows the low-balance toast, and a positive or null amount
        // opens RefundNewAc. With an order status and isStop 0, status 0 shows a toast, status 1
        // shows a dialog handled by RefundOrderListener, and any other status does nothing. Every
        // other case shows a dialog handled by RefundPendingListener.
        if (refundCheckInfo.billPayId == null){
            if (refundCheckInfo.amount != null && !(refundCheckInfo.amount > 0)){
                ToastHelper.show(this,"您的钱包余额不足，暂时无法退款");
            }else {
                RefundNewAc.start(this,refundCheckInfo.amount);
            }
        }else if (refundCheckInfo.orderStatus != null && refundCheckInfo.isStop.intValue() == 0){
            if (refundCheckInfo.orderStatus == 0){
                ToastHelper.show(this,"您有一个订单未完成，暂时无法退款");
            }else if (refundCheckInfo.orderStatus == 1){
                PromptDialog promptDialog = new PromptDialog(this);
                promptDialog.tvContent.setText("您有一个订单未完成，暂时无法退款");
                promptDialog.setTitle("");
                promptDialog.setButtonText("");
                promptDialog.ivIcon.setImageResource(R.mipmap.pop_ico_prompt);
                promptDialog.listener = new RefundOrderListener(this,refundCheckInfo);
                promptDialog.show();
            }
        }else {
            PromptDialog promptDialog = new PromptDialog(this);
            promptDialog.tvContent.setText("您有一个订单未完成，暂时无法退款");
            promptDialog.setTitle("");
            promptDialog.setButtonText("");
            promptDialog.ivIcon.setImageResource(R.mipmap.pop_ico_prompt);
            promptDialog.listener = new RefundPendingListener(this,refundCheckInfo);
            promptDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); //eventBus销毁
    }

    /**
     * Sets the amount and puts the cursor at the end; the text change then updates the boxes
     * through textChange.
     */
    public static void setRechargeNum(WalletRechargeAc ac,String num){
        ac.et_input_recharge_num.setText(num);
        ac.et_input_recharge_num.setSelection(ac.et_input_recharge_num.length());
    }

    @Override
    public void run() {

    }
}
