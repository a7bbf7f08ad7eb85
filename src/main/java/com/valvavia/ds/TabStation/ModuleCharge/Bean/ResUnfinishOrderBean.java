/*
 * Data holder for an unfinished order, with the same fields and types as ResGetChargingOrderBean;
 * absent fields stay null.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Bean;

import java.io.Serializable;

public class ResUnfinishOrderBean implements Serializable {
    public Integer orderId;
    public Integer orderType;
    public Integer chargeWay;
    public Integer orderStatus;
    public Long startTime;
    public Long endTime;
    public String soc;

    public Integer confirmState;//占位启动后确认状态 1确认 2拒绝 其他则为未操作
}
