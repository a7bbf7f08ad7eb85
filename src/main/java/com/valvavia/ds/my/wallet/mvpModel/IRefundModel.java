/*
 * Declares the three refund requests; since each method returns void, outcomes arrive later
 * through presenter callbacks.
 */
package com.valvavia.ds.my.wallet.mvpModel;

import com.valvavia.ds.base.bean.ReqBaseBean;
import com.valvavia.ds.util.network.request.ParamsMap;

public interface IRefundModel {

    void getChargeInfo(ParamsMap params);
    void getRefundAgreement(ParamsMap params);
    void refund(ReqBaseBean params);
}
