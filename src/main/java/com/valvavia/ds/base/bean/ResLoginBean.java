/*
 * Serializable login result: customer id, type, name, mobile number, unionId/openId, session token
 * and two flags. Integer fields are boxed and stay null when absent.
 */
package com.valvavia.ds.base.bean;

import java.io.Serializable;

public class ResLoginBean implements Serializable {

    public Integer consId;
    public String consTypeCode;
    public String consName;
    public String mobile;
    public String unionId;
    public String token;
    public Integer consFlag;
    /**
     * 0 不是管理员
     * 1 是管理员
     */
    public Integer oprId;
    public String openId;

}
