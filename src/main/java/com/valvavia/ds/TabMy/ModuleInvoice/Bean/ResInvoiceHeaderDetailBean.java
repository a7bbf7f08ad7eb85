/*
 * Buyer header details as received: address, two bank fields, name, tax number and phone. The
 * field names differ from the buy-prefixed names in ReqAskInvoiceBean.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Bean;

import java.io.Serializable;

public class ResInvoiceHeaderDetailBean implements Serializable {
    /**
     * 企业地址
     */
    public String address;
    /**
     * 银行账号和开户行账号
     */
    public String buyerBankAcc;
    /**
     * 银行名称
     */
    public String buyerBankNum;

    /**
     * 买方，付款方名称
     */
    public String name;

    /**
     * 纳税人识别号
     */
    public String taxNo;
    /**
     * 手机
     */
    public String telephone;
}
