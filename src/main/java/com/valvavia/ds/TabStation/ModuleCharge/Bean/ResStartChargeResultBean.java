/*
 * Result of a start-charge request: a status code, the started order, an amount, and for battery
 * piles the pile's fee structure and gun list. BatteryGunAdapter displays the nested GunBean list
 * and selects from it.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;
import java.util.List;

public class ResStartChargeResultBean implements Serializable{
    public Integer chargeCode;//启动状态 1：充电中   2：正在启动  5：启动失败，不需要退余额 6：启动失败，需要退余额

    public BatteryPileInfoBean batteryPileInfo;

    public OrderBean order;
    public Double acctAmount;

    /**
     * Order summary returned with the start result; its fields are boxed and stay null when
     * absent.
     */
    public static class OrderBean implements Serializable{
        public Integer orderId;
        public Integer orderType;
        public Integer chargeWay;
        public Integer orderStatus;
        public Integer startTime;
        public Integer endTime;
        public String soc;
        public Integer confirmState;
    }

    /**
     * Pile details with its fee info and its guns; guns stays null when absent.
     */
    public static class BatteryPileInfoBean implements Serializable{
        public Integer pileId;
        public String pileName;
        public String pileQrCode;
        public Integer stationId;
        public FeeInfoBean feeInfo;
        public List<GunBean> guns;

        //电费结构
        public static class FeeInfoBean implements Serializable{
            public String priceId;
            public String priceName;
            public String thisStage;    // 匹配到的阶段
            public String thisStageFee; // 当前阶段电费
            public String nextStage;// 下一阶段匹配的阶段
            public String nextStageFee;// 下一阶段花费电费
            public String unit;// 单位
            public String remark;// 电费描述

        }

        public static class GunBean implements Serializable{
            public Integer innerId;//枪号
            public String qrCode;
            public UtilDicBean gunStatusDict;//枪状态
            /**
             * Primitive, so it defaults to false; BatteryGunAdapter sets it and reads it as the
             * row's selected state.
             */
            public boolean isSelect;
        }
    }
}
