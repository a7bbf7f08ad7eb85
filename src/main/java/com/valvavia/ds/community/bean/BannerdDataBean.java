/*
 * Carries four read-only strings and offers no setters. target only makes sense when read together
 * with openWith, because the same field holds a code, an id or a link.
 */
package com.valvavia.ds.community.bean;

import java.io.Serializable;

/**
 * One banner of the community feed (GET community/top).
 */
public class BannerdDataBean implements Serializable {
    /**
     * 跳转方式 0：小程序  1：文章  2：网页  -1：不跳转
     */
    private String openWith;
    /**
     * 小程序：0 查桩  1 钱包充值；文章：文章id；网页：链接
     */
    private String target;
    /**
     * 标题
     */
    private String theme;
    /**
     * 图片地址
     */
    private String picUrl;

    public String getOpenWith() {
        return openWith;
    }

    public String getTarget() {
        return target;
    }

    public String getTheme() {
        return theme;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
