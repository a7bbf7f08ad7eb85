/*
 * Row of the message centre: the author's avatar and nickname, the comment or prompt text, the
 * user's own related content, the article id in busId, and a display time string, all as public
 * strings.
 */
package com.valvavia.ds.community.bean;

import java.io.Serializable;

public class ResMsgCenterItemBean implements Serializable {
    /**
     * 作者头像
     */
    public String authorHeadPhoto;
    /**
     * 作者昵称
     */
    public String authorName;
    /**
     * 评论内容或提示语
     */
    public String comment;
    /**
     * 我的评论内容
     */
    public String content;
    /**
     * 文章id
     */
    public String busId;
    /**
     * 消息生成时间
     */
    public String timeDesc;

}
