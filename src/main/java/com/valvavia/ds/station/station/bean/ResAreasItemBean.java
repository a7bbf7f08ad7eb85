/*
 * Area tree node holding a name, a code, a parent code, a child list and a selection flag that
 * starts false.
 */
package com.valvavia.ds.station.station.bean;

import java.io.Serializable;
import java.util.List;

public class ResAreasItemBean implements Serializable {
    public List<ResAreasItemBean> data;
    public String areaName;
    public String areaNo;
    public String pareaNo;
    public boolean isSelect = false;
}
