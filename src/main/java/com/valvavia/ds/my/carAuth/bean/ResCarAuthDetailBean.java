/*
 * Carries one vehicle's authentication detail for display: status, brand and model as dictionary
 * items, plus plate, VIN, engine number, photo URL, description, an amount and the vehicle id.
 */
package com.valvavia.ds.my.carAuth.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class ResCarAuthDetailBean implements Serializable {
    public UtilDicBean authStatusDict = null;
    public UtilDicBean brandDict = null;
    public UtilDicBean modelDict = null;
    public Double giveMoney;
    public String vin;
    public String engineNo;
    public String licensePlate;
    public String drivingUrl;
    public String authDesc;
    public Integer vehicleId;

}
