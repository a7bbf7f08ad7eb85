/*
 * Lists group charging stations with address, distance, and idle over total counts for DC and AC
 * piles. It also wires two taps on each row. Tapping the row opens the station detail screen and
 * passes the coordinates last given to setLatLng. Tapping the distance opens AMap driving
 * navigation to the station when GPS is on, and otherwise opens the system location settings. Call
 * setLatLng before rows are tapped, or the detail screen receives null coordinates; update
 * replaces the rows and add appends to them.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.Adapter;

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
import com.valvavia.ds.TabGroup.ModuleGroup.Activity.GroupStationDetailAc;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ResGroupIndexBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;
import com.valvavia.ds.Util.Tools.UtilMethod;

import java.util.ArrayList;
import java.util.List;

public class GroupStationListAdapter extends CommonAdapter<ResGroupIndexBean.GroupStationBean> {
	/**
	 * The stored position is read when a row is clicked, not when it is bound, so a later call
	 * also reaches rows that are already on screen.
	 */
	public void setLatLng(Double lat, Double lng) {
		this.lat = lat;
		this.lng = lng;
	}

	/**
	 * These are boxed, so they stay null until setLatLng is called.
	 */
	private Double lat, lng;

	public GroupStationListAdapter(Context context) {
		super(context, R.layout.group_station_item, new ArrayList<ResGroupIndexBean.GroupStationBean>());
	}

	@Override
	public List<ResGroupIndexBean.GroupStationBean> getData() {
		return mDatas;
	}

	@Override
	public int getCount() {
		// Returns 0 instead of failing if the base class holds no list.
		if(mDatas != null){
			return mDatas.size();
		}
		return 0;
	}

	/**
	 * Full replace: clears the list, appends the new stations and redraws once.
	 */
	public void update(List<ResGroupIndexBean.GroupStationBean> stationBeens){
		mDatas.clear();
		mDatas.addAll(stationBeens);
		notifyDataSetChanged();
	}

	/**
	 * Appends after the current rows and keeps them, then redraws.
	 */
	public void add(List<ResGroupIndexBean.GroupStationBean> stationBeens){
		mDatas.addAll(stationBeens);
		notifyDataSetChanged();
	}

	@Override
	protected void convert(ViewHolder viewHolder, ResGroupIndexBean.GroupStationBean item, int position) {
		// Binding goes through commedConvert, which is public, so the same row layout can be bound
		// outside this adapter too.
		commedConvert(viewHolder, item, position);
	}

	/**
	 * 作为公用的绑定方法
	 * @param viewHolder
	 * @param item
	 */
	public void commedConvert(ViewHolder viewHolder, ResGroupIndexBean.GroupStationBean item, int position){

		viewHolder.setText(R.id.tv_station, item.stationName);
		viewHolder.setText(R.id.tv_address, item.address);
		viewHolder.setText(R.id.tv_distance, item.distance);
		// The DC count shows only when both counts are present and the total is non-zero; for
		// example, idle 2 with total 0 hides it.
		viewHolder.setVisible(R.id.tv_station_dcpile, item.dcPileIdle != null && item.dcPileTotal != null && item.dcPileTotal !=0);
		// The text is set even while hidden, and a null count prints as "0"; for example, idle
		// null with total 4 gives "0 / 4".
		viewHolder.setText(R.id.tv_station_dcpile,(item.dcPileIdle == null ? "0" : item.dcPileIdle)+" / "+ (item.dcPileTotal == null ? "0" : item.dcPileTotal)); //直流桩
		// Same visibility rule as the DC count, applied to the AC idle and total counts.
		viewHolder.setVisible(R.id.tv_station_acpile, item.acPileIdle != null && item.acPileTotal != null && item.acPileTotal !=0);
		viewHolder.setText(R.id.tv_station_acpile,(item.acPileIdle == null ? "0" : item.acPileIdle)+" / "+ (item.acPileTotal == null ? "0" : item.acPileTotal)); //交流桩

		viewHolder.setOnClickListener(R.id.ll_all, new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The detail screen is started from an Activity, so with any other kind of context
				// the tap does nothing.
				if (mContext instanceof Activity) {
					// lat and lng are read at click time and are null if setLatLng was never
					// called.
					GroupStationDetailAc.startAc((Activity) mContext, lat, lng, item.uniqueStationId);
				}
			}
		});

		//到这里去
		viewHolder.setOnClickListener(R.id.tv_distance, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Navigation starts only when this check returns true; otherwise the user is sent
				// to the location settings.
				if (UtilMethod.checkGpsIsOpen(mContext)) {
					// The destination POI carries empty name and id strings and only the station's
					// coordinates; the start and waypoints are passed as null, so only the end
					// point is set here.
					Poi end = new Poi("",new LatLng(item.stationLat,item.stationLng),"");
					AmapNaviParams params = new AmapNaviParams(
							null, null, end, AmapNaviType.DRIVER);
					params.setUseInnerVoice(true);
					params.setTheme(AmapNaviTheme.WHITE);
					// No navigation callback is registered, so this adapter receives no route
					// events.
					AmapNaviPage.getInstance().showRouteActivity((mContext),
							params, null);
				}else{
					// Opening the settings needs an Activity; with request code 0 the result
					// returns to that Activity's result callback.
					if(mContext instanceof Activity){
						Intent intent=new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						((Activity)mContext).startActivityForResult(intent,0);
					}
				}

			}
		});
	}


}
