/*
 * Holds only the mentioned user's nickname as a read-only string; no id or other field is kept.
 */
package com.valvavia.ds.community.bean;

import java.io.Serializable;

/**
 * A user mentioned (@) in an article. Serializable because the article travels in an Intent.
 */
public class MentionUsers implements Serializable {
    /**
     * 被提及用户昵称
     */
    private String authorName;

    public String getAuthorName() {
        return authorName;
    }
}
