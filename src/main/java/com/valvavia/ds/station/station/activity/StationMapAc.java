/*
 * Shows stations on an AMap map, grouped into clusters. onCreate reads an optional station id and
 * the saved list filter, then sets up the map and buttons. The buttons' setup ends by simulating a
 * tap on the locate button, which centers the camera on the device position (or on fallback
 * coordinates from resources) and pages station lists into a fresh ClusterOverlay. Tapping a
 * single-station cluster places a ripple marker on it and loads a tab pager; paging through the
 * tabs moves that marker and the camera. A generation counter drops stale list responses, and the
 * MapView follows the activity lifecycle.
 */
package com.valvavia.ds.station.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.valvavia.ds.AppConfig;
import com.valvavia.ds.R;
import com.valvavia.ds.databinding.StationMapAcBinding;
import com.valvavia.ds.station.station.adapter.StationMapTabAdapter;
import com.valvavia.ds.station.station.bean.ReqGetStationBean;
import com.valvavia.ds.station.station.bean.ResStationListItemBean;
import com.valvavia.ds.station.station.bean.ResStationMapTabItemBean;
import com.valvavia.ds.station.station.cluster.ClusterClickListener;
import com.valvavia.ds.station.station.cluster.ClusterOverlay;
import com.valvavia.ds.station.station.cluster.ClusterRender;
import com.valvavia.ds.station.station.viewGroup.StationListFilterDialog;
import com.valvavia.ds.station.station.viewGroup.StationMapDescDialog;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.location.GdLocCallBack;
import com.valvavia.ds.util.location.GdLocUtil;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under the concatenated path; startAc opens it directly by class instead.
 */
@Route(path = AppConfig.TESTHEAD + AppConfig.StationMaoAc)
public class StationMapAc extends AppCompatActivity {
    private StationMapAcBinding binding;

    private AMap aMap;
    /**
     * Position used both for centering and for station queries. It is null until the first
     * location callback, so addLocationMarker and netToGetStationList only run after that
     * callback.
     */
    private Double lat;
    private Double lng;
    private Marker loctionMarker; //当前位置
    private Marker selectMarker; //选中站点
    private Circle circle;

