/*
 * Pager adapter that builds one StationMapTabView for each entry of the list it was given, and
 * removes that view when the pager lets the page go. Each page is filled from its bean and gets
 * its own click handler. The handler opens StationDetailForBatteryAc when chargeWay is 1 and
 * StationDetailAc otherwise, passing uniqueStationId in both cases.
 */
package com.valvavia.ds.station.station.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valvavia.ds.station.station.activity.StationDetailAc;
import com.valvavia.ds.station.station.activity.StationDetailForBatteryAc;
import com.valvavia.ds.station.station.bean.ResStationMapTabItemBean;
import com.valvavia.ds.station.station.viewGroup.StationMapTabView;

import java.util.ArrayList;

/**
 * The map's station tab panel: one StationMapTabView page per station; tapping a page opens that
 * station's detail (the battery detail for chargeWay 1, as in the station lists).
 */
public class StationMapTabAdapter extends PagerAdapter {
    private final Activity mActivity;
    /**
     * Held by reference, so later edits to this list reach the pager only after
     * notifyDataSetChanged.
     */
    private final ArrayList<ResStationMapTabItemBean> mDatas;

    public StationMapTabAdapter(Activity activity, ArrayList<ResStationMapTabItemBean> datas) {
        mActivity = activity;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself is the key that instantiateItem returns, so an identity check is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ResStationMapTabItemBean bean = mDatas.get(position);
        StationMapTabView view = new StationMapTabView(mActivity);
        view.updateView(bean);
        view.setOnClickListener(v -> {
            // The null check must come first because the comparison unboxes chargeWay; null or any
            // other value, such as 2, goes to StationDetailAc.
            if (bean.chargeWay != null && bean.chargeWay == 1) {
                StationDetailForBatteryAc.startAc(mActivity, bean.uniqueStationId);
            } else {
                StationDetailAc.startAc(mActivity, bean.uniqueStationId);
            }
        });
        // The pager expects instantiateItem to add the page to the container itself before
        // returning it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
