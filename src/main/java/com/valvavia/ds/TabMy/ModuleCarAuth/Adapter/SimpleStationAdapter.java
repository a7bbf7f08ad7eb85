/*
 * Backs a list of stations: each row inflates simple_station_item and shows the station's name and
 * address. Either label is left blank when its value is null or empty. Rows can be replaced with
 * update, appended with add, or pushed onto the top one at a time with addSingle, and each of
 * these redraws the list. A selected dictionary item and an arrow flag are stored as well, but row
 * drawing reads neither.
 */
package com.valvavia.ds.TabMy.ModuleCarAuth.Adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valvavia.ds.Base.Bean.UtilDicBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleCarAuth.Bean.ResNetCarStationBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SimpleStationAdapter extends CommonAdapter<ResNetCarStationBean> {
    private Context context;
    private boolean needArrow = false;
    private UtilDicBean selectitem = null;

    public SimpleStationAdapter(Context context) {
        super(context, R.layout.simple_station_item, new ArrayList<ResNetCarStationBean>());
        this.context = context;
    }

    public SimpleStationAdapter(Context context, List<ResNetCarStationBean> mDatas, boolean needArrow) {
        super(context, R.layout.simple_station_item, mDatas);
        this.context = context;
        this.needArrow = needArrow;
    }

    public void setSelect(UtilDicBean item) {
        selectitem = item;
        notifyDataSetChanged();
    }

    @Override
    public List<ResNetCarStationBean> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        if (mDatas != null) {
            return mDatas.size();
        } else {
            return 0;
        }
    }

    @Override
    public void update(List<ResNetCarStationBean> newRechargeOrderBeens) {
        mDatas.clear();
        mDatas.addAll(newRechargeOrderBeens);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<ResNetCarStationBean> newRechargeOrderBeens) {
        mDatas.addAll(newRechargeOrderBeens);
        notifyDataSetChanged();
    }

    public void addSingle(ResNetCarStationBean item) {
        if (mDatas != null) {
            // Inserts at index 0 so the new station becomes the first row; with a null list
            // nothing is added, but the redraw still runs.
            mDatas.add(0, item);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, final ResNetCarStationBean mData, int position) {
        // A null entry sets neither label.
        if (mData != null) {
            //名称
            if (TextUtils.isEmpty(mData.stationName)) {
                holder.setText(R.id.tv_station_name, "");
            } else {
                holder.setText(R.id.tv_station_name, mData.stationName);
            }
            //地址
            if (TextUtils.isEmpty(mData.address)) {
                holder.setText(R.id.tv_station_address, "");
            } else {
                holder.setText(R.id.tv_station_address, mData.address);
            }
        }
    }
}
