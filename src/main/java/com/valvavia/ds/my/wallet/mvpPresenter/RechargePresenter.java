/*
 * Sits between a recharge view and RechargeModel: view-facing methods forward to the model, and
 * the model calls back the success and fail methods, which pass results on to the view. The model
 * is created in the constructor with this presenter as its callback target, so every request goes
 * through this instance.
 */
package com.valvavia.ds.my.wallet.mvpPresenter;

import android.content.Context;

import com.valvavia.ds.my.wallet.bean.ResBeforRefundBean;
import com.valvavia.ds.my.wallet.bean.ResPayTypeBean;
import com.valvavia.ds.my.wallet.mvpModel.IRechargeModel;
import com.valvavia.ds.my.wallet.mvpModel.RechargeModel;
import com.valvavia.ds.my.wallet.mvpView.IRechargeView;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ParamsMap;

import java.util.ArrayList;

public class RechargePresenter implements IRechargePresenter {

    private IRechargeModel model;
    private IRechargeView view;
    public RechargePresenter(Context context,IRechargeView view) {
        model = new RechargeModel(context,this);
        this.view = view;
    }

    @Override
    public void mCheckOrderInfoBeforRefund(ParamsMap params) {
        model.checkOrderInfoBeforRefund(params);
    }

    @Override
    public void checkOrderInfoBeforRefundFail(ApiException e) {

    }

    @Override
    public void checkOrderInfoBeforRefundFinish(ResBeforRefundBean content) {
        view.checkOrderInfoBeforRefund(content);
    }

    @Override
    public void getPayType(ParamsMap params) {
        model.getPayType(params);
    }

    @Override
    public void getPayTypeSuccess(ArrayList<ResPayTypeBean> content) {
        view.getPayTypeSuccess(content);
    }

    @Override
    public void getPayTypeFail(ApiException e) {
        // The ApiException passes straight through, because the view's method accepts any
        // Exception.
        view.getPayTypeFail(e);
    }
}
