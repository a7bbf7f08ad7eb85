/*
 * Lists the charging equipment of a station, each row showing a time, the equipment name and
 * whether it is AC or DC. update replaces the rows, add appends a page, and setData swaps in
 * another list object without refreshing the view.
 */
package com.valvavia.ds.station.station.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.valvavia.ds.R;
import com.valvavia.ds.station.station.bean.ResStationNearbyChargeItemBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NearbyChargeAdapter extends CommonAdapter<ResStationNearbyChargeItemBean> {

    private Context context;

    public NearbyChargeAdapter(Context context) {
        super(context, R.layout.station_nearby_charge_item, new ArrayList<ResStationNearbyChargeItemBean>());
        this.context = context;
    }

    public List<ResStationNearbyChargeItemBean> getData() {
        return mDatas;
    }

    /**
     * The caller's list becomes the backing list as is. notifyDataSetChanged is not called here,
     * so the screen changes only at the next refresh.
     */
    public void setData(ArrayList<ResStationNearbyChargeItemBean> data) {
        this.mDatas = data;
    }

    @Override
    public int getCount() {
        if (mDatas != null) {
            return mDatas.size();
        }
        return 0;
    }

    public void update(List<ResStationNearbyChargeItemBean> item) {
        mDatas.clear();
        mDatas.addAll(item);
        notifyDataSetChanged();
    }

    public void add(List<ResStationNearbyChargeItemBean> item) {
        mDatas.addAll(item);
        notifyDataSetChanged();
    }


    @Override
    protected void convert(ViewHolder viewHolder, ResStationNearbyChargeItemBean item, int position) {
        // Empty or null values are written as empty strings so a recycled row does not keep the
        // previous item's text.
        if (TextUtils.isEmpty(item.time)) {
            viewHolder.setText(R.id.tv_time, "");
        } else {
            viewHolder.setText(R.id.tv_time, item.time
            );
        }

        if (TextUtils.isEmpty(item.equipmentName)) {
            viewHolder.setText(R.id.tv_name, "");
        } else {
            viewHolder.setText(R.id.tv_name, item.equipmentName);
        }

        //交流1    直流2
        TextView stationModeTv = viewHolder.getView(R.id.tv_mode);
        // The AC icon is set on every row as the default, and only mode 2 swaps in the DC icon, so
        // a null mode or any value other than 2 still shows the AC icon.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.ico_ac);
        // setCompoundDrawables needs explicit bounds, so the drawable's minimum width and height
        // are used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        stationModeTv.setCompoundDrawables(drawable, null, null, null);

        if (item.gunOrtMode == null) {
            stationModeTv.setText("");
        } else {
            if (item.gunOrtMode == 1) {
                stationModeTv.setText("交流");
            } else if (item.gunOrtMode == 2) {
                stationModeTv.setText("直流");
                Drawable dcDrawable = context.getResources().getDrawable(R.mipmap.ico_dc);
                dcDrawable.setBounds(0, 0, dcDrawable.getMinimumWidth(), dcDrawable.getMinimumHeight());
                stationModeTv.setCompoundDrawables(dcDrawable, null, null, null);
            }
        }
    }
}
