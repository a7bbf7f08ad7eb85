/*
 * Network model for ICheckPhonePresenter. Each method sends one request through ApiUtil.req and
 * reports the outcome to the presenter given at construction. getVersionCode only signals success
 * and ignores the response body, while checkVersionCode forwards the response. Both pass failures
 * to the presenter as ApiException.
 */
package com.valvavia.ds.base.mvpModel;

import android.content.Context;

import com.valvavia.ds.base.mvpPresenter.ICheckPhonePresenter;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;

public class CheckPhoneModel implements ICheckPhoneModel{
    /**
     * Receives every success and failure callback. It is set once, in the constructor.
     */
    ICheckPhonePresenter iCheckPhonePresenter;
    public CheckPhoneModel(ICheckPhonePresenter iCheckPhonePresenter) {
        this.iCheckPhonePresenter = iCheckPhonePresenter;
    }

    @Override
    public void getVersionCode(Context context, ParamsMap paramsMap) {
        ApiUtil.req(context, NetWorkManager.getRequest().getVersionCode(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                // The response is ignored; only completion is reported.
                iCheckPhonePresenter.getSuccess();
            }

            @Override
            public void unSuccess(ApiException ex) {
                iCheckPhonePresenter.getFail(ex);
            }
        });
    }

    @Override
    public void checkVersionCode(Context context, ParamsMap paramsMap) {
        // On success the response goes to the presenter. On failure the ApiException is passed
        // on unchanged.
        ApiUtil.req(context, NetWorkManager.getRequest().checkVersionCode(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                iCheckPhonePresenter.checkSuccess(response);
            }

            @Override
            public void unSuccess(ApiException ex) {
                iCheckPhonePresenter.checkFail(ex);
            }
        });
    }

}
