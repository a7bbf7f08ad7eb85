/*
 * Holds one information article summary: id, title, type, cover picture, publish time, active
 * window and a newest flag.
 */
package com.valvavia.ds.promotion.bean;

import java.io.Serializable;

/**
 * Same fields as ResPromotionIndexBean.InfoItemBean.
 */
public class ResPromotionInfoBean implements Serializable{
    public Integer infoId;
    public String infoHead;
    public Integer infoType;
    public String infoPic;//封面的地址
    public Long infoPublishTime;
    public Long infoStartTime;//开始时间
    public Long infoEndTime; //结束时间
    public Integer newFlag;//最新标志
}
