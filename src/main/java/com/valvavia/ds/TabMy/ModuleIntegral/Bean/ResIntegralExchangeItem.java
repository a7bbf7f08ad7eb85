/*
 * A serializable data holder for one exchangeable item. IntegralExchangeAdapter reads
 * exchangeMoney for the price and colour, and exchangeRule for the row text.
 */
package com.valvavia.ds.TabMy.ModuleIntegral.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

public class ResIntegralExchangeItem implements Serializable {

    public String effectiveTime;
    public Integer points;
    public UtilDicBean deductRangeDict;
    public String exchangeRule;
    public Integer id;
    public String threshold;
    public String type;
    public Double exchangeMoney;


}
