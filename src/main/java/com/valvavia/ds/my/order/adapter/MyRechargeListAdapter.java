/*
 * Renders account transaction records in a RecyclerView list, one row per record showing its name,
 * amount, time and transaction type. update clears the list and refills it through add, which
 * appends and redraws the whole list.
 */
package com.valvavia.ds.my.order.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.my.order.bean.ResOrderListForAccountItemBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the RecyclerView flavour of CommonAdapter, so its ViewHolder comes from the recyclerview
 * package rather than the list-view one.
 */
public class MyRechargeListAdapter extends CommonAdapter<ResOrderListForAccountItemBean> {
  public MyRechargeListAdapter(Context context) {
    super(context, R.layout.order_list_item_for_account, new ArrayList<>());
  }

  public void update(List<ResOrderListForAccountItemBean> dataTemp) {
    mDatas.clear();
    add(dataTemp);
  }

  public void add(List<ResOrderListForAccountItemBean> dataTemp) {
    mDatas.addAll(dataTemp);
    notifyDataSetChanged();
  }

  @Override
  protected void convert(ViewHolder holder, ResOrderListForAccountItemBean itemBean, int position) {
    holder.setText(R.id.tv_item_name, itemBean.recordName);
    // The amount is joined as it is, with no decimal formatting, so its text follows the field's
    // own string form.
    holder.setText(R.id.tv_money_num, itemBean.amount + "元");
    // createTime is treated as epoch milliseconds and formatted in the device's default time zone.
    holder.setText(R.id.tv_date_time, TimeUtils.millis2String(itemBean.createTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
    // transTypeDict is read without a null check, so every record must carry one.
    holder.setText(R.id.tv_type, itemBean.transTypeDict.desc);
  }
}
