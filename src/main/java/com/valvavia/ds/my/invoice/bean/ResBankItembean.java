/*
 * Serializable holder of a bank id and a bank name.
 */
package com.valvavia.ds.my.invoice.bean;

import java.io.Serializable;

public class ResBankItembean implements Serializable {
    /**
     * bankId : 0
     * bankName : string
     */
    public Integer bankId;
    public String bankName;
}
