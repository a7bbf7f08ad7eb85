/*
 * Renders order rows in a multi-type list. It claims items that are ResInvoiceMonthOrderItemBean
 * and fills in the station, order number, amount, start time and a check image. Tapping a row
 * flips the bean's isChecked flag and posts an EventBus event carrying the bean: tag 2 for
 * checked, tag 3 for unchecked.
 */
package com.valvavia.ds.my.invoice.activity;

import cn.hutool.core.util.NumberUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.my.invoice.bean.ResInvoiceMonthOrderItemBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class ItemViewDelegateForOrder implements ItemViewDelegate<Object> {

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof ResInvoiceMonthOrderItemBean;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.invoice_order_list_item_for_order;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        ResInvoiceMonthOrderItemBean itemBean = (ResInvoiceMonthOrderItemBean) o;

        holder.setText(R.id.tv_statioin, itemBean.stationName);//充电站点名称
        // Appending "" turns the order number into a string for setText.
        holder.setText(R.id.tv_order_no, itemBean.orderNo + "");//订单号
        String money = "0.00";//格式化数据
        try {
            // Formats to two decimals, e.g. 5 → "5.00" and 0.5 → "0.50"; if formatting throws,
            // "0.00" is shown.
            money = NumberUtil.decimalFormat("#0.00", itemBean.actualFee);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.tv_order_money, money + "元");//订单金额
        // startTime is read as epoch milliseconds and shown as date and time to the second.
        holder.setText(R.id.tv_date_time, TimeUtils.millis2String(itemBean.startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));//时间

        if (itemBean.isChecked) {
            holder.setImageResource(R.id.iv_select, R.mipmap.pub_btn_choicebox_pre);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.pub_btn_choicebox_nor);
        }

        holder.setOnClickListener(R.id.cl_all, v -> {
            // The bean itself holds the check state, so a recycled row shows the right image when
            // convert runs again.
            itemBean.isChecked = !itemBean.isChecked;
            if (itemBean.isChecked) {
                // Posted before the image changes; listeners such as InvoiceOrderListAc update
                // their count and total from the bean's actualFee.
                EventBus.getDefault().post(new EventBusBean(2, itemBean));
            } else {
                EventBus.getDefault().post(new EventBusBean(3, itemBean));
            }

            if (itemBean.isChecked) {
                holder.setImageResource(R.id.iv_select, R.mipmap.pub_btn_choicebox_pre);
            } else {
                holder.setImageResource(R.id.iv_select, R.mipmap.pub_btn_choicebox_nor);
            }
        });
    }
}
