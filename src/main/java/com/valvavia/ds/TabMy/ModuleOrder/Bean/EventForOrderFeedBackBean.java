/*
 * Serializable pair of a feedback type and a bill payment number, both set once through the
 * constructor.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Bean;

import java.io.Serializable;

public class EventForOrderFeedBackBean implements Serializable {
    public Integer feedBackType;
    public String billPayNo;
    public EventForOrderFeedBackBean(Integer feedBackType,String billPayNo)
    {
        this.feedBackType = feedBackType;
        this.billPayNo = billPayNo;
    }
}
