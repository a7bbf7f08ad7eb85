/*
 * Station record whose id, name and address default to empty strings, so a freshly built instance
 * has no null fields.
 */
package com.valvavia.ds.TabMy.ModuleCarAuth.Bean;

import java.io.Serializable;

public class ResNetCarStationBean implements Serializable {
    // 站点id
    public String uniqueStationId = "";
    // 站点名称
    public String stationName = "";
    // 站点地址
    public String address = "";
}
