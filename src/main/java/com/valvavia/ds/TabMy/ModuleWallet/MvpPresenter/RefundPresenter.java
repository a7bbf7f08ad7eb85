/*
 * Connects the refund view to the refund model. Requests go down to the model, and each finish or
 * fail callback becomes a view call; the fail calls drop the exception. The model is created in
 * the constructor with this presenter as its listener. A flag keeps at most one agreement request
 * in flight at a time.
 */
package com.valvavia.ds.TabMy.ModuleWallet.MvpPresenter;

import android.content.Context;

import com.valvavia.ds.Base.Bean.ReqBaseBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResRefundInfoBean;
import com.valvavia.ds.TabMy.ModuleWallet.MvpModel.IRefundModel;
import com.valvavia.ds.TabMy.ModuleWallet.MvpModel.RefundModel;
import com.valvavia.ds.TabMy.ModuleWallet.MvpView.IRefundView;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.Request.ParamsMap;

public class RefundPresenter implements IRefundPresenter{
    private IRefundModel model;
    private IRefundView view;

    public RefundPresenter(Context context, IRefundView view) {
        this.model = new RefundModel(context, this);
        this.view = view;
    }
    @Override
    public void getChargeInfo(ParamsMap reqParams) {
    model.getChargeInfo(reqParams);
    }

    @Override
    public void getChargeInfoFinish(ResRefundInfoBean result) {
        view.getChargeInfoSuccess(result);
    }

    @Override
    public void getChargeInfoFail(ApiException ex) {
     view.getChargeInfoFail();
    }

    @Override
    public void refund() {
        ReqBaseBean reqParams = new ReqBaseBean();
        model.refund(reqParams);
    }

    @Override
    public void refundFinish() {
        view.refundSuccess();
    }

    @Override
    public void refundFail(ApiException ex) {
     view.refundFail();
    }

    /**
     * Set when an agreement request is sent and cleared by either its finish or its fail callback.
     * While it is set, refundAgreement does nothing, so repeated calls before a reply send only
     * one request.
     */
    private boolean isGetAgreement = false;
    @Override
    public void refundAgreement() {
        if(isGetAgreement == false){
            ParamsMap reqParams = new ParamsMap();
            model.getRefundAgreement(reqParams);
            isGetAgreement = true;
        }
    }

    @Override
    public void refundAgreementFinish(String result) {
     view.getRefundAgreementSuccess(result);
     isGetAgreement = false;
    }

    @Override
    public void refundAgreementFail(ApiException ex) {
     view.getRefundAgreementFail();
     isGetAgreement = false;
    }
}
