/*
 * Holds a topic's id and text as read-only strings. The id is a String, so compare topics with
 * equals, not ==.
 */
package com.valvavia.ds.community.bean;

import java.io.Serializable;

/**
 * The topic an article belongs to. Serializable because the article travels in an Intent.
 */
public class TopicDataBean implements Serializable {
    /**
     * 话题id
     */
    private String id;
    /**
     * 话题内容
     */
    private String topic;

    public String getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }
}
