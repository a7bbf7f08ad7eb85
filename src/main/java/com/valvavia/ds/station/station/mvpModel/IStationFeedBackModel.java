/*
 * Declares the one call a feedback model offers: send a feedback bean with its picture paths.
 */
package com.valvavia.ds.station.station.mvpModel;

import android.content.Context;

import com.valvavia.ds.my.order.bean.ReqFeedBackBean;

import java.util.List;

public interface IStationFeedBackModel {
    void feedBack(Context context, ReqFeedBackBean marketBean, List<String> filePath);
}
