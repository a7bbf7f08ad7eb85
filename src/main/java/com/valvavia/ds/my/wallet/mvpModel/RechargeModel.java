/*
 * Issues the recharge screen's two network calls through ApiUtil.req and forwards each outcome to
 * the presenter given at construction. A parsed body goes to a success callback, and an
 * ApiException goes to a fail callback. Results arrive through IRechargePresenter methods rather
 * than return values, so callers must wait for those callbacks.
 */
package com.valvavia.ds.my.wallet.mvpModel;

import android.content.Context;

import com.valvavia.ds.my.wallet.bean.ResBeforRefundBean;
import com.valvavia.ds.my.wallet.bean.ResPayTypeBean;
import com.valvavia.ds.my.wallet.mvpPresenter.IRechargePresenter;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;

import java.util.ArrayList;

public class RechargeModel implements IRechargeModel {
    private IRechargePresenter presenter;
    private Context context;
    /**
     * Keeps the presenter so the request callbacks can reach it; RechargePresenter passes itself
     * here, so the two objects reference each other.
     */
    public RechargeModel(Context context,IRechargePresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
    @Override
    public void checkOrderInfoBeforRefund(ParamsMap params) {
        // The body is parsed as ResBeforRefundBean and handed on unchanged; failures go to the
        // matching Fail method instead.
        ApiUtil.req(context,  NetWorkManager.getRequest().getBeforRefundsInfo(params), new ApiUtil.CallBack<ResBeforRefundBean>() {
            @Override
            public void success(ResBeforRefundBean data) {
                presenter.checkOrderInfoBeforRefundFinish(data);
            }
            @Override
            public void unSuccess(ApiException e) {
                presenter.checkOrderInfoBeforRefundFail(e);
            }
        });
    }

    @Override
    public void getPayType(ParamsMap params) {
        ApiUtil.req(context,  NetWorkManager.getRequest().getPayType(), new ApiUtil.CallBack<ArrayList<ResPayTypeBean>>() {
            @Override
            public void success(ArrayList<ResPayTypeBean> data) {
                presenter.getPayTypeSuccess(data);
            }
            @Override
            public void unSuccess(ApiException e) {
                presenter.getPayTypeFail(e);
            }
        });
    }
}
