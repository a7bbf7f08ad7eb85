/*
 * Serializable holder for invitation data: share links, balance, invitation code and count, plus
 * the reward rules for inviter and invitee as dictionary beans. Both money fields start at 0.0,
 * shareWechatUrl starts as an empty string, and the other fields start as null.
 */
package com.valvavia.ds.my.inviteForGift.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class ResInviteBean implements Serializable {
    public String couponDesc;
    //分享地址
    public String url;
    //余额
    public double money=0.0;
    //邀请码
    public String invitationCode;
    //邀请人数
    public String inviteCount;

    //邀请赠送规则
    public String inviteType;
    public UtilDicBean deductRangeDict;

    //被邀请人优惠
    public UtilDicBean newDeductRangeDict;
    public double newMoney =0.0;

    public String reachPower;
    //微信专用
    public String shareWechatUrl="";

}
