/*
 * Payload that carries an article id with its new comment count. Both public fields are set by the
 * constructor.
 */
package com.valvavia.ds.community.bean;

import java.io.Serializable;

public class EventBusOfCommentBean implements Serializable {


    public EventBusOfCommentBean(String articId, int commentNum) {
        this.articId = articId;
        this.commentNum = commentNum;
    }

    public String articId;
    public int commentNum;
}
