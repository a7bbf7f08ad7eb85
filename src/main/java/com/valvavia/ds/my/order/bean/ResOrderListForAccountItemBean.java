/*
 * Holds one account ledger row: amount, creation and finish times, name, income-or-expense type,
 * record id and number, and business and transaction type dictionaries.
 */
package com.valvavia.ds.my.order.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class ResOrderListForAccountItemBean implements Serializable {
    public Double amount;
    public Long createTime; // 流水时间
    public Long finishTime; // 完成时间
    public String recordName; // 流水名称
    public Integer operateType; // 收支类型
    public Integer recordId;
    public String recordNo;
    public UtilDicBean transStateDict; // 业务类型
    public UtilDicBean transTypeDict; // 交易类型
}
