/*
 * Shows the user's wallet. On creation it fetches balances from the server, stores them in
 * walletInfoBean and shows the account, quick-charge and deduction amounts with their sum. Taps on
 * the three refund labels do nothing until that fetch has filled walletInfoBean. A wallet refund
 * first asks the presenter to check for open orders and continues in checkOrderInfoBeforRefund,
 * while a quick-charge refund asks for confirmation in a dialog and then posts the refund
 * directly. Balances reload after a quick-charge refund succeeds and whenever an EventBus event
 * with tag 0 arrives, so the activity stays registered from init until onDestroy.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.NumberUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleDeductible.Activity.DeductibleAc;
import com.valvavia.ds.TabMy.ModuleOrder.Activity.OrderDetailForChargeActivity;
import com.valvavia.ds.TabMy.ModuleOrder.Activity.OrderDetailForTwowheelAc;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResBeforRefundBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResMyWalletInfoBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResPayByAliBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResPayByWechatBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResPayByWechatResultBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResPayTypeBean;
import com.valvavia.ds.TabMy.ModuleWallet.MvpPresenter.IRechargePresenter;
import com.valvavia.ds.TabMy.ModuleWallet.MvpPresenter.RechargePresenter;
import com.valvavia.ds.TabMy.ModuleWallet.MvpView.IRechargeView;
import com.valvavia.ds.TabStation.ModuleCharge.Activity.ChargeDetailAcTemp;
import com.valvavia.ds.TabStation.ModuleCharge.Activity.ChargeDetailForBatteryAcTemp;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForDoubleButton;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForOneButton;
import com.valvavia.ds.XqcApplication;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WalletAc extends BaseAc implements IRechargeView {


    /**
     * Built with this activity as both arguments; only the wallet refund path in click calls it.
     */
    private IRechargePresenter presenter = new RechargePresenter(this,this);

    /**
     * Latest balances from getWalletInfo. It is null until the first response arrives, which is
     * why each refund branch in click checks it first.
     */
    private ResMyWalletInfoBean walletInfoBean;
    @BindView(R.id.tv_fast_charge_blance_value)
    TextView tv_fast_charge_blance_value;

    @BindView(R.id.tv_wallet_value)
    TextView tv_wallet_value;

    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @BindView(R.id.tv_deduction_value)
    TextView tv_deduction_value;

    @BindView(R.id.tv_wallet_value_refund)
    TextView tv_wallet_value_refund;

    @BindView(R.id.tv_fast_charge_blance_value_refund)
    TextView tv_fast_charge_blance_value_refund;

    @BindView(R.id.tv_deduction_value_refund)
    TextView tv_deduction_value_refund;

    private ResPayByAliBean payByAliBean;
    private ResPayByWechatBean payByWechatBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_ac);

        init();
    }

    void init(){
        // This registration pairs with the unregister in onDestroy; without it eventBusReceive
        // would never be called.
        EventBus.getDefault().register(this);
        tv_center.setText("我的钱包");
        getWalletInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from holding and calling this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler serves all four bound views and dispatches on the view ID.
     */
    @OnClick({R.id.bt_recharge,R.id.tv_wallet_value_refund,R.id.tv_fast_charge_blance_value_refund,R.id.tv_deduction_value_refund})
    void click(View v){
        switch (v.getId()){
            case R.id.tv_wallet_value_refund:
                // wallet info not loaded yet
                if(walletInfoBean == null)
                    break;
                // Only a non-null, non-zero account balance starts the open-order check. Its
                // result arrives later in checkOrderInfoBeforRefund, which either opens the refund
                // screen or explains why it cannot.
                if(walletInfoBean.acctAmount != null && !(walletInfoBean.acctAmount.doubleValue() == 0)) {
                    if (walletInfoBean.acctAmount != null && !(walletInfoBean.acctAmount.doubleValue() == 0))
                        presenter.mCheckOrderInfoBeforRefund(new ParamsMap());
                    else ToastUtils.showShort("钱包余额0.00元");
                }else {
                    ToastUtils.showShort("钱包余额不足，不能退款");
                }
                break;
            case R.id.bt_recharge:
                WalletRechargeAc.launch(WalletAc.this);
                break;
            case R.id.tv_fast_charge_blance_value_refund:
                // wallet info not loaded yet
                if(walletInfoBean == null)
                    break;
                // A null or zero quick-charge balance only shows a toast; otherwise the user must
                // confirm in the dialog before any request is sent.
                if(walletInfoBean.agilityAmount != null && !(walletInfoBean.agilityAmount.doubleValue() == 0)) {
                    if(!"0.0".equals("" + walletInfoBean.agilityAmount)){
                        DialogUtilForDoubleButton dialog = new DialogUtilForDoubleButton(this);
                        dialog.setMsg("您正在申请退款快捷充电余额"+walletInfoBean.agilityAmount+"元");
                        dialog.setIcon(R.mipmap.pop_ico_wallet);
                        dialog.setLeftButton("取消");
                        dialog.setRightButton("立刻退还");
                        dialog.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                            @Override
                            public void leftClick() {
                            }

                            @Override
                            public void rightClick() {
                                // Sends the bill id stored with the loaded balances, so the refund
                                // targets the amount shown in the dialog.
                                netToRefundFaskChargeOrder(walletInfoBean.agilityBillPayId);

                            }
                        });
                        dialog.show();
                    }
                } else
                    ToastUtils.showShort("快捷充电余额0.00元");
                break;
            case R.id.tv_deduction_value_refund:
                // Hands the current deduction amount to the deduction screen; a tap before the
                // balances load does nothing.
                if(walletInfoBean != null)
                    DeductibleAc.startAc(this, walletInfoBean.voucherAmount);
                break;
        }
    }

    private void getWalletInfo() {
        // The request is asynchronous. The response is stored before updateView runs, so later
        // taps act on the same numbers that are on screen.
        ApiUtil.req(this, NetWorkManager.getRequest().getWalletInfo(), new ApiUtil.CallBack<ResMyWalletInfoBean>() {
            @Override
            public void success(ResMyWalletInfoBean response) {
                walletInfoBean = response;
                updateView(response);
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    private void netToRefundFaskChargeOrder(Integer abpId) {
        ParamsMap params = new ParamsMap();
        // The request sends the bill id under the key abpId.
        params.put("abpId",abpId);
        ApiUtil.req(this, NetWorkManager.getRequest().refundFaskChargeOrder(params), new ApiUtil.CallBack<ResMyWalletInfoBean>() {
            @Override
            public void success(ResMyWalletInfoBean response) {
                DialogUtilForOneButton.showToast(WalletAc.this, R.mipmap.pop_ico_refund,"已提交快捷充电退款申请，稍后将原路退回。");
                // Reloads so that the labels, the total and the refund-label colours show the
                // reduced balance.
                getWalletInfo();
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    /**
     * 更新界面
     */
    private void updateView(ResMyWalletInfoBean response) {
        // Null amounts show as 0.0. A double joined to a string prints in Java's shortest form, so
        // 0.00 appears as "0.0" and 12.50 as "12.5".
        tv_fast_charge_blance_value.setText((response.agilityAmount == null?0.00:response.agilityAmount.doubleValue())+"");
        tv_deduction_value.setText((response.voucherAmount == null?0.00:response.voucherAmount.doubleValue())+"");
        tv_wallet_value.setText((response.acctAmount == null?0.00:response.acctAmount.doubleValue())+"");
        // Sum of all three amounts as a BigDecimal; for example, amounts 10, 2 and 3.5 give a
        // total of 15.5.
        BigDecimal total = NumberUtil.add(response.acctAmount,response.voucherAmount,response.agilityAmount);
        tv_balance.setText(total+"");

        // A refund label turns grey only when its amount's text is exactly "0.0". Any other text,
        // including "null" for a missing amount, gets the theme colour.
        if("0.0".equals(response.acctAmount+"")) {
            tv_wallet_value_refund.setTextColor(getResources().getColor(R.color.c_666666));
        }else {
            tv_wallet_value_refund.setTextColor(getResources().getColor(R.color.c_theme));
        }

        if("0.0".equals(response.agilityAmount+"")) {
            tv_fast_charge_blance_value_refund.setTextColor(getResources().getColor(R.color.c_666666));
        }else {
            tv_fast_charge_blance_value_refund.setTextColor(getResources().getColor(R.color.c_theme));
        }
    }

    /**
     * Starts the screen only when XqcApplication.isLogin(activity, true) returns true; otherwise
     * nothing is launched here.
     */
    public static void launch(Activity activity) {
        if(XqcApplication.isLogin(activity,true))
            activity.startActivity(new Intent(activity, WalletAc.class));
    }

    @Override
    public void getPayTypeFail(Exception ex) {

    }

    @Override
    public void getPayTypeSuccess(ArrayList<ResPayTypeBean> beanList) {

    }

    @Override
    public void toUpdateViewByWechatPayResult(ResPayByWechatResultBean bean) {
        // Puts only the account amount from the payment result into the total label. This replaces
        // the three-part sum until updateView runs again.
        tv_balance.setText(bean.acctAmount+"");
    }

    @Override
    public void checkOrderInfoBeforRefund(ResBeforRefundBean response) {
        // With no open order found, it goes straight to the refund screen with the loaded account
        // balance. walletInfoBean is set here because this path starts only from a click that
        // checked it.
        if(response == null || response.orderId == null) {
            RefundNewAc.launch(this, walletInfoBean.acctAmount);
        }
        else {
            if(response.orderStatus != null){
                final DialogUtilForDoubleButton popupForDoubleButton = new DialogUtilForDoubleButton(this);
                popupForDoubleButton.setRightButton("查看详情");
                popupForDoubleButton.setLeftButton("取消");
                popupForDoubleButton.setIcon(R.mipmap.prompt1);
                // Status 2 or 3 is reported as an unfinished order, and any other non-null status
                // as a charge still running. The same split picks the target screen in rightClick.
                if(response.orderStatus == 2 || response.orderStatus == 3){
                    popupForDoubleButton.setMsg("您有一个订单未完成，暂时无法退款");
                }else {
                    popupForDoubleButton.setMsg("您有一笔正在充电的订单，请充电结束后再次提交");
                }
                popupForDoubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {

                        if(response.orderStatus == 2 || response.orderStatus == 3){
                            // A null or 0 chargeWay opens the charging order detail, and any other
                            // value opens the two-wheel one. The live-charge branch below splits
                            // on chargeWay the same way.
                            if(response.chargeWay == null || response.chargeWay == 0)
                                OrderDetailForChargeActivity.launch(WalletAc.this,response.orderType,response.orderId);
                            else
                                OrderDetailForTwowheelAc.launch(WalletAc.this,response.orderType,response.orderId);

                        }else {
                            if(response.chargeWay != null && response.chargeWay != 0){
                                ChargeDetailForBatteryAcTemp.startAc(WalletAc.this,response.orderId,response.orderType);
                            }else {
                                ChargeDetailAcTemp.startAc(WalletAc.this, response.orderId, response.orderType);
                            }
                        }
                        // Closes the wallet after opening the detail screen, so going back skips
                        // it.
                        finish();

                    }
                });
                popupForDoubleButton.show();
            }else {
                // Without a status no detail screen can be chosen, so a single-button notice is
                // shown, and confirming it closes the wallet.
                DialogUtilForOneButton popupForOneButton = new DialogUtilForOneButton(this);
                popupForOneButton.setMsg("您有一笔未完成的订单，请完成后再次提交");
                popupForOneButton.setIcon(R.mipmap.prompt1);
                popupForOneButton.setCallBack(new DialogUtilForOneButton.DialogUtilCallBack() {
                    @Override
                    public void callBack() {
                        finish();
                    }
                });
                popupForOneButton.show();
            }
        }
    }


    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        // Only tag 0 reloads the balances; other tags are ignored.
        if(eventBean.tag == 0){
            getWalletInfo();
        }
    }
}
