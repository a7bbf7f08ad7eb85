/*
 * Draws one uninvoiced order row and turns taps on it into selection changes. A tap flips the
 * item's isChecked and posts an EventBusBean: tag 2 when it becomes checked, tag 3 when it becomes
 * unchecked. InvoiceOrderListAc adjusts its totals from these events, and the check icon is
 * swapped in place.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Activity;

import cn.hutool.core.util.NumberUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.ResInvoiceMonthOrderItemBean;
import com.valvavia.ds.Util.Adapter.RecyclerView.base.ItemViewDelegate;
import com.valvavia.ds.Util.Adapter.RecyclerView.base.ViewHolder;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class ItemViewDelegateForOrder implements ItemViewDelegate<Object> {

    @Override
    public boolean isForViewType(Object item, int position) {
        // Only order-item beans are drawn with this layout.
        return item instanceof ResInvoiceMonthOrderItemBean;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {

        ResInvoiceMonthOrderItemBean bean = (ResInvoiceMonthOrderItemBean) o;
        holder.setText(R.id.tv_statioin, bean.stationName);
        holder.setText(R.id.tv_order_no, "" + bean.orderNo);
        String actualFee = "0.00";
        try {
            // Formats the fee to two decimals, e.g. 5 becomes "5.00" and 0.5 becomes "0.50"; if
            // formatting throws, "0.00" is shown.
            actualFee = NumberUtil.decimalFormat("#0.00", bean.actualFee);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.tv_order_money, actualFee + "元");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // startTime is read as epoch milliseconds.
        String timeStr = TimeUtils.millis2String(bean.startTime, simpleDateFormat);
        holder.setText(R.id.tv_date_time, timeStr);
        if (bean.isChecked) {
            holder.setImageResource(R.id.iv_select, R.mipmap.pub_btn_choicebox_pre);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.pub_btn_choicebox_nor);
        }
        holder.setOnClickListener(R.id.cl_all, view -> {
            // The flag lives on the bean, so a row that scrolls back into view is bound with its
            // current state.
            bean.isChecked = !bean.isChecked;
            if (bean.isChecked) {
                EventBus.getDefault().post(new EventBusBean(2, bean));
            } else {
                EventBus.getDefault().post(new EventBusBean(3, bean));
            }
            // The icon is updated directly on this holder, so no adapter refresh is needed.
            if (bean.isChecked) {
                holder.setImageResource(R.id.iv_select, R.mipmap.pub_btn_choicebox_pre);
            } else {
                holder.setImageResource(R.id.iv_select, R.mipmap.pub_btn_choicebox_nor);
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.invoice_order_list_item_for_order;
    }

}
