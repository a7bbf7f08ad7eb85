/*
 * Bundles the blue-invoice and red-invoice records of one application, both as ReqInvoiceBlueBean,
 * with an int count of history entries.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Bean;

import com.valvavia.ds.Base.Bean.ReqBaseBean;

import java.io.Serializable;

public class ReqInvoiceDetailBean extends ReqBaseBean implements Serializable {
    /**
     * 蓝票信息
     */
    public ReqInvoiceBlueBean blueInvoiceInfo;
    /**
     * 历史发票条数
     */
    public int count;
    /**
     * 红票信息
     */
    public ReqInvoiceBlueBean redInvoiceInfo;

}
