/*
 * One row of an invoice list. It carries the applied amount, the apply time as a boxed Long that
 * may be null, the Integer invoice id, dictionary beans for status and blue-invoice type, and a
 * free string redString.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Bean;

import com.valvavia.ds.Base.Bean.ReqBaseBean;
import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

public class ResInvoiceListItemBean extends ReqBaseBean implements Serializable {
    /**
     * 申请金额
     */
    public Double applyMoney;
    /**
     * 申请时间
     */
    public Long applyTime;
    /**
     * 发票申请id
     */
    public Integer invoiceId;
    /**
     * 发票状态
     */
    public UtilDicBean invoiceStatusDict;
    /**
     * 蓝票类型
     */
    public UtilDicBean invoiceTypeDict;
    public String redString;
}
