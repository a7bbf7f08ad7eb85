/*
 * Shows promotion coupons in a list, one row per CouponsItemBean, with name, validity dates,
 * station text and a hot marker. update replaces the rows and add appends them, and each refreshes
 * the list. getData exposes the same backing list that convert reads from.
 */
package com.valvavia.ds.promotion.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.promotion.bean.CouponsItemBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CouponsListAdapter extends CommonAdapter<CouponsItemBean> {
    private Context context;

    public CouponsListAdapter(Context context) {
        super(context, R.layout.coupons_list_item, new ArrayList<CouponsItemBean>());
        this.context = context;
    }

    public CouponsListAdapter(Context context, List<CouponsItemBean> datas) {
        super(context, R.layout.coupons_list_item, datas);
        this.context = context;
    }

    private boolean fold = true;//展开状态,默认true

    public List<CouponsItemBean> getData() {
        return mDatas;
    }

    public void update(List<CouponsItemBean> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void add(List<CouponsItemBean> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Dates come from epoch millis as yyyy-MM-dd. If both are present the text is start, 至, end;
     * if only endTime is present it starts with 至; if neither is present the field is left empty.
     */
    @Override
    protected void convert(ViewHolder viewHolder, final CouponsItemBean item, int pos) {

        if (item != null) {
            //标题
            viewHolder.setText(R.id.tv_promotion_name, item.couponName);

            //起止时间
            StringBuilder timeStr = new StringBuilder("");
            if (item.startTime != null) {
                timeStr.append(TimeUtils.millis2String(item.startTime, new SimpleDateFormat("yyyy-MM-dd")));
            }
            if (item.endTime != null) {
                timeStr.append("至" + TimeUtils.millis2String(item.endTime, new SimpleDateFormat("yyyy-MM-dd")));
            }
            viewHolder.setText(R.id.tv_promotion_time, timeStr.toString());

            viewHolder.setText(R.id.tv_promotion_station, item.stationDesc);

            // The null check comes first because comparing with 1 unboxes hotFlag. Both branches
            // set visibility so a reused row view never keeps the previous item's marker.
            if (item.hotFlag != null && 1 == item.hotFlag) {
                viewHolder.setVisible(R.id.iv_hot, true);
            } else {
                viewHolder.setVisible(R.id.iv_hot, false);
            }

        }

    }


}
