/*
 * Holds the reply to a start-charge request: chargeCode gives the outcome, with order details and
 * the charging pile's data beside it. The pile data carries its fee info and a list of GunBean
 * entries, which BatteryGunAdapter shows and lets the user choose from.
 */
package com.valvavia.ds.station.charge.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;
import java.util.List;

public class ResStartChargeResultBean implements Serializable {
    public Integer chargeCode; //0: 表示扣款成功  1:请输入密码   2:查询扣款结果
    public Double acctAmount; //用户充值电卡账户余额(chargeCode=0 时才返回)
    public String uniqueStationId; //充电站Id(chargeCode=0 时才返回)
    public OrderBean order;
    public BatteryPileInfoBean batteryPileInfo;
    /**
     * 订单信息
     */
    public static class OrderBean implements Serializable {
        public Integer chargeWay; //计费类型：1-按电量 2-按时间 3-按金额 4-双枪充电
        public Integer confirmState; //   int,//确认订单（0-未确认 1-已确认）
        public String soc;
        public Integer startTime;
        public Integer endTime;
        public Integer orderId;//订单id
        public Integer orderType;//订单类型（8-交易订单 3-正常充电订单 4-刷码支付）
        public Integer orderStatus;//   int,//订单状态
    }
    /**
     * 电池车站信息
     */
    public static class BatteryPileInfoBean implements Serializable {
        public Integer pileId;//终端ID
        public String pileName;//终端编号
        public String uniqueStationId;//str//站点ID
        public Integer stationId;//站点编号
        public Integer stopChargeTime;//充电时间达到时，推送充电系统 在倒计时结束之前可选择继续充电
        public String pileQrCode;//终端二维码文件名称
        public FeeInfoBean feeInfo;
        /**
         * The gun list that BatteryGunAdapter displays; only guns whose gunStatusDict id is "1"
         * can be selected there.
         */
        public List<GunBean> guns;
        /**
         * 费用信息
         */
        public static class FeeInfoBean implements Serializable {
            public String priceName;    //str//计费名称
            public String thisStage;    //str//当前计费时段，用于记费计价显示（实时计费）
            public String thisStageFee;  //str//该时段电价，用于记费计价显示（实时计费）单位元/kWh
            public String nextStage;    //str//下一计费时段，用于记费计价显示（实时计费）
            public String nextStageFee;  //str  //下一计费时段价格，用于记费计价显示（实时计费）单位元/kWh
            public String priceId;       //str//计费信息标识(实时读取)
            public String unit;          //str//计费说明（实时读取）
            public String remark;        //str//备注 （实时读取）
        }
        /**
         * 枪回显
         */
        public static class GunBean implements Serializable {
            public Integer innerId;
            /**
             * desc is shown as the status text and in the refusal toast, and id "0" to "3" chooses
             * the unselected row's background.
             */
            public UtilDicBean gunStatusDict;
            public String qrCode;
            /**
             * A primitive boolean, so it is false unless set; BatteryGunAdapter flips it on tap,
             * and getSelect returns the first entry that has it set.
             */
            public boolean isSelect;
        }
    }
}