    /**
     * Filter shared by list loading, the filter dialog, search and the tab request; its first
     * field is the paging offset and limit is the page size.
     */
    private ReqGetStationBean reqGetStationBean = new ReqGetStationBean();
    /**
     * Station whose tab list is requested: taken from the launch intent, then replaced on each
     * single-station cluster click.
     */
    private String uniqueStationId;
    /**
     * Incremented only when a new load starts at offset 0, so every page of one load shares a
     * value and older loads can be recognized.
     */
    private int stationListReqGen; // 站点列表加载批次
    private ClusterOverlay mClusterOverlay;  // 聚合图层
    /**
     * Given in dp and converted to pixels with SizeUtils when each overlay is built.
     */
    private int clusterRadius = 50; // 聚合距离
    /**
     * Kept so the previous listener can be removed before a new tab list is attached.
     */
    private ViewPager.OnPageChangeListener stationTabPageListener; // 当前站点Tab的翻页监听
    /**
     * Chooses cluster icons. A group of several stations gets the big icon; a single station is
     * mapped by chargeWay and then chargeMapIcon. For example, chargeWay 1 with icon "3" gives
     * home_ico_construct_battery. A chargeWay other than 0 or 1 falls through to home_ico_public.
     */
    private ClusterRender mClusterRender = new ClusterRender() {
        @Override
        public Integer getDrawAble(List<ResStationListItemBean> stationItemList) {
            if (stationItemList.size() == 1) {
                ResStationListItemBean resStationListItemBean = stationItemList.get(0);

                if (resStationListItemBean.stationName.contains("大浪")) {
                    System.out.println("大浪");
                }

                if (resStationListItemBean.chargeWay == 0) {
                    switch (resStationListItemBean.chargeMapIcon) {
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
                } else if (resStationListItemBean.chargeWay == 1) {
                    switch (resStationListItemBean.chargeMapIcon) {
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
    private ClusterClickListener mClusterClickListener = new ClusterClickListener() {

        @Override
        public void onClick(Marker marker, List<ResStationListItemBean> clusterItems) {
            // Zooms two levels in, capped at the map maximum: at zoom 18 with a maximum of 19 the
            // camera goes to 19, not 20.
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(clusterItems.get(0).stationLat, clusterItems.get(0).stationLng), aMap.getCameraPosition().zoom + 2 >= aMap.getMaxZoomLevel() ? aMap.getMaxZoomLevel() : aMap.getCameraPosition().zoom + 2, 0, 0)));

            // Only a cluster holding exactly one station selects it and loads its tabs; larger
            // clusters only zoom.
            if (clusterItems.size() == 1) {
                updateSelectMarker(clusterItems.get(0).uniqueStationId, clusterItems.get(0).stationLat, clusterItems.get(0).stationLng);
                uniqueStationId = clusterItems.get(0).uniqueStationId;
                netGetStationTabList();
            }
        }
    };

    public static void startAc(Activity activity, String uniqueStationId) {
        Intent intent = new Intent(activity, StationMapAc.class);
        // The extra is omitted for null or empty ids, so onCreate then reads null.
        if (!TextUtils.isEmpty(uniqueStationId)) {
            intent.putExtra("uniqueStationId", uniqueStationId);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 读取传入的站点id（可能没有传入）
        Bundle bundle = getIntent().getExtras();
        uniqueStationId = bundle != null ? (String) bundle.get("uniqueStationId") : null;

        //获取筛选条件
        String stationFilterJson = UserMsgData.getMMKV().decodeString("station_list_filter_key");
        // Reuses the saved list filter but clears province, city and name, so the map query is
        // bounded only by location and the remaining criteria.
        if (stationFilterJson != null) {
            reqGetStationBean = GsonUtils.fromJson(stationFilterJson, ReqGetStationBean.class);
            reqGetStationBean.provCode = null;
            reqGetStationBean.cityCode = null;
            reqGetStationBean.stationName = null;
        }
        // A page size of 40, applied whether or not a filter was saved; netToGetStationList keeps
        // requesting while pages come back full.
        reqGetStationBean.limit = 40;

        binding = StationMapAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mvMap.onCreate(savedInstanceState);
        // initMap must run before init, because init ends with a simulated location tap that uses
        // aMap.
        initMap();
        init();
    }

    private void init() { //初始化view
        binding.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //关闭
                finish();
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //跳转搜索
                StationSearchAc.startAc(StationMapAc.this, reqGetStationBean);
            }
        });
        binding.ibRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //跳转Ac
                StationListAc.startAc(StationMapAc.this);
            }
        });

        binding.ivLocationBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //定位当前位置
                GdLocUtil.build(StationMapAc.this)
                        .setCallBack(new GdLocCallBack() {
                            @Override
                            public void locSuccess(AMapLocation amapLocationTemp) {
                                lat = amapLocationTemp.getLatitude();
                                lng = amapLocationTemp.getLongitude();
                                // The zoom is the map maximum minus 8; for example, a maximum of
                                // 20 gives 12. Resetting first to 0 makes the next request start a
                                // new generation.
                                aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), aMap.getMaxZoomLevel() - 8, 0, 0)));
                                reqGetStationBean.first = 0;
                                netToGetStationList();
                            }

                            @Override
                            public void locFail() {
                                // Without a fix, default coordinates parsed from string resources
                                // are used, and the flow continues the same way.
                                lat = Double.parseDouble(getResources().getString(R.string.C_LAT));
                                lng = Double.parseDouble(getResources().getString(R.string.C_LNG));
                                aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), aMap.getMaxZoomLevel() - 8, 0, 0)));
                                reqGetStationBean.first = 0;
                                netToGetStationList();
                            }
                        }).startLoc();
            }
        });

        binding.ivFillerBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //跳出筛选框
                StationListFilterDialog stationListFilterDialog = new StationListFilterDialog(StationMapAc.this);
                stationListFilterDialog.setReqGetStationBean(reqGetStationBean);
                stationListFilterDialog.setCallBack(new StationListFilterDialog.CallBack() {
                    @Override
                    public void callBack(ReqGetStationBean reqGetStationBean) {
                        // Keeps the dialog's filter as the current one, then reuses the locate
                        // button so the map recenters and reloads with it.
                        StationMapAc.this.reqGetStationBean = reqGetStationBean; //记录最后一次的筛选
                        StationMapAc.this.reqGetStationBean.first = 0;
                        binding.ivLocationBt.performClick();
                    }
                });
                stationListFilterDialog.show();
            }
        });

        binding.ivExempleBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //查看地图图标意义
                new StationMapDescDialog(StationMapAc.this).show();
            }
        });

        // Triggers the first location fix and station load when the screen opens.
        binding.ivLocationBt.performClick();
    }

    ////////////////地图初始化////////////////
    private void initMap() {
        aMap = binding.mvMap.getMap();
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(false);// 设置为true表示显示自定义定位图标, 设置为false表示不显示定位图标
        aMap.getUiSettings().setZoomControlsEnabled(false);

        aMap.addOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returns true for the selected marker and for every other marker except the
                // location marker. For the location marker, false leaves AMap's default click
                // handling in place.
                if (marker == selectMarker) {
                    return true;
                }

                return marker != loctionMarker;
            }
        });
    }

    //当前位置点状态更改
    private void addLocationMarker() {
        // The old circle and dot are removed first, so each call leaves one pair on the map.
        if (circle != null) {
            circle.remove();
        }

        LatLng position = new LatLng(lat, lng);
        // The circle has an 80 m radius around the current position, with a translucent fill and a
        // transparent outline.
        circle = aMap.addCircle(new CircleOptions()
                .center(position)
                .radius(80) //半径（米）
                .fillColor(Color.parseColor("#331cb4f7")) //填充色
                .strokeColor(Color.parseColor("#00000000")) //线的颜色
                .strokeWidth(1) //线的宽度
        );

        if (loctionMarker != null) {
            loctionMarker.remove();
        }

        // add the small dot at the center
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_btn_location_0)));
        markerOptions.setFlat(true);
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.title("当前位置");
        loctionMarker = aMap.addMarker(markerOptions);
    }

    //选中位置点状态更改
    private void updateSelectMarker(String title, Double lat, Double lng) {
        // Only one selection marker exists at a time. The two ripple bitmaps become an animated
        // icon, and its title holds the station id passed in.
        if (selectMarker != null) {
            selectMarker.remove();
        }

        MarkerOptions markerOptionsCenter = new MarkerOptions();
        markerOptionsCenter.position(new LatLng(lat, lng));

        ArrayList<BitmapDescriptor> bds = new ArrayList<>();
        bds.add(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_img_ripple1)));
        bds.add(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_img_ripple2)));

        markerOptionsCenter.icons(bds);
        markerOptionsCenter.setFlat(true);
        markerOptionsCenter.anchor(0.5f, 0.5f);
        markerOptionsCenter.title(title + "");
        markerOptionsCenter.zIndex(-100001); // 外层需要设置较小的zindex
        selectMarker = aMap.addMarker(markerOptionsCenter);
    }

    ////////////////获取站点列表////////////////
    private void netToGetStationList() {
        // Offset 0 marks a new load, so the generation advances; later pages keep the generation
        // captured here.
        if (reqGetStationBean.first == 0) {
            stationListReqGen++;
        }
        // The generation and offset are captured per request, because the shared fields change
        // before the response arrives.
        final int reqGen = stationListReqGen;
        final int reqFirst = reqGetStationBean.first;
        reqGetStationBean.lat = lat;
        reqGetStationBean.lng = lng;
        reqGetStationBean.stationName = null;
        ApiUtil.req(this, false, false, NetWorkManager.getRequest().getStationList(reqGetStationBean.getMap()), new ApiUtil.CallBack<ArrayList<ResStationListItemBean>>() {
            @Override
            public void success(ArrayList<ResStationListItemBean> stationList) {
                // Drops responses from a superseded load. For example, if locate is tapped while
                // page 2 of load 1 is in flight, the generation becomes 2 and that page is
                // ignored.
                if (reqGen != stationListReqGen) {
                    return;
                }
                //清空
                if (reqFirst == 0) {
                    // The first page clears every map overlay, including old clusters and the
                    // selection marker. It then redraws the location marker and builds an empty
                    // ClusterOverlay that later pages add to.
                    aMap.clear();
                    addLocationMarker();

                    mClusterOverlay = new ClusterOverlay(aMap, new ArrayList<>(), SizeUtils.dp2px(clusterRadius), getApplicationContext());
                    mClusterOverlay.setClusterRenderer(mClusterRender); // 设置聚合点的绘制样式
                    mClusterOverlay.setOnClusterClickListener(mClusterClickListener); // 设置聚合点的点击事件
                }

                //再次加载更多
                if (stationList != null && stationList.size() >= reqGetStationBean.limit) {
                    reqGetStationBean.first = reqFirst + reqGetStationBean.limit;
                    netToGetStationList();
                }

                //将本页站点加入聚合图层
                if (CollUtil.isNotEmpty(stationList)) {
                    for (ResStationListItemBean resStationListItemBean : stationList) {
                        mClusterOverlay.addClusterItem(resStationListItemBean);
                    }
                }
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    ////////////////获取站点Tab列表////////////////
    private void netGetStationTabList() {
        // The tab request sends the current filter parameters plus the selected station id.
        ParamsMap paramsMap = reqGetStationBean.getMap();
        paramsMap.put("uniqueStationId", uniqueStationId);

        ApiUtil.req(this, false, false, NetWorkManager.getRequest().getStationTab(paramsMap), new ApiUtil.CallBack<ArrayList<ResStationMapTabItemBean>>() {
            @Override
            public void success(ArrayList<ResStationMapTabItemBean> response) {
                // A null or empty response leaves any previous tab pager in place.
                if (CollUtil.isNotEmpty(response)) {
                    StationMapTabAdapter stationMapTabAdapter = new StationMapTabAdapter(StationMapAc.this, response);
                    binding.vpStationTab.setAdapter(stationMapTabAdapter);
                    binding.llStationTab.setVisibility(View.VISIBLE);

                    // Resets the page indicator to the new count with page 0 selected.
                    binding.llTabNav.update(stationMapTabAdapter.getCount(), 0);
                    // 移除上一次的监听，避免旧列表仍响应翻页
                    if (stationTabPageListener != null) {
                        binding.vpStationTab.removeOnPageChangeListener(stationTabPageListener);
                    }
                    stationTabPageListener = new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            // Moves the ripple marker and the camera to the tab's station, keeping
                            // the current zoom.
                            binding.llTabNav.update(stationMapTabAdapter.getCount(), position);
                            updateSelectMarker(response.get(position).uniqueStationId, response.get(position).stationLat, response.get(position).stationLng);
                            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(response.get(position).stationLat, response.get(position).stationLng), aMap.getCameraPosition().zoom, 0, 0)));
                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    };
                    binding.vpStationTab.addOnPageChangeListener(stationTabPageListener);
                }
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // The overlay is null if no list response has arrived yet; it is released before the
        // MapView is destroyed.
        if (mClusterOverlay != null) {
            mClusterOverlay.onDestroy();
        }
        binding.mvMap.onDestroy();
    }
}
