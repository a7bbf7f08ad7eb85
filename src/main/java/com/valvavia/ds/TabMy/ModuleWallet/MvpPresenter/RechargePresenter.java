/*
 * Sits between the recharge view and the recharge model. It forwards the view's requests to the
 * model and passes the model's results back to the view. The model is built in the constructor
 * with this presenter as its callback target, so the two reference each other for the presenter's
 * lifetime.
 */
package com.valvavia.ds.TabMy.ModuleWallet.MvpPresenter;

import android.content.Context;

import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResBeforRefundBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResPayTypeBean;
import com.valvavia.ds.TabMy.ModuleWallet.MvpModel.IRechargeModel;
import com.valvavia.ds.TabMy.ModuleWallet.MvpModel.RechargeModel;
import com.valvavia.ds.TabMy.ModuleWallet.MvpView.IRechargeView;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.Request.ParamsMap;

import java.util.ArrayList;

public class RechargePresenter implements IRechargePresenter{
    private IRechargeModel model;
    private IRechargeView view;

    /**
     * Results reach the view only through the view field, so the view passed here must be non-null
     * before any request completes.
     */
    public RechargePresenter(Context context, IRechargeView view) {
        this.model = new RechargeModel(context, this);
        this.view = view;
    }
    @Override
    public void mCheckOrderInfoBeforRefund(ParamsMap reqParams) {
     model.checkOrderInfoBeforRefund(reqParams);
    }

    @Override
    public void checkOrderInfoBeforRefundFinish(ResBeforRefundBean result) {
     view.checkOrderInfoBeforRefund(result);
    }

    @Override
    public void checkOrderInfoBeforRefundFail(ApiException ex) {

    }


    @Override
    public void getPayType(ParamsMap reqParams) {
     model.getPayType(reqParams);
    }

    @Override
    public void getPayTypeSuccess(ArrayList<ResPayTypeBean> payTypeBeans) {
     view.getPayTypeSuccess(payTypeBeans);
    }

    @Override
    public void getPayTypeFail(ApiException ex) {
     view.getPayTypeFail(ex);
    }
}
