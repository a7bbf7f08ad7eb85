/*
 * Callbacks a refund screen implements; only the success methods receive data, so failure handling
 * cannot inspect the error.
 */
package com.valvavia.ds.my.wallet.mvpView;

import com.valvavia.ds.my.wallet.bean.ResRefundInfoBean;

public interface IRefundView {

    void getChargeInfoSuccess(ResRefundInfoBean content);

    void getChargeInfoFail();

    void refundSuccess();

    void refundFail();

    void getRefundAgreementSuccess(String agreement);

    void getRefundAgreementFail();
}
