/*
 * Shows one invoice record from a ReqInvoiceBlueBean as a compound view that inflates its layout
 * into itself. Every constructor ends in initView, which binds the children and wires a toggle
 * that expands or collapses five label-and-value row pairs. setData then copies the record in and
 * picks a status label. isOpen is the state shared between the constructors and the toggle.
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

public class InvoiceDetailView extends ConstraintLayout {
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
    protected TextView tv_main;
    protected TextView tv_main2;
    protected TextView tv_money2;
    protected TextView tv_invoiceno;
    protected TextView tv_phone;
    protected TextView tv_phone2;
    protected TextView tv_title2;
    protected TextView tv_nameblue;
    protected TextView tv_namered;
    protected TextView tv_dataopen;
    protected ImageView iv_dataopen;
    /**
     * Set after inflation and never applied to the rows directly. The first tap therefore changes
     * the rows visibly only when this flag agrees with their visibility in the inflated layout.
     */
    private boolean isOpen = false;

    /**
     * Every constructor funnels here. openLis is already assigned when initView runs, because
     * field initializers execute right after super returns.
     */
    public InvoiceDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs the full inflate before storing isPlus, so the flag alone changes nothing on screen.
     * For example, passing true makes the first tap take the collapse branch.
     */
    public InvoiceDetailView(Context context,boolean  isPlus) {
        this(context);
        isOpen = isPlus;
    }

    public InvoiceDetailView(Context context) {
        this(context,null);
    }


    public InvoiceDetailView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }


    /**
     * With attachToRoot true, inflate adds the layout's views as children of this view, so these
     * lookups search those children. The caption and the arrow share one listener, so tapping
     * either one toggles the rows.
     */
    public void initView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.invoice_detail_layout_view,this, true);

        tv_name = (TextView) v.findViewById(R.id.tv_name);
        tv_nameblue = (TextView) v.findViewById(R.id.tv_nameblue);
        tv_namered = (TextView) v.findViewById(R.id.tv_namered);
        tv_invoiceno = (TextView) v.findViewById(R.id.tv_invoiceno);
        tv_fail = (TextView) v.findViewById(R.id.tv_fail);
        tv_apply_time = (TextView) v.findViewById(R.id.tv_apply_time);
        tv_apply_time2 = (TextView) v.findViewById(R.id.tv_apply_time2);
        tv_main = (TextView) v.findViewById(R.id.tv_main);
        tv_main2 = (TextView) v.findViewById(R.id.tv_main2);
        tv_money2 = (TextView) v.findViewById(R.id.tv_money2);
        tv_invoce = (TextView) v.findViewById(R.id.tv_invoce);
        tv_title2 = (TextView) v.findViewById(R.id.tv_title2);
        tv_email2 = (TextView) v.findViewById(R.id.tv_email2);
        tv_invoce2 = (TextView) v.findViewById(R.id.tv_invoce2);
        tv_address = (TextView) v.findViewById(R.id.tv_address);
        tv_address2 = (TextView) v.findViewById(R.id.tv_address2);
        tv_phone = (TextView) v.findViewById(R.id.tv_phone);
        tv_phone2 = (TextView) v.findViewById(R.id.tv_phone2);
        tv_bankname = (TextView) v.findViewById(R.id.tv_bankname);
        tv_bankname2 = (TextView) v.findViewById(R.id.tv_bankname2);
        tv_bankaccount = (TextView) v.findViewById(R.id.tv_bankaccount);
        tv_bankaccount2 = (TextView) v.findViewById(R.id.tv_bankaccount2);
        tv_dataopen = (TextView) v.findViewById(R.id.tv_dataopen);
        invoice_status = (ImageView) v.findViewById(R.id.invoice_status);
        invoice_status2 = (ImageView) v.findViewById(R.id.invoice_status2);
        iv_dataopen = (ImageView) v.findViewById(R.id.iv_dataopen);
        tv_dataopen.setOnClickListener(openLis);
        iv_dataopen.setOnClickListener(openLis);

    }
    /**
     * Flips isOpen and applies it to all ten label and value views at once. It then swaps the
     * caption and the arrow so they offer the opposite action: a down arrow when collapsed, an up
     * arrow when expanded.
     */
    public View.OnClickListener openLis = view -> {
        if (isOpen) {
            isOpen = false;
            tv_invoce.setVisibility(GONE);
            tv_address.setVisibility(GONE);
            tv_phone.setVisibility(GONE);
            tv_bankname.setVisibility(GONE);
            tv_bankaccount.setVisibility(GONE);
            tv_invoce2.setVisibility(GONE);
            tv_address2.setVisibility(GONE);
            tv_phone2.setVisibility(GONE);
            tv_bankname2.setVisibility(GONE);
            tv_bankaccount2.setVisibility(GONE);
            tv_dataopen.setText("数据展开");
            iv_dataopen.setImageResource(R.mipmap.home_btn_downarrow);
        } else {
            isOpen = true;
            tv_invoce.setVisibility(VISIBLE);
            tv_address.setVisibility(VISIBLE);
            tv_phone.setVisibility(VISIBLE);
            tv_bankname.setVisibility(VISIBLE);
            tv_bankaccount.setVisibility(VISIBLE);
            tv_invoce2.setVisibility(VISIBLE);
            tv_address2.setVisibility(VISIBLE);
            tv_phone2.setVisibility(VISIBLE);
            tv_bankname2.setVisibility(VISIBLE);
            tv_bankaccount2.setVisibility(VISIBLE);
            tv_dataopen.setText("数据收起");
            iv_dataopen.setImageResource(R.mipmap.home_btn_uparrow);
        }
    };

    /**
     * data must be non-null because it is read without a check. bOrr picks a marker: 1 shows the
     * red marker and relabels the time caption, -1 shows the blue marker, and 0 or any other value
     * shows neither. A null field leaves the row's earlier text in place.
     */
    public void setData(ReqInvoiceBlueBean data,int  bOrr) {
        // The type name is cleared when missing, so a refilled view does not keep the previous
        // record's type.
        if (data.invoiceTypeDict!=null){//发票类型名称
            tv_name.setText(data.invoiceTypeDict.desc);
        }else {
            tv_name.setText("");
        }

        // Markers are only ever made visible, so what this call shows adds to what earlier calls
        // on the same view showed.
        switch (bOrr){
            case 0:
                break;
            case 1:
                tv_namered.setVisibility(View.VISIBLE);
                tv_apply_time.setText("红票时间");
                break;
            case -1:
                tv_nameblue.setVisibility(View.VISIBLE);
                break;
        }
        // The status block below runs after this step and hides the number row again for ids 21
        // and 24. That ordering decides the row's final visibility.
        if (!TextUtils.isEmpty(data.serialNo)){
            tv_invoiceno.setText(data.serialNo);
            tv_invoiceno.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.msg)){
            tv_fail.setText(data.msg+"");
            tv_fail.setVisibility(View.VISIBLE);
        }

        // An applyTime of 0 leaves the field unchanged. Otherwise the epoch milliseconds are
        // formatted in SimpleDateFormat's default time zone.
        if (data.applyTime!=0){
            tv_apply_time2.setText(TimeUtils.millis2String(data.applyTime,new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        }
        if (data.buyerTypeDict!=null){
            tv_main2.setText(data.buyerTypeDict.desc);//买方
        }
        // Two decimals are shown: 12.5 becomes "12.50元" and 3 becomes "3.00元". If formatting
        // throws, the preset "0.00" is used instead.
        if (data.applyMoney!=null){
            String disCount="0.00";
            try{
                disCount = NumberUtil.decimalFormat("#0.00", data.applyMoney);
            }catch (Exception e){
                e.printStackTrace();
            }
            tv_money2.setText(disCount+"元");
        }

        // These fields are checked only for null, so an empty string does overwrite the row,
        // unlike serialNo and msg above.
        if (data.buyName!=null){
            tv_title2.setText(data.buyName);
        }
        if (data.buyEmail!=null){
            tv_email2.setText(data.buyEmail);
        }
        if (data.buyTaxpayerId!=null){
            tv_invoce2.setText(data.buyTaxpayerId);
        }
        if (data.buyAddr!=null){
            tv_address2.setText(data.buyAddr);
        }

        if (data.buyPhone!=null){
            tv_phone2.setText(data.buyPhone);
        }

        if (data.buyBank!=null){
            tv_bankname2.setText(data.buyBank);
        }

        if (data.buyAcct!=null){
            tv_bankaccount2.setText(data.buyAcct);
        }
        // Ids 2, 20 and 22 set the first status image and ids 21 and 24 the second. Id 22 also
        // shows the failure line even when msg was empty. Any other id, or a null dictionary, sets
        // neither image.
        if (data.invoiceStatusDict!=null){

            if ("2".equals(data.invoiceStatusDict.id)){//已开票
                invoice_status.setImageResource(R.mipmap.label_bill);
                if (!TextUtils.isEmpty(data.serialNo)) {
                    tv_invoiceno.setVisibility(View.VISIBLE);
                }
            }else if ("20".equals(data.invoiceStatusDict.id)){//蓝字红冲
                invoice_status.setImageResource(R.mipmap.label_billing0);
                if (!TextUtils.isEmpty(data.serialNo)) {
                    tv_invoiceno.setVisibility(View.VISIBLE);
                }
            }else if ("21".equals(data.invoiceStatusDict.id)){//正在开票
                invoice_status2.setImageResource(R.mipmap.label_billing);
                tv_invoiceno.setVisibility(GONE);
            }else if ("22".equals(data.invoiceStatusDict.id)){//失败
                invoice_status.setImageResource(R.mipmap.label_failure);
                if (!TextUtils.isEmpty(data.serialNo)) {
                    tv_invoiceno.setVisibility(View.VISIBLE);
                }
                tv_fail.setVisibility(View.VISIBLE);
            }else if ("24".equals(data.invoiceStatusDict.id)){//已提交审核
                invoice_status2.setImageResource(R.mipmap.label_billing2);
                tv_invoiceno.setVisibility(GONE);
            }
        }
    }
}
