/*
 * Binds a list of time-of-use price entries to list rows, one row per entry, showing price,
 * service fee, electricity fee, stage label and time range. The adapter owns its backing list:
 * update replaces its contents and add appends, both then refresh the view, while getItem,
 * getCount and getData read that same list.
 */
package com.valvavia.ds.my.order.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.my.order.bean.ResOrderPriceItemBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderPriceAdapter extends CommonAdapter<ResOrderPriceItemBean> {

	public OrderPriceAdapter(Context context) {
		super(context, R.layout.activity_order_price_item, new ArrayList<ResOrderPriceItemBean>());
	}

	@Override
	public ResOrderPriceItemBean getItem(int position) {
		return mDatas.get(position);
	}

	public List<ResOrderPriceItemBean> getData() {
		return mDatas;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	/**
	 * Clears before copying, so a null argument empties the list and then throws in addAll; pass
	 * an empty list to clear.
	 */
	public void update(List<ResOrderPriceItemBean> feeBeens) {
		mDatas.clear();
		mDatas.addAll(feeBeens);
		notifyDataSetChanged();
	}

	public void add(List<ResOrderPriceItemBean> feeBeens) {
		mDatas.addAll(feeBeens);
		notifyDataSetChanged();
	}

	/**
	 * thisStage is unboxed for the badge visibility, so each entry must carry a non-null value.
	 */
	@Override
	protected void convert(ViewHolder viewHolder, final ResOrderPriceItemBean item, int position) {
		// 电价
		viewHolder.setText(R.id.tv_price, item.price + " 元/度");
		// 当前电价
		viewHolder.setVisible(R.id.tv_current_price, item.thisStage);
		// 服务费
		viewHolder.setText(R.id.tv_serv_price, "服务费 " + item.servPrice + item.unit);
		// 电费
		viewHolder.setText(R.id.tv_elec_price, "电费 " + item.prcZxygz + item.unit);
		// 电价类型
		viewHolder.setVisible(R.id.tv_price_type, !TextUtils.isEmpty(item.stageName));
		viewHolder.setText(R.id.tv_price_type,
				TextUtils.isEmpty(item.stageName) ? "" : item.stageName);
		// 时间段
		viewHolder.setText(R.id.tv_time_distance, !TextUtils.isEmpty(item.stage) ? item.stage : "");
		// The current stage is tinted c_f9b313 and every other stage c_666666.
		viewHolder.setTextColor(R.id.tv_time_distance,
				ContextCompat.getColor(item.thisStage ? XqcApplication.getInstance() : XqcApplication.getInstance(), item.thisStage ? R.color.c_f9b313:R.color.c_666666));
	}
}
