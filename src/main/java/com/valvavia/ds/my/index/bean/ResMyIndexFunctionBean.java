/*
 * Serializable holder for one function entry; in the adapter, funcID 0 marks a title row and -1 a
 * hidden slot, while icon and mark are nullable resource ids.
 */
package com.valvavia.ds.my.index.bean;

import java.io.Serializable;

public class ResMyIndexFunctionBean implements Serializable {
    public int funcID;
    public String funcName;
    public Integer icon = null;
    public Integer mark = null;
    public boolean isShow;

    public ResMyIndexFunctionBean() {
    }

    public ResMyIndexFunctionBean(int funcID, String funcName, Integer icon, Integer mark,boolean isShow) {
        this.funcID = funcID;
        this.funcName = funcName;
        this.icon = icon;
        this.mark = mark;
        this.isShow=isShow;
    }
}
