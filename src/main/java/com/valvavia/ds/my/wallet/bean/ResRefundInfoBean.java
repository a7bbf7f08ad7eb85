/*
 * Refund totals plus the list of refundable records. The constructor zeroes the three amounts,
 * while refundList stays null until assigned.
 */
package com.valvavia.ds.my.wallet.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResRefundInfoBean implements Serializable {
    public Double refundAmount;
    public Double noRefundAmount;
    public Double clearAmount;

    public ResRefundInfoBean() {
        this.refundAmount = 0.0;
        this.noRefundAmount = 0.0;
        this.clearAmount = 0.0;
    }

    public ArrayList<ResRefundlistBean> refundList;
}
