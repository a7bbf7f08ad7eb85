/*
 * Shows the signed-in user's wallet: after the layout is set it registers for EventBus events and
 * fetches wallet info, whose response is kept in walletInfoBean and drawn by updateView. Every
 * refund and voucher click reads walletInfoBean, so until the first successful fetch those clicks
 * do nothing. A wallet refund first asks the presenter to check for open orders. The IRechargeView
 * callback checkOrderInfoBeforRefund then either opens the refund screen or explains which order
 * blocks it. A fast-charge refund is confirmed in a dialog and sent straight to the server, and
 * the wallet is then re-fetched. An EventBus event with tag 0 also re-fetches the wallet.
 */
package com.valvavia.ds.my.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.NumberUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.my.deductible.activity.DeductibleAc;
import com.valvavia.ds.my.order.activity.OrderDetailForChargeActivity;
import com.valvavia.ds.my.order.activity.OrderDetailForTwowheelAc;
import com.valvavia.ds.my.wallet.bean.ResBeforRefundBean;
import com.valvavia.ds.my.wallet.bean.ResMyWalletInfoBean;
import com.valvavia.ds.my.wallet.bean.ResPayByAliBean;
import com.valvavia.ds.my.wallet.bean.ResPayByWechatBean;
import com.valvavia.ds.my.wallet.bean.ResPayByWechatResultBean;
import com.valvavia.ds.my.wallet.bean.ResPayTypeBean;
import com.valvavia.ds.my.wallet.mvpPresenter.IRechargePresenter;
import com.valvavia.ds.my.wallet.mvpPresenter.RechargePresenter;
import com.valvavia.ds.my.wallet.mvpView.IRechargeView;
import com.valvavia.ds.station.charge.activity.ChargeDetailAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeDetailForBatteryAcTemp;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.DialogUtilForDoubleButton;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 钱包 首页
 **/
