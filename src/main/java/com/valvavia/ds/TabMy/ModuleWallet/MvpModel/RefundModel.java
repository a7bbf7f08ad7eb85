/*
 * Runs the refund screen's three network calls and reports each outcome to the presenter supplied
 * at construction. Every method wraps a NetWorkManager request in ApiUtil.req. Each callback maps
 * success to the presenter's finish method and unSuccess to its fail method, passing the
 * ApiException. No state is kept between calls, so results live only in the presenter and the
 * view.
 */
package com.valvavia.ds.TabMy.ModuleWallet.MvpModel;

import android.content.Context;

import com.valvavia.ds.Base.Bean.ReqBaseBean;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResRefundInfoBean;
import com.valvavia.ds.TabMy.ModuleWallet.MvpPresenter.IRefundPresenter;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;

// 退款 model
public class RefundModel implements IRefundModel {

    private Context context;
    private IRefundPresenter presenter;

    public RefundModel(Context context, IRefundPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public void getChargeInfo(ParamsMap reqParams) {
        ApiUtil.req(context, NetWorkManager.getRequest().getRefundsInfo(reqParams), new ApiUtil.CallBack<ResRefundInfoBean>() {
            @Override
            public void success(ResRefundInfoBean response) {
                presenter.getChargeInfoFinish(response);
            }

            @Override
            public void unSuccess(ApiException ex) {
                presenter.getChargeInfoFail(ex);
            }
        });
    }

    @Override
    public void refund(ReqBaseBean reqParams) {
        // The refund response body is typed as Object and discarded; only the fact of success
        // reaches the presenter, through refundFinish.
        ApiUtil.req(context, NetWorkManager.getRequest().postRefundsNew(reqParams), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                presenter.refundFinish();
            }

            @Override
            public void unSuccess(ApiException ex) {
                presenter.refundFail(ex);
            }
        });
    }

    @Override
    public void getRefundAgreement(ParamsMap reqParams) {
        // The agreement comes back as a plain String and is handed to the presenter as is.
        ApiUtil.req(context, NetWorkManager.getRequest().getRefundsAgreement(reqParams), new ApiUtil.CallBack<String>() {
            @Override
            public void success(String response) {
                presenter.refundAgreementFinish(response);
            }

            @Override
            public void unSuccess(ApiException ex) {
                presenter.refundAgreementFail(ex);
            }
        });

    }


}
