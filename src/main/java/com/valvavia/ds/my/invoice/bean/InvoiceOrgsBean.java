/*
 * Serializable holder of an org id, name, type and order type.
 */
package com.valvavia.ds.my.invoice.bean;

import java.io.Serializable;

public class InvoiceOrgsBean implements Serializable {

    public Integer orderType;
    public Integer orgId;
    public String orgName;
    public String orgType;

}
