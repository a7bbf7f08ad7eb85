/*
 * Serializable response pairing a unionId with a phone number.
 */
package com.valvavia.ds.base.bean;

import java.io.Serializable;

public class ResGetUserPhoneByWechatCodeBean implements Serializable {

    public String unionId;
    public String consPhone;
}
