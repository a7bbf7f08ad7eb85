/*
 * Refund page data: the refundable recharge records and the refundable, non-refundable and
 * clearing totals, each starting at 0.00.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 退款  bean
 */
public class ResRefundInfoBean implements Serializable {

    public ArrayList<ResRefundlistBean> refundList;
    public Double refundAmount = 0.00; //可退款金额
    public Double noRefundAmount = 0.00; //不可退款金额
    public Double clearAmount = 0.00; //正在清退金额
}
