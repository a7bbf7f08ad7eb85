/*
 * Counts of the user's posts, collections, follows and fans, held as boxed Integers that stay null
 * unless set.
 */
package com.valvavia.ds.community.bean;

import java.io.Serializable;

public class ResMyFmCountBean implements Serializable {

    /**
     * 发布
     */
    public Integer pubs;
    /**
     * 收藏
     */
    public Integer collects;
    /**
     * 关注
     */
    public Integer follows;
    /**
     * 粉丝
     */
    public Integer fans;

}