public class WalletAc extends BaseAc implements IRechargeView{

    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_fast_charge_blance_value)
    TextView tv_fast_charge_blance_value;
    @BindView(R.id.tv_wallet_value)
    TextView tv_wallet_value;
    @BindView(R.id.tv_deduction_value)
    TextView tv_deduction_value;
    @BindView(R.id.tv_wallet_value_refund)
    TextView tv_wallet_value_refund;
    @BindView(R.id.tv_fast_charge_blance_value_refund)
    TextView tv_fast_charge_blance_value_refund;
    @BindView(R.id.tv_deduction_value_refund)
    TextView tv_deduction_value_refund;

    /**
     * The presenter receives this activity as its view, so its results come back through the
     * IRechargeView overrides below.
     */
    private IRechargePresenter presenter =new RechargePresenter(this,this);
    private ResPayByWechatBean payByWechatBean;
    private ResPayByAliBean payByAliBean;
    /**
     * Latest successful wallet response; it stays null until the first fetch succeeds, and click()
     * checks for that.
     */
    private ResMyWalletInfoBean walletInfoBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init() because init() writes to tv_center and updateView writes
        // to the bound TextViews.
        setContentView(R.layout.wallet_ac);
        init();
    }

    void init() {
        // Registration here is paired with the unregister in onDestroy; eventBusReceive depends on
        // it.
        EventBus.getDefault().register(this);
        tv_center.setText("我的钱包");

        getWalletInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later tag-0 events from calling getWalletInfo on a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.bt_recharge,R.id.tv_deduction_value_refund,R.id.tv_fast_charge_blance_value_refund,R.id.tv_wallet_value_refund})
    void click(View v){
        switch (v.getId()){
            case  R.id.bt_recharge:
                WalletRechargeAc.launch(this);
                break;
            // The wallet refund only starts the pre-refund order check when acctAmount is non-null
            // and not zero; otherwise it shows a toast saying the balance is too low to refund.
            case R.id.tv_wallet_value_refund:
                // wallet info not loaded yet
                if(walletInfoBean==null){
                    break;
                }
                if(walletInfoBean.acctAmount!=null&&walletInfoBean.acctAmount.doubleValue()!=0) {
                   if(walletInfoBean.acctAmount!=null&&walletInfoBean.acctAmount.doubleValue()!=0){
                       // An empty ParamsMap is sent; the outcome is handled in
                       // checkOrderInfoBeforRefund, which may go on to RefundNewAc.
                       presenter.mCheckOrderInfoBeforRefund(new ParamsMap());
                   }else{
                       ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("钱包余额0.00元");

                   }
                }else{
                    ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("钱包余额不足，不能退款");

                }
                break;
            case R.id.tv_fast_charge_blance_value_refund:
                // wallet info not loaded yet
                if(walletInfoBean==null){
                    break;
                }
                // For example, with agilityAmount 12.50 the dialog reads "…快捷充电余额12.50元", and
                // confirming it sends agilityBillPayId to netToRefundFaskChargeOrder. A null or
                // zero amount only shows a toast.
                if(walletInfoBean.agilityAmount!=null&&walletInfoBean.agilityAmount.doubleValue()!=0){
                    if(!"0.0".equals(""+walletInfoBean.agilityAmount)){
                        DialogUtilForDoubleButton doubleButton =new DialogUtilForDoubleButton(this);
                        doubleButton.setMsg("您正在申请退款快捷充电余额"+walletInfoBean.agilityAmount+"元");
                        doubleButton.setIcon(R.mipmap.pop_ico_wallet);
                        doubleButton.setLeftButton("取消");
                        doubleButton.setRightButton("立刻退还");
                        doubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {

                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                netToRefundFaskChargeOrder(walletInfoBean.agilityBillPayId);
                            }
                        });
                        doubleButton.show();
                    }
                }else{
                    ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("快捷充电余额0.00元");
                }
                break;

            case R.id.tv_deduction_value_refund:
                if(walletInfoBean!=null){
                    // Passes voucherAmount, which may be null, to the voucher screen; the click is
                    // ignored until wallet info has loaded.
                    DeductibleAc.startAc(this,walletInfoBean.voucherAmount);
                }
                break;
        }
    }
    /**
     * Fetches the wallet and redraws it. On failure the previous values and walletInfoBean stay as
     * they were.
     */
    private void getWalletInfo(){
        ApiUtil.req(this, NetWorkManager.getRequest().getWalletInfo(), new ApiUtil.CallBack<ResMyWalletInfoBean>() {

            @Override
            public void success(ResMyWalletInfoBean response) {
                walletInfoBean=response;
                updateView(walletInfoBean);
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }
    /**
     * Sends abpId as the only parameter. On success it shows a one-button notice and re-fetches,
     * so balances and refund-link colours reflect the refund.
     */
    private  void  netToRefundFaskChargeOrder(Integer abpId){
        ParamsMap map=new ParamsMap();
        map.put("abpId",abpId);
        ApiUtil.req(this, NetWorkManager.getRequest().refundFaskChargeOrder(map), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                DialogUtilForOneButton.showToast(WalletAc.this, R.mipmap.pop_ico_refund,"已提交快捷充电退款申请，稍后将原路退回。");
                getWalletInfo();
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }
    private void updateView(ResMyWalletInfoBean bean){
        // A null amount is shown as the int 0, giving "0". Otherwise the double is shown, so 12.50
        // appears as "12.5".
        tv_fast_charge_blance_value.setText(""+(bean.agilityAmount==null?0:bean.agilityAmount.doubleValue()));
        tv_deduction_value.setText(""+(bean.voucherAmount==null?0:bean.voucherAmount.doubleValue()));
        tv_wallet_value.setText(""+(bean.acctAmount==null?0:bean.acctAmount.doubleValue()));
         // Hutool's NumberUtil.add skips null values, so 10.00 + 5.5 + null gives 15.50.
         // BigDecimal's toString keeps that scale, so the total shows "15.50".
         BigDecimal balance= NumberUtil.add(bean.acctAmount,bean.voucherAmount,bean.agilityAmount);
        tv_balance.setText(""+balance);
        // The link turns grey only when the amount's text is exactly "0.0". Any other text, such
        // as "0.00" or "null", gets the theme colour.
        if("0.0".equals(""+bean.acctAmount)){
            tv_wallet_value_refund.setTextColor(getResources().getColor(R.color.c_666666));
        }else{
            tv_wallet_value_refund.setTextColor(getResources().getColor(R.color.c_theme));
        }

        if("0.0".equals(""+bean.agilityAmount)){
            tv_fast_charge_blance_value_refund.setTextColor(getResources().getColor(R.color.c_666666));
        }else{
            tv_fast_charge_blance_value_refund.setTextColor(getResources().getColor(R.color.c_theme));
        }
    }
    /**
     * Opens the wallet only when XqcApplication.isLogin(activity, true) returns true; otherwise
     * nothing starts here.
     */
    public static void launch(Activity activity){
        if(XqcApplication.isLogin(activity,true)) {
            activity.startActivity(new Intent(activity, WalletAc.class));
        }
    }
    @Subscribe
    public void eventBusReceive(EventBusBean eventBean){
        // Only tag 0 triggers a refresh; events with other tags are ignored.
        if(eventBean.tag==0){
            getWalletInfo();
        }
    }
    @Override
    public void  toUpdateViewByWechatPayResult(ResPayByWechatResultBean resPayByWechatResultBean){
        // This sets the total to acctAmount alone, not the three-part sum from updateView, and it
        // stays that way until the next getWalletInfo.
        tv_balance.setText(""+resPayByWechatResultBean.acctAmount);
    }
    @Override
    public void getPayTypeSuccess(ArrayList<ResPayTypeBean> list) {

    }

    @Override
    public void getPayTypeFail(Exception e) {

    }

    @Override
    public void checkOrderInfoBeforRefund(final ResBeforRefundBean bean) {
        if(bean==null||bean.orderId==null){
            RefundNewAc.launch(this,walletInfoBean.acctAmount);
        }else{
            if(bean.orderStatus!=null){
                DialogUtilForDoubleButton doubleButton=new DialogUtilForDoubleButton(this);
                doubleButton.setRightButton("查看详情");
                doubleButton.setLeftButton("取消");
                doubleButton.setIcon(R.mipmap.prompt1);
                // Status 2 or 3 gets the "order not finished" message; any other status gets the
                // "charging in progress" message.
                if(bean.orderStatus!=2&&bean.orderStatus!=3){
                    doubleButton.setMsg("您有一笔正在充电的订单，请充电结束后再次提交");
                }else{
                    doubleButton.setMsg("您有一个订单未完成，暂时无法退款");
                }
                doubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        if(bean.orderStatus==2||bean.orderStatus==3){
                            // A non-null, non-zero chargeWay picks the two-wheel or battery
                            // screen; null or 0 picks the charging screen.
                            if (bean.chargeWay != null && bean.chargeWay != 0) {
                                OrderDetailForTwowheelAc.launch(WalletAc.this, bean.orderType, bean.orderId);
                            } else {
                                OrderDetailForChargeActivity.launch(WalletAc.this, bean.orderType, bean.orderId);
                            }
                        }else{
                            if (bean.chargeWay != null && bean.chargeWay != 0) {
                                ChargeDetailForBatteryAcTemp.startAc(WalletAc.this, bean.orderId, bean.orderType);
                            } else {
                                ChargeDetailAcTemp.startAc(WalletAc.this, bean.orderId, bean.orderType);
                            }
                        }
                        // The wallet closes after the detail screen opens.
                        finish();
                    }
                });
                doubleButton.show();
            }else {
                // When the order has no status, a one-button dialog is shown and its callback
                // closes the wallet.
                DialogUtilForOneButton oneButton=new DialogUtilForOneButton(this);
                oneButton.setMsg("您有一笔未完成的订单，请完成后再次提交");
                oneButton.setIcon(R.mipmap.prompt1);
                oneButton.setCallBack(new DialogUtilForOneButton.DialogUtilCallBack() {
                    @Override
                    public void callBack() {
                        finish();
                    }
                });
                oneButton.show();
            }
        }
    }
}
