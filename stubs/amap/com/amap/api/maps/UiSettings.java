// Stand-in for the AMap SDK's UiSettings: which of the map's own controls show; the stand-in map shows none.
package com.amap.api.maps;

public class UiSettings {
    /**
     * Ignored here; the SDK shows or hides that button.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
