/*
 * Refund request that adds the amount, refund method and bank account details to the base request
 * fields.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Bean;

import com.valvavia.ds.Base.Bean.ReqBaseBean;

import java.io.Serializable;

/**
 * 退款
 */
public class ReqRefundBean extends ReqBaseBean implements Serializable {
    public Double amount; //退款金额
    public String refundType; //退款方式
    public Integer bankId; //选择的银行开户行id
    public String bankBranch; //银行开户行名称
    public String accountName; //账户名称
    public String accountNo; //银行账号
}
