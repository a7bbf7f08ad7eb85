/*
 * Serializable pair of an organization id and phone; both may be null.
 */
package com.valvavia.ds.my.setting.bean;

import java.io.Serializable;

public class ResOrgInfoBean implements Serializable {

    public Integer orgId;

    public String orgPhone;
}
