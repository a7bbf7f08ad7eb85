/*
 * Holds one invoice record as shown by InvoiceDetailView and SpecialInvoiceDetailView: buyer and
 * recipient details, amount, apply and invoice times, and dictionary beans for buyer type, status
 * and invoice type. The views read these public fields directly. Because applyTime is a primitive
 * long, an absent value reads as 0, and the views treat 0 as no time. The status dictionary's id
 * selects which label image a view shows.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Bean;

import com.valvavia.ds.Base.Bean.ReqBaseBean;
import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

public class ReqInvoiceBlueBean extends ReqBaseBean implements Serializable {
    /**
     * 申请金额
     */
    public Double applyMoney;
    /**
     * 申请时间
     */
    public long applyTime;
    /**
     * (银行账户)
     */
    public String buyAcct;
    /**
     * (公司地址)
     */
    public String buyAddr;
    /**
     * (银行)
     */
    public String buyBank;
    /**
     * 邮箱地址
     */
    public String buyEmail;
    /**
     * 购买方企业名称
     */
    public String buyName;
    /**
     * 手机号码
     */
    public String buyPhone;
    /**
     * 纳税人识别号码
     */
    public String buyTaxpayerId;
    /**
     * 买家类型
     */
    public UtilDicBean buyerTypeDict;
    /**
     * 是否可以红冲标志
     */
    public String canApplyRedFlag;
    /**
     * 发票申请id
     */
    public int invoiceId;
    /**
     * 发票状态
     */
    public UtilDicBean invoiceStatusDict;
    /**
     * 开票时间
     */
    public long invoiceTime;
    /**
     * 蓝票类型
     */
    public UtilDicBean invoiceTypeDict;
    /**
     * 失败原因
     */
    public String msg;

    /**
     * 详细地址
     */
    public String recipientAddr;
    /**
     * 用户姓名
     */
    public String recipientName;
    /**
     * 电话号码
     */
    public String recipientPhone;
    /**
     * 发票流水号
     */
    public String serialNo;
}
