/*
 * Renders one row per price stage. Each row shows the total price, service fee and electricity
 * price with their unit, an optional stage name and time range, and a highlight when thisStage is
 * set.
 */
package com.valvavia.ds.TabStation.ModuleStation.Adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResGroupStationPriceItemBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;
import com.valvavia.ds.XqcApplication;

import java.util.ArrayList;

public class GroupStationPriceListAdapter extends CommonAdapter<ResGroupStationPriceItemBean> {

    public GroupStationPriceListAdapter(Context context) {
        super(context, R.layout.feedetaili_tem, new ArrayList<ResGroupStationPriceItemBean>());
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ResGroupStationPriceItemBean bean, int position) {
        // Values are joined as strings, e.g. price 1.2 with unit u shows "1.2u"; a null field
        // prints as "null".
        viewHolder.setText(R.id.tv_price, bean.price + bean.unit);
        viewHolder.setVisible(R.id.tv_current_price, bean.thisStage);//是否是当前价格
        viewHolder.setText(R.id.tv_serv_price, "服务费 " + bean.servPrice + bean.unit);
        viewHolder.setText(R.id.tv_elec_price, "电费 " + bean.prcZxygz + bean.unit);
        // The stage label is hidden and blanked when stageName is empty.
        viewHolder.setVisible(R.id.tv_price_type, !TextUtils.isEmpty(bean.stageName));
        viewHolder.setText(R.id.tv_price_type, TextUtils.isEmpty(bean.stageName) ? "" : bean.stageName);
        viewHolder.setText(R.id.tv_time_distance, !TextUtils.isEmpty(bean.stage) ? bean.stage : "");
        // Both branches of the context choice give the application instance, so only the color id
        // depends on thisStage.
        viewHolder.setTextColor(R.id.tv_time_distance, ContextCompat.getColor(bean.thisStage ? XqcApplication.getInstance() : XqcApplication.getInstance(),bean.thisStage ? R.color.c_f9b313 : R.color.c_666666));
    }
}
