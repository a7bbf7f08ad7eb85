/*
 * Serializable public-field holder for one account transaction's detail. Amounts are Double, times
 * are Long, and state, type and pay method are UtilDicBean values. No field has a default, so each
 * starts null.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

public class ResOrderDetailForAccountBean implements Serializable {
    public Double amount;
    public String couponName;
    public Long createTime;
    public Double discountFee;
    public String entryType;
    public Long finishTime;
    public Boolean isSuedInvoice;
    public Integer operateType;
    public Double payAmount;
    public UtilDicBean payRechargeTypeDict;
    public Integer recordId;
    public String recordName;
    public String recordNo;
    public UtilDicBean transStateDict;
    public UtilDicBean transTypeDict;
}
