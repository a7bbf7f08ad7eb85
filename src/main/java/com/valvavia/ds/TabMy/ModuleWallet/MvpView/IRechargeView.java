/*
 * Declares what the recharge screen must show: a pay result bean, the pre-refund order check, and
 * the pay type list or its failure.
 */
package com.valvavia.ds.TabMy.ModuleWallet.MvpView;

import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResBeforRefundBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResPayByWechatResultBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResPayTypeBean;

import java.util.ArrayList;

public interface IRechargeView {
    public void toUpdateViewByWechatPayResult(ResPayByWechatResultBean result);

    public void checkOrderInfoBeforRefund(ResBeforRefundBean result);

    public void getPayTypeSuccess(ArrayList<ResPayTypeBean> payTypeBeans);

    public void getPayTypeFail(Exception e);
}
