/*
 * One entry of a nested brand or model tree: id, parent id, display text and child entries.
 */
package com.valvavia.ds.my.carAuth.bean;

import java.io.Serializable;
import java.util.List;

public class ResCarBrandItemBean implements Serializable {
    public Integer id;
    public Integer pid;
    public String text;
    public List<ResCarBrandItemBean> data;

}
