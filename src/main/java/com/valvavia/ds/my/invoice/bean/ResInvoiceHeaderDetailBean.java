package com.valvavia.ds.my.invoice.bean;

import java.io.Serializable;

/**
 * These names differ from the buy* fields in ReqAskInvoiceBean, so values must be mapped field by
 * field.
 */
public class ResInvoiceHeaderDetailBean implements Serializable {

    /**
     * address : string
     * buyerBankAcc : string
     * buyerBankNum : string
     * name : string
     * taxNo : string
     * telephone : string
     */

    public String address;
    //开户银行账号
    public String buyerBankAcc;
    //开户银行
    public String buyerBankNum;
    //发票抬头
    public String name;
    //税号
    public String taxNo;
    //电话
    public String telephone;

}
