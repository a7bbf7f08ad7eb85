/*
 * Serializable holder pairing a code and a name with an Integer count.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Bean;

import java.io.Serializable;

public class InvoiceHeaderBean implements Serializable {
    public String code;
    public Integer count;
    public String name;
}
