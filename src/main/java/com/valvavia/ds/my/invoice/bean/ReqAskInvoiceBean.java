/*
 * Holds the fields of an invoice application and turns them into a ParamsMap of request parameters
 * through getMap. Every field starts with a non-null default. getMap copies String fields only
 * when they are non-empty and numeric fields only when they are non-null, so cleared values are
 * left out of the map.
 */
package com.valvavia.ds.my.invoice.bean;

import android.text.TextUtils;

import com.valvavia.ds.base.bean.ReqBaseBean;
import com.valvavia.ds.util.network.request.ParamsMap;

import java.io.Serializable;

public class ReqAskInvoiceBean extends ReqBaseBean implements Serializable {
    /**
     * applyMoney : 0
     * buyAcct : string
     * buyAddr : string
     * buyBank : string
     * buyEmail : string
     * buyName : string
     * buyPhone : string
     * buyTaxpayerId : string
     * buyerType : string
     * invoiceFrom : string
     * invoiceType : string
     * orderIds : string
     * orderType : 0
     * orgId : 0
     * recipientAddr : string
     * recipientName : string
     * recipientPhone : string
     */

    public Double applyMoney = 0d;
    public String buyAcct = "";
    public String buyAddr = "";
    public String buyBank = "";
    public String buyEmail = "";
    public String buyName = "";
    public String buyPhone = "";
    public String buyTaxpayerId = "";
    /**
     * buyerType, invoiceFrom and invoiceType start non-empty, so getMap sends them unless a caller
     * clears them to null or empty.
     */
    public String buyerType = "1";//	string购买方类型 1:个人
    public String invoiceFrom = "0";//string开票方式
    public String invoiceType = "0";//电子发票为0 增值税触发票为1
    public String orderIds = "";//订单id
    /**
     * orderType and orgId start at 1 and 0; getMap checks only for null, so an orgId of 0 is still
     * sent.
     */
    public Integer orderType = 1;
    public Integer orgId = 0;
    public String recipientAddr = "";// string收票人地址
    public String recipientName = "";// string收票人名称
    public String recipientPhone = ""; //string收票人电话

    /**
     * Builds a fresh map on each call, keyed by the field names. Example with all defaults: the
     * map holds applyMoney 0.0, buyerType "1", invoiceFrom "0", invoiceType "0", orderType 1 and
     * orgId 0, and every other key is absent.
     */
    public ParamsMap getMap() {
        ParamsMap map = new ParamsMap();
        // Only null is skipped, so an amount of 0.0 is still put.
        if (applyMoney != null) {
            map.put("applyMoney", applyMoney);
        }
        // TextUtils.isEmpty is true for both null and "", so either one drops the key; a string of
        // spaces is still sent.
        if (!TextUtils.isEmpty(buyAcct)) {
            map.put("buyAcct", buyAcct);
        }
        if (!TextUtils.isEmpty(buyAddr)) {
            map.put("buyAddr", buyAddr);
        }
        if (!TextUtils.isEmpty(buyBank)) {
            map.put("buyBank", buyBank);
        }
        if (!TextUtils.isEmpty(buyEmail)) {
            map.put("buyEmail", buyEmail);
        }
        if (!TextUtils.isEmpty(buyName)) {
            map.put("buyName", buyName);
        }
        if (!TextUtils.isEmpty(buyPhone)) {
            map.put("buyPhone", buyPhone);
        }
        if (!TextUtils.isEmpty(buyTaxpayerId)) {
            map.put("buyTaxpayerId", buyTaxpayerId);
        }
        if (!TextUtils.isEmpty(buyerType)) {
            map.put("buyerType", buyerType);
        }
        if (!TextUtils.isEmpty(invoiceFrom)) {
            map.put("invoiceFrom", invoiceFrom);
        }
        if (!TextUtils.isEmpty(invoiceType)) {
            map.put("invoiceType", invoiceType);
        }
        if (!TextUtils.isEmpty(orderIds)) {
            map.put("orderIds", orderIds);
        }
        if (orderType != null) {
            map.put("orderType", orderType);
        }

        if (orgId != null) {
            map.put("orgId", orgId);
        }

        if (!TextUtils.isEmpty(recipientAddr)) {
            map.put("recipientAddr", recipientAddr);
        }

        if (!TextUtils.isEmpty(recipientName)) {
            map.put("recipientName", recipientName);
        }

        if (!TextUtils.isEmpty(recipientPhone)) {
            map.put("recipientPhone", recipientPhone);
        }


        return map;
    }


}
