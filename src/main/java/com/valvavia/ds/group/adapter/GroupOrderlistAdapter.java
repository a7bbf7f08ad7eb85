/*
 * Binds group charging orders to the rows of a list view. Callers replace every row with update or
 * append rows with add, and each path ends in one notifyDataSetChanged call. convert then fills
 * each row with station, licence plate, group name, energy and start time. getData returns the
 * library's backing mDatas list itself, so changes made through it reach the adapter without a
 * notify call.
 */
package com.valvavia.ds.group.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.hutool.core.date.DateUtil;

import com.valvavia.ds.R;
import com.valvavia.ds.group.bean.ResGroupOrderItemBean;
import com.valvavia.ds.station.charge.dialog.StartChargeResultForAgainDialog;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GroupOrderlistAdapter extends CommonAdapter<ResGroupOrderItemBean> {
    private Context context;
    StartChargeResultForAgainDialog dialog;

    public GroupOrderlistAdapter(Context context) {
        super(context, R.layout.group_order_list_item, new ArrayList<>());
        this.context = context;
    }

    /**
     * Clearing first and then delegating to add means the list is notified only once.
     */
    public void update(List<ResGroupOrderItemBean> dataTemp) {
        mDatas.clear();
        add(dataTemp);
    }

    public void add(List<ResGroupOrderItemBean> dataTemp) {
        mDatas.addAll(dataTemp);
        notifyDataSetChanged();
    }

    public List<ResGroupOrderItemBean> getData() {
        return mDatas;
    }


    @Override
    protected void convert(ViewHolder holder, ResGroupOrderItemBean itemBean, int i) {
        holder.setText(R.id.tv_statioin, itemBean.stationName);
        holder.setText(R.id.tv_car_band, itemBean.licensePlate);
        holder.setText(R.id.tv_group_name, itemBean.consName);
        holder.setVisible(R.id.tv_line, !TextUtils.isEmpty(itemBean.licensePlate) && !TextUtils.isEmpty(itemBean.consName)); // 只有车牌，车队都有的情况，才显示 竖线
        // Concatenating with an empty string turns chgPower into text, because setText here takes
        // a string.
        holder.setText(R.id.tv_cost_power, itemBean.chgPower+"");
        // startTime is taken as epoch milliseconds, since that is what Date(long) expects. The
        // result is formatted to the second in the device's default time zone.
        holder.setText(R.id.tv_date_time, DateUtil.format(new Date(itemBean.startTime), "yyyy-MM-dd HH:mm:ss"));
    }

}
