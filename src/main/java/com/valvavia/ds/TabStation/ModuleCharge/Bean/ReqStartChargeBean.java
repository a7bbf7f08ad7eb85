/*
 * Request body for starting a charge, carrying battery-swap, DC and QR-scan fields in one object,
 * with getSettingDesc turning the chosen setting into a short label.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Bean;

import android.text.TextUtils;

import com.valvavia.ds.Base.Bean.ReqBaseBean;

import java.io.Serializable;

public class ReqStartChargeBean extends ReqBaseBean implements Serializable{
    public Integer batteryChargeType;// 换电订单充电类型 1自由充电 2到达限值自动跳枪 3.使用优惠券（暂时无
    public Double batterySettingValue;//换电自由充电时填充，单位kwh或者分钟
    //dc+充电启动需要字段
    public Integer chargeType;//1按照电量 2按照时间 3按照金额
    public Double settingValue;//设置值：电量(kWh)、电费金额(元)
    public Integer auxiliaryPower;//0关闭
    public Integer payId;//账户id
    //扫码启动充电所需字段
    public String qrCode;//二维码
    public Integer chargePayWay;//1:余额支付 2：支付宝支付,微信支付给2
    public Boolean doubleGuns;//外场双枪模式

    /**
     * Defaults the pay way to 1 and the mode to single gun; all other fields stay null until set.
     */
    public ReqStartChargeBean() {
        this.chargePayWay = 1;
        this.doubleGuns = false;
    }

    /**
     * Builds the label from the whole setting value, a unit chosen by chargeType, then the gun
     * mode; for example, settingValue 30.7, chargeType 2 and doubleGuns false give "30分钟、单枪模式".
     * intValue truncates rather than rounds, and an unknown chargeType adds no unit.
     */
    public String getSettingDesc(){
        String desc = "";
        if(settingValue == null){
            desc = "";
        }else {
            desc = String.valueOf(settingValue.intValue());
        }
        if(chargeType != null) {
            if (chargeType == 1) {
                desc += "kWh";
            } else if (chargeType == 2) {
                desc += "分钟";
            } else if (chargeType == 3) {
                desc += "元";
            }
        }
        // A null doubleGuns counts as single gun; when nothing came before, the mode alone is
        // returned without the separator.
        if(doubleGuns != null && doubleGuns){
            if(TextUtils.isEmpty(desc)){
                desc = "双枪模式";
            }else {
                desc += "、双枪模式";
            }
        }else {
            if(TextUtils.isEmpty(desc)){
                desc = "单枪模式";
            }else {
                desc += "、单枪模式";
            }
        }
        return desc;
    }
}
