/*
 * Shows one invoice's details inside a ConstraintLayout, filling child views from either a blue or
 * a red invoice record. Every constructor ends in the three-argument one, which runs initView.
 * initView inflates the layout into this view, binds the child fields and attaches openLis to the
 * expand label and arrow. A caller then invokes one setData overload; both follow the same steps
 * and differ only in where the type name comes from. openLis keeps isOpen in step with the
 * visibility of ten buyer detail views and flips both on each click.
 */
package com.valvavia.ds.my.invoice.viewGroup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.hutool.core.util.NumberUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.my.invoice.bean.ResInvoiceDetailBean;

import java.text.SimpleDateFormat;

public class InvoiceDetailView extends ConstraintLayout {
    protected TextView tv_name;
    protected TextView tv_nameblue;
    protected TextView tv_namered;
    protected TextView tv_invoiceno;
    /**
     * Failure text row; it is made visible when msg is non-empty or when the status id is "22".
     */
    protected TextView tv_fail;
    protected TextView tv_apply_time;
    protected TextView tv_apply_time2;
    protected TextView tv_main;
    protected TextView tv_main2;
    protected TextView tv_money2;
    /**
     * tv_invoce, tv_address, tv_phone, tv_bankname and tv_bankaccount are never filled here;
     * openLis only shows or hides them together with their 2-suffixed counterparts, which setData
     * fills from the buyer fields.
     */
    protected TextView tv_invoce;
    protected TextView tv_title2;
    protected TextView tv_email2;
    protected TextView tv_invoce2;
    protected TextView tv_address;
    protected TextView tv_address2;
    protected TextView tv_phone;
    protected TextView tv_phone2;
    protected TextView tv_bankname;
    protected TextView tv_bankname2;
    protected TextView tv_bankaccount;
    protected TextView tv_bankaccount2;

    protected TextView tv_dataopen;
    /**
     * Statuses "2", "20" and "22" set their image on invoice_status; "21" and "24" set theirs on
     * invoice_status2.
     */
    protected ImageView invoice_status;
    protected ImageView invoice_status2;
    protected ImageView iv_dataopen;

    /**
     * True while openLis has the buyer detail views shown; starts false.
     */
    private boolean isOpen = false;

    /**
     * setData shows exactly one of ll_receive_msg and ll_mail, chosen by applyInvoiceType.
     */
    protected LinearLayout ll_receive_msg;
    protected TextView tv_receive_address;
    protected TextView tv_receiver;
    protected TextView tv_receive_phone;

    protected LinearLayout ll_mail;

    /**
     * Chains through the two-argument and then the three-argument constructor, so initView runs
     * once.
     */
    public InvoiceDetailView(Context context) {
        this(context, null);
    }

