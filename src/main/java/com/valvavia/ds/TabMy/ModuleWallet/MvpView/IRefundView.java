/*
 * Declares the refund screen's callbacks: a success and a fail each for charge info, refund
 * submission and agreement loading.
 */
package com.valvavia.ds.TabMy.ModuleWallet.MvpView;

import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResRefundInfoBean;

public interface IRefundView {
    public void getChargeInfoSuccess(ResRefundInfoBean payOrderInfoBean);
    public void getChargeInfoFail();
    public void refundSuccess();
    public void refundFail();
    public void getRefundAgreementSuccess(String result);
    public void getRefundAgreementFail();
}
