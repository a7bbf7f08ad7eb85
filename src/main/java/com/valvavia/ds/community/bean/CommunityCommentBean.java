/*
 * Carries four display strings for one comment row and offers no setters. Every getter returns
 * null until the fields are filled, and timeDesc is kept as text, so no date handling happens
 * here.
 */
package com.valvavia.ds.community.bean;

import java.io.Serializable;

/**
 * One comment of an article (GET community/articles/comments).
 */
public class CommunityCommentBean implements Serializable {
    /**
     * 评论人头像
     */
    private String authorHeadPhoto;
    /**
     * 评论人昵称
     */
    private String authorName;
    /**
     * 评论内容
     */
    private String content;
    /**
     * 时间描述
     */
    private String timeDesc;

    public String getAuthorHeadPhoto() {
        return authorHeadPhoto;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getContent() {
        return content;
    }

    public String getTimeDesc() {
        return timeDesc;
    }
}
