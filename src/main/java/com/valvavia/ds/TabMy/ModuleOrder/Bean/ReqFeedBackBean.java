/*
 * Holds the fields of a feedback submission and turns them into request parameters. toMap adds
 * each field under its own name only when it is non-null, so unset fields are left out of the
 * request while empty strings are still sent.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Bean;

import com.valvavia.ds.Util.Network.Request.ParamsMap;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class ReqFeedBackBean implements Serializable{
    public String appVersion;
    public String billPayNo;
    public String content;
    public String osVersion;
    public String phoneMode;
    public String source;
    public String stationName;
    public String type;
    public String uniqueStationId;
    public List<File> feedbackPics;

    public ParamsMap toMap() {
        ParamsMap paramsMap = new ParamsMap();
        if (appVersion != null)
            paramsMap.put("appVersion",appVersion);
        if(billPayNo != null)
            paramsMap.put("billPayNo",billPayNo);
        if(content != null)
            paramsMap.put("content",content);
        if(osVersion != null)
            paramsMap.put("osVersion",osVersion);
        if(phoneMode != null)
            paramsMap.put("phoneMode",phoneMode);
        if(source != null)
            paramsMap.put("source",source);
        if(stationName != null)
            paramsMap.put("stationName",stationName);
        if(type != null)
            paramsMap.put("type",type);
        if(uniqueStationId != null)
            paramsMap.put("uniqueStationId",uniqueStationId);
        // The File list goes in as one value, and ParamsMap decides how it is encoded.
        if(feedbackPics != null)
            paramsMap.put("feedbackPics",feedbackPics);

        return paramsMap;
    }
}
