/*
 * Shows one invoice record from a ReqInvoiceBlueBean in a fixed layout with no expand toggle.
 * Alongside the buyer details it shows the recipient's name, phone and address. Every constructor
 * ends in initView, which inflates the layout into this view and binds the children. setData then
 * copies the record's fields in and sets the status label.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.ViewGroup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.hutool.core.util.NumberUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.ReqInvoiceBlueBean;

import java.text.SimpleDateFormat;

public class SpecialInvoiceDetailView extends ConstraintLayout {
    protected ImageView invoice_status;
    protected ImageView invoice_status2;
    protected TextView tv_address;
    protected TextView tv_address2;
    protected TextView tv_apply_time;
    protected TextView tv_apply_time2;
    protected TextView tv_bankaccount;
    protected TextView tv_bankaccount2;
    protected TextView tv_bankname;
    protected TextView tv_bankname2;
    protected TextView tv_email2;
    protected TextView tv_fail;
    protected TextView tv_invoce;
    protected TextView tv_invoce2;
    protected TextView tv_name;
    protected TextView tv_main2;
    protected TextView tv_money2;
    protected TextView tv_invoiceno;
    protected TextView tv_phone;
    protected TextView tv_phone2;
    protected TextView tv_title2;
    protected TextView tv_user2;
    protected TextView tv_address4;
    private boolean isOpen = false;

    /**
     * All constructors end here. super runs before initView so getContext is ready for inflating.
     */
    public SpecialInvoiceDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SpecialInvoiceDetailView(Context context) {
        this(context, null);
    }


    public SpecialInvoiceDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * attachToRoot true makes the layout's views children of this view, so the lookups find them.
     * Every view setData touches is bound here.
     */
    public void initView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.invoice_special_detail_layout_view, this, true);

        tv_name = (TextView) v.findViewById(R.id.tv_name);
        tv_invoiceno = (TextView) v.findViewById(R.id.tv_invoiceno);
        tv_fail = (TextView) v.findViewById(R.id.tv_fail);
        tv_apply_time = (TextView) v.findViewById(R.id.tv_apply_time);
        tv_apply_time2 = (TextView) v.findViewById(R.id.tv_apply_time2);
        tv_money2 = (TextView) v.findViewById(R.id.tv_money2);
        tv_title2 = (TextView) v.findViewById(R.id.tv_title2);
        tv_email2 = (TextView) v.findViewById(R.id.tv_email2);
        tv_invoce2 = (TextView) v.findViewById(R.id.tv_invoce2);
        tv_address2 = (TextView) v.findViewById(R.id.tv_address2);
        tv_phone2 = (TextView) v.findViewById(R.id.tv_phone2);
        tv_bankname2 = (TextView) v.findViewById(R.id.tv_bankname2);
        tv_bankaccount2 = (TextView) v.findViewById(R.id.tv_bankaccount2);
        tv_user2 = (TextView) v.findViewById(R.id.tv_user2);
        invoice_status = (ImageView) v.findViewById(R.id.invoice_status);
        invoice_status2 = (ImageView) v.findViewById(R.id.invoice_status2);
        tv_address4 = (TextView) v.findViewById(R.id.tv_address4);

    }

    /**
     * data must be non-null. A missing field leaves earlier text in place, except the type name,
     * which is cleared. The phone row shows recipientPhone, not buyPhone.
     */
    public void setData(ReqInvoiceBlueBean data) {
        if (data.invoiceTypeDict != null) {//发票类型名称
            tv_name.setText(data.invoiceTypeDict.desc);
        } else {
            tv_name.setText("");
        }

        // Only the text is set. Nothing in this method changes the number row's visibility, so it
        // stays as the layout defines it.
        if (!TextUtils.isEmpty(data.serialNo)) {
            tv_invoiceno.setText(data.serialNo);
        }
        // The failure line is only ever made visible, never hidden, so it stays shown on a
        // refilled view.
        if (!TextUtils.isEmpty(data.msg)) {
            tv_fail.setText(data.msg + "");
            tv_fail.setVisibility(View.VISIBLE);
        }

        // An applyTime of 0 means no time and leaves the field unchanged. Otherwise the
        // milliseconds are formatted in the default time zone.
        if (data.applyTime != 0) {
            tv_apply_time2.setText(TimeUtils.millis2String(data.applyTime, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        }

        // Two decimals are shown, so 7.456 gives "7.46元". If formatting throws, the preset "0.00"
        // is shown instead.
        if (data.applyMoney != null) {
            String disCount = "0.00";
            try {
                disCount = NumberUtil.decimalFormat("#0.00", data.applyMoney);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_money2.setText(disCount + "元");
        }

        // Text fields are checked only for null, so an empty string still overwrites its row.
        if (data.buyName != null) {
            tv_title2.setText(data.buyName);
        }
        if (data.buyEmail != null) {
            tv_email2.setText(data.buyEmail);
        }
        if (data.buyTaxpayerId != null) {
            tv_invoce2.setText(data.buyTaxpayerId);
        }
        if (data.buyAddr != null) {
            tv_address2.setText(data.buyAddr);
        }

        if (data.recipientPhone != null) {
            tv_phone2.setText(data.recipientPhone);
        }

        if (data.buyBank != null) {
            tv_bankname2.setText(data.buyBank);
        }

        if (data.buyAcct != null) {
            tv_bankaccount2.setText(data.buyAcct);
        }

        // The recipient's name and detailed address fill their own rows; InvoiceDetailView has no
        // such rows.
        if (data.recipientName != null) {
            tv_user2.setText(data.recipientName);
        }
        if (data.recipientAddr != null) {
            tv_address4.setText(data.recipientAddr);
        }
        // Ids 2, 20 and 22 set the first status image and ids 21 and 24 the second. Id 22 also
        // shows the failure line even with an empty msg, keeping whatever text the line already
        // holds. Any other id, or a null dictionary, changes neither image.
        if(data.invoiceStatusDict != null) {
            if ("2".equals(data.invoiceStatusDict.id)) {//已开票
                invoice_status.setImageResource(R.mipmap.label_bill);
            } else if ("20".equals(data.invoiceStatusDict.id)) {//蓝字红冲
                invoice_status.setImageResource(R.mipmap.label_billing0);
            } else if ("21".equals(data.invoiceStatusDict.id)) {//正在开票
                invoice_status2.setImageResource(R.mipmap.label_billing);
            } else if ("22".equals(data.invoiceStatusDict.id)) {//失败
                invoice_status.setImageResource(R.mipmap.label_failure);
                tv_fail.setVisibility(View.VISIBLE);
            } else if ("24".equals(data.invoiceStatusDict.id)) {//已提交审核
                invoice_status2.setImageResource(R.mipmap.label_billing2);
            }
        }
    }
}
