/*
 * One selectable station; isSelect holds its checked state in the station list.
 */
package com.valvavia.ds.promotion.bean;

import java.io.Serializable;

public class ResCouponsStationBean implements Serializable {

    public String uniqueStationId = null;
    public String stationName = "";

    public boolean isSelect = false;

}
