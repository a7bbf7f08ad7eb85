/*
 * Payload that pairs an author id with the new followed state for that author. Both fields are
 * filled by the constructor.
 */
package com.valvavia.ds.community.bean;

import java.io.Serializable;

public class EventBusOfFollowedBean implements Serializable {

    public EventBusOfFollowedBean(String authId, boolean isFollowed) {
        this.authId = authId;
        this.isFollowed = isFollowed;
    }

    public String authId;
    public boolean isFollowed;
}
