/*
 * Event message with an integer tag and an optional payload. The tag is one of the nineteen
 * constants, numbered 0 through 18, and it says what kind of event this is. What sendBean holds
 * depends on the tag, so a receiver must check the tag before casting.
 */
package com.valvavia.ds.base.bean;

import java.io.Serializable;

public class EventBusBean implements Serializable {
    /**
     * 发布订单支付成功
     */
    public static final int TAG_PAY_SUCCESS = 0;
    /**
     * 发布离店支付成功
     */
    public static final int TAG_PAY_FINISH = 1;
    /**
     * 申请电子发票单独选择一个订单
     */
    public static final int TAG_INVOICE_ORDER_SELECT_ONE = 2;
    /**
     * 申请电子发票单独取消一个订单
     */
    public static final int TAG_INVOICE_ORDER_UNSELECT_ONE = 3;
    /**
     * 充电成功
     */
    public static final int TAG_START_CHARGE_SUCCESS = 4;
    /**
     * 申请电子发票成功
     */
    public static final int ASK_INVOICE_SUCCESS = 5;
    /**
     * 订单反馈退款
     */
    public static final int ORDER_FEED_BACK = 6;
    /**
     * 离店订单支付成功
     */
    public static final int ORDER_PAY_FINISH = 7;

    public static final int ASK_RED_INVOICE = 8;
    /**
     * 微信授权成功
     */
    public static final int WX_AUTH_SUCCESS = 9;
    /**
     * 修改邀请码
     */
    public static final int INVITECODE_UPDATA = 10;

    public static final int UPDATA_ONLINECAR = 11;

    public static final int UPDATA_CAR = 12;
    /**
     * 拥有M1卡
     */
    public static final int HAVE_M1_CARD = 13;
    /**
     * 添加ID卡成功
     */
    public static final int ADD_ID_CARD_SUCCESS = 14;
    /**
     * 支付宝授权关注成功
     */
    public static final int AUTH_FOLLOWED = 15;
    /**
     * 资讯点赞
     */
    public static final int ARTIC_LIKE = 16;
    /**
     * 资讯评论
     */
    public static final int ARTIC_COMMENT = 17;
    /**
     * 转换电子券
     */
    public static final int CONVERT_COUPON = 18;
    /**
     * Typed as Object, so receivers cast it to whatever the sender put in for that tag.
     */
    public Object sendBean;
    public int tag;

    public EventBusBean(int tag, Object sendBean) {
        this.tag = tag;
        this.sendBean = sendBean;
    }

    /**
     * For events that carry only a tag; sendBean stays null.
     */
    public EventBusBean(int tag) {
        this.tag = tag;
        this.sendBean = null;
    }
}
