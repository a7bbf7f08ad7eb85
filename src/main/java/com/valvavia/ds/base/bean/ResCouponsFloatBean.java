/*
 * Data for DialogForCouponsFloat, which reads picUrl and button but not activityUrl.
 */
package com.valvavia.ds.base.bean;

import java.io.Serializable;

public class ResCouponsFloatBean implements Serializable{
    public String picUrl;

    public String button;

    public String activityUrl;
}
