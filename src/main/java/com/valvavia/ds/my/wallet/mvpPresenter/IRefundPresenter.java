/*
 * Entry points a refund view calls, plus the success and fail callbacks RefundModel invokes.
 * Because refund and refundAgreement take no arguments, the presenter builds their request
 * parameters itself.
 */
package com.valvavia.ds.my.wallet.mvpPresenter;

import com.valvavia.ds.my.wallet.bean.ResRefundInfoBean;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ParamsMap;

public interface IRefundPresenter {

    void refund();
    void refundFinish();
    void refundFail(ApiException e);
    void getChargeInfo(ParamsMap params);
    void getChargeInfoFinish(ResRefundInfoBean responseBody);
    void getChargeInfoFail(ApiException e);
    void refundAgreement();
    void refundAgreementFinish(String agreement);
    void refundAgreementFail(ApiException e);
}
