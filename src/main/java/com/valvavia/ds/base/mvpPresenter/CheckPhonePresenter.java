/*
 * Runs a phone verification screen: code requests and code checks go to a CheckPhoneModel, which
 * answers through this presenter's callbacks, and the results go on to the view. After a
 * successful request, a Handler counts down once per second. getCodeTimeLength and
 * codeRequestActive are shared by getVersionCode, the callbacks and the runnable, and they block
 * new requests until the countdown ends or the request fails.
 */
package com.valvavia.ds.base.mvpPresenter;

import android.content.Context;
import android.os.Handler;

import com.valvavia.ds.base.mvpModel.CheckPhoneModel;
import com.valvavia.ds.base.mvpModel.ICheckPhoneModel;
import com.valvavia.ds.base.mvpView.ICheckPhoneView;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ParamsMap;

public class CheckPhonePresenter implements ICheckPhonePresenter {
    ICheckPhoneModel iCheckPhoneModel;
    ICheckPhoneView iCheckPhoneView;
    Context context;


    public CheckPhonePresenter(Context context, ICheckPhoneView iCheckPhoneView) {
        this.context = context;
        this.iCheckPhoneModel = new CheckPhoneModel(this);
        this.iCheckPhoneView = iCheckPhoneView;
    }

    @Override
    public void getVersionCode(ParamsMap map) {
        // Only requests a code while no request or countdown is running; other calls are ignored.
        if (getCodeTimeLength >= 60 && !codeRequestActive) {
            // Set before the model call, so a repeated call before any response is ignored.
            codeRequestActive = true;
            iCheckPhoneModel.getVersionCode(context, map);
        }
    }

    @Override
    public void checkVersionCode(ParamsMap map) {
        iCheckPhoneModel.checkVersionCode(context, map);
    }

    Handler handler = new Handler();
    int getCodeTimeLength = 60;
    boolean codeRequestActive = false;

    /**
     * 开始倒计时
     */
    @Override
    public void getSuccess() {
        iCheckPhoneView.setGetVersioncodeTiming(getCodeTimeLength);
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void getFail(ApiException apiException) {
        // Only the flag is cleared and the counter is still 60, so a retry is allowed at once.
        codeRequestActive = false;
    }

    @Override
    public void checkFail(ApiException apiException) {
        iCheckPhoneView.checkFail(apiException);
    }

    /**
     * 验证成功后操作
     */
    @Override
    public void checkSuccess(Object jsonObject) {
        iCheckPhoneView.checkSuccess();
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Starting from 60, the view shows 60 down to 0, and only the run after showing 0
            // resets, so finishing takes about 61 seconds.
            if (getCodeTimeLength > 0) {
                getCodeTimeLength--;
                iCheckPhoneView.setGetVersioncodeTiming(getCodeTimeLength);
                handler.postDelayed(this, 1000);
            } else {
                getCodeTimeLength = 60;
                codeRequestActive = false;
                iCheckPhoneView.getVersioncodeTimingFinish();
            }
        }
    };
}
