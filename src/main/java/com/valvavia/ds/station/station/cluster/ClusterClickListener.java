/*
 * Callback that ClusterOverlay invokes when one of its cluster markers is tapped, passing the
 * marker and the stations grouped under it.
 */
package com.valvavia.ds.station.station.cluster;

import com.amap.api.maps.model.Marker;
import com.valvavia.ds.station.station.bean.ResStationListItemBean;

import java.util.List;

/**
 * Hears a tap on a cluster marker, with the stations that marker stands for.
 */
public interface ClusterClickListener {
    void onClick(Marker marker, List<ResStationListItemBean> clusterItems);
}
