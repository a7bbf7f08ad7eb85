/*
 * Binds a list of pricing periods to list rows built from the activity_order_price_item layout.
 * The adapter starts with an empty list of its own. update replaces its contents and add appends
 * to it, and both then call notifyDataSetChanged so the list view redraws. getItem and getCount
 * read that same list, and convert fills each row, highlighting the period whose thisStage flag is
 * true.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleOrder.Bean.ResOrderPriceItemBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;
import com.valvavia.ds.XqcApplication;

import java.util.ArrayList;
import java.util.List;

public class OrderPriceAdapter extends CommonAdapter<ResOrderPriceItemBean> {
    public OrderPriceAdapter(Context context) {
        super(context, R.layout.activity_order_price_item, new ArrayList<>());
    }
    @Override
    public ResOrderPriceItemBean getItem(int i) {
        return mDatas.get(i);
    }

    /**
     * Returns the adapter's live list, not a copy, so changes made through it appear only after
     * notifyDataSetChanged.
     */
    public List<ResOrderPriceItemBean> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    /**
     * The list is cleared before adding, so passing in the list from getData would empty it first
     * and leave the adapter with no rows.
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

    @Override
    protected void convert(ViewHolder holder, ResOrderPriceItemBean bean, int i) {
        holder.setText(R.id.tv_price,bean.price+" 元/度");
        // thisStage is a Boolean that is unboxed here and again when choosing the color, so a null
        // value throws.
        holder.setVisible(R.id.tv_current_price,bean.thisStage);
        holder.setText(R.id.tv_serv_price,"服务费 "+bean.servPrice+bean.unit);
        holder.setText(R.id.tv_elec_price,"电费 "+bean.prcZxygz+bean.unit);
        // An empty or null stageName hides the label and also blanks its text.
        holder.setVisible(R.id.tv_price_type,!TextUtils.isEmpty(bean.stageName));
        holder.setText(R.id.tv_price_type,TextUtils.isEmpty(bean.stageName)?"":bean.stageName);
        holder.setText(R.id.tv_time_distance,!TextUtils.isEmpty(bean.stage)?bean.stage:"");
        holder.setTextColor(R.id.tv_time_distance,bean.thisStage?ContextCompat.getColor(XqcApplication.getInstance(), R.color.c_f9b313):
                ContextCompat.getColor(XqcApplication.getInstance(), R.color.c_666666));
    }
}
