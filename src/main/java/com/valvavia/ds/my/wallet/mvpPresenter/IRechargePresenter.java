/*
 * Callbacks that RechargeModel invokes when its requests finish, plus the entry points a view uses
 * to start them. Each request has a trigger, a success method and a fail method taking the
 * ApiException.
 */
package com.valvavia.ds.my.wallet.mvpPresenter;

import com.valvavia.ds.my.wallet.bean.ResBeforRefundBean;
import com.valvavia.ds.my.wallet.bean.ResPayTypeBean;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ParamsMap;

import java.util.ArrayList;

public interface IRechargePresenter {

    void mCheckOrderInfoBeforRefund(ParamsMap params);
    void checkOrderInfoBeforRefundFinish(ResBeforRefundBean responseBody);
    void checkOrderInfoBeforRefundFail(ApiException e);
    void getPayType(ParamsMap params);
    void getPayTypeSuccess(ArrayList<ResPayTypeBean> content);
    void getPayTypeFail(ApiException e);
}
