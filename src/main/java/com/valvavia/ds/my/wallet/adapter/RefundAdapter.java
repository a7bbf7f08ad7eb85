/*
 * Binds refundable recharge records to rows of refund_new_list_item. update replaces the whole
 * list and redraws. convert writes the channel name and icon, bill number, time, paid amount and
 * refundable amount. Each nullable value is written as "" when absent, so a reused row does not
 * show text from the record it last displayed.
 */
package com.valvavia.ds.my.wallet.adapter;

import android.content.Context;

import com.valvavia.ds.R;
import com.valvavia.ds.my.wallet.bean.ResRefundlistBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RefundAdapter extends CommonAdapter<ResRefundlistBean> {
    public RefundAdapter(Context context) {
        this(context, new ArrayList<ResRefundlistBean>());
    }

    public RefundAdapter(Context context, List<ResRefundlistBean> datas) {
        this(context, R.layout.refund_new_list_item, datas);
    }

    public RefundAdapter(Context context, int layoutId, List<ResRefundlistBean> datas) {
        super(context, layoutId, datas);
    }

    public void update(List<ResRefundlistBean> dataList) {
        mDatas.clear();
        mDatas.addAll(dataList);
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResRefundlistBean item, int position) {
        // Without the type dictionary nothing is bound, since both the name and the icon come from
        // it.
        if (item == null || item.rechargeTypeDict == null) {
            return;
        }
        viewHolder.setText(R.id.tv_pay_name, item.rechargeTypeDict.desc);
        if ("01".equals(item.rechargeTypeDict.id)) {
            viewHolder.setImageResource(R.id.iv_pay_icon, R.mipmap.ico_alipay);
        } else if ("02".equals(item.rechargeTypeDict.id)) {
            viewHolder.setImageResource(R.id.iv_pay_icon, R.mipmap.ico_wechat);
        } else if ("03".equals(item.rechargeTypeDict.id)) {
            viewHolder.setImageResource(R.id.iv_pay_icon, R.mipmap.ic_yunpay);
        } else if ("04".equals(item.rechargeTypeDict.id)) {
            viewHolder.setImageResource(R.id.iv_pay_icon, R.mipmap.ico_unionpay);
        } else {
            // Ids other than the four codes fall back to feedback_ico_prompt.
            viewHolder.setImageResource(R.id.iv_pay_icon, R.mipmap.feedback_ico_prompt);
        }
        viewHolder.setText(R.id.tv_pay_id, item.billRechargeNo);
        if (item.rechargeTime != null) {
            // DateFormat.format accepts a Number and reads it as epoch milliseconds, so the Long
            // is formatted directly.
            viewHolder.setText(R.id.tv_pay_time,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.rechargeTime));
        } else {
            viewHolder.setText(R.id.tv_pay_time, "");
        }
        if (item.payAmount != null) {
            // A payAmount of 50 renders as "充值 50.0元" because the Double prints with a decimal.
            viewHolder.setText(R.id.tv_pay_real, "充值 " + item.payAmount + "元");
        } else {
            viewHolder.setText(R.id.tv_pay_real, "");
        }

        if (item.refundAmount != null) {
            viewHolder.setText(R.id.tv_pay_canrefund, item.refundAmount + "元");
        } else {
            viewHolder.setText(R.id.tv_pay_canrefund, "");
        }
    }
}
