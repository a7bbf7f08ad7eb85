/*
 * One brand or model entry with text, id and parent id; a brand nests its models in data.
 */
package com.valvavia.ds.TabMy.ModuleCarAuth.Bean;

import java.io.Serializable;
import java.util.List;

public class ResCarBrandItemBean implements Serializable {

    //品牌名称或者车型名称
    public String text;
    public Integer id;
    public Integer pid;
    //第二层车型列表
    public List<ResCarBrandItemBean> data;
}
