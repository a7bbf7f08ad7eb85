/*
 * Holds a pile name and its translated status dictionary entry for one result item.
 */
package com.valvavia.ds.group.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class ResOneKeyStartResultItemBean implements Serializable
{
    /**
     * statusDict  翻译状态
     * pileName  桩名称
     */
    public UtilDicBean statusDict;
    public String pileName;
}
