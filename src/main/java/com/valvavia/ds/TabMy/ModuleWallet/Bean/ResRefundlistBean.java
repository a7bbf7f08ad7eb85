package com.valvavia.ds.TabMy.ModuleWallet.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

/**
 * 退款列表 list bean
 */
public class ResRefundlistBean implements Serializable {


    public Integer billRechargeId = null;//充值表id 退款的时候传的这个id 服务器发过来的就叫这个
    public String billRechargeNo = ""; //充值单号


    /**
     * Epoch milliseconds, formatted by RefundAdapter. A null value shows an empty time.
     */
    public Long rechargeTime = null; //充值时间
    public UtilDicBean rechargeTypeDict = null; //支付类型

    /**
     * Null amounts show as empty text in RefundAdapter.
     */
    public Double payAmount = null; //充值金额
    public Double refundAmount = null; //可退金额
}
