/*
 * Actions a phone verification presenter offers (requesting a code and checking one), plus success
 * and fail callbacks that report each request's outcome.
 */
package com.valvavia.ds.base.mvpPresenter;

import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ParamsMap;

public interface ICheckPhonePresenter {
    void getVersionCode(ParamsMap paramsMap);

    void checkVersionCode(ParamsMap paramsMap);

    /**
     * 开始倒计时
     */
    void getSuccess();

    void getFail(ApiException e);

    void checkFail(ApiException e);

    /**
     * 验证成功后操作
     */
    void checkSuccess(Object data);
}
