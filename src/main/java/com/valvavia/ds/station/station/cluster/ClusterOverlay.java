/*
 * Groups stations on an AMap into clusters and draws one marker per cluster, rebuilding every
 * marker whenever the items, the renderer or the camera change. Clustering compares map distance
 * with the ground length of clusterSize screen pixels at the current zoom, so the same stations
 * merge when zoomed out and split when zoomed in. mClusters links each live marker to its
 * stations. The marker click listener uses that map to tell cluster markers from other markers and
 * to pass the stations on to the ClusterClickListener. Marker pictures come from the
 * ClusterRender, with a plain colored square as fallback and a count drawn on clusters of more
 * than one.
 */
package com.valvavia.ds.station.station.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.valvavia.ds.station.station.bean.ResStationListItemBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Map layer that gathers stations lying within clusterRadius screen pixels of each other into one
 * marker. The marker's picture comes from the ClusterRender (with the count drawn on it when it
 * holds more than one station); a tap on it is handed to the ClusterClickListener. The stations
 * are gathered again whenever the camera comes to rest, since a zoom changes the distances.
 */
public class ClusterOverlay {
    private final AMap mAMap;
    private final Context mContext;
    private final int mClusterSize;
    /**
     * A private copy of the items, so later changes to the caller's list don't affect the overlay;
     * only addClusterItem adds to it.
     */
    private final List<ResStationListItemBean> mItems = new ArrayList<>();
    /**
     * Linked map so markers keep their insertion order; it is emptied and refilled on every
     * reclustering.
     */
    private final Map<Marker, List<ResStationListItemBean>> mClusters = new LinkedHashMap<>();
    private ClusterRender mClusterRender;
    private ClusterClickListener mClusterClickListener;

    public ClusterOverlay(AMap amap, List<ResStationListItemBean> clusterItems, int clusterSize, Context context) {
        mAMap = amap;
        mContext = context;
        mClusterSize = clusterSize;
        mItems.addAll(clusterItems);
        mAMap.addOnMarkerClickListener(marker -> {
            List<ResStationListItemBean> items = mClusters.get(marker);
            // Markers this overlay did not create return false, so the map handles them normally.
            if (items == null) {
                return false;
            }
            if (mClusterClickListener != null) {
                mClusterClickListener.onClick(marker, items);
            }
            // Returning true consumes the tap, so the map skips its default marker behaviour.
            return true;
        });
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // Reclustering only when the camera stops avoids rebuilding the markers on every
                // frame of a pan or zoom.
                assignClusters();
            }
        });
        // This runs before any renderer is set, so the first markers use the fallback square until
        // setClusterRenderer redraws them.
        assignClusters();
    }

    public void setClusterRenderer(ClusterRender render) {
        mClusterRender = render;
        // Reclustering here redraws every marker with the new renderer's pictures.
        assignClusters();
    }

    public void setOnClusterClickListener(ClusterClickListener listener) {
        mClusterClickListener = listener;
    }

    public void addClusterItem(ResStationListItemBean item) {
        mItems.add(item);
        // Every addition reclusters all items, so adding n items one at a time costs n full
        // passes.
        assignClusters();
    }

    public void onDestroy() {
        removeMarkers();
        // The map listeners stay registered; after this, a camera stop reclusters an empty list
        // and adds no markers.
        mItems.clear();
    }

    private void removeMarkers() {
        for (Marker marker : mClusters.keySet()) {
            marker.remove();
        }
        mClusters.clear();
    }

    /** Gathers every station into the first cluster within reach, then draws one marker per cluster. */
    private void assignClusters() {
        removeMarkers();
        // Ground length of mClusterSize pixels at the current zoom: for example, 2 meters per
        // pixel and a size of 100 give a reach of 200 m.
        double reachMeters = mAMap.getScalePerPixel() * mClusterSize;
        List<List<ResStationListItemBean>> clusters = new ArrayList<>();
        for (ResStationListItemBean item : mItems) {
            // Stations missing either coordinate are skipped and get no marker.
            if (item.stationLat == null || item.stationLng == null) {
                continue;
            }
            List<ResStationListItemBean> home = null;
            for (List<ResStationListItemBean> cluster : clusters) {
                // Distance is measured to the cluster's first station only, not to its centre, and
                // the first matching cluster wins. With a 200 m reach, take A, then B 150 m from
                // A, then C 150 m beyond B but 300 m from A: the result is {A, B} and {C}.
                if (AMapUtils.calculateLineDistance(position(cluster.get(0)), position(item)) < reachMeters) {
                    home = cluster;
                    break;
                }
            }
            if (home == null) {
                home = new ArrayList<>();
                clusters.add(home);
            }
            home.add(item);
        }
        for (List<ResStationListItemBean> cluster : clusters) {
            // The marker sits on the cluster's first station, and the 0.5 anchor centres the icon
            // on that point.
            MarkerOptions options = new MarkerOptions()
                    .position(position(cluster.get(0)))
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon(cluster)));
            mClusters.put(mAMap.addMarker(options), cluster);
        }
    }

    private Bitmap icon(List<ResStationListItemBean> cluster) {
        // A null renderer and a resource that fails to decode both lead to the fallback square.
        Bitmap picture = mClusterRender == null ? null : BitmapFactory.decodeResource(mContext.getResources(), mClusterRender.getDrawAble(cluster));
        if (picture == null) {
            // The fallback is a square clusterSize pixels on a side, filled with one fixed color.
            picture = Bitmap.createBitmap(mClusterSize, mClusterSize, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.parseColor("#1cb4f7"));
        }
        if (cluster.size() == 1) {
            return picture;
        }
        // A bitmap decoded from a resource is immutable by default, and Canvas needs a mutable
        // one, so the count is drawn on a copy.
        Bitmap withCount = picture.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text height is a third of the icon's height, for example 30 px on a 90 px icon. The
        // baseline sits at mid-height, so the digits stand slightly above the centre.
        paint.setTextSize(withCount.getHeight() / 3f);
        new Canvas(withCount).drawText(String.valueOf(cluster.size()), withCount.getWidth() / 2f, withCount.getHeight() / 2f, paint);
        return withCount;
    }

    private static LatLng position(ResStationListItemBean item) {
        return new LatLng(item.stationLat, item.stationLng);
    }
}
