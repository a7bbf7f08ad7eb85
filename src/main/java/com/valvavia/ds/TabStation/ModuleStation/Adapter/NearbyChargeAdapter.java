/*
 * Lists nearby charging equipment, each row showing a time, a name and a mode label with an AC or
 * DC icon. The backing list can be replaced by reference through setData, or refilled and extended
 * through update and add.
 */
package com.valvavia.ds.TabStation.ModuleStation.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationNearbyChargeItemBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NearbyChargeAdapter extends CommonAdapter<ResStationNearbyChargeItemBean> {
    private Context context;
    public NearbyChargeAdapter(Context context) {
        super(context, R.layout.station_nearby_charge_item, new ArrayList<ResStationNearbyChargeItemBean>());
        this.context = context;
    }

    @Override
    public List<ResStationNearbyChargeItemBean> getData() {
        return mDatas;
    }

    public void setData(ArrayList<ResStationNearbyChargeItemBean> recordsBeans) {
        // Only the list reference is swapped, with no notifyDataSetChanged, so the caller must
        // refresh the view; later update and add calls then change the caller's list in place.
        this.mDatas = recordsBeans;
    }

    @Override
    public int getCount() {
        // The count tolerates a null list, which setData can install.
        if (mDatas != null) {
            return mDatas.size();
        } else {
            return 0;
        }
    }

    @Override
    public void update(List<ResStationNearbyChargeItemBean> item) {
        // update clears and refills the current list in place rather than replacing it.
        mDatas.clear();
        mDatas.addAll(item);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<ResStationNearbyChargeItemBean> item) {
        this.mDatas.addAll(item);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ResStationNearbyChargeItemBean item, int position) {
        if (TextUtils.isEmpty(item.time)) {
            viewHolder.setText(R.id.tv_time, "");
        } else {
            viewHolder.setText(R.id.tv_time, item.time);
        }
        if (TextUtils.isEmpty(item.equipmentName)) {
            viewHolder.setText(R.id.tv_name, "");
        } else {
            viewHolder.setText(R.id.tv_name, item.equipmentName);
        }
        TextView tvMode = viewHolder.getView(R.id.tv_mode);
        // The AC icon is set as the default and only mode 2 swaps it; setBounds is needed because
        // setCompoundDrawables draws using the drawable's bounds.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.ico_ac);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvMode.setCompoundDrawables(drawable, null, null, null);
        // gunOrtMode is a boxed Integer, so the null check must come first to avoid unboxing in
        // the comparisons below; 1 shows 交流 (AC) and 2 shows 直流 (DC).
        if (null == item.gunOrtMode) {
            tvMode.setText("");
        } else if (1 == item.gunOrtMode) {
            tvMode.setText("交流");
        } else if (2 == item.gunOrtMode) {
            tvMode.setText("直流");
            Drawable drawable2 = context.getResources().getDrawable(R.mipmap.ico_dc);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            tvMode.setCompoundDrawables(drawable2, null, null, null);
        }
    }
}
