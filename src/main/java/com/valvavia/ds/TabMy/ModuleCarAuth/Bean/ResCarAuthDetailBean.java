/*
 * Serializable holder for one vehicle's authentication details: plate, VIN, engine number, and
 * brand, model and status as dictionary entries, plus a failure reason, a registration image URL
 * and a given amount.
 */
package com.valvavia.ds.TabMy.ModuleCarAuth.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

public class ResCarAuthDetailBean implements Serializable {
    //车牌号
    public String licensePlate;
    //品牌字典
    public UtilDicBean brandDict;
    //车型字典
    public UtilDicBean modelDict;
    //发动机号
    public String engineNo;
    //车辆id
    public Integer vehicleId;
    //认证状态
    public UtilDicBean authStatusDict;
    //车架号
    public String vin;
    //认证失败原因
    public String authDesc;
    //车辆登记证URL
    public String drivingUrl;
    //赠送金额
    public Double giveMoney;
}
