package com.valvavia.ds.my.order.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

/**
 * Detail of one account flow record. No defaults are set, so every field, the dictionaries
 * included, may be null; isSuedInvoice and the boxed numbers need a null check before unboxing.
 */
public class ResOrderDetailForAccountBean implements Serializable {
    /**
     *       amount: 收支金额 ,
     *       couponName: 禁止叠加用券名称 ,
     *       createTime: 流水时间 ,
     *       discountFee: 禁止叠加优惠金额 ,
     *       entryType: 收支方式 ,
     *       finishTime: 完成时间 ,
     *       isSuedInvoice: 是否开具发票 ,
     *       operateType: 收支类型 ,
     *       payAmount: 支出金额 ,
     *       payRechargeTypeDict: 支付方式 ,
     *       recordId: 账户充值流水id ,
     *       recordName: 流水名称 ,
     *       recordNo: 流水号 ,
     *       transStateDict: 业务类型 ,
     *       transTypeDict: 交易类型
     */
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
