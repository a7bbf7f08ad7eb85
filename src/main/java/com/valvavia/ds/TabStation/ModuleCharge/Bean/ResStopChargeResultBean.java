/*
 * Data holder for the stop-charge response: the order id, order type and charge way.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Bean;

import java.io.Serializable;

//{"orderId":5200,"orderType":2,"chargeWay":1}
public class ResStopChargeResultBean implements Serializable {
    public Integer orderId;
    public Integer orderType;
    public Integer chargeWay;
}
