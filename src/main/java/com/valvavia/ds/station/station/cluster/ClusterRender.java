package com.valvavia.ds.station.station.cluster;

import com.valvavia.ds.station.station.bean.ResStationListItemBean;

import java.util.List;

/**
 * Picks the picture of a cluster marker from the stations it holds.
 */
public interface ClusterRender {
    /**
     * @return a mipmap id
     */
    Integer getDrawAble(List<ResStationListItemBean> stationItemList);
}
