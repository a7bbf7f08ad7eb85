/*
 * Lists the price periods of a station, one row per period, showing the total, service and
 * electricity prices each followed by the unit, plus the period's name and time span. update
 * replaces all rows.
 */
package com.valvavia.ds.station.station.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.station.station.bean.ResGroupStationPriceItemBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GroupStationPriceListAdapter extends CommonAdapter<ResGroupStationPriceItemBean> {
    public GroupStationPriceListAdapter(Context context) {
        super(context, R.layout.feedetaili_tem, new ArrayList<ResGroupStationPriceItemBean>());
    }

    public void update(List<ResGroupStationPriceItemBean> dataList) {
        mDatas.clear();
        mDatas.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ResGroupStationPriceItemBean item, int position) {
        viewHolder.setText(R.id.tv_price, item.price + item.unit);
        // thisStage marks the period in effect now: it shows the current-price label and colours
        // the time span with c_f9b313 instead of c_666666.
        viewHolder.setVisible(R.id.tv_current_price, item.thisStage);
        viewHolder.setText(R.id.tv_serv_price, "服务费 " + item.servPrice + item.unit);
        viewHolder.setText(R.id.tv_elec_price, "电费 " + item.prcZxygz + item.unit);
        // The period name label is hidden when stageName is empty, and a missing name or time span
        // is written as an empty string so no text stays behind from a recycled row.
        viewHolder.setVisible(R.id.tv_price_type, !TextUtils.isEmpty(item.stageName));
        viewHolder.setText(R.id.tv_price_type, TextUtils.isEmpty(item.stageName) ? "" : item.stageName);
        viewHolder.setText(R.id.tv_time_distance, !TextUtils.isEmpty(item.stage) ? item.stage : "");

        if (item.thisStage) {
            viewHolder.setTextColor(R.id.tv_time_distance, ContextCompat.getColor(XqcApplication.getInstance(), R.color.c_f9b313));
        } else {
            viewHolder.setTextColor(R.id.tv_time_distance, ContextCompat.getColor(XqcApplication.getInstance(), R.color.c_666666));
        }

    }
}
