/*
 * Pairs a numeric station id with its station name, both set once by the constructor.
 */
package com.valvavia.ds.my.order.bean;

import java.io.Serializable;

public class ResChargedStationItemBean implements Serializable {
	public Integer id;
	public String stationName;

	public ResChargedStationItemBean(final Integer id, final String stationName) {
		this.id = id;
		this.stationName = stationName;
	}
}
