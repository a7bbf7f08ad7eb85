/*
 * Declares the refund model's calls: fetch charge info, submit a refund bean, and fetch the refund
 * agreement.
 */
package com.valvavia.ds.TabMy.ModuleWallet.MvpModel;

import com.valvavia.ds.Base.Bean.ReqBaseBean;
import com.valvavia.ds.Util.Network.Request.ParamsMap;

public interface IRefundModel {
    public void getChargeInfo(ParamsMap reqParams);

    public void refund(ReqBaseBean reqParams);

    public void getRefundAgreement(ParamsMap reqParams);
}
