// Stand-in for the AMap search SDK's PoiSearch. The places live on the maker's server, which is not
// rebuilt: this one searches only the places that a test or the start hands to setPlaces (none at
// first, so it finds nothing), by keyword, within the bound, nearest first when asked, a page at a time.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final List<PoiItem> PLACES = new ArrayList<>();

    private final Query query;
    private OnPoiSearchListener listener;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** The places there are to find; replaces those set before. */
    public static synchronized void setPlaces(List<PoiItem> places) {
        PLACES.clear();
        PLACES.addAll(places);
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** Searches now; the listener hears the result on the main thread. */
    public void searchPOIAsyn() {
        // The filtering runs on the caller's thread and only the listener call is posted, always
        // with the success code; the SDK searches on a worker thread and reports failures with
        // other codes.
        ArrayList<PoiItem> found = new ArrayList<>();
        synchronized (PoiSearch.class) {
            for (PoiItem item : PLACES) {
                boolean matches = query.keyword == null || query.keyword.isEmpty()
                        || (item.getTitle() != null && item.getTitle().contains(query.keyword));
                if (matches && (bound == null || distance(bound.center, item) <= bound.radius)) {
                    found.add(item);
                }
            }
        }
        if (bound != null && bound.distanceSort) {
            found.sort(Comparator.comparingDouble(item -> distance(bound.center, item)));
        }
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
        OnPoiSearchListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onPoiSearched(new PoiResult(page), AMapException.CODE_AMAP_SUCCESS));
        }
    }

    private static float distance(LatLonPoint center, PoiItem item) {
        LatLonPoint p = item.getLatLonPoint();
        return AMapUtils.calculateLineDistance(new LatLng(center.getLatitude(), center.getLongitude()),
                new LatLng(p.getLatitude(), p.getLongitude()));
    }

    public static class Query {
        final String keyword;
        int pageSize = 20;
        int pageNum;

        /** An empty type or city restricts nothing; this stand-in's places carry neither. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Counted from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /** Whether to add the places' special details, which these places have none of. */
        public void setSpecial(boolean special) {
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        /** A circle of radius meters around center; distanceSort puts the nearest first. */
        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }
    }
}
