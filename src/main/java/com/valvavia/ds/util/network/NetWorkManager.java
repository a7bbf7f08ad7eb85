/*
 * Sets up the app's single Retrofit Api. init builds an OkHttp client whose interceptor adds the
 * stored login token to each outgoing request. It binds that client to the base URL with a Gson
 * converter and an RxJava2 call adapter, so Api methods return observables. init must run before
 * getRequest, which otherwise returns null, and calling init again replaces the shared Api.
 */
package com.valvavia.ds.util.network;

import android.text.TextUtils;

import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.network.request.Api;
import com.valvavia.ds.util.network.request.URLS;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client on URLS.API_BASE_URL. Every request carries the login token
 * (UserMsgData "user_key") in the "token" header, read when the request is built, so login and
 * logout take effect on the next request.
 */
public class NetWorkManager {
    private static final String TOKEN_HEADER = "token";
    private static NetWorkManager mInstance;
    /**
     * Static, so every caller shares the Api built by the last init.
     */
    private static Api request;

    public static NetWorkManager getInstance() {
        // The class lock makes the lazy creation happen only once, even when first calls arrive on
        // several threads.
        synchronized (NetWorkManager.class) {
            if (mInstance == null) {
                mInstance = new NetWorkManager();
            }
        }
        return mInstance;
    }

    public void init() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // Read on every request, so a new or cleared token applies from the next call
                    // without rebuilding the client.
                    String token = UserMsgData.getMMKV().decodeString(UserMsgData.USER_KEY);
                    // A null or empty token sends the request without the header; header()
                    // replaces any token header already present.
                    if (!TextUtils.isEmpty(token)) {
                        builder.header(TOKEN_HEADER, token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        request = new Retrofit.Builder()
                .client(client)
                .baseUrl(URLS.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    public static Api getRequest() {
        return request;
    }
}
