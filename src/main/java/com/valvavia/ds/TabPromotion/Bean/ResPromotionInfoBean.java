/*
 * Stand-alone serializable holder for one info item, with no logic. It shares no type with the
 * nested InfoItemBean, so moving values between them means copying each field.
 */
package com.valvavia.ds.TabPromotion.Bean;

import java.io.Serializable;

/**
 * Same fields as ResPromotionIndexBean.InfoItemBean.
 */
public class ResPromotionInfoBean implements Serializable {
    public Integer infoId;
    public String infoHead;
    public Integer infoType;
    public String infoPic;
    public Long infoStartTime;
    public Long infoEndTime;
    public Long infoPublishTime;
    public Integer newFlag;
}
