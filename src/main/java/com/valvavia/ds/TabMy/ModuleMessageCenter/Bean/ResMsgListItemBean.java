/*
 * Serializable holder for one message-center list entry, carrying its linked order, message kind,
 * send time, read flag, title and body text.
 */
package com.valvavia.ds.TabMy.ModuleMessageCenter.Bean;

import java.io.Serializable;

public class ResMsgListItemBean implements Serializable {

    public Integer id;
    public Integer orderId; //订单id
    public Integer orderType; //订单类型
    public Integer type;//消息类型
    public Long createTime;//发送时间
    public Integer read;//是否已读
    public String title;//消息标题
    public String text;//消息内容

}
