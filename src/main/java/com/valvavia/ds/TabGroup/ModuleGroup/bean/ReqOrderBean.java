/*
 * Holds the filter for an order query: a station name, a station id string, two integer defaults,
 * and a date range that the constructor fills with the last thirty days.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ReqOrderBean implements Serializable {
    public String stationName;
    public String uniqueStationIds;

    public Integer first=0;
    public Integer limit=20;
    public String endDate;
    public String startDate;
    public ReqOrderBean() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        this.endDate = format.format(calendar.getTime());
        // Calendar.add rolls across month and year ends, so startDate is always exactly 30 days
        // before endDate, both as yyyy-MM-dd.
        calendar.add(Calendar.DAY_OF_MONTH , -30);
        this.startDate = format.format(calendar.getTime());
        stationName="全部场站";
    }
}
