/*
 * Serializable record of one invited person: an id, a phone string and an invitation status flag.
 */
package com.valvavia.ds.my.inviteForGift.bean;

import java.io.Serializable;

public class ResInvitePeopleBean implements Serializable {
    public Integer id;
    public String consPhone;
    //邀请状态
    public String inviteFlag;
}
