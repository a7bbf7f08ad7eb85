/*
 * Declares the two recharge-screen network requests that RechargeModel issues.
 */
package com.valvavia.ds.my.wallet.mvpModel;

import com.valvavia.ds.util.network.request.ParamsMap;

public interface IRechargeModel {

    void checkOrderInfoBeforRefund(ParamsMap params);
    void getPayType(ParamsMap params);
}
