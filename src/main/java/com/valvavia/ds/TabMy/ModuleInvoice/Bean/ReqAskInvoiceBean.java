/*
 * Collects the fields of an invoice application and flattens them into a ParamsMap for a network
 * request. Every field starts non-null with a default. Unless a caller overwrites them, getMap
 * therefore always sends applyMoney 0.0, buyerType "1", invoiceFrom "0", invoiceType "0",
 * orderType 1 and orgId 0. The blank-string fields are left out.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Bean;

import android.text.TextUtils;

import com.valvavia.ds.Base.Bean.ReqBaseBean;
import com.valvavia.ds.Util.Network.Request.ParamsMap;

import java.io.Serializable;

public class ReqAskInvoiceBean extends ReqBaseBean implements Serializable {
    /**
     * 申请总金额
     */
    public Double applyMoney = 0.0;
    /**
     * 买方账号和开户行账号
     */
    public String buyAcct = "";
    /**
     * 买方企业地址
     */
    public String buyAddr = "";

    /**
     * 买方开户行名称
     */
    public String buyBank = "";

    /**
     * 买方邮箱地址
     */
    public String buyEmail = "";

    /**
     * 买方，付款方名称
     */
    public String buyName = "";

    /**
     * 买方手机
     */
    public String buyPhone = "";

    /**
     * 买方纳税人识别号
     */
    public String buyTaxpayerId = "";
    /**
     * 买家类型
     */
    public String buyerType = "1";
    /**
     * 申请来源
     */
    public String invoiceFrom = "0";

    /**
     * 发票类型
     */
    public String invoiceType = "0";
    /**
     * 订单id(逗号分隔)
     */
    public String orderIds = "";
    /**
     * 订单类型
     */
    public Integer orderType = 1;
    /** 机构id */
    public Integer orgId = 0;

    /** 详细收件地址 */
    public String recipientAddr = "";

    /** 收件人 */
    public String recipientName = "";

    /** 收件人电话 */
    public String recipientPhone = "";

    /**
     * Builds a new map on each call, putting every field under a key equal to its field name. Null
     * numbers and null or empty strings are skipped. Fields changed after the call only reach the
     * request through another call.
     */
    public ParamsMap getMap() {
        ParamsMap map = new ParamsMap();

        // Numbers are checked only for null, so zero is still sent. For example, the default
        // applyMoney of 0.0 produces an applyMoney entry.
        if (applyMoney != null) {
            map.put("applyMoney", applyMoney);
        }
        // TextUtils.isEmpty is true for both null and "", so the blank buyer defaults are omitted
        // from the map rather than sent as empty strings.
        if(!TextUtils.isEmpty(buyAcct)) {
            map.put("buyAcct", buyAcct);
        }
        if(!TextUtils.isEmpty(buyAddr)) {
            map.put("buyAddr", buyAddr);
        }
        if(!TextUtils.isEmpty(buyBank)) {
            map.put("buyBank", buyBank);
        }
        if(!TextUtils.isEmpty(buyEmail)) {
            map.put("buyEmail", buyEmail);
        }
        if(!TextUtils.isEmpty(buyName)) {
            map.put("buyName", buyName);
        }
        if(!TextUtils.isEmpty(buyPhone)) {
            map.put("buyPhone", buyPhone);
        }
        if(!TextUtils.isEmpty(buyTaxpayerId)) {
            map.put("buyTaxpayerId", buyTaxpayerId);
        }
        if(!TextUtils.isEmpty(buyerType)) {
            map.put("buyerType", buyerType);
        }
        if(!TextUtils.isEmpty(invoiceFrom)) {
            map.put("invoiceFrom", invoiceFrom);
        }
        if(!TextUtils.isEmpty(invoiceType)) {
            map.put("invoiceType", invoiceType);
        }
        // All ids travel as one string under one key. For example, orders 3 and 7 go as "3,7".
        if(!TextUtils.isEmpty(orderIds)) {
            map.put("orderIds", orderIds);
        }
        if(orderType != null) {
            map.put("orderType", orderType);
        }
        if(orgId != null) {
            map.put("orgId", orgId);
        }
        if(!TextUtils.isEmpty(recipientAddr)) {
            map.put("recipientAddr", recipientAddr);
        }
        if(!TextUtils.isEmpty(recipientName)) {
            map.put("recipientName", recipientName);
        }
        if(!TextUtils.isEmpty(recipientPhone)) {
            map.put("recipientPhone", recipientPhone);
        }
        return map;
    }

}
