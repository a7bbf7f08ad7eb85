/*
 * Carries one information article in full: title, body, picture and page addresses, publish and
 * active times, like and share counts, and the viewer's like state.
 */
package com.valvavia.ds.promotion.bean;

import java.io.Serializable;

public class ResInfoDetailItem implements Serializable {
    public Integer infoBeingLiked;//点赞数
    public Integer infoBeingShared;//分享数
    public Long infoEndTime;
    public Integer infoId;
    public String infoHead;
    public String infoBody;
    public String infoPic;//封面的地址
    public Long infoPublishTime;
    public Long infoStartTime;
    public Integer infoType;
    public String infoUrl;//网页的地址
    public Integer infoBeingLikedState;//点赞状态
}
