/*
 * Pairs an organization id with its phone number; either may be null.
 */
package com.valvavia.ds.TabMy.ModuleSetting.Bean;

import java.io.Serializable;

public  class ResOrgInfoBean implements Serializable{

    /**
     * orgId : 进行接口获取的商家ID
     */
    public Integer orgId;

    public String orgPhone;

}
