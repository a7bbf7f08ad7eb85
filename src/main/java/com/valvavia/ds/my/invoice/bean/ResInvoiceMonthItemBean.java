/*
 * Groups a list of order items under one month string.
 */
package com.valvavia.ds.my.invoice.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResInvoiceMonthItemBean implements Serializable {

    public String month;
    public ArrayList<ResInvoiceMonthOrderItemBean> orders;



}
