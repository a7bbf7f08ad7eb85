/*
 * Payment request whose getMap copies only the fields that are set into a ParamsMap.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Bean;

import android.text.TextUtils;

import com.valvavia.ds.Util.Network.Request.ParamsMap;

import java.io.Serializable;

public class ReqToPayBean implements Serializable {
    public Double money;
    public Integer couponId; // 优惠券id
    public Integer rechargeType;//0-自定义；1-按用户配置
    public String clientSource;
    public String payChannel;
    public String frontFailUrl;
    public String redirectUrl;

    /**
     * Null numbers and empty or null strings are left out of the map rather than sent.
     */
    public ParamsMap getMap(){
        ParamsMap map = new ParamsMap();
        if(!TextUtils.isEmpty(clientSource)){
            map.put("clientSource", clientSource);
        }
        if(couponId != null){
            map.put("couponId", couponId);
        }
        if(money != null){
            map.put("money", money);
        }
        if(rechargeType != null){
            map.put("rechargeType", rechargeType);
            // With rechargeType 1, money is put again as an int after the Double put above,
            // truncated, or 0 when money is null; for example, 50.8 becomes 50.
            if(rechargeType == 1){
                map.put("money", money == null ? 0 : money.intValue());
            }
        }
        if(!TextUtils.isEmpty(frontFailUrl)){
            map.put("frontFailUrl", frontFailUrl);
        }
        if(!TextUtils.isEmpty(payChannel)){
            map.put("payChannel", payChannel);
        }
        if(!TextUtils.isEmpty(redirectUrl)){
            map.put("redirectUrl", redirectUrl);
        }
        return map;
    }
}
