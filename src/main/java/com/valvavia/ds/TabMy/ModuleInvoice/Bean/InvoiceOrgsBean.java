/*
 * Serializable holder for an organisation's Integer id, name and type string, plus an Integer
 * order type.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Bean;

import java.io.Serializable;

public class InvoiceOrgsBean implements Serializable {
    public Integer orderType;
    public Integer orgId;
    public String orgName;
    public String orgType;
}
