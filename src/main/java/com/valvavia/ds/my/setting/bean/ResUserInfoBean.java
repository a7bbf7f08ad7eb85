/*
 * Serializable user profile record with name, contact details, photo and dictionary entries for
 * region and sex.
 */
package com.valvavia.ds.my.setting.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class ResUserInfoBean implements Serializable {

    /**
     * Zero when the value was never set.
     */
    public long consBirthday = 0;

    public int consId;

    public String consEmail;

    public String consName;

    public String consPhone;

    public UtilDicBean provDict = null;

    public UtilDicBean cityDict = null;

    public UtilDicBean distDict = null;

    public UtilDicBean consSexDict;

    public String photo = null;
}
