/*
 * Serializable response describing the newest app version and how to update to it. force and
 * versionCode are boxed Integers, so they are null when the response omits them.
 */
package com.valvavia.ds.base.bean;

import java.io.Serializable;

public class ResApiVersionBean implements Serializable {


    /**
     * 最新版本名
     */
    public String versionName;
    /**
     * 1强制更新 0非强制更新
     */
    public Integer force;
    /**
     * 最新版本号
     */
    public Integer versionCode;
    /**
     * APK下载地址
     */
    public String appUrl;
    public String updateTitle;
    public String updateDesc;

}
