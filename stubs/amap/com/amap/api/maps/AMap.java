// Stand-in for the AMap SDK's AMap, the map behind a MapView: a renderer, not rebuilt. It draws nothing;
// it keeps its markers, camera and listeners, and tapMarker(marker) stands for a user tapping a marker
// on the screen.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
    private OnCameraChangeListener cameraChangeListener;

    public interface OnMarkerClickListener {
        /** True when the tap is handled, so the map does nothing more with it. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        /** The camera has come to rest at position. */
        void onCameraChangeFinish(CameraPosition position);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Does nothing here; the AMap SDK shows the device's position layer on the map when enabled.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    /** Replaces every marker click listener with this one. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.clear();
        addOnMarkerClickListener(listener);
    }

    public void addOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null) {
            markerClickListeners.add(listener);
        }
    }

    /** A tap on a marker of this map: every marker click listener hears it. True if one handled it. */
    public boolean tapMarker(Marker marker) {
        boolean handled = false;
        for (OnMarkerClickListener listener : new ArrayList<>(markerClickListeners)) {
            handled |= listener.onMarkerClick(marker);
        }
        return handled;
    }

    /** Moves at once: there is no animation to watch. */
    public void animateCamera(CameraUpdate update) {
        CameraPosition p = update.position;
        cameraPosition = new CameraPosition(p.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, p.zoom)), p.tilt, p.bearing);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    /** Meters on the ground per screen pixel at the camera's zoom and latitude (256-pixel tiles). */
    public float getScalePerPixel() {
        return (float) (156543.03392 * Math.cos(Math.toRadians(cameraPosition.target.latitude)) / Math.pow(2, cameraPosition.zoom));
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /**
     * Returns a circle kept nowhere and drawn nowhere, whereas the AMap SDK draws the circle on
     * the map and clear() takes it off again.
     */
    public Circle addCircle(CircleOptions options) {
        return new Circle();
    }

    /** The markers now on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Takes every marker off the map. */
    public void clear() {
        markers.clear();
    }

    /** Called by Marker.remove. */
    public void removeOverlay(Object overlay) {
        markers.remove(overlay);
    }
}
