/*
 * Holds an id, a gun id and a fixed time as a Long.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.bean;

import java.io.Serializable;

public class ResGroupReserveChargeBean implements Serializable {
    public Integer id;
    public Integer gunId;
    public Long fixedTime;
}
