/*
 * Binds group recharge records to rows of the group_recharge_list_item layout, starting from an
 * empty list that add or update fill. Each row shows the payment channel description, the amount
 * with a yuan suffix, the recharge time and the recharge number.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResGroupRechargeItemBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 集团充值记录列表Adapter
 */

public class GroupRechargeListAdapter extends CommonAdapter<ResGroupRechargeItemBean> {

    public GroupRechargeListAdapter(Context context) {
        super(context, R.layout.group_recharge_list_item, new ArrayList<ResGroupRechargeItemBean>());
    }

    @Override
    public void add(List<ResGroupRechargeItemBean> response) {
        // Appends after the rows already shown, so loading a further page keeps earlier ones; the
        // notify call redraws the list.
        mDatas.addAll(response);
        notifyDataSetChanged();
    }

    @Override
    public void update(List<ResGroupRechargeItemBean> response) {
        // Clearing first makes this a full replacement, and add then does the append and the
        // redraw.
        mDatas.clear();
        add(response);
    }
    

    @Override
    protected void convert(ViewHolder holder, ResGroupRechargeItemBean itemNum, int position) {
        // A null item sets nothing, so the reused row keeps the views it had.
        if (itemNum != null) {
            holder.setText(R.id.tv_item_name, itemNum.rechargeTypeDict.desc);
            holder.setText(R.id.tv_money_num, itemNum.rechargeAmount + "元");
            // rechargeTime is epoch milliseconds, formatted in the device's default time zone with
            // a new formatter built for each row.
            holder.setText(R.id.tv_date_time, TimeUtils.millis2String(itemNum.rechargeTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
            holder.setText(R.id.tv_no, itemNum.rechargeNo);
        }
    }

}
