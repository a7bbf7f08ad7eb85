/*
 * Serializable holder of one public flag, needRefresh, which starts as false.
 */
package com.valvavia.ds.my.integral.bean;

import java.io.Serializable;

public class EventneedRefreshBean implements Serializable {
    public boolean needRefresh = false;
}
