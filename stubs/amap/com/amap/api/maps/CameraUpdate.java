// Stand-in for the AMap SDK's CameraUpdate: a move of the map's camera. Written from its callers.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
