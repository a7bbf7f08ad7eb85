package com.valvavia.ds.my.wallet.bean;

import java.io.Serializable;

public class ResBeforRefundBean implements Serializable {

    /**
     * orderId : 299802
     * soc : 4100023
     * startTime : 1543575143000
     * endTime : 1543575274000
     * chargeWay : 02
     * orderType : 01
     * orderStatus : 00
     * orderBackupType : null
     * orderStrategyId : null
     * confirmState : 00
     */

    public Integer orderId;
    public String soc;
    public Long startTime;
    public Long endTime;
    /**
     * These codes are Integers, so leading zeros are lost: 02 in the sample arrives as 2 and 00 as
     * 0.
     */
    public Integer chargeWay;//1直流，2交流
    public Integer orderType;//01:智能单中单，02:智能多中单，03:手机单中单，04:手机多中单
    public Integer orderStatus;//"00:开启订单，01:正常结束订单，02:异常结束订单，03:已对账订单 04 未解决单子 05 解决中单子 06 已解决单子 07 已取消单子 08 投诉中"
    public Integer confirmState;//是否被投诉，如是，显示投诉处理

}
