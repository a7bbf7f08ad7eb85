package com.valvavia.ds.station.station.bean;

import java.io.Serializable;

public class ResGroupStationPriceItemBean implements Serializable {
    //unit	string	计费单位
    //stageName	string	计费阶段名
    //stage	string	计费阶段
    //prcZxygz	string	最小原则
    //servPrice	string	服务费
    //price	string	电费
    //thisStage	boolean	是否当前阶段
    public String unit;
    public String stageName;
    public String stage;
    public String prcZxygz;
    public String servPrice;
    public String price;
    /**
     * All amounts are text. thisStage is a boxed Boolean, so it can be null.
     */
    public Boolean thisStage;
}
