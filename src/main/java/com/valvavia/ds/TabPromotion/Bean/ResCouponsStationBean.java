/*
 * Serializable holder for a station entry that also carries a selection flag.
 */
package com.valvavia.ds.TabPromotion.Bean;

import java.io.Serializable;

public class ResCouponsStationBean implements Serializable {
    public String uniqueStationId;                      //站点ID
    public String stationName;                         //站点名称
    public boolean isSelect;

    /**
     * A fresh instance has no ID, a non-null empty name and is unselected.
     */
    public ResCouponsStationBean() {
        this.uniqueStationId = null;
        this.stationName = "";
        this.isSelect = false;
    }
}
