/*
 * Screen side of phone verification: it shows the seconds left on the code countdown, reacts to
 * the countdown's end, and shows whether the entered code was accepted.
 */
package com.valvavia.ds.base.mvpView;

import com.valvavia.ds.util.network.exception.ApiException;

public interface ICheckPhoneView {
    /**
     * 设置验证码倒计时
     */
    void setGetVersioncodeTiming(Integer timeLength);

    /**
     * 验证码倒计时结束
     */
    void getVersioncodeTimingFinish();

    void checkFail(ApiException ex);

    /**
     * 验证成功后操作
     */
    void checkSuccess();
}
