/*
 * Collects the filters of a nearby-station search and turns them into request parameters through
 * getMap. Callers set the public fields and then call getMap. It always adds first, lat, limit and
 * lng. It adds each other filter only when that filter is set. Multi-select fields are expected to
 * carry a trailing comma, which getMap strips before sending.
 */
package com.valvavia.ds.station.station.bean;

import android.text.TextUtils;

import com.valvavia.ds.util.network.request.ParamsMap;

import java.io.Serializable;

/**
 * 搜索附近的站 请求
 * first	查询起始位置(开始值为0)
 * free	是否包含免费
 * limit	每页 条数限制
 * lat	当前经纬度
 * lng	当前经纬度
 * cityCode	城市编码
 * distance	查询半径
 * otherConditions	多选以逗号拼接
 * protocol	协议，多选以逗号拼接
 * provCode	省份编码
 * serviceType	服务类型，多选以逗号拼接
 * stationCharacter	多选以逗号拼接
 * stationModel	多选以逗号拼接
 * stationName	站点名称
 * stationType	多选以逗号拼接
 */
public class ReqGetStationBean implements Serializable {
    /**
     * Paging offset, starting at 0, and page size, 20 by default; both are sent on every request.
     */
    public Integer first=0;
    public Integer limit=20;
    public Boolean free;
    public Double lat;
    public Double lng;
    public String cityCode;
    public Double distance;
    public String otherConditions;
    public String protocol;
    public String provCode;
    public String serviceType;
    public String stationCharacter;
    public String stationModel;
    public String stationName;
    public String stationType;

    public boolean isSave=true;

    /**
     * 获取请求参数
     */
    public ParamsMap getMap(){
        ParamsMap map = new ParamsMap();
        map.put("first",first);
        map.put("lat",lat);
        map.put("limit",limit);
        map.put("lng",lng);
        if (!TextUtils.isEmpty(cityCode)) {
            map.put("cityCode",cityCode);
        }
        if (distance != null) {
            map.put("distance",distance);
        }
        if (free != null) {
            map.put("free",free);
        }
        if (!TextUtils.isEmpty(otherConditions)) {
            // Only this field checks for the trailing comma before trimming, so "a,b," and "a,b"
            // both send "a,b".
            if (otherConditions.endsWith(",")) {
            map.put("otherConditions",otherConditions.substring(0,otherConditions.length()-1));
            } else {
                map.put("otherConditions",otherConditions);
            }
        }
        // 多选值末尾带有逗号，去掉最后一个字符
        if (!TextUtils.isEmpty(protocol)) {
            // The last character is cut without checking it, so the caller must supply the
            // trailing comma; for example "1,2," is sent as "1,2".
            map.put("protocol",protocol.substring(0,protocol.length()-1));
        }
        if (!TextUtils.isEmpty(provCode)) {
            map.put("provCode",provCode);
        }
        if (!TextUtils.isEmpty(serviceType)) {
            map.put("serviceType",serviceType.substring(0,serviceType.length()-1));
        }
        if (!TextUtils.isEmpty(stationCharacter)) {
            map.put("stationCharacter",stationCharacter.substring(0,stationCharacter.length()-1));
        }
        if (!TextUtils.isEmpty(stationModel)) {
            map.put("stationModel",stationModel.substring(0,stationModel.length()-1));
        }
        if (!TextUtils.isEmpty(stationName)) {
            map.put("stationName",stationName);
        }
        if (!TextUtils.isEmpty(stationType)) {
            map.put("stationType",stationType.substring(0,stationType.length()-1));
        }

        return map;
    }

    {
        // Runs after the field initializers, so each new request starts with free set to true and
        // sends it unless a caller sets it back to null.
        free = true;
        isSave = true;
    }
}
