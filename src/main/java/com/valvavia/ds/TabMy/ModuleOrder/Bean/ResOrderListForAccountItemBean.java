/*
 * Serializable public-field holder for one account transaction row. Its fields are a subset of the
 * detail bean's fields, and every field starts null.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

/**
 * 订单数据
 */

public class ResOrderListForAccountItemBean implements Serializable {
    public Double amount;
    public Long createTime;
    public Long finishTime;
    public Integer operateType;
    public Integer recordId;
    public String recordName;
    public String recordNo;
    public UtilDicBean transStateDict;
    public UtilDicBean transTypeDict;

}
