/*
 * Topic detail: its text, description, discussion and participant counts, and its id. Unlike
 * ResTopicItemBean, this class is not Serializable.
 */
package com.valvavia.ds.community.bean;

public class ResTopicDetailBean {

    /**
     * 话题内容
     */
    public String topic;
    /**
     * 描述
     */
    public String desc;
    /**
     * 话题讨论次数
     */
    public Integer refCount;
    /**
     * 话题参与人数
     */
    public Integer refPeopleCount;
    /**
     * 话题id
     */
    public String id;


}
