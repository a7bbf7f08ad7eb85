/*
 * Binds group charging orders to list rows, each showing station name, licence plate, customer or
 * group name, charged power and start time. The update method replaces the backing list, while add
 * appends to it. Both end in one notifyDataSetChanged call, so the list redraws once per call.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.Adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.hutool.core.date.DateUtil;

import com.valvavia.ds.R;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ResGroupOrderItemBean;
import com.valvavia.ds.TabStation.ModuleCharge.Dialog.StartChargeResultForAgainDialog;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 集团充电订单的Adapter
 */
public class GroupOrderlistAdapter extends CommonAdapter<ResGroupOrderItemBean> {


    private Context context;

    public GroupOrderlistAdapter(Context context) {
        // Starts from an empty ArrayList, so update and add can clear and append to mDatas in
        // place.
        super(context, R.layout.group_order_list_item, new ArrayList<>());
        this.context = context;
    }

    @Override
    public void update(List<ResGroupOrderItemBean> dataTemp) {
        // Clears the list and then delegates to add, so a full replace redraws once, through add's
        // notifyDataSetChanged.
        mDatas.clear();
        add(dataTemp);
    }

    @Override
    public void add(List<ResGroupOrderItemBean> dataTemp) {
        mDatas.addAll(dataTemp);
        notifyDataSetChanged();
    }

    @Override
    public List<ResGroupOrderItemBean> getData() {
        return mDatas;
    }

    @Override
    protected void convert(ViewHolder holder, ResGroupOrderItemBean itemBean, int position) {
        holder.setText(R.id.tv_statioin, itemBean.stationName);
        holder.setText(R.id.tv_car_band, itemBean.licensePlate);
        holder.setText(R.id.tv_group_name, itemBean.consName);
        // The divider shows only when both plate and name are non-empty, so a row with a plate but
        // an empty name has no divider hanging on its own.
        holder.setVisible(R.id.tv_line, !TextUtils.isEmpty(itemBean.licensePlate) && !TextUtils.isEmpty(itemBean.consName));
        // Appending an empty string turns the numeric power into the text that setText receives.
        holder.setText(R.id.tv_cost_power, itemBean.chgPower+"");
        // startTime is read as epoch milliseconds and printed on a 24-hour clock in the device's
        // default time zone.
        holder.setText(R.id.tv_date_time, DateUtil.format(new Date(itemBean.startTime), "yyyy-MM-dd HH:mm:ss"));
    }


    StartChargeResultForAgainDialog dialog;

}
