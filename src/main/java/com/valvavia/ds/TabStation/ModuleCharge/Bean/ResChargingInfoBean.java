/*
 * Plain data holder for a charging order's live status: order ids and type, battery-swap details,
 * and pile, gun and reading fields for display.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Bean;

import java.io.Serializable;

public class ResChargingInfoBean implements Serializable {
    /**
     * Every field is a boxed number or a String, so anything absent from the source stays null and
     * must be checked before unboxing.
     */
    public Integer orderId;
    public Integer orderStatus;
    public Integer orderType;
    public Integer ortMode;// 换电方式 1 机器人 2堆栈
    public Integer fastCharge;// 小电池是否进行快速充电 0 不是 1是
    public Integer jumpGunFlag;// 换电成功后是否需要继续充电
    public Integer batteryWarnLevel;// 电池包的故障等级
    public Double batterySoc;// 电池soc
    public String batteryTmp;// 电池的温度

    public Integer chargeWay;
    public Long startTime;
    public String pileName;
    public String gunNo;
    public Double acurrent;
    public Double voltage;
    public String stationName;
    public String costMoney;
    public String amountMessage;
    public String warnMessage;
    public String gunTmp;
    public String chargeSetting;
    public Integer duration;
    public String chargePower;
    public Integer gunWarnLevel;
    public Integer dstart;

    public String gunNo2;
    public String pileName2;
}
