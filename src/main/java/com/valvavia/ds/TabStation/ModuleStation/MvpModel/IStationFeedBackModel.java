/*
 * Contract for sending one feedback request, with its pictures, from a given context.
 */
package com.valvavia.ds.TabStation.ModuleStation.MvpModel;

import android.content.Context;

import com.valvavia.ds.TabMy.ModuleOrder.Bean.ReqFeedBackBean;

import java.util.List;

public interface IStationFeedBackModel {

         void feedBack(Context mActivity, ReqFeedBackBean reqBean, List<String> mPicFile);
    }
