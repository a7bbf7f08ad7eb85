/*
 * Fills an invoice detail card, built on ConstraintLayout, from one of two invoice records: a blue
 * invoice or a red one. Every constructor chains to the three-argument one, which inflates the
 * layout into this view and caches its child views in fields. Either setData overload then writes
 * the record's name, serial number, message, apply time, amount, buyer and recipient details and
 * status badge into those cached views. The two overloads follow the same steps and differ only in
 * where the invoice type name comes from.
 */
package com.valvavia.ds.my.invoice.viewGroup;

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
import com.valvavia.ds.my.invoice.bean.ResInvoiceDetailBean;

import java.text.SimpleDateFormat;

public class SpecialInvoiceDetailView extends ConstraintLayout {


    private boolean isOpen = false;

    protected TextView tv_name;
    protected TextView tv_invoiceno;
    protected TextView tv_fail;

    protected TextView tv_apply_time;
    protected TextView tv_apply_time2;
    protected TextView tv_money2;
    protected TextView tv_title2;
    protected TextView tv_email2;
    protected TextView tv_invoce2;
    protected TextView tv_address2;
    protected TextView tv_phone2;
    protected TextView tv_bankname2;
    protected TextView tv_bankaccount2;
    protected TextView tv_user2;
    protected ImageView invoice_status;
    protected ImageView invoice_status2;
    protected TextView tv_invoce;
    protected TextView tv_bankname;
    protected TextView tv_bankaccount;
    protected TextView tv_main2;
    protected TextView tv_address;
    protected TextView tv_address4;
    protected TextView tv_phone;
    /**
     * Only this constructor calls initView, and the other two chain into it with a null attribute
     * set and style 0, so the layout is inflated exactly once whichever constructor is used.
     */
    public SpecialInvoiceDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public SpecialInvoiceDetailView(Context context) {
        this(context, null);
    }

    public SpecialInvoiceDetailView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public void initView () {
        // Inflating with attachToRoot true adds the layout's children to this view and returns
        // this view itself, so each findViewById below searches this view's own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.invoice_special_detail_layout_view, this, true);

        tv_name = view.findViewById(R.id.tv_name);
        tv_invoiceno = view.findViewById(R.id.tv_invoiceno);
        tv_fail = view.findViewById(R.id.tv_fail);

        tv_apply_time = view.findViewById(R.id.tv_apply_time);
        tv_apply_time2 = view.findViewById(R.id.tv_apply_time2);
        tv_money2 = view.findViewById(R.id.tv_money2);
        tv_title2 = view.findViewById(R.id.tv_title2);
        tv_email2 = view.findViewById(R.id.tv_email2);
        tv_invoce2 = view.findViewById(R.id.tv_invoce2);
        tv_address2 = view.findViewById(R.id.tv_address2);
        tv_phone2 = view.findViewById(R.id.tv_phone2);
        tv_bankname2 = view.findViewById(R.id.tv_bankname2);
        tv_bankaccount2 = view.findViewById(R.id.tv_bankaccount2);
        tv_user2 = view.findViewById(R.id.tv_user2);
        invoice_status = view.findViewById(R.id.invoice_status);
        invoice_status2 = view.findViewById(R.id.invoice_status2);
        tv_address4 = view.findViewById(R.id.tv_address4);



    }

