/*
 * Payload that carries an article id with its new liked flag and like count, so a receiver can
 * update both from one object.
 */
package com.valvavia.ds.community.bean;

import java.io.Serializable;

public class EventBusOfLikeBean implements Serializable {


    public EventBusOfLikeBean(String articId, boolean isLiked, int likedNum) {
        this.articId = articId;
        this.isLiked = isLiked;
        this.likedNum = likedNum;
    }

    public String articId;
    public boolean isLiked;
    public int likedNum;
}
