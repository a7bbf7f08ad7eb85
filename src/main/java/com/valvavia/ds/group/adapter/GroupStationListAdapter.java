/*
 * Shows a list of group charging stations. Each row shows name, address, distance, and idle/total
 * counts for DC and AC piles. setLatLng stores the caller's position, which is passed on when a
 * row is tapped to open the station detail screen. Tapping the distance starts AMap driving
 * navigation to the station when GPS is on, and otherwise opens the system location settings.
 * update replaces the rows and add appends them; both notify the list.
 */
package com.valvavia.ds.group.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviTheme;
import com.amap.api.navi.AmapNaviType;
import com.valvavia.ds.R;
import com.valvavia.ds.group.activity.GroupStationDetailAc;
import com.valvavia.ds.group.bean.ResGroupIndexBean;
import com.valvavia.ds.util.tools.UtilMethod;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GroupStationListAdapter extends CommonAdapter<ResGroupIndexBean.GroupStationBean> {
    /**
     * Latitude and longitude of the caller's position, null until setLatLng is called. They are
     * read only when a row is tapped, so a later call affects every row.
     */
    private Double lat;
    private Double lng;

    public void setLatLng(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public GroupStationListAdapter(Context context) {
        super(context, R.layout.group_station_item, new ArrayList<>());
    }

    public List<ResGroupIndexBean.GroupStationBean> getData() {
        return mDatas;
    }


    @Override
    public int getCount() {
        if (mDatas != null) {
            return mDatas.size();
        } else {
            return 0;
        }
    }

    public void update(List<ResGroupIndexBean.GroupStationBean> stationBeens) {
        mDatas.clear();
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }

    public void add(List<ResGroupIndexBean.GroupStationBean> stationBeens) {
        mDatas.addAll(stationBeens);
        notifyDataSetChanged();
    }


    @Override
    protected void convert(ViewHolder viewHolder, final ResGroupIndexBean.GroupStationBean item, int postion) {
        // Delegates to the public commedConvert, so other code holding a ViewHolder can bind a
        // station row the same way.
        commedConvert(viewHolder, item, postion);
    }

    public void commedConvert(ViewHolder viewHolder, final ResGroupIndexBean.GroupStationBean item, int postion) {
        //设置界面
        viewHolder.setText(R.id.tv_station, item.stationName);
        viewHolder.setText(R.id.tv_address, item.address);
        // The distance string is shown exactly as the server sent it; nothing is calculated here.
        viewHolder.setText(R.id.tv_distance, item.distance);
        // The DC count shows only when an idle count exists and the total is missing or non-zero.
        // For example, idle 2 with total 0 is hidden, and idle 2 with a null total shows "2 / 0".
        viewHolder.setVisible(R.id.tv_station_dcpile, item.dcPileIdle != null && (item.dcPileTotal == null || item.dcPileTotal != 0));
        // Null counts are printed as "0", so idle 3 with total 8 reads "3 / 8".
        viewHolder.setText(R.id.tv_station_dcpile, (item.dcPileIdle == null ? "0" : item.dcPileIdle) + " / " + (item.dcPileTotal == null ? "0" : item.dcPileTotal));
        viewHolder.setVisible(R.id.tv_station_acpile, item.acPileIdle != null && (item.acPileTotal == null || item.acPileTotal != 0));
        viewHolder.setText(R.id.tv_station_acpile, (item.acPileIdle == null ? "0" : item.acPileIdle) + " / " + (item.acPileTotal == null ? "0" : item.acPileTotal));
        // The detail screen can only be started from an Activity context; with any other context,
        // tapping does nothing.
        viewHolder.setOnClickListener(R.id.ll_all, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof Activity) {
                    GroupStationDetailAc.startAc((Activity) mContext, lat, lng, item.uniqueStationId);
                }
            }
        });

        // With GPS off, the location settings are opened with startActivityForResult and request
        // code 0, so the hosting Activity can react when the user returns.
        viewHolder.setOnClickListener(R.id.tv_distance, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UtilMethod.checkGpsIsOpen(mContext)) {
                    Poi poi = new Poi("", new LatLng(item.stationLat, item.stationLng), "");
                    // Only the destination point is given, built from the station coordinates. The
                    // route page uses driving mode, its built-in voice and the white theme.
                    AmapNaviParams params = new AmapNaviParams(null, null, poi, AmapNaviType.DRIVER);
                    params.setUseInnerVoice(true);
                    params.setTheme(AmapNaviTheme.WHITE);
                    AmapNaviPage.getInstance().showRouteActivity(mContext, params, null);
                } else {
                    if (mContext instanceof Activity) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        ((Activity) mContext).startActivityForResult(intent, 0);
                    }
                }
            }
        });

    }

}
