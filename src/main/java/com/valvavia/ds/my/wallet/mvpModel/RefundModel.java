/*
 * Performs the refund screen's three requests: refund info, the agreement text and the refund
 * submission. Each goes through ApiUtil.req with an anonymous callback that relays the outcome to
 * IRefundPresenter. Every request maps to one success method and one fail method on the presenter.
 * Nothing is returned or cached here; the presenter holds any state between calls.
 */
package com.valvavia.ds.my.wallet.mvpModel;

import android.content.Context;

import com.valvavia.ds.base.bean.ReqBaseBean;
import com.valvavia.ds.my.wallet.bean.ResRefundInfoBean;
import com.valvavia.ds.my.wallet.mvpPresenter.IRefundPresenter;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;

public class RefundModel implements IRefundModel {

    private IRefundPresenter presenter;
    private Context context;

    public RefundModel(Context context, IRefundPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public void getChargeInfo(ParamsMap params) {
        ApiUtil.req(context, NetWorkManager.getRequest().getRefundsInfo(params), new ApiUtil.CallBack<ResRefundInfoBean>() {
            @Override
            public void success(ResRefundInfoBean data) {
                presenter.getChargeInfoFinish(data);
            }

            @Override
            public void unSuccess(ApiException e) {
                presenter.getChargeInfoFail(e);
            }
        });
    }

    @Override
    public void refund(ReqBaseBean params) {
        // Typed as Object because the response body is not used; a success only triggers
        // refundFinish with no data.
        ApiUtil.req(context, NetWorkManager.getRequest().postRefundsNew(params), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                presenter.refundFinish();
            }

            @Override
            public void unSuccess(ApiException e) {
                presenter.refundFail(e);
            }
        });
    }

    @Override
    public void getRefundAgreement(ParamsMap params) {
        // The agreement arrives as a plain String and reaches the presenter unchanged.
        ApiUtil.req(context, NetWorkManager.getRequest().getRefundsAgreement(params), new ApiUtil.CallBack<String>() {
            @Override
            public void success(String data) {
                presenter.refundAgreementFinish(data);
            }
            @Override
            public void unSuccess(ApiException e) {
                presenter.refundAgreementFail(e);
            }
        });
    }
}
