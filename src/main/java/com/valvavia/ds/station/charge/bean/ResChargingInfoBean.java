package com.valvavia.ds.station.charge.bean;

import java.io.Serializable;

/**
 * Numbers are boxed, so any of them may be null. Unboxing a missing value throws
 * NullPointerException.
 */
public class ResChargingInfoBean implements Serializable {
    public String gunNo;            // str,//枪号
    public String gunTmp;           // str,//枪温
    public Double batterySoc;         // double,  //电池soc
    public Double acurrent;           // double,//充电电流
    public Double voltage;          //double,//充电电压
    public Integer batteryWarnLevel; // int,//电池告警等级
    public Integer gunWarnLevel;      // int,//枪线温度告警等级
    public String warnMessage;      // str,  //告警枪和温度 warnMessage
    public Integer fastCharge;       //int,//是否为快充枪（是否启动交互）
    public Integer jumpGunFlag;      //副枪跳枪
    public String pileName;         // str,//充电终端编号
    public String batteryTmp;       // str,//电池温度
    public String chargePower;      // str,//充电功率
    public String chargeSetting;    // str,//充电设置
    public String costMoney;        //  str,//充电金额
    public String amountMessage;    // str,//推荐消费金额

    public Integer orderStatus;      // int,//1,//订单状态
    public Integer orderType;        //类型 8-交易流水账单 3-充电账单
    public Integer orderId;          //订单id

    public String pileName2;
    public String gunNo2;
    public Integer dstart;
    public Integer duration;
    public String stationName;
    /**
     * Its code table differs from chargeWay: here 1 means by energy until full, while chargeWay
     * uses 5 for full.
     */
    public Integer ortMode; //充电模式 1-按电量充电（充满为止）2-按充电时 3-按金额充电
    public Long startTime;
    public Integer chargeWay;       //1.按电量2.按时间3.按金额5.充满为止
}
