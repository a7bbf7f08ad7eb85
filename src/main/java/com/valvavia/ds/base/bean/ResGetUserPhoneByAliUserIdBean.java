/*
 * Serializable response pairing an Alipay user id with a phone number.
 */
package com.valvavia.ds.base.bean;

import java.io.Serializable;

public class ResGetUserPhoneByAliUserIdBean implements Serializable {

    public String alipayUserId;
    public String consPhone;
}
