/*
 * Declares the refund presenter: three requests (charge info, refund submission and agreement),
 * each paired with a finish and a fail callback that the refund model calls when the request
 * completes.
 */
package com.valvavia.ds.TabMy.ModuleWallet.MvpPresenter;

import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResRefundInfoBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.Request.ParamsMap;

public interface IRefundPresenter {
    //获取退款数据
    public void getChargeInfo(ParamsMap reqParams);

    public void getChargeInfoFinish(ResRefundInfoBean result);

    public void getChargeInfoFail(ApiException ex);

    //提交退款
    public void refund();

    public void refundFinish();

    public void refundFail(ApiException ex);

    //获取退款协议
    public void refundAgreement();

    public void refundAgreementFinish(String result);

    public void refundAgreementFail(ApiException ex);
}
