/*
 * Holds the order-list query: a paging offset and size, a station name and id string, and a
 * yyyy-MM-dd date range that the constructor defaults to the last 30 days.
 */
package com.valvavia.ds.group.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ReqOrderBean implements Serializable
{
    //页数
    public Integer  first = 0;
    //每页条数
    public Integer  limit = 20;
    /**
     * 站名
     */
    public String stationName;

    /**
     * 站id
     * uniqueStationIds
     */
    public String uniqueStationIds;

    /**
     * 开始结束时间
     * startDate
     * endDate
     * 格式 "yyyy-MM-dd"
     */
    public String startDate;
    public String endDate;


    public ReqOrderBean(){
        //当前时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        endDate = simpleDateFormat.format(calendar.getTime());
        //30天前时间
        calendar.add(Calendar.DATE,-30);
        // Calendar.add rolls month and year as needed, so a date early in a month gives a start in
        // the previous month.
        startDate = simpleDateFormat.format(calendar.getTime());

        // Only the label gets a default; uniqueStationIds stays null.
        stationName = "全部场站";
    }
}
