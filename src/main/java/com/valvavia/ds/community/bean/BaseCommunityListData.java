/*
 * Serializable model of one community feed entry that the typed list beans extend, holding author
 * data, counters, like, collect and follow flags, content, location and topic. Screens read it
 * through getters: getItemType derives the list view type from articleType, and the three Desc
 * getters turn counters into display strings capped at "1W+". Every field is plain mutable state
 * filled through its setter, and each getter hands back the stored value or object directly,
 * without copying or converting it.
 */
package com.valvavia.ds.community.bean;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseCommunityListData implements Serializable {

    /**
     * Log tag used only by the warning that getItemType writes when articleType is null.
     */
    private static final String TAG = "BaseCommunityListData";

    /**
     * 0文本
     * 1普通图文
     * 2活动
     * 3推荐
     */
    public static final int DATA_TYPE_ALL = -1;
    /**
     * Content-type codes that getItemType returns from articleType. DATA_TYPE_ALL is -1, outside
     * the 0 to 3 range of the other codes.
     */
    public static final int DATA_TYPE_MONENTS = 0;
    public static final int DATA_TYPE_INFOMATION = 1;
    public static final int DATA_TYPE_ACTIVITY = 2;
    public static final int DATA_TYPE_RECOMMAD =3;

    int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Reads articleType to choose the view type. A null articleType, possible only after
     * setArticleType(null), logs an error and falls back to DATA_TYPE_MONENTS (0), so the caller
     * always gets one of the defined codes.
     */
    public int getItemType() {
        if (articleType != null) {
            return articleType;
        } else {
            Log.e(TAG, "getItemType: articleType is null !!");
            return DATA_TYPE_MONENTS;
        }
    }

    /**
     * 点赞数
     */
    private Integer approvals = 0;


    public Integer getApprovals() {
        return approvals;
    }

    /**
     * Counts up to 9999 are shown as plain digits and anything larger is capped, e.g. 9999 gives
     * "9999" and 12345 gives "1W+". approvals starts at 0, so this works on a fresh bean.
     */
    public String getApprovalsDesc() {
        return approvals > 9999 ? "1W+" : String.valueOf(approvals);
    }

    public void setApprovals(Integer approvals) {
        this.approvals = approvals;
    }

    /**
     * 内容类型 0文本 1普通图文 2活动
     */
    private Integer articleType = 0;


    public Integer getArticleType() {
        return articleType;
    }

    public void setArticleType(Integer articleType) {
        this.articleType = articleType;
    }

    /**
     * 作者id
     */
    private String authorId;


    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    /**
     * 作者头像
     */
    private String authorHeadPhoto;


    public String getAuthorHeadPhoto() {
        return authorHeadPhoto;
    }

    public void setAuthorHeadPhoto(String authorHeadPhoto) {
        this.authorHeadPhoto = authorHeadPhoto;
    }

    /**
     * 作者名字
     */
    private String authorName;


    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    /**
     * 是否自己的分享
     */
    private Boolean isMine = false;


    /**
     * isMine starts as false, so this getter returns false rather than null until it is set.
     */
    public Boolean getIsMine() {
        return isMine;
    }

    public void setIsMine(Boolean mine) {
        isMine = mine;
    }

    /**
     * 收藏数
     */
    private Integer collects;


    /**
     * collects has no default, so this returns null until setCollects is called.
     */
    public Integer getCollects() {
        return collects;
    }

    /**
     * Same 9999 cap as getApprovalsDesc. The comparison unboxes collects, so collects must have
     * been set to a number before this is called.
     */
    public String getCollectsDesc() {
        return collects > 9999 ? "1W+" : String.valueOf(collects);
    }

    public void setCollects(Integer collects) {
        this.collects = collects;
    }

    /**
     * 是否已收藏
     */
    private Boolean isCollected;


    /**
     * isCollected has no default and returns null until set, unlike isMine and isApproval, which
     * start as false.
     */
    public Boolean getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(Boolean collected) {
        isCollected = collected;
    }

    /**
     * 0未删除 1已删除
     */
    private Integer isDelete;


    /**
     * Null until set; the 0 and 1 values are only documented, not checked.
     */
    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * 评论数
     */
    private Integer comments = 0;


    /**
     * comments starts at 0, so getComments and getCommentsDesc both work on a fresh bean.
     */
    public Integer getComments() {
        return comments;
    }

    /**
     * Same cap as the other Desc getters, e.g. 10000 comments gives "1W+".
     */
    public String getCommentsDesc() {
        return comments > 9999 ? "1W+" : String.valueOf(comments);
    }

    public void setComments(Integer comments) {
        this.comments = comments;
    }

    /**
     * 视频封面图片
     */
    private String headImg;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * 内容html
     */
    private String htmlContent;


    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    /**
     * 文章id
     */
    private Integer id;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 是否已点赞
     */
    private Boolean isApproval = false;


    /**
     * The getter and setter for isApproval are named getApproval and setApproval. The value
     * defaults to false.
     */
    public Boolean getApproval() {
        return isApproval;
    }

    public void setApproval(Boolean approval) {
        isApproval = approval;
    }

    /**
     * 是否已关注作者
     */
    private Boolean isfollow = false;


    /**
     * isfollow defaults to false, so this returns false until setIsfollow is called.
     */
    public Boolean getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(Boolean isfollow) {
        this.isfollow = isfollow;
    }

    /**
     * 纬度
     */
    private Double lat;


    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    /**
     * 经度
     */
    private Double lng;


    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    /**
     * 提及的用户
     */
    private ArrayList<MentionUsers> mentionUsers;


    /**
     * Returns the stored list itself, so edits made by the caller change this bean too.
     */
    public ArrayList<MentionUsers> getMentionUsers() {
        return mentionUsers;
    }

    public void setMentionUsers(ArrayList<MentionUsers> mentionUsers) {
        this.mentionUsers = mentionUsers;
    }

    /**
     * 0普通用户 1官方
     */
    private Integer official;


    public Integer getOfficial() {
        return official;
    }

    public void setOfficial(Integer official) {
        this.official = official;
    }

    /**
     * 图片url集合 [ xxx.jpg ]
     */
    private List<String> pics;


    /**
     * Returns the stored list itself, with no copy. The list is null until setPics is called.
     */
    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    /**
     * 发布不成功（0：失败 1：成功）
     */
    private Integer publishState;


    public Integer getPublishState() {
        return publishState;
    }

    public void setPublishState(Integer publishState) {
        this.publishState = publishState;
    }

    /**
     * 与之对应的还有地点描述
     */
    private String site;


    /**
     * Paired with siteDesc, lat and lng. ReqSendShareBean sends a place only when all four are
     * present.
     */
    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * 地点描述
     */
    private String siteDesc;


    public String getSiteDesc() {
        return siteDesc;
    }

    public void setSiteDesc(String siteDesc) {
        this.siteDesc = siteDesc;
    }


    /**
     * 时间描述
     */
    private String timeDesc;

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    /**
     * 标题
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 关联话题
     */
    private TopicDataBean topic;


    public TopicDataBean getTopic() {
        return topic;
    }

    public void setTopic(TopicDataBean topic) {
        this.topic = topic;
    }

    /**
     * 浏览量
     */
    private String views;


    /**
     * views is held as a String, unlike the other counters, so no Desc getter caps it.
     */
    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
