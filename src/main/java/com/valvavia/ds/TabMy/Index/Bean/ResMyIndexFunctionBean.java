/*
 * Describes one entry in a function list: an int id, a name, optional icon and mark resource ids,
 * and a show flag.
 */
package com.valvavia.ds.TabMy.Index.Bean;

import java.io.Serializable;

public class ResMyIndexFunctionBean implements Serializable {
    public int funcID;
    public String funcName;
    public Integer icon = null;//@DrawableRes可空
    public Integer mark = null;//@DrawableRes可空
    public boolean isShow;


    public ResMyIndexFunctionBean() {
    }

    /**
     * icon and mark may be null; the adapter then keeps that image hidden.
     */
    public ResMyIndexFunctionBean(int funcID,String funcName, Integer icon, Integer mark,boolean isShow) {
        this.funcID = funcID;
        this.funcName = funcName;
        this.icon = icon;
        this.mark = mark;
        this.isShow = isShow;
    }
}
