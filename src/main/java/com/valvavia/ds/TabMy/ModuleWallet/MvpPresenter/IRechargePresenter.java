/*
 * Declares the recharge presenter: two request methods that the view calls, each paired with a
 * success and a fail callback that the recharge model invokes when its network call ends.
 */
package com.valvavia.ds.TabMy.ModuleWallet.MvpPresenter;

import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResBeforRefundBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResPayTypeBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.Request.ParamsMap;

import java.util.ArrayList;

public interface IRechargePresenter {
    // 请求支付前检查订单
    public void mCheckOrderInfoBeforRefund(ParamsMap reqParams);

    public void checkOrderInfoBeforRefundFinish(ResBeforRefundBean result);

    public void checkOrderInfoBeforRefundFail(ApiException ex);

    //获取支付方式列表
    public void getPayType(ParamsMap reqParams);

    public void getPayTypeSuccess(ArrayList<ResPayTypeBean> payTypeBeans);

    public void getPayTypeFail(ApiException ex);


}
