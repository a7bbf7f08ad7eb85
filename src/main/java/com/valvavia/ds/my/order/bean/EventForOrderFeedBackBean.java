/*
 * Holds a feedback type and a bill pay number as one serializable value; the constructor sets both
 * fields directly.
 */
package com.valvavia.ds.my.order.bean;

import java.io.Serializable;

public class EventForOrderFeedBackBean implements Serializable {
    public Integer feedBackType;
    public String billPayNo;

    public EventForOrderFeedBackBean(final Integer feedBackType, final String billPayNo) {
        this.feedBackType = feedBackType;
        this.billPayNo = billPayNo;
    }
}
