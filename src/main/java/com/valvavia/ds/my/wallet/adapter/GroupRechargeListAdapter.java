/*
 * Shows a list of recharge records in rows inflated from group_recharge_list_item, starting from
 * an empty list. Callers append pages with add or replace everything with update, and both end in
 * one notifyDataSetChanged. For each row, convert fills in the type name, amount, formatted time
 * and record number.
 */
package com.valvavia.ds.my.wallet.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.my.wallet.bean.ResGroupRechargeItemBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class GroupRechargeListAdapter extends CommonAdapter<ResGroupRechargeItemBean> {

    public GroupRechargeListAdapter(Context context) {
        super(context, R.layout.group_recharge_list_item, new ArrayList<ResGroupRechargeItemBean>());
    }

    /**
     * Appends to the list the base adapter holds, then redraws.
     */
    public void add(List<ResGroupRechargeItemBean> response) {
        mDatas.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Clears first, then reuses add, so the view is refreshed once rather than twice.
     */
    public void update(List<ResGroupRechargeItemBean> response) {
        mDatas.clear();
        this.add(response);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResGroupRechargeItemBean item, int position) {
        if(item!=null){
            viewHolder.setText(R.id.tv_item_name,item.rechargeTypeDict.desc);
            // A Double concatenated to a string prints with a decimal, so an amount of 240 shows
            // as "240.0元".
            viewHolder.setText(R.id.tv_money_num,item.rechargeAmount+"元");
            viewHolder.setText(R.id.tv_date_time, TimeUtils.millis2String(item.rechargeTime,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
            viewHolder.setText(R.id.tv_no,item.rechargeNo);

        }

    }
}
