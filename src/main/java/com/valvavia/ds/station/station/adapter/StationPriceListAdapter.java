/*
 * Fills AbsListView rows with price stages: total price with unit, a marker for the current stage,
 * stage name, and the time range colored by whether it is the current stage. Unless battery mode
 * is set, each row also shows service and electricity fees. update replaces the items and add
 * appends, each calling notifyDataSetChanged; the battery flag is read at bind time, so changing
 * it takes effect on the next redraw.
 */
package com.valvavia.ds.station.station.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.hutool.core.util.NumberUtil;

import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.station.station.bean.ResAreasItemBean;
import com.valvavia.ds.station.station.bean.ResStationPriceItemBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StationPriceListAdapter extends CommonAdapter<ResStationPriceItemBean> {
    private boolean needArrow = false;
    private ResAreasItemBean selectitem = null;
    /**
     * When true, rows hide the service and electricity breakdown.
     */
    private Boolean isBatteryPrice=false;
    private Context context;

    /**
     * Starts empty so update and add can clear and append to mDatas.
     */
    public StationPriceListAdapter(Context context) {
        super(context, R.layout.feedetaili_tem, new ArrayList<ResStationPriceItemBean>());
        this.context = context;
    }

    public StationPriceListAdapter(Context context, List<ResStationPriceItemBean> list, boolean needArrow) {
        super(context, R.layout.feedetaili_tem, list);
        this.context = context;
    }

    public void setIsBatteryPrice(boolean isBatteryPrice){
        this.isBatteryPrice=isBatteryPrice;
    }

    @Override
    public ResStationPriceItemBean getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * Returns the live backing list, so edits made through it show only after a refresh is
     * triggered.
     */
    public List<ResStationPriceItemBean> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows.
        return mDatas != null ? this.mDatas.size() : 0;
    }

    public void update(List<ResStationPriceItemBean> feeBeens) {
        mDatas.clear();
        mDatas.addAll(feeBeens);
        notifyDataSetChanged();
    }

    public void add(List<ResStationPriceItemBean> feeBeens) {
        mDatas.addAll(feeBeens);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ResStationPriceItemBean item, int position) {
        viewHolder.setText(R.id.tv_price, item.price + item.unit);
        // The current-stage marker is shown exactly when thisStage is true.
        viewHolder.setVisible(R.id.tv_current_price, item.thisStage);

        if(isBatteryPrice){
            viewHolder.setVisible(R.id.ll_price_detail, false);
        }else{
            viewHolder.setVisible(R.id.ll_price_detail, true);
            // A missing servPrice shows "0.00"; otherwise the string is parsed with
            // NumberUtil.parseNumber and the resulting Number is shown before the unit.
            viewHolder.setText(R.id.tv_serv_price, "服务费 " + (TextUtils.isEmpty(item.servPrice) ? "0.00" : NumberUtil.parseNumber(item.servPrice)) + item.unit);
            // Same rule as the service fee, applied to prcZxygz for the electricity fee.
            viewHolder.setText(R.id.tv_elec_price, "电费 " + (TextUtils.isEmpty(item.prcZxygz) ? "0.00" : NumberUtil.parseNumber(item.prcZxygz)) + item.unit);
        }



        // The stage label is hidden when stageName is empty.
        viewHolder.setVisible(R.id.tv_price_type, !TextUtils.isEmpty(item.stageName));
        viewHolder.setText(R.id.tv_price_type, TextUtils.isEmpty(item.stageName) ? "": item.stageName);

        viewHolder.setText(R.id.tv_time_distance, !TextUtils.isEmpty(item.stage) ? item.stage: "");
        // The time range uses c_f9b313 for the current stage and c_666666 for the others.
        viewHolder.setTextColor(R.id.tv_time_distance, ContextCompat.getColor(item.thisStage ? XqcApplication.getInstance() : XqcApplication.getInstance(), item.thisStage ? R.color.c_f9b313 : R.color.c_666666));
    }
}
