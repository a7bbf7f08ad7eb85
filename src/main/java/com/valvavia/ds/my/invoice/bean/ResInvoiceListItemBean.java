package com.valvavia.ds.my.invoice.bean;

import com.valvavia.ds.base.bean.ReqBaseBean;
import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

    /**
     * One list row. Its status ids are the same ones InvoiceDetailView turns into badges.
     */
    public class ResInvoiceListItemBean extends ReqBaseBean implements Serializable {

        /**
         * applyMoney : 0
         * applyTime : 0
         * invoiceId : 0
         * invoiceStatusDict : {"id":0,"code":"string","name":"string","desc":"string","remark":"string"}
         * invoiceTypeDict : {"id":0,"code":"string","name":"string","desc":"string","remark":"string"}
         * redString : string
         */

        public Double applyMoney;
        //蓝票时间作为列表展示时间
        public Long applyTime;
        //票id
        public Integer invoiceId;
        //优开状态 2: 已开票 , 20: 待开票, 21: 冲销中, 22: 作废中, 24: 开票失败
        public UtilDicBean invoiceStatusDict;
        //发票类型
        public UtilDicBean invoiceTypeDict;

        public String redString;

    }
