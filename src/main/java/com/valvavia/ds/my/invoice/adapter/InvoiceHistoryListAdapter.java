/*
 * Renders invoice history rows: an optional type tag, the apply time, the invoice type, a colored
 * status and the amount. The caller pages through results by calling update for the first page and
 * add for later ones, and reads getData to count the rows already loaded.
 */
package com.valvavia.ds.my.invoice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.hutool.core.util.NumberUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.my.invoice.bean.ResInvoiceListItemBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class InvoiceHistoryListAdapter extends CommonAdapter<ResInvoiceListItemBean> {


    public InvoiceHistoryListAdapter(Context context, List<ResInvoiceListItemBean> datas) {
        super(context, R.layout.invoice_history_list_item, datas);
    }

    public void update(List<ResInvoiceListItemBean> beens) {
        mDatas.clear();
        mDatas.addAll(beens);
        notifyDataSetChanged();
    }

    public void add(List<ResInvoiceListItemBean> beens) {
        mDatas.addAll(beens);
        notifyDataSetChanged();
    }

    public List<ResInvoiceListItemBean> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        if (mDatas != null) {
            return mDatas.size();
        }
        return 0;
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResInvoiceListItemBean item, int position) {
        // The tag is set in both branches, so a recycled row never keeps another item's text or
        // visibility.
        if (TextUtils.isEmpty(item.redString)) {
            viewHolder.setText(R.id.tv_type, "");
            viewHolder.setVisible(R.id.tv_type, false);
        } else {
            viewHolder.setText(R.id.tv_type, item.redString);
            viewHolder.setVisible(R.id.tv_type, true);
        }

        // applyTime is epoch milliseconds, shown to the minute using the device's default locale.
        viewHolder.setText(R.id.tv_time, TimeUtils.millis2String(item.applyTime, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));

        if (item.invoiceTypeDict != null) {
            viewHolder.setText(R.id.tv_name, item.invoiceTypeDict.desc);
        }

        if (item.invoiceStatusDict != null) {
            TextView tvStatus = viewHolder.getView(R.id.tv_status);
            tvStatus.setText(item.invoiceStatusDict.desc);
            // Status ids "22" and "24" get red text; every other status is gray.
            if ("22".equals(item.invoiceStatusDict.id)) {
                tvStatus.setTextColor(android.graphics.Color.parseColor("#DB3318"));
            } else if ("24".equals(item.invoiceStatusDict.id)) {
                tvStatus.setTextColor(android.graphics.Color.parseColor("#DB3318"));
            } else {
                tvStatus.setTextColor(android.graphics.Color.parseColor("#666666"));
            }
        }

        // Amounts are shown with two decimals, so 12.5 becomes ￥12.50 and 3 becomes ￥3.00. If
        // formatting throws, "0.00" is shown instead.
        if (item.applyMoney != null) {
            String money = "0.00";
            try {
                //金额 保留两位小数
                money = NumberUtil.decimalFormat("#0.00", item.applyMoney);
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewHolder.setText(R.id.tv_money, "￥" + money);
        }
    }


}
