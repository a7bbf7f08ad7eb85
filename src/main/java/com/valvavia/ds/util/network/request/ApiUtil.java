/*
 * Runs an Observable<Response<T>> request with an optional progress dialog, unwraps the response
 * through ResponseTransformer, and sends the outcome to a CallBack on the main thread. The shorter
 * req overloads default both dialog flags to true and pass everything to the five-argument req.
 * That method ties the subscription to the activity lifecycle and dismisses the dialog before
 * calling back. An ApiException with a non-zero code goes through parseEx, which picks a
 * one-button dialog by code. For -401, parseEx wipes stored user and charge data and relaunches
 * login.
 */
package com.valvavia.ds.util.network.request;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.blankj.utilcode.util.LogUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.activity.LoginAc;
import com.valvavia.ds.util.dataSave.ChargeSetData;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.dialog.DialogForNet;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.exception.CustomException;
import com.valvavia.ds.util.network.response.Response;
import com.valvavia.ds.util.network.response.ResponseTransformer;
import com.valvavia.ds.util.network.schedulers.SchedulerProvider;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ApiUtil {
    /**
     * Called on the main thread; success may receive null when an ApiException with code 0
     * arrives, and unSuccess runs after parseEx has prepared its dialog.
     */
    public interface CallBack<T> {
        void success(T t);
        void unSuccess(ApiException apiEx);
    }

    /**
     * Shows both the progress dialog and the error dialogs.
     */
    public static <T> void req(Context context, Observable<Response<T>> observable, CallBack<T> callBack) {
        req(context, true, true, observable, callBack);
    }

    /**
     * Error dialogs stay on; only the progress dialog can be switched.
     */
    public static <T> void req(Context context, boolean isNeedDialog, Observable<Response<T>> observable, CallBack<T> callBack) {
        req(context, isNeedDialog, true, observable, callBack);
    }

    /**
     * Any Context is accepted, but the dialog and lifecycle binding only happen for an
     * AppCompatActivity; otherwise the request runs without UI and is not cancelled on destroy.
     */
    public static <T> void req(
            Context context,
            boolean isNeedDialog,
            boolean isNeedErrorDialog,
            Observable<Response<T>> observable,
            CallBack<T> callBack) {
        // A one-element array lets the lambdas below read the dialog; it stays null when context
        // is not an AppCompatActivity.
        final DialogForNet[] net = new DialogForNet[1];
        if (context instanceof AppCompatActivity) {
            net[0] = new DialogForNet(context);
            net[0].show(isNeedDialog);
        }

        // Disposed when the screen is destroyed; the observer is dropped once the request ends.
        CompositeDisposable mCompositeDisposable = new CompositeDisposable();
        LifecycleEventObserver onDestroy = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                mCompositeDisposable.dispose();
            }
        };
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(onDestroy);
        }

        // handleResult unwraps the Response first, applySchedulers then sets the threads, and the
        // final observeOn makes both subscriber lambdas run on the main thread.
        Disposable subscribe = observable
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (context instanceof AppCompatActivity) {
                        ((AppCompatActivity) context).getLifecycle().removeObserver(onDestroy);
                    }
                })
                .subscribe(t -> {
                    // Dismissal failures are only logged, so the success callback still runs.
                    try {
                        if (net[0] != null && net[0].isShowing() && context instanceof Activity) {
                            net[0].dismiss();
                        }
                    } catch (Exception e) {
                        LogUtils.eTag("okhttp", ExceptionUtil.getMessage(e));
                    }
                    callBack.success(t);
                }, e -> {
                    try {
                        if (net[0] != null && net[0].isShowing() && context instanceof Activity) {
                            net[0].dismiss();
                        }
                    } catch (Exception ex) {
                        LogUtils.eTag("okhttp", ExceptionUtil.getMessage(ex));
                    }
                    // Errors that are not ApiException reach neither callback method; only the
                    // dialog is dismissed.
                    if (e != null && e instanceof ApiException) {
                        try {
                            // An ApiException with code 0 counts as success, so callBack.success
                            // receives null; exceptions thrown by either callback are logged and
                            // swallowed.
                            if (((ApiException) e).getCode() == 0) {
                                callBack.success(null);
                            } else {
                                parseEx(context, (ApiException) e, isNeedErrorDialog);
                                callBack.unSuccess((ApiException) e);
                            }
                        } catch (Exception ex) {
                            LogUtils.eTag("okhttp", ExceptionUtil.getMessage(ex));
                        }
                    }
                });

        // Registering the subscription lets the ON_DESTROY observer dispose it if the activity is
        // destroyed before the request ends.
        mCompositeDisposable.add(subscribe);
    }


    /**
     * Builds one dialog holding the server message, then picks the icon, the button action and
     * whether to show it by code; the dialog only appears for an Activity context.
     */
    private static <T> void parseEx(Context context, ApiException apiEx, boolean isNeedErrorDialog) {

        // 弹窗
        DialogUtilForOneButton d = new DialogUtilForOneButton(context);
        d.setMsg(apiEx.getMsg());
        // A no-op button action by default, replaced only in the -401 branch.
        d.setCallBack(() -> {
            // do nothing
        });
        // -401 is shown regardless of isNeedErrorDialog; pressing the button clears the
        // UserMsgData and ChargeSetData stores and relaunches the login screen.
        if (apiEx.getCode() == -401) {
            // 清空 token 相关数据
            // 跳转登录页面
            if (context != null && context instanceof Activity) {
                d.setCallBack(() -> {
                        UserMsgData.getMMKV().clear();
                        ChargeSetData.getMMKV().clear();
                        LoginAc.launchAgain((Activity) context);
                });
                d.show();
            }
        } else if (apiEx.getCode() == -2000002) {
            if (context != null && context instanceof Activity) {
                d.setIcon(R.mipmap.pop_ico_freeze);
                d.show();
            }
        } else if (apiEx.getCode() == -999
                || apiEx.getCode() == CustomException.UNKNOWN
                || apiEx.getCode() == CustomException.PARSE_ERROR
                || apiEx.getCode() == CustomException.NETWORK_ERROR
                || apiEx.getCode() == CustomException.HTTP_ERROR) {
            // These codes, including every CustomException code, share the failure icon and appear
            // only when isNeedErrorDialog is true.
            if (context != null && context instanceof Activity && isNeedErrorDialog) {
                try {
                    d.setIcon(R.mipmap.pop_ico_failure);
                    d.show();
                } catch (Exception ex) {
                    LogUtils.eTag("okhttp", ExceptionUtil.getMessage(ex));
                }
            }
        } else {
            // 一般接口调用错误
            if (context != null && context instanceof Activity && isNeedErrorDialog) {
                d.show();
            }
        }
    }
}
