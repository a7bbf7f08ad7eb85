/*
 * Serializable holder of a code, a count and a name, with no behavior.
 */
package com.valvavia.ds.my.invoice.bean;

import java.io.Serializable;

public class InvoiceHeaderBean implements Serializable {
    /**
     * code : string
     * count : 0
     * name : string
     */
    public String code;
    public Integer count;
    public String name;

}
