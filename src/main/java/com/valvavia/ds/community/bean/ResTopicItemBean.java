/*
 * Topic list entry. The constructor sets only the id and the name, leaving refPeopleCount null;
 * that count is held as a String, not a number.
 */
package com.valvavia.ds.community.bean;

import java.io.Serializable;

public class ResTopicItemBean implements Serializable {

    /**
     * 话题参与人数
     */
    public String refPeopleCount;
    /**
     * 话题id
     */
    public String topicId;
    /**
     * 话题名称
     */
    public String topicName;

    public ResTopicItemBean(String topicId, String topicName) {

        this.topicId = topicId;
        this.topicName = topicName;
    }
}
