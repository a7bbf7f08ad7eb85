/*
 * Request form for publishing a share. Callers fill the public fields, then getMap turns them into
 * a map of text/plain OkHttp RequestBody values keyed by server field name. Blank text fields are
 * left out, and the location is sent only when all of its parts are present.
 */
package com.valvavia.ds.community.bean;

import android.util.Log;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReqSendShareBean implements Serializable {

    //发布分享的html内容
    public String htmlContent;
    //多个提到的用户，逗号后面没有空格
    public String mentionConsIds;
    //全部话题id
    public String topicIds = "";

    //位置，经纬度可以结合使用
    public Double lat;
    public Double lng;
    public String site;
    public String siteDesc;

    /**
     * Builds the part map. It rewrites mentionConsIds and topicIds in place, dropping one trailing
     * comma, e.g. "12,34," becomes "12,34", which stays the same on later calls. topicIds defaults
     * to "", so it is skipped unless it is set.
     */
    public Map getMap() {
        Map map = new HashMap<>();

        if (StrUtil.isNotBlank(htmlContent)) {
            map.put("htmlContent", toBody(htmlContent));
        }
        if (StrUtil.isNotBlank(mentionConsIds)) {
        //去掉末尾逗号
            if (mentionConsIds.endsWith(",")) {
                mentionConsIds = mentionConsIds.substring(0, mentionConsIds.length() - 1);
            }
            map.put("mentionConsIds", toBody(mentionConsIds));
        }
        if (StrUtil.isNotBlank(topicIds)) {

            //去掉末尾逗号
            if (topicIds.endsWith(",")) {
                topicIds = topicIds.substring(0, topicIds.length() - 1);
            }
            map.put("topicIds", toBody(topicIds));
        }

        // All four location values must be present. If any one is null or blank, none of them is
        // sent, so the server never gets coordinates without a site name.
        if (lat != null && lng != null && StrUtil.isNotBlank(site) && StrUtil.isNotBlank(siteDesc)) {
            map.put("lat", toBody(String.valueOf(lat)));
            map.put("lng", toBody(String.valueOf(lng)));
            map.put("site", toBody(String.valueOf(site)));
            map.put("siteDesc", toBody(siteDesc));
        }

        Log.i("-------", JSONUtil.toJsonPrettyStr(map));

        return map;
    }

    /**
     * Wraps a string as a text/plain request body, which is the value type of every map entry.
     */
    private RequestBody toBody(String str) {
        return RequestBody.create(MediaType.parse("text/plain"), str);
    }


}
