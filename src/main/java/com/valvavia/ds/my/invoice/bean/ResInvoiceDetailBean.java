package com.valvavia.ds.my.invoice.bean;

import com.valvavia.ds.base.bean.ReqBaseBean;
import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

/**
 * InvoiceDetailView.setData dereferences whichever nested bean it is given, so check
 * blueInvoiceInfo and redInvoiceInfo for null first.
 */
public class ResInvoiceDetailBean extends ReqBaseBean implements Serializable {
    /**
     * Has the same fields as InvoiceBlueBean. InvoiceDetailView has one setData overload for each,
     * so a field change has to be made in both classes and both overloads.
     */
    public class InvoiceRedBean implements Serializable {
        //发票类型
        public String applyInvoiceType;
        //申请金额
        public Double applyMoney;
        //申请时间
        public Long applyTime;
        //购买方帐号
        public String buyAcct;
        //购买方地址
        public String buyAddr;
        //购买方开户行
        public String buyBank;
        //购买方邮箱
        public String buyEmail;
        //购买方名称
        public String buyName;
        //购买方手机
        public String buyPhone;
        //购买方税号
        public String buyTaxpayerId;
        //购买方类型 1:个人 2：企业
        public UtilDicBean buyerTypeDict;
        //是否开蓝字票
        public Integer canApplyRedFlag;
        //id
        public Integer invoiceId;
        //dict(invoice_status_type):优开状态 2: 已开票 , 20: 待开票, 21: 冲销中, 22: 作废中, 24: 开票失败
        public UtilDicBean invoiceStatusDict;
        //申请发票时间
        public Long invoiceTime;
        // 发票类型
        public UtilDicBean invoiceTypeDict;

        /**
         * The blue setData overload uses invoiceTypeName as the title. The red overload ignores it
         * and reads invoiceTypeDict.desc instead.
         */
        public String invoiceTypeName;

        public String jpgUr;

        // 开票失败返回信息
        public String msg;
        // 收票人地址
        public String recipientAddr;
        //收票人名字
        public String recipientName;
        //收票人电话
        public String recipientPhone;
        //流水号
        public String serialNo;
    }


    /**
     * canApplyRedFlag is an Integer here but a String in ReqInvoiceBlueBean.
     */
    public class InvoiceBlueBean implements Serializable {

        //发票类型
        public String applyInvoiceType;
        //申请金额
        public Double applyMoney;
        //申请时间
        public Long applyTime;
        //购买方帐号
        public String buyAcct;
        //购买方地址
        public String buyAddr;
        //购买方开户行
        public String buyBank;
        //购买方邮箱
        public String buyEmail;
        //购买方名称
        public String buyName;
        //购买方手机
        public String buyPhone;
        //购买方税号
        public String buyTaxpayerId;
        //购买方类型 1:个人 2：企业
        public UtilDicBean buyerTypeDict;
        //是否开蓝字票
        public Integer canApplyRedFlag;
        //id
        public Integer invoiceId;
        //dict(invoice_status_type):优开状态 2: 已开票 , 20: 待开票, 21: 冲销中, 22: 作废中, 24: 开票失败
        public UtilDicBean invoiceStatusDict;
        //申请发票时间
        public Long invoiceTime;
        //发票类型
        public UtilDicBean invoiceTypeDict;

        /**
         * Shown as the card title by the blue setData overload.
         */
        public String invoiceTypeName;

        public String jpgUr;

        // 开票失败返回信息
        public String msg;
        // 收票人地址
        public String recipientAddr;
        //收票人名字
        public String recipientName;
        //收票人电话
        public String recipientPhone;
        //流水号
        public String serialNo;

    }

    /**
     * Either field may be null.
     */
    public InvoiceBlueBean blueInvoiceInfo;
    public InvoiceRedBean redInvoiceInfo;

}
