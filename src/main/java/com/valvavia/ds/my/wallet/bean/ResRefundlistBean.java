/*
 * One refundable recharge record bound by RefundAdapter, which writes "" for a null rechargeTime,
 * payAmount or refundAmount. billRechargeId is not displayed there.
 */
package com.valvavia.ds.my.wallet.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class ResRefundlistBean implements Serializable {
    public Integer billRechargeId = null;
    public String billRechargeNo = "";
    public Long rechargeTime = null;
    public UtilDicBean rechargeTypeDict = null;
    public Double payAmount = null;
    public Double refundAmount = null;
}
