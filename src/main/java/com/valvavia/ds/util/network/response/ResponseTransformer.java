/*
 * Turns a stream of server envelopes into a stream of their data. Errors from upstream are mapped
 * first: an ApiException passes unchanged, and anything else goes through
 * CustomException.handleException. Each envelope is then checked in turn. A non-zero code ends the
 * stream with ApiException(code, msg), code 0 with null data ends it with ApiException(0, msg),
 * and otherwise the data is emitted.
 */
package com.valvavia.ds.util.network.response;

import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.exception.CustomException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * Unwraps the server's envelope: code "0" with data gives the data, code "0" without data gives
 * ApiException(0) (success with nothing to hand on), any other code gives ApiException(code, msg).
 * Transport, HTTP and parse errors become CustomException's ApiException.
 */
public class ResponseTransformer {

    public static <T> ObservableTransformer<Response<T>, T> handleResult() {
        return upstream -> upstream
                .onErrorResumeNext(new Function<Throwable, ObservableSource<Response<T>>>() {
                    @Override
                    public ObservableSource<Response<T>> apply(Throwable e) {
                        // An ApiException passes through unchanged so that it is not wrapped a
                        // second time.
                        return Observable.error(e instanceof ApiException ? e : CustomException.handleException(e));
                    }
                })
                .flatMap(response -> {
                    int code;
                    try {
                        // parseInt also throws NumberFormatException on null, so a missing or
                        // non-numeric code such as "E1" becomes CustomException.UNKNOWN.
                        code = Integer.parseInt(response.code);
                    } catch (NumberFormatException e) {
                        code = CustomException.UNKNOWN;
                    }
                    if (code != 0) {
                        return Observable.error(new ApiException(code, response.msg));
                    }
                    if (response.data == null) {
                        // RxJava 2 does not allow emitting null, so an empty success is reported
                        // as an ApiException with code 0, which subscribers must treat as success.
                        return Observable.error(new ApiException(0, response.msg));
                    }
                    return Observable.just(response.data);
                });
    }
}
