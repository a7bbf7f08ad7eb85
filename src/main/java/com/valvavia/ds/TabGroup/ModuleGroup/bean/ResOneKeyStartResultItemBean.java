/*
 * Reports one pile's outcome after a one-key start: its name and a status dictionary.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

public class ResOneKeyStartResultItemBean implements Serializable {
    public UtilDicBean statusDict;
    public String pileName;
}
