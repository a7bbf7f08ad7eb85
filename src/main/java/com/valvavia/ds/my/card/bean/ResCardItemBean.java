package com.valvavia.ds.my.card.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

/**
 * Function:  获取我的卡返回的公共Bean对象
 */

public class ResCardItemBean implements Serializable {

    /** 绑定时间 */
    public Long actvTime;
    /** 卡内金额 */
    public Double cardAmount;
    /** 卡文本描述 */
    public String cardDesc;
    /** 卡号 */
    public String cardId;
    /** 卡状态字典类型 */
    public UtilDicBean cardStateDict;
}
