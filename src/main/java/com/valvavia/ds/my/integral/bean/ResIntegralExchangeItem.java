/*
 * Serializable data holder for one points-exchange entry. All fields are public and nullable. The
 * deduction range is kept as a UtilDicBean rather than as a plain string.
 */
package com.valvavia.ds.my.integral.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class ResIntegralExchangeItem implements Serializable {

    public Integer id;
    public Integer points;
    public Double exchangeMoney;
    public String exchangeRule;
    public String threshold;
    public String type;
    public String effectiveTime;
    public UtilDicBean deductRangeDict;
}
