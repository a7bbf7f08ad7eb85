/*
 * Serializable invitation summary: a money total, an invite count and the list of invited people,
 * which is null until assigned.
 */
package com.valvavia.ds.my.inviteForGift.bean;

import java.io.Serializable;
import java.util.List;

public class ResInviteRecordBean implements Serializable {
    public Double money;
    public Integer inviteCount;

    public List<ResInvitePeopleBean> list=null;
}
