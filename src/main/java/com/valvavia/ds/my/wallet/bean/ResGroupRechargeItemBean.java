/*
 * One group recharge record. GroupRechargeListAdapter displays all four fields, reading
 * rechargeTime as epoch milliseconds and rechargeTypeDict's desc as the row title.
 */
package com.valvavia.ds.my.wallet.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class ResGroupRechargeItemBean implements Serializable {

    /**
     * rechargeNo : GCCZd_180822162006816
     * rechargeTime : 1534926006816
     * rechargeAmount : 240
     * rechargeDesc : 线下充值
     * rechargeTypeDict : {"id":"groupOrderPay","desc":"集团线下充值"}
     */

    public String rechargeNo;
    public Long rechargeTime;
    public Double rechargeAmount;
    public UtilDicBean rechargeTypeDict;

}
