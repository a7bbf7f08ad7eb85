/*
 * Runs the recharge screen's network calls and passes each outcome back to the presenter given at
 * construction. Each method hands a request built by NetWorkManager to ApiUtil.req with a
 * callback. That callback's success branch calls the presenter's finish or success method, and its
 * unSuccess branch calls the matching fail method with the ApiException. The model therefore holds
 * no results of its own.
 */
package com.valvavia.ds.TabMy.ModuleWallet.MvpModel;

import android.content.Context;

import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResBeforRefundBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResPayTypeBean;
import com.valvavia.ds.TabMy.ModuleWallet.MvpPresenter.IRechargePresenter;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;

import java.util.ArrayList;

public class RechargeModel implements IRechargeModel{
    private Context context;
    private IRechargePresenter presenter;

    /**
     * The presenter must be non-null, because both callbacks dereference it without a check.
     */
    public RechargeModel(Context context, IRechargePresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public void checkOrderInfoBeforRefund(ParamsMap reqParams) {
        // The response arrives typed as ResBeforRefundBean and is handed to the presenter
        // unchanged.
        ApiUtil.req(context, NetWorkManager.getRequest().getBeforRefundsInfo(reqParams), new ApiUtil.CallBack<ResBeforRefundBean>() {
            @Override
            public void success(ResBeforRefundBean response) {
                presenter.checkOrderInfoBeforRefundFinish(response);
            }

            @Override
            public void unSuccess(ApiException ex) {
                presenter.checkOrderInfoBeforRefundFail(ex);
            }
        });
    }

    @Override
    public void getPayType(ParamsMap reqParams) {
        ApiUtil.req(context, NetWorkManager.getRequest().getPayType(), new ApiUtil.CallBack<ArrayList<ResPayTypeBean>>() {
            @Override
            public void success(ArrayList<ResPayTypeBean> response) {
                presenter.getPayTypeSuccess(response);
            }

            @Override
            public void unSuccess(ApiException ex) {
                presenter.getPayTypeFail(ex);
            }
        });
    }
}
