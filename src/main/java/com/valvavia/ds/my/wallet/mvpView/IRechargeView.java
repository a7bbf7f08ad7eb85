/*
 * Callbacks a recharge screen implements to show the pre-refund order check, the payment types and
 * a payment result bean; getPayTypeFail takes a general Exception.
 */
package com.valvavia.ds.my.wallet.mvpView;

import com.valvavia.ds.my.wallet.bean.ResBeforRefundBean;
import com.valvavia.ds.my.wallet.bean.ResPayByWechatResultBean;
import com.valvavia.ds.my.wallet.bean.ResPayTypeBean;

import java.util.ArrayList;

public interface IRechargeView {

    void checkOrderInfoBeforRefund(ResBeforRefundBean content);
    void toUpdateViewByWechatPayResult(ResPayByWechatResultBean content);
    void getPayTypeSuccess(ArrayList<ResPayTypeBean> content);
    void getPayTypeFail(Exception e);
}
