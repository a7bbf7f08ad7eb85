/*
 * Shows charging stations on an AMap map. It locates the user, or falls back to coordinates from
 * string resources, then pages through the station list with the shared filter and feeds every
 * page into a ClusterOverlay whose renderer picks icons from the station data. Tapping a
 * single-station cluster draws an animated selection marker and loads a swipeable panel of station
 * tabs; changing tab moves that marker and the camera. reqGetStationBean is shared state: its
 * first field drives paging, and resetting it to 0 starts a new search, which stationLoadSeq uses
 * to drop late replies from older searches.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cn.hutool.core.collection.CollUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.Adapter.StationMapTabAdapter;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ReqGetStationBean;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationListItemBean;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationMapTabItemBean;
import com.valvavia.ds.TabStation.ModuleStation.ViewGroup.StationListFilterDialog;
import com.valvavia.ds.TabStation.ModuleStation.ViewGroup.StationMapDescDialog;
import com.valvavia.ds.TabStation.ModuleStation.cluster.ClusterClickListener;
import com.valvavia.ds.TabStation.ModuleStation.cluster.ClusterOverlay;
import com.valvavia.ds.TabStation.ModuleStation.cluster.ClusterRender;
import com.valvavia.ds.Util.DataSave.UserMsgData;
import com.valvavia.ds.Util.Location.GdLocCallBack;
import com.valvavia.ds.Util.Location.GdLocUtil;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.databinding.StationMapAcBinding;

import java.util.ArrayList;
import java.util.List;

public class StationMapAcTemp extends AppCompatActivity {
    private StationMapAcBinding binding;
    private AMap aMap;
    /**
     * Last located position, or the resource fallback. It stays null until the first location
     * callback runs, and every station request sends it.
     */
    private Double lat, lng;
    private ClusterOverlay mClusterOverlay;
    /**
     * Cluster radius in dp, converted to pixels each time a ClusterOverlay is built.
     */
    private int clusterRadius = 50;
    /**
     * Filter and paging request shared by every station query; the saved filter in onCreate and
     * the filter dialog both replace it.
     */
    private ReqGetStationBean reqGetStationBean = new ReqGetStationBean();
    private Circle circle;
    private Marker loctionMarker, selectMarker;
    /**
     * Station whose tab list is requested. It is set from the launch intent and overwritten when a
     * single station is tapped.
     */
    private String uniqueStationId;
    /**
     * Counts fresh searches (first == 0). Each request captures the value current when it is sent,
     * and its reply is dropped if a newer search has begun since.
     */
    private int stationLoadSeq;
    /**
     * Page listener currently attached to the tab pager, kept so it can be detached before a new
     * tab list installs its own.
     */
    private ViewPager.OnPageChangeListener stationTabPageListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // startAc adds this extra only when it is non-empty, so it may be null here.
        uniqueStationId = getIntent().getStringExtra("uniqueStationId");
        // Reuses a filter saved as JSON, but clears province, city and name so those fields don't
        // narrow the map search.
        String json = UserMsgData.getMMKV().decodeString("station_list_filter_key");
        if (json != null) {
            reqGetStationBean = GsonUtils.fromJson(json, ReqGetStationBean.class);
            reqGetStationBean.provCode = null;
            reqGetStationBean.cityCode = null;
            reqGetStationBean.stationName = null;
        }
        // Page size: each request asks for 40 stations starting at the offset first.
        reqGetStationBean.limit = 40;

        binding = StationMapAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The MapView has to receive onCreate before initMap calls getMap on it.
        binding.mvMap.onCreate(savedInstanceState);// 此方法必须重写
        // initMap runs before init because init ends with a simulated location click whose
        // callbacks use aMap.
        initMap();
        init();
    }

    private void init() {
        binding.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationSearchAc.startAc(StationMapAcTemp.this, reqGetStationBean);
            }
        });
        binding.ibRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationListAcTemp.startAc(StationMapAcTemp.this);
            }
        });
        binding.ivLocationBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a fix, the camera centers on it at eight levels below the maximum zoom, and
                // paging restarts from 0, which also starts a new load sequence.
                GdLocUtil.build(StationMapAcTemp.this).setCallBack(new GdLocCallBack() {
                    @Override
                    public void locSuccess(AMapLocation locationTemp) {
                        lat = locationTemp.getLatitude();
                        lng = locationTemp.getLongitude();
                        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), aMap.getMaxZoomLevel() - 8, 0, 0)));
                        reqGetStationBean.first = 0;
                        netToGetStationList();
                    }

                    @Override
                    public void locFail() {
                        // Without a fix, the coordinates from string resources stand in, and the
                        // same camera move and fresh load follow.
                        lat = Double.parseDouble(StationMapAcTemp.this.getResources().getString(R.string.C_LAT));
                        lng = Double.parseDouble(StationMapAcTemp.this.getResources().getString(R.string.C_LNG));
                        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), aMap.getMaxZoomLevel() - 8, 0, 0)));
                        reqGetStationBean.first = 0;
                        netToGetStationList();
                    }
                }).startLoc();
            }
        });
        binding.ivFillerBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationListFilterDialog dialog = new StationListFilterDialog(StationMapAcTemp.this);
                dialog.setReqGetStationBean(reqGetStationBean);
                dialog.setCallBack(new StationListFilterDialog.CallBack() {
                    @Override
                    public void callBack(ReqGetStationBean reqGetStationBean1) {
                        // The dialog's bean replaces the shared one. Resetting first and
                        // re-running the location click reloads the map from page 0 around a fresh
                        // position.
                        reqGetStationBean = reqGetStationBean1;
                        reqGetStationBean.first = 0;
                        binding.ivLocationBt.performClick();
                    }
                });
                dialog.show();
            }
        });
        binding.ivExempleBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationMapDescDialog dialog = new StationMapDescDialog(StationMapAcTemp.this);
                dialog.show();
            }
        });

        // Triggers the first location and station load as the screen opens.
        binding.ivLocationBt.performClick();
    }

    private void initMap() {
        aMap = binding.mvMap.getMap();
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);     // 关闭地图 缩放按钮
        // Returning true consumes the tap and skips the map's default marker handling. Only the
        // location marker returns false, so it alone gets that default behaviour.
        aMap.addOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker == selectMarker) {
                    return true;
                } else if (marker == loctionMarker) {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Chooses a cluster's icon. More than one item gets the large icon. A single station maps
     * chargeWay 0 or 1 plus its chargeMapIcon code to an icon; unknown codes and any other
     * chargeWay fall back to a public icon. For example, chargeWay 1 with code "3" gives
     * home_ico_construct_battery.
     */
    private ClusterRender mClusterRender = new ClusterRender() {
        @Override
        public @DrawableRes
        Integer getDrawAble(List<ResStationListItemBean> clusterItemList) {
            if (clusterItemList.size() == 1) {
                ResStationListItemBean clusterItemTemp = clusterItemList.get(0);
                if (clusterItemTemp.stationName.contains("大浪")) {
                    System.out.println("大浪");
                }
                if (clusterItemTemp.chargeWay == 0) {
                    switch (clusterItemTemp.chargeMapIcon) {
                        case "1":
                            return R.mipmap.home_ico_public;
                        case "2":
                            return R.mipmap.home_ico_private;
                        case "3":
                            return R.mipmap.home_ico_construct;
                        case "4":
                            return R.mipmap.home_ico_nocharge;
                        default:
                            return R.mipmap.home_ico_public;
                    }
                } else if (clusterItemTemp.chargeWay == 1) {
                    switch (clusterItemTemp.chargeMapIcon) {
                        case "1":
                            return R.mipmap.home_ico_public_battery;
                        case "2":
                            return R.mipmap.home_ico_nocharge_battery;
                        case "3":
                            return R.mipmap.home_ico_construct_battery;
                        case "4":
                            return R.mipmap.home_ico_nocharge_battery;
                        default:
                            return R.mipmap.home_ico_public_battery;
                    }
                }
                return R.mipmap.home_ico_public;
            } else {
                return R.mipmap.home_ico_public_big;
            }
        }
    };

    /**
     * Redraws the position marker: an 80 m translucent circle with a fully transparent stroke,
     * plus a flat icon centered on the point. It removes the previous pair first, so repeated
     * calls leave one of each.
     */
    private void addLocationMarker() {
        if (circle != null) {
            circle.remove();
        }
        LatLng latLng = new LatLng(lat, lng);
        circle = aMap.addCircle(new CircleOptions()
                .center(latLng)
                .radius(80)
                .fillColor(Color.parseColor("#331cb4f7"))
                .strokeColor(Color.parseColor("#00000000"))
                .strokeWidth(1));

        if (loctionMarker != null) {
            loctionMarker.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_btn_location_0)));
        markerOptions.setFlat(true);
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.title("当前位置");
        loctionMarker = aMap.addMarker(markerOptions);
    }

    /**
     * Replaces the selection marker with a two-frame ripple icon list at the station. The very low
     * zIndex keeps it under other markers, and its title carries the station id.
     */
    private void updateSelectMarker(String uniqueStationId, Double stationLat, Double stationLng) {
        if (selectMarker != null) {
            selectMarker.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(stationLat, stationLng));
        ArrayList<BitmapDescriptor> giflist = new ArrayList<BitmapDescriptor>();
        giflist.add(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_img_ripple1)));
        giflist.add(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_img_ripple2)));
        markerOptions.icons(giflist);
        markerOptions.setFlat(true);
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.title("" + uniqueStationId);
        markerOptions.zIndex(-100001);
        selectMarker = aMap.addMarker(markerOptions);
    }

    private void netToGetStationList() {
        reqGetStationBean.lat = lat;
        reqGetStationBean.lng = lng;
        reqGetStationBean.stationName = null;
        // Only a fresh search bumps the sequence. Follow-up pages share their search's number, so
        // they pass the check in the reply.
        if (reqGetStationBean.first == 0) {
            stationLoadSeq++;
        }
        final int loadSeq = stationLoadSeq;
        ApiUtil.req(this, false, false, NetWorkManager.getRequest().getStationList(reqGetStationBean.getMap()), new ApiUtil.CallBack<ArrayList<ResStationListItemBean>>
                () {
            @Override
            public void success(ArrayList<ResStationListItemBean> clusterItemList) {
                // Replies from a load that a newer search has replaced are ignored.
                if (loadSeq != stationLoadSeq) {
                    return;
                }
                // A first page rebuilds the map. clear removes every overlay, so the location
                // marker is redrawn and a new empty ClusterOverlay gets the renderer and click
                // listener before any items are added.
                if (reqGetStationBean.first == 0) {
                    aMap.clear();
                    addLocationMarker();
                    mClusterOverlay = new ClusterOverlay(aMap, new ArrayList<ResStationListItemBean>(), SizeUtils.dp2px(clusterRadius), StationMapAcTemp.this
                            .getApplicationContext());
                    mClusterOverlay.setClusterRenderer(mClusterRender);
                    mClusterOverlay.setOnClusterClickListener(mClusterClickListener);
                }
                // A full page suggests more may follow, so first advances by limit and the next
                // page is requested at once. With limit 40, replies of 40 and then 15 items mean
                // requests at first = 0 and 40, then stop; a null or short reply ends paging.
                if (clusterItemList != null && clusterItemList.size() >= reqGetStationBean.limit) {
                    reqGetStationBean.first += reqGetStationBean.limit;
                    netToGetStationList();
                }
                // This page's items are added after the next page has been requested; an empty or
                // null page adds nothing.
                if (CollUtil.isNotEmpty(clusterItemList)) {
                    for (ResStationListItemBean clusterItemTemp : clusterItemList) {
                        mClusterOverlay.addClusterItem(clusterItemTemp);
                    }
                }
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    /**
     * Tapping a cluster centers on its first item and zooms in two levels, capped at the maximum.
     * With a maximum of 20, zoom 17 becomes 19 and zoom 19 becomes 20.
     */
    private ClusterClickListener mClusterClickListener = new ClusterClickListener() {
        @Override
        public void onClick(Marker marker, List<ResStationListItemBean> clusterItems) {
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(clusterItems.get(0).stationLat, clusterItems.get(0).stationLng),
                    aMap.getCameraPosition().zoom + 2 >= aMap.getMaxZoomLevel() ? aMap.getMaxZoomLevel() : aMap.getCameraPosition().zoom + 2, 0, 0)));
            // Only a single-station cluster gets selected: it receives the ripple marker, becomes
            // uniqueStationId, and its tab list is loaded.
            if (clusterItems.size() == 1) {
                updateSelectMarker(clusterItems.get(0).uniqueStationId, clusterItems.get(0).stationLat, clusterItems.get(0).stationLng);
                StationMapAcTemp.this.uniqueStationId = clusterItems.get(0).uniqueStationId;
                netGetStationTabList();
            }
        }
    };

    /**
     * Loads the station tab panel using the current filter plus the selected station id. An empty
     * or failed reply leaves the panel as it was.
     */
    private void netGetStationTabList() {
        ParamsMap paramsMap = reqGetStationBean.getMap();
        paramsMap.put("uniqueStationId", uniqueStationId);
        ApiUtil.req(this, false, false, NetWorkManager.getRequest().getStationTab(paramsMap), new ApiUtil.CallBack<ArrayList<ResStationMapTabItemBean>>() {
            @Override
            public void success(ArrayList<ResStationMapTabItemBean> response) {
                if (CollUtil.isNotEmpty(response)) {
                    StationMapTabAdapter adapter = new StationMapTabAdapter(StationMapAcTemp.this, response);
                    binding.vpStationTab.setAdapter(adapter);

                    binding.llStationTab.setVisibility(View.VISIBLE);

                    // The indicator starts at page 0 for the new adapter.
                    binding.llTabNav.update(adapter.getCount(), 0);

                    // Detaching the previous listener keeps a single listener on the pager; an
                    // older one would still act on the previous response list.
                    if (stationTabPageListener != null) {
                        binding.vpStationTab.removeOnPageChangeListener(stationTabPageListener);
                    }
                    stationTabPageListener = new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int i) {
                            // Selecting page i moves the indicator, the ripple marker and the
                            // camera to that station, keeping the current zoom.
                            binding.llTabNav.update(adapter.getCount(), i);
                            updateSelectMarker(response.get(i).uniqueStationId, response.get(i).stationLat, response.get(i).stationLng);
                            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(response.get(i).stationLat, response.get(i).stationLng),
                                    aMap.getCameraPosition().zoom, 0, 0)));
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    };
                    binding.vpStationTab.addOnPageChangeListener(stationTabPageListener);
                }
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's lifecycle calls mirrored to it.
        binding.mvMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mvMap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mClusterOverlay exists only once a first page has arrived, hence the null check. It is
        // torn down before the map view.
        if (mClusterOverlay != null) {
            mClusterOverlay.onDestroy();
        }
        binding.mvMap.onDestroy();
    }

    public static void startAc(Activity activity, String uniqueStationId) {
        Intent intent = new Intent(activity, StationMapAcTemp.class);
        // The id is added only when non-empty, so onCreate may read null.
        if (!TextUtils.isEmpty(uniqueStationId)) {
            intent.putExtra("uniqueStationId", uniqueStationId);
        }
        activity.startActivity(intent);
    }

}
