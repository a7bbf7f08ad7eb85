/*
 * Contract for the two requests that CheckPhoneModel implements. Neither returns a value; results
 * arrive through callbacks instead.
 */
package com.valvavia.ds.base.mvpModel;

import android.content.Context;

import com.valvavia.ds.util.network.request.ParamsMap;

public interface ICheckPhoneModel {
    public void getVersionCode(Context context, ParamsMap paramsMap);

    public void checkVersionCode(Context context, ParamsMap paramsMap);
}
