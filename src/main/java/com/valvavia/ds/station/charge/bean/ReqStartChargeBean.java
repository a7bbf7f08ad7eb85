package com.valvavia.ds.station.charge.bean;

import android.text.TextUtils;

import com.valvavia.ds.base.bean.ReqBaseBean;

import java.io.Serializable;

public class ReqStartChargeBean extends ReqBaseBean implements Serializable {
    public String qrCode;
    public Integer chargeType; //收费方式（充电      1  电量    2  时间    3  金额 ）
    public Double settingValue;//开始充电设置的数值
    public Double batterySettingValue;//电池端充电参数 SOC
    public Integer batteryChargeType;//电池端充电参数   7-长续航充满 5-快速模式充满
    public Integer chargePayWay = 1;//电费支付方式 1-余额 2-套餐支付 3-活动支付 4-公务车支付 5-企业魔卡支付 6-云卡支付 10-微信支付 20-支付宝
    public Integer payId;//套餐id
    public Integer auxiliaryPower;//辅助用电

    public Boolean doubleGuns = false; // false 单枪充电   true 双枪充电

    /**
     * Example: chargeType 1, settingValue 30.7, doubleGuns false gives "30kWh、单枪模式". intValue()
     * drops the fraction.
     */
    public String getSettingDesc() {
        String msg = settingValue == null ? "" : (settingValue.intValue() + "");
        // With settingValue null but chargeType 2, only the unit is kept: "分钟、单枪模式".
        if (chargeType != null) {
            if (chargeType == 1) {
                msg += "kWh";
            } else if (chargeType == 2) {
                msg += "分钟";
            } else if (chargeType == 3) {
                msg += "元";
            }
        }
        // A null doubleGuns counts as single gun. With nothing else set the result is just "单枪模式".
        msg = (doubleGuns != null && doubleGuns) ? (TextUtils.isEmpty(msg) ? "双枪模式" : (msg + "、双枪模式")) : (TextUtils.isEmpty(msg) ? "单枪模式" : (msg + "、单枪模式"));
        return msg;
    }
}
