/*
 * Declares the recharge model's two network calls, each taking request parameters.
 */
package com.valvavia.ds.TabMy.ModuleWallet.MvpModel;

import com.valvavia.ds.Util.Network.Request.ParamsMap;

public interface IRechargeModel {
    public void checkOrderInfoBeforRefund(ParamsMap reqParams);

    public void getPayType(ParamsMap reqParams);
}
