/*
 * Holds a user's profile: id, name, phone, email, photo path, and dictionary entries for gender,
 * province, city and district.
 */
package com.valvavia.ds.TabMy.ModuleSetting.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

public class ResUserInfoBean implements Serializable {

    /**
     * consId : 0
     * consName : abc
     * consSexDict : {"code":1,"dictName":"男","page":"0","rows":"0"}
     * consBirthday : 1379375957000
     * provDict : {"code":12,"dictName":"天津市","page":"0","rows":"0"}
     * cityDict : {"code":45,"dictName":"塘沽","page":"0","rows":"0"}
     * distDict : {"code":192,"dictName":"鲁山县","page":"0","rows":"0"}
     * photo : /u/avatar/20180117140543313.jpg
     */

    public int consId;
    public String consName;
    public String consPhone;
    public String consEmail;
    public UtilDicBean consSexDict;
    /**
     * Stays 0 when not assigned, and the dictionary fields and photo below stay null, so readers
     * must check before use.
     */
    public long consBirthday = 0;
    public UtilDicBean provDict = null;
    public UtilDicBean cityDict = null;
    public UtilDicBean distDict = null;
    public String photo = null;
}
