/*
 * Lists invoice history rows, each with an optional type label, apply time, invoice type name,
 * colour-coded status and a two-decimal amount. update swaps the whole list and add appends to it,
 * and both refresh the view. getCount treats a null list as empty. Rows come from the
 * invoice_history_list_item layout.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import cn.hutool.core.util.NumberUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.ResInvoiceListItemBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class InvoiceHistoryListAdapter extends CommonAdapter<ResInvoiceListItemBean> {
    @Override
    public void update(List<ResInvoiceListItemBean> beens) {
        // Replaces all rows, for example on a refresh; add keeps existing rows and appends.
        mDatas.clear();
        mDatas.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<ResInvoiceListItemBean> beens) {
        mDatas.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    public List<ResInvoiceListItemBean> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        // Returns 0 when mDatas is null, so the list then shows no rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    protected void convert(ViewHolder holder, ResInvoiceListItemBean item, int position) {
        // An empty or null redString hides the label and clears its text.
        if (TextUtils.isEmpty(item.redString)) {
            holder.setText(R.id.tv_type, "");
            holder.setVisible(R.id.tv_type, false);
        } else {
            holder.setText(R.id.tv_type, item.redString);
            holder.setVisible(R.id.tv_type, true);
        }
        // applyTime is read as epoch milliseconds and shown to the minute in the device's default
        // locale.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.applyTime, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
        if (item.invoiceTypeDict != null)
            holder.setText(R.id.tv_name, item.invoiceTypeDict.desc);
        //发票状态
        if (item.invoiceStatusDict != null) {
            TextView tv_status = holder.getView(R.id.tv_status);
            tv_status.setText(item.invoiceStatusDict.desc);
            // Status ids "22" and "24" get the red colour; every other id gets grey.
            if ("22".equals(item.invoiceStatusDict.id)) {
                tv_status.setTextColor(Color.parseColor("#DB3318"));
            } else if ("24".equals(item.invoiceStatusDict.id)) {
                tv_status.setTextColor(Color.parseColor("#DB3318"));
            } else {
                tv_status.setTextColor(Color.parseColor("#666666"));
            }
        }

        // The amount is formatted with two decimals, so 12.5 shows as "￥12.50"; if formatting
        // throws, "￥0.00" is shown.
        if (item.applyMoney != null) {
            String money = "0.00";
            try {
                money = NumberUtil.decimalFormat("#0.00", item.applyMoney);
            }catch (Exception e){
                e.printStackTrace();
            }
            holder.setText(R.id.tv_money, "￥" + money);
        }

    }

    public InvoiceHistoryListAdapter(Context context, List<ResInvoiceListItemBean> datas) {
        super(context, R.layout.invoice_history_list_item, datas);
    }
}
