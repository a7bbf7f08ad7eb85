/*
 * Holds two summed totals for an order list: pay amount and charge power.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.bean;

import java.io.Serializable;

public class ResGroupOrderListTotBean implements Serializable {

    public Double sumPayAmount;
    public Double sumChgPower;
}
