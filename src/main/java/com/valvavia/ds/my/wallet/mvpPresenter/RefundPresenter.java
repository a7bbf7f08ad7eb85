/*
 * Connects a refund view to RefundModel, creating the model with itself as callback target and
 * relaying each result to the view. Failures reach the view without the exception object. The only
 * state is a flag that allows one agreement request to be outstanding at a time.
 */
package com.valvavia.ds.my.wallet.mvpPresenter;

import android.content.Context;

import com.valvavia.ds.base.bean.ReqBaseBean;
import com.valvavia.ds.my.wallet.bean.ResRefundInfoBean;
import com.valvavia.ds.my.wallet.mvpModel.IRefundModel;
import com.valvavia.ds.my.wallet.mvpModel.RefundModel;
import com.valvavia.ds.my.wallet.mvpView.IRefundView;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ParamsMap;

public class RefundPresenter implements IRefundPresenter {

    private IRefundModel model;
    private IRefundView view;

    public RefundPresenter(Context context, IRefundView view) {
        model = new RefundModel(context, this);
        this.view = view;
    }

    @Override
    public void refund() {
        // Builds a fresh ReqBaseBean on every call; no fields are set on it in this method before
        // submission.
        ReqBaseBean params = new ReqBaseBean();
        model.refund(params);
    }

    @Override
    public void refundFinish() {
        view.refundSuccess();
    }

    @Override
    public void refundFail(ApiException e) {
        view.refundFail();
    }

    @Override
    public void getChargeInfo(ParamsMap params) {
        model.getChargeInfo(params);
    }

    @Override
    public void getChargeInfoFinish(ResRefundInfoBean content) {
        view.getChargeInfoSuccess(content);
    }

    @Override
    public void getChargeInfoFail(ApiException e) {
        view.getChargeInfoFail();
    }

    /**
     * True while an agreement request is in flight. refundAgreement skips new requests until
     * refundAgreementFinish or refundAgreementFail clears the flag, so repeated triggers send only
     * one request.
     */
    private boolean isGetAgreement = false;
    @Override
    public void refundAgreement() {
        if (!isGetAgreement) {
            model.getRefundAgreement(new ParamsMap());
            isGetAgreement = true;
        }
    }

    @Override
    public void refundAgreementFinish(String agreement) {
        view.getRefundAgreementSuccess(agreement);
        isGetAgreement = false;
    }

    @Override
    public void refundAgreementFail(ApiException e) {
        view.getRefundAgreementFail();
        isGetAgreement = false;
    }
}
