/*
 * Holds one timestamped sample of charging readings (chargeU, chargeI, SOC and temperature), all
 * set at once through the constructor.
 */
package com.valvavia.ds.station.charge.bean;

import java.io.Serializable;

public class ResChargeChartsItemBean implements Serializable {
    public Long time;
    public Double chargeU;
    public Double chargeI;
    public Double chargeSoc;
    public Double chargeTemp;

    public ResChargeChartsItemBean(Long time, Double chargeU, Double chargeI, Double chargeSoc, Double chargeTemp) {
        this.time = time;
        this.chargeU = chargeU;
        this.chargeI = chargeI;
        this.chargeSoc = chargeSoc;
        this.chargeTemp = chargeTemp;
    }
}