    /**
     * 蓝字发票数据
     * @param data 发票详情
     */
    public void setData (ResInvoiceDetailBean.InvoiceBlueBean data) {
        // Apart from the name, fields are written only when the record has a value. A null or
        // empty value leaves the view's current text, so a view reused for another invoice can
        // keep text from the previous call.
        tv_name.setText(data.invoiceTypeName);
        if (!TextUtils.isEmpty(data.serialNo)) {
            tv_invoiceno.setText(data.serialNo);
        }
        if (!TextUtils.isEmpty(data.msg)) {
            // The failure text is shown whenever a message is present; setData never hides it
            // again, so once shown it stays visible.
            tv_fail.setText(""+data.msg);
            tv_fail.setVisibility(VISIBLE);
        }
        // The apply time in epoch milliseconds is shown as year-month-day hour:minute in the
        // device's default time zone; a value of 0 counts as absent and leaves the field
        // unchanged.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (data.applyTime != 0) {
            tv_apply_time2.setText(TimeUtils.millis2String(data.applyTime, simpleDateFormat));
        }
        if (data.applyMoney != null) {
            // The pattern keeps two decimals and at least one integer digit, so 12.5 shows as
            // 12.50元 and 0.5 as 0.50元. If formatting throws, the 0.00 fallback is shown instead of
            // skipping the field.
            String decimalFormat = "0.00";
            try {
                decimalFormat = NumberUtil.decimalFormat("#0.00", data.applyMoney);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_money2.setText(decimalFormat+"元");
        }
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

        if (data.recipientName != null) {
            tv_user2.setText(data.recipientName);
        }

        if (data.recipientAddr != null) {
            tv_address4.setText(data.recipientAddr);
        }

        // Status ids 2, 20 and 22 set the badge in invoice_status, while 21 and 24 set
        // invoice_status2. Any other id, or a missing status, changes neither badge, and id 22
        // also forces the failure text visible even when msg was empty.
        if (data.invoiceStatusDict != null) {
            if ("2".equals(data.invoiceStatusDict.id)) {
                invoice_status.setImageResource(R.mipmap.label_bill);
            } else if ("20".equals(data.invoiceStatusDict.id)) {
                invoice_status.setImageResource(R.mipmap.label_billing0);
            } else if ("21".equals(data.invoiceStatusDict.id)) {
                invoice_status2.setImageResource(R.mipmap.label_billing);
            } else if ("22".equals(data.invoiceStatusDict.id)) {
                invoice_status.setImageResource(R.mipmap.label_failure);
                tv_fail.setVisibility(VISIBLE);
            } else if ("24".equals(data.invoiceStatusDict.id)) {
                invoice_status2.setImageResource(R.mipmap.label_billing2);
            }
        }
    }

    /**
     * 红冲发票数据
     * @param data 发票详情
     */
    public void setData (ResInvoiceDetailBean.InvoiceRedBean data) {
        // The red record takes its type name from the type dictionary's desc, and clears the name
        // to empty text when that dictionary is missing.
        if (data.invoiceTypeDict != null) {
            tv_name.setText(data.invoiceTypeDict.desc);
        } else {
            tv_name.setText("");
        }

        // From here the steps match the blue overload line for line: the same skip-on-empty rules,
        // time and money formats, and status-to-badge mapping.
        if (!TextUtils.isEmpty(data.serialNo)) {
            tv_invoiceno.setText(data.serialNo);
        }
        if (!TextUtils.isEmpty(data.msg)) {
            tv_fail.setText(""+data.msg);
            tv_fail.setVisibility(VISIBLE);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (data.applyTime != 0) {
            tv_apply_time2.setText(TimeUtils.millis2String(data.applyTime, simpleDateFormat));
        }
        if (data.applyMoney != null) {
            String decimalFormat = "0.00";
            try {
                decimalFormat = NumberUtil.decimalFormat("#0.00", data.applyMoney);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_money2.setText(decimalFormat+"元");
        }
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

        if (data.recipientName != null) {
            tv_user2.setText(data.recipientName);
        }

        if (data.recipientAddr != null) {
            tv_address4.setText(data.recipientAddr);
        }

        if (data.invoiceStatusDict != null) {
            if ("2".equals(data.invoiceStatusDict.id)) {
                invoice_status.setImageResource(R.mipmap.label_bill);
            } else if ("20".equals(data.invoiceStatusDict.id)) {
                invoice_status.setImageResource(R.mipmap.label_billing0);
            } else if ("21".equals(data.invoiceStatusDict.id)) {
                invoice_status2.setImageResource(R.mipmap.label_billing);
            } else if ("22".equals(data.invoiceStatusDict.id)) {
                invoice_status.setImageResource(R.mipmap.label_failure);
                tv_fail.setVisibility(VISIBLE);
            } else if ("24".equals(data.invoiceStatusDict.id)) {
                invoice_status2.setImageResource(R.mipmap.label_billing2);
            }
        }
    }
}
