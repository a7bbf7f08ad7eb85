/*
 * Shows refundable recharges, one record per refund_new_list_item row. A row is filled only when
 * the record and its payment-type dictionary are present. It then gets the type description, an
 * icon picked by type id, the recharge number, the time, the paid amount and the refundable
 * amount. Null fields are shown as empty text, so reused rows do not keep values from an earlier
 * record.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Adapter;

import android.content.Context;

import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResRefundlistBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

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

    @Override
    protected void convert(ViewHolder viewHolder, ResRefundlistBean item, int position) {
        // Without the dictionary nothing is set, and the reused row keeps what it already showed.
        if (item != null && item.rechargeTypeDict != null) {
            viewHolder.setText(R.id.tv_pay_name, item.rechargeTypeDict.desc);

            // Only the codes 01 to 04 have icons here; any other id, word codes included, gets the
            // prompt icon.
            if("01".equals(item.rechargeTypeDict.id)){
                viewHolder.setImageResource(R.id.iv_pay_icon, R.mipmap.ico_alipay);
            }else if("02".equals(item.rechargeTypeDict.id)){
                viewHolder.setImageResource(R.id.iv_pay_icon, R.mipmap.ico_wechat);
            }else if("03".equals(item.rechargeTypeDict.id)){
                viewHolder.setImageResource(R.id.iv_pay_icon, R.mipmap.ic_yunpay);
            }else if("04".equals(item.rechargeTypeDict.id)){
                viewHolder.setImageResource(R.id.iv_pay_icon, R.mipmap.ico_unionpay);
            }else{
                viewHolder.setImageResource(R.id.iv_pay_icon, R.mipmap.feedback_ico_prompt);
            }

            viewHolder.setText(R.id.tv_pay_id, item.billRechargeNo);

            if (item.rechargeTime != null){
                // The Long is passed as a Number, which DateFormat.format reads as epoch
                // milliseconds.
                viewHolder.setText(R.id.tv_pay_time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.rechargeTime));
            }else{
                viewHolder.setText(R.id.tv_pay_time, "");
            }
            if (item.payAmount != null){
                // For example, a payAmount of 50.0 shows as "充值 50.0元", because the Double keeps
                // its decimal when joined to text.
                viewHolder.setText(R.id.tv_pay_real, "充值 " + item.payAmount + "元");
            }else{
                viewHolder.setText(R.id.tv_pay_real, "");
            }
            if (item.refundAmount != null){
                viewHolder.setText(R.id.tv_pay_canrefund, item.refundAmount + "元");
            }else{
                viewHolder.setText(R.id.tv_pay_canrefund, "");
            }
        }

    }
}
