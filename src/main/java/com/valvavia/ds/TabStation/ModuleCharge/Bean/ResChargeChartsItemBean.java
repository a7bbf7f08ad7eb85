/*
 * One sampled point of a charging chart: time, voltage, current, charge level and temperature.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Bean;

import java.io.Serializable;

public class ResChargeChartsItemBean implements Serializable{
    public Long time;//实时时间
    public Double chargeU;//充电电压
    public Double chargeI;//充电电流
    public Double chargeSoc;//充电剩余电量(%)
    public Double chargeTemp;//充电温度

    /**
     * Stores each value as given; all of them are boxed, so nulls pass through.
     */
    public ResChargeChartsItemBean(Long time, Double chargeU, Double chargeI, Double chargeSoc, Double chargeTemp) {
        this.time = time;
        this.chargeU = chargeU;
        this.chargeI = chargeI;
        this.chargeSoc = chargeSoc;
        this.chargeTemp = chargeTemp;
    }
}
