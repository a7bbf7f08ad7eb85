/*
 * Backs a checkable station list and turns the choice into an id string and a display label.
 * update or add load rows and pre-check those whose ids appear in the given string. convert draws
 * each checkbox from isSelect, and getSelectIds reads the same flags back, so isSelect on each
 * bean is the only selection state.
 */
package com.valvavia.ds.promotion.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valvavia.ds.R;
import com.valvavia.ds.promotion.bean.ResCouponsStationBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConponsStationListAdapter extends CommonAdapter<ResCouponsStationBean> {

    public ConponsStationListAdapter(Context context) {
        super(context, R.layout.coupons_station_list_item, new ArrayList<ResCouponsStationBean>());
    }

    /**
     * Returns {comma-joined ids of checked rows, label}. The label is the first checked row's
     * name, plus "..." when more than one row is checked, or a fixed all-stations text when none
     * is. Example: with rows A (id 3) and B (id 7) checked, the result is {"3,7", "A..."}.
     */
    public String[] getSelectIds() {
        StringBuffer sb = new StringBuffer();
        StringBuffer stationName = new StringBuffer();
        int sum = 0;
        for (ResCouponsStationBean ticketGeneBean : mDatas) {

            if (ticketGeneBean.isSelect) {
                sb.append(ticketGeneBean.uniqueStationId + ",");
                if (sum == 0) {
                    stationName.append(ticketGeneBean.stationName);
                }
                sum++;
            }
        }
        // Drops the trailing comma; this is skipped when nothing was checked, where deleting at
        // index -1 would throw.
        if (!TextUtils.isEmpty(sb)) {
            sb = sb.deleteCharAt(sb.length() - 1);
        }

        if (sum == 0) {
            stationName.append("所有活动场站");
        } else if (sum > 1) {
            stationName.append("...");
        }
        String[] temp = {sb.toString(), stationName.toString()};

        return temp;
    }

    public void update(List<ResCouponsStationBean> ticketGeneBeans, String stationIdStr) {
        mDatas.clear();
        add(ticketGeneBeans, stationIdStr);
    }

    /**
     * stationIdStr must not be null. A station is marked when its id is one of the
     * comma-separated ids in that string. Flags are only ever set here, never cleared.
     */
    public void add(List<ResCouponsStationBean> ticketGeneBeans, String stationIdStr) {
        for (ResCouponsStationBean ticketGeneBean : ticketGeneBeans) {

            // Wrapping both sides in commas matches whole ids only: with "12,3", id 3 matches
            // ",3," but id 2 does not.
            if (("," + stationIdStr + ",").contains("," + ticketGeneBean.uniqueStationId + ",")) {//已选中的场站
                ticketGeneBean.isSelect = true;
            }
        }
        mDatas.addAll(ticketGeneBeans);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ResCouponsStationBean item, int pos) {
        if (item != null) {
            viewHolder.setText(R.id.tv_stationname, item.stationName);


            if (item.isSelect) {
                viewHolder.setImageResource(R.id.iv_stationname, R.mipmap.pub_btn_choicebox_pre);
            } else {
                viewHolder.setImageResource(R.id.iv_stationname, R.mipmap.pub_btn_choicebox_nor);

            }
        }
    }
}
