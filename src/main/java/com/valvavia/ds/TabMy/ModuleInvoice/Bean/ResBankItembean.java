/*
 * Serializable bank entry pairing an Integer id with a display name.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Bean;

import java.io.Serializable;

public class ResBankItembean implements Serializable {
    public Integer bankId;
    public String bankName;
}
