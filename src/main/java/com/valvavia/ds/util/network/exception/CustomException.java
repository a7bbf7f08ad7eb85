/*
 * Maps a Throwable from a network call to an ApiException that carries a numeric code and a
 * user-facing message. The checks run in order, and the first match wins. Anything unmatched
 * becomes UNKNOWN. These codes are the ones ApiUtil.parseEx compares against when it picks a
 * dialog.
 */
package com.valvavia.ds.util.network.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.adapter.rxjava2.HttpException;

public class CustomException {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;


    public static ApiException handleException(Throwable e) {
        ApiException ex;
        e.printStackTrace();
        // Only HTTP 401 is singled out, as -401; other HttpException statuses fall through to
        // UNKNOWN rather than HTTP_ERROR.
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            ex = new ApiException(-401, "请登录");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiException(PARSE_ERROR, "数据解析错误，稍后再试");
        } else if (e instanceof ConnectException ) {
            ex = new ApiException(NETWORK_ERROR, "暂无网络或网络异常，请检查或重试");
        } else if (e instanceof UnknownHostException
                || e instanceof SocketTimeoutException) {
            ex = new ApiException(NETWORK_ERROR, "网络连接超时，稍后再试");
        } else {
            //未知错误
            ex = new ApiException(UNKNOWN, "未知错误，稍后再试");
        }

        return ex;
    }
}