    public InvoiceDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * Sets isOpen after initView has run and changes no visibility, so with isPlus true the first
     * click goes down the collapse branch of openLis.
     */
    public InvoiceDetailView(Context context, boolean isPlus) {
        this(context);
        isOpen = isPlus;
    }


    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view; the
     * constructor calls it once, and any further call adds another copy of the layout.
     */
    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.invoice_detail_layout_view, this, true);
        tv_name = view.findViewById(R.id.tv_name);
        tv_nameblue = view.findViewById(R.id.tv_nameblue);
        tv_namered = view.findViewById(R.id.tv_namered);
        tv_invoiceno = view.findViewById(R.id.tv_invoiceno);
        tv_fail = view.findViewById(R.id.tv_fail);
        tv_apply_time = view.findViewById(R.id.tv_apply_time);
        tv_apply_time2 = view.findViewById(R.id.tv_apply_time2);
        tv_main = view.findViewById(R.id.tv_main);
        tv_main2 = view.findViewById(R.id.tv_main2);
        tv_money2 = view.findViewById(R.id.tv_money2);
        tv_invoce = view.findViewById(R.id.tv_invoce);
        tv_title2 = view.findViewById(R.id.tv_title2);
        tv_email2 = view.findViewById(R.id.tv_email2);
        tv_invoce2 = view.findViewById(R.id.tv_invoce2);
        tv_address = view.findViewById(R.id.tv_address);
        tv_address2 = view.findViewById(R.id.tv_address2);
        tv_phone = view.findViewById(R.id.tv_phone);
        tv_phone2 = view.findViewById(R.id.tv_phone2);
        tv_bankname = view.findViewById(R.id.tv_bankname);
        tv_bankname2 = view.findViewById(R.id.tv_bankname2);
        tv_bankaccount = view.findViewById(R.id.tv_bankaccount);
        tv_bankaccount2 = view.findViewById(R.id.tv_bankaccount2);
        tv_dataopen = view.findViewById(R.id.tv_dataopen);
        invoice_status = view.findViewById(R.id.invoice_status);
        invoice_status2 = view.findViewById(R.id.invoice_status2);
        iv_dataopen = view.findViewById(R.id.iv_dataopen);

        ll_receive_msg = view.findViewById(R.id.ll_receive_msg);
        tv_receive_address = view.findViewById(R.id.tv_receive_address);
        tv_receiver = view.findViewById(R.id.tv_receiver);
        tv_receive_phone = view.findViewById(R.id.tv_receive_phone);

        ll_mail = view.findViewById(R.id.ll_mail);


        // The label and the arrow share openLis, so a tap on either one toggles the same state.
        tv_dataopen.setOnClickListener(openLis);
        iv_dataopen.setOnClickListener(openLis);

    }

    /**
     * Fills the views from a blue invoice record. blueOrRed -1 shows the blue marker; 1 shows the
     * red marker and relabels the time row; any other value, including 0, shows neither. Markers
     * and the failure row are only ever made visible here, and only tv_invoiceno is ever hidden,
     * so anything else shown by an earlier call stays shown.
     */
    public void setData(ResInvoiceDetailBean.InvoiceBlueBean data, int blueOrRed) {
        // Takes the type name straight from invoiceTypeName, while the red overload uses
        // invoiceTypeDict.desc.
        tv_name.setText(data.invoiceTypeName);

        if (blueOrRed != 0) {
            if (blueOrRed == -1) {
                tv_nameblue.setVisibility(VISIBLE);
            } else if (blueOrRed == 1) {
                tv_namered.setVisibility(VISIBLE);
                tv_apply_time.setText("红票时间");
            }
        }

        // Shows the serial number when present; the status branch below may hide it again for ids
        // "21" and "24".
        if (!TextUtils.isEmpty(data.serialNo)) {
            tv_invoiceno.setText(data.serialNo);
            tv_invoiceno.setVisibility(VISIBLE);
        }

        // A non-empty message is shown at once; id "22" below also shows this row when msg is
        // empty, leaving whatever text it already held.
        if (!TextUtils.isEmpty(data.msg)) {
            tv_fail.setText(data.msg + "");
            tv_fail.setVisibility(VISIBLE);
        }
        // Unboxes the Long to compare it with 0, so applyTime must not be null; 0 leaves the time
        // text unchanged. Other values are read as epoch milliseconds and formatted year first
        // down to the minute in the default time zone.
        if (data.applyTime != 0) {
            tv_apply_time2.setText(TimeUtils.millis2String(data.applyTime, (new SimpleDateFormat("yyyy-MM-dd HH:mm"))));
        }

        if (data.buyerTypeDict != null) {
            tv_main2.setText(data.buyerTypeDict.desc);
        }

        // A null amount leaves tv_money2 unchanged.
        if (data.applyMoney != null) {
            String str;
            try {
                // The pattern "#0.00" keeps two decimals and at least one integer digit: 12.5
                // shows as "12.50元" and 0.456 as "0.46元".
                str = NumberUtil.decimalFormat("#0.00", data.applyMoney);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from formatting falls back to "0.00", so the row still shows
                // "0.00元".
                str = "0.00";
            }

            tv_money2.setText(str + "元");

        }

        // A null buyer field leaves the previous text in place, while an empty string clears it;
        // the same applies to each check that follows.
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

        if (data.buyPhone != null) {
            tv_phone2.setText(data.buyPhone);
        }

        if (data.buyBank != null) {
            tv_bankname2.setText(data.buyBank);
        }

        if (data.buyAcct != null) {
            tv_bankaccount2.setText(data.buyAcct);
        }

        // Ids are compared with String.equals, which matches only a String with the same
        // characters; an unlisted id or a null dict leaves both status images as they were.
        if (data.invoiceStatusDict != null) {
            // Ids "2" and "20" set different images on invoice_status and show the serial number
            // again only if one is present.
            if ("2".equals(data.invoiceStatusDict.id)) {
                invoice_status.setImageResource(R.mipmap.label_bill);
                if (!TextUtils.isEmpty(data.serialNo)) {
                    tv_invoiceno.setVisibility(VISIBLE);
                }
            } else if ("20".equals(data.invoiceStatusDict.id)) {
                invoice_status.setImageResource(R.mipmap.label_billing0);
                if (!TextUtils.isEmpty(data.serialNo)) {
                    tv_invoiceno.setVisibility(VISIBLE);
                }
            } else if ("21".equals(data.invoiceStatusDict.id)) {
                // Ids "21" and "24" use invoice_status2 and hide the serial number even when one
                // exists.
                invoice_status2.setImageResource(R.mipmap.label_billing);
                tv_invoiceno.setVisibility(GONE);
            } else if ("22".equals(data.invoiceStatusDict.id)) {
                invoice_status.setImageResource(R.mipmap.label_failure);
                if (!TextUtils.isEmpty(data.serialNo)) {
                    tv_invoiceno.setVisibility(VISIBLE);
                }
                // Id "22" also reveals the failure row, even if msg was empty.
                tv_fail.setVisibility(VISIBLE);
            } else if ("24".equals(data.invoiceStatusDict.id)) {
                invoice_status2.setImageResource(R.mipmap.label_billing2);
                tv_invoiceno.setVisibility(GONE);
            }
        }

        // The empty check comes first, so a null applyInvoiceType takes the else branch instead of
        // throwing. Only "0" shows the recipient block with address, name and phone and hides
        // ll_mail; any other value shows ll_mail and hides the recipient block, whose text is then
        // left unset.
        if (!TextUtils.isEmpty(data.applyInvoiceType) && data.applyInvoiceType.equals("0")) {
            ll_receive_msg.setVisibility(VISIBLE);
            tv_receive_address.setText(data.recipientAddr);
            tv_receiver.setText(data.recipientName);
            tv_receive_phone.setText(data.recipientPhone);

            ll_mail.setVisibility(GONE);

        } else {
            ll_receive_msg.setVisibility(GONE);
            ll_mail.setVisibility(VISIBLE);

        }

    }

    /**
     * Red-record counterpart of the blue overload, with the same steps and rules. Only the type
     * name differs: it comes from invoiceTypeDict.desc and is cleared to an empty string when that
     * dict is null, so invoiceTypeName is never read.
     */
    public void setData(ResInvoiceDetailBean.InvoiceRedBean data, int blueOrRed) {
        if (data.invoiceTypeDict != null) {
            tv_name.setText(data.invoiceTypeDict.desc);
        } else {
            tv_name.setText("");
        }

        // Same marker rule as the blue overload: -1 shows blue, 1 shows red and relabels the time
        // row, and any other value shows neither.
        if (blueOrRed != 0) {
            if (blueOrRed == -1) {
                tv_nameblue.setVisibility(VISIBLE);
            } else if (blueOrRed == 1) {
                tv_namered.setVisibility(VISIBLE);
                tv_apply_time.setText("红票时间");
            }
        }

        if (!TextUtils.isEmpty(data.serialNo)) {
            tv_invoiceno.setText(data.serialNo);
            tv_invoiceno.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(data.msg)) {
            tv_fail.setText(data.msg + "");
            tv_fail.setVisibility(VISIBLE);
        }
        // applyTime must be non-null here too, since the comparison unboxes it.
        if (data.applyTime != 0) {
            tv_apply_time2.setText(TimeUtils.millis2String(data.applyTime, (new SimpleDateFormat("yyyy-MM-dd HH:mm"))));
        }

        if (data.buyerTypeDict != null) {
            tv_main2.setText(data.buyerTypeDict.desc);
        }

        if (data.applyMoney != null) {
            String str;
            try {
                // Same two-decimal pattern and "0.00" fallback as the blue overload.
                str = NumberUtil.decimalFormat("#0.00", data.applyMoney);
            } catch (Exception e) {
                e.printStackTrace();
                str = "0.00";
            }

            tv_money2.setText(str + "元");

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

        if (data.buyPhone != null) {
            tv_phone2.setText(data.buyPhone);
        }

        if (data.buyBank != null) {
            tv_bankname2.setText(data.buyBank);
        }

        if (data.buyAcct != null) {
            tv_bankaccount2.setText(data.buyAcct);
        }

        // Same status table: "2", "20" and "22" on invoice_status, "21" and "24" on
        // invoice_status2.
        if (data.invoiceStatusDict != null) {
            if ("2".equals(data.invoiceStatusDict.id)) {
                invoice_status.setImageResource(R.mipmap.label_bill);
                if (!TextUtils.isEmpty(data.serialNo)) {
                    tv_invoiceno.setVisibility(VISIBLE);
                }
            } else if ("20".equals(data.invoiceStatusDict.id)) {
                invoice_status.setImageResource(R.mipmap.label_billing0);
                if (!TextUtils.isEmpty(data.serialNo)) {
                    tv_invoiceno.setVisibility(VISIBLE);
                }
            } else if ("21".equals(data.invoiceStatusDict.id)) {
                invoice_status2.setImageResource(R.mipmap.label_billing);
                tv_invoiceno.setVisibility(GONE);
            } else if ("22".equals(data.invoiceStatusDict.id)) {
                invoice_status.setImageResource(R.mipmap.label_failure);
                if (!TextUtils.isEmpty(data.serialNo)) {
                    tv_invoiceno.setVisibility(VISIBLE);
                }
                tv_fail.setVisibility(VISIBLE);
            } else if ("24".equals(data.invoiceStatusDict.id)) {
                invoice_status2.setImageResource(R.mipmap.label_billing2);
                tv_invoiceno.setVisibility(GONE);
            }
        }

        // Same choice between the recipient block and ll_mail, keyed on applyInvoiceType "0".
        if (!TextUtils.isEmpty(data.applyInvoiceType) && data.applyInvoiceType.equals("0")) {
            ll_receive_msg.setVisibility(VISIBLE);
            tv_receive_address.setText(data.recipientAddr);
            tv_receiver.setText(data.recipientName);
            tv_receive_phone.setText(data.recipientPhone);

            ll_mail.setVisibility(GONE);

        } else {
            ll_receive_msg.setVisibility(GONE);
            ll_mail.setVisibility(VISIBLE);

        }
    }

    // Toggles the extra buyer detail rows
    public OnClickListener openLis = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads isOpen before flipping it, so each click does the opposite of the one before;
            // the label text and arrow always end up matching the new state.
            if (isOpen) {
                isOpen = false;

                // Collapse hides five label views and their five value views; the buyer name and
                // email rows are not touched, so they stay visible in both states.
                tv_invoce.setVisibility(View.GONE);
                tv_address.setVisibility(View.GONE);
                tv_phone.setVisibility(View.GONE);
                tv_bankname.setVisibility(View.GONE);
                tv_bankaccount.setVisibility(View.GONE);
                tv_invoce2.setVisibility(View.GONE);
                tv_address2.setVisibility(View.GONE);
                tv_phone2.setVisibility(View.GONE);
                tv_bankname2.setVisibility(View.GONE);
                tv_bankaccount2.setVisibility(View.GONE);

                // Label text and down arrow are set to mark the collapsed state.
                tv_dataopen.setText("数据展开");
                iv_dataopen.setImageResource(R.mipmap.home_btn_downarrow);
            } else {
                isOpen = true;

                // Expand shows the same ten views that the collapse branch hides.
                tv_invoce.setVisibility(View.VISIBLE);
                tv_address.setVisibility(View.VISIBLE);
                tv_phone.setVisibility(View.VISIBLE);
                tv_bankname.setVisibility(View.VISIBLE);
                tv_bankaccount.setVisibility(View.VISIBLE);
                tv_invoce2.setVisibility(View.VISIBLE);
                tv_address2.setVisibility(View.VISIBLE);
                tv_phone2.setVisibility(View.VISIBLE);
                tv_bankname2.setVisibility(View.VISIBLE);
                tv_bankaccount2.setVisibility(View.VISIBLE);

                // Label text and up arrow are set to mark the expanded state.
                tv_dataopen.setText("数据收起");
                iv_dataopen.setImageResource(R.mipmap.home_btn_uparrow);
            }
        }
    };


}
