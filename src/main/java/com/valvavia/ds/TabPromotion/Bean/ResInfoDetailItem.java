/*
 * Serializable holder for the full detail of one info item. Unlike the list beans, it also carries
 * the body, URL, like and share counts and a like state. Its boxed fields are null until set.
 */
package com.valvavia.ds.TabPromotion.Bean;

import java.io.Serializable;

public class ResInfoDetailItem implements Serializable{
    public Integer infoId;             //资讯ID号
    public String infoHead;            //资讯标题
    public Integer infoType;           //资讯类型
    public String infoPic;             //资讯封面图
    public String infoBody;            //资讯内容
    public String infoUrl;             //资讯网址地址
    public Long infoStartTime;         //开始显示时间
    public Long infoEndTime;           //结束显示时间
    public Long infoPublishTime;       //发布时间
    public Integer infoBeingLiked;     //被点赞数
    public Integer infoBeingShared;    //被分享数
    public Integer infoBeingLikedState;//点赞状态
}
