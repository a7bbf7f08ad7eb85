/*
 * Shows charging stations on an AMap map, with a swipeable station pager, filter and legend
 * dialogs, and a charge/scan button. initMap builds the presenter, the status icons, the MapView,
 * the pager and the ripple animation, then starts location and registers on EventBus; onDestroy
 * unregisters. The presenter calls back through the StationMapView methods: showStationPager fills
 * the pager and its dot row, onLocated focuses a preselected station or marks the user position,
 * and showStation and page swipes replace the single ripple marker. onResume reloads stations from
 * index 0 whenever the stored filter differs from the presenter's.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.AnimationSet;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseNotitleAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByScanAc;
import com.elnevik.xqc.Util.Tools.CheckChargeStatusServise;
import com.elnevik.xqc.XqcApplication;

import shared.app.core.tab.charge.event.ChargeStatusEvent;
import shared.app.core.tab.charge.event.ChargeStopEvent;
import shared.app.core.tab.station.activity.FilterDialogCallback;
import shared.app.core.tab.station.activity.StationMapAcPermissionsDispatcher;
import shared.app.core.tab.station.activity.StationMarkerEventListener;
import shared.app.core.tab.station.activity.StationMarkerThread;
import shared.app.core.tab.station.activity.StationMarkerViewCallback;
import shared.app.core.tab.station.adapter.StationPagerAdapter;
import shared.app.core.tab.station.bean.AddressInfo;
import shared.app.core.tab.station.bean.StationFiller;
import shared.app.core.tab.station.bean.StationInfo;
import shared.app.core.tab.station.dialog.ExampleDialog;
import shared.app.core.tab.station.dialog.FilterDialog;
import shared.app.core.tab.station.map.MarkerEventListener;
import shared.app.core.tab.station.map.MarkerManager;
import shared.app.core.tab.station.map.MarkerViewCallback;
import shared.app.core.tab.station.presenter.StationMapPresenter;
import shared.app.core.tab.station.view.StationMapView;
import shared.app.core.util.net.error.ApiError;
import shared.app.core.util.ui.toast.ToastUtil;
import shared.app.core.util.widget.ChargeStatusView;
import shared.helper.ui.tools.permission.RequestHelper;
import shared.nav.activity.launcher.ActivityNavigator;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Acts as the presenter's view and as the map click listener, which initMap registers with aMap.
 */
public class StationMapAc extends BaseNotitleAc implements StationMapView, AMap.OnMarkerClickListener, AMap.OnMapClickListener {

    /**
     * Container into which initMap adds the MapView at full width and height, since the map is
     * built in code.
     */
    @BindView(R.id.mv_map_parent)
    public FrameLayout mv_map_parent;
    @BindView(R.id.iv_filler_bt)
    public ImageView iv_filler_bt;
    @BindView(R.id.tv_charge_bt)
    public TextView tv_charge_bt;
    @BindView(R.id.iv_charge_bt)
    public ImageView iv_charge_bt;
    @BindView(R.id.vp_station)
    public ViewPager vp_station;
    @BindView(R.id.ll_stationpoint)
    public LinearLayout ll_stationpoint;

    /**
     * Wraps the charge text and icon views; the EventBus handlers and every charge-button click
     * update it.
     */
    public ChargeStatusView chargeButtonHelper;

    /**
     * Focused station: read from the "station" extra at start, set by page swipes and showStation,
     * and cleared by the location button. onLocated checks it to choose between focusing the
     * station and showing the user position.
     */
    public StationInfo selectedStation = null;//选择的站点
    /**
     * Ripple marker for the focused station; removeStationMarker runs before each addStationMarker
     * so at most one is on the map.
     */
    public Marker stationMarker = null;
    /**
     * User position marker; showLocationMarker removes the old one before adding a new one.
     */
    public Marker locationMarker;

    //弹窗-----
    public ExampleDialog exampleDialog;
    /**
     * Created on the first filter click and reused; both the filter button and a map tap dismiss
     * it and refresh the filter icon.
     */
    public FilterDialog filterDialog;

    //地图相关
    public MapView mapView;
    public AMap aMap;
    /**
     * Assigned only through setMarkerManager; clearStationMarkers reads it without a null check,
     * so it must be set before that callback runs.
     */
    public MarkerManager markerManager;//自定义的地图上操作管理类
    /**
     * One scale-and-fade animation built in initMap and attached to every new station marker.
     */
    public AnimationSet rippleAnimation;
    /**
     * The four status icons are decoded once in initMap and read by other classes through the
     * static getters.
     */
    public BitmapDescriptor privateIcon;
    public BitmapDescriptor publicIcon;
    public BitmapDescriptor constructIcon;
    public BitmapDescriptor noChargeIcon;

    //列表相关
    public StationPagerAdapter pagerAdapter;

    //P层
    public StationMapPresenter stationPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initMap uses view fields such as mv_map_parent, vp_station and the charge views, so it
        // must run after the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_ac_map);
        initMap();
    }

    //--------------------------------------------以下是地图需要管理的的逻辑----------------------------------------------------

    //初始化地图
    public void initMap() {

        // The presenter is seeded with the caller's coordinates only when both extras exist and
        // parse; a missing extra or a parse failure gives null, null. Example: lat "31.2" with lng
        // "abc" throws NumberFormatException and falls back to null, null.
        Intent intent = getIntent();
        String lat = intent.getStringExtra("lat");
        String lng = intent.getStringExtra("lng");
        if (lat != null && lng != null) {
            try {
                Double sLat = Double.parseDouble(lat);
                Double sLng = Double.parseDouble(lng);
                stationPresenter = new StationMapPresenter(StationMapAc.this, this, sLat, sLng);
            } catch (Exception e) {
                stationPresenter = new StationMapPresenter(StationMapAc.this, this, null, null);
            }
        } else {
            stationPresenter = new StationMapPresenter(StationMapAc.this, this, null, null);
        }

        // Decoded from mipmap resources here so marker code can reuse the same descriptors.
        constructIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_ico_construct));
        noChargeIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_ico_nocharge));
        privateIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_ico_private));
        publicIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_ico_public));

        AMapOptions aMapOptions = new AMapOptions();
        // Starting camera is the C_LAT/C_LNG string resources at zoom 10 with no tilt or bearing;
        // both strings must parse as doubles or initMap throws.
        CameraPosition cameraPosition = new CameraPosition(
                new LatLng(Double.parseDouble(getString(R.string.C_LAT)), Double.parseDouble(getString(R.string.C_LNG))),
                10,
                0,
                0);
        aMapOptions.camera(cameraPosition);
        mapView = new MapView(this, aMapOptions);
        // Starts the MapView lifecycle; onResume, onPause, onSaveInstanceState and onDestroy
        // forward the later calls.
        mapView.onCreate(getSavedState());

        //初始化地图控制器对象
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(false);
        // Day mode 0 uses the normal map; any other value switches to the night map.
        if (XqcApplication.getDayMode() == 0) {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        } else {
            aMap.setMapType(AMap.MAP_TYPE_NIGHT);
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // A tap on the map closes an open dialog or hides the station pager, see onMapClick.
        aMap.setOnMapClickListener(this);
        mv_map_parent.addView(mapView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The pager starts with an empty list; showStationPager later sets the stations and
        // notifies the adapter.
        pagerAdapter = new StationPagerAdapter(StationMapAc.this, new ArrayList<StationInfo>());
        vp_station.setAdapter(pagerAdapter);
        vp_station.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // On a swipe the lit dot, selectedStation and ripple marker all follow the new
                // page; stations.get(position) relies on the adapter list matching the pages
                // shown.
                selectStationPoint(position);
                ArrayList<StationInfo> stations = pagerAdapter.stations;
                selectedStation = stations.get(position);
                removeStationMarker();
                addStationMarker(selectedStation);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // Ripple grows from 1x to 2x while fading from opaque to transparent, restarting without
        // end; the 1500 ms duration is set on the whole set.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 2f, 1f, 2f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        rippleAnimation = new AnimationSet(true);
        rippleAnimation.addAnimation(scaleAnimation);
        rippleAnimation.addAnimation(alphaAnimation);
        rippleAnimation.setDuration(1500);

        // Needs tv_charge_bt and iv_charge_bt bound already.
        chargeButtonHelper = new ChargeStatusView(tv_charge_bt, iv_charge_bt);

        // Null unless started through launchWithStation; when set, onLocated focuses this station
        // instead of the user position.
        selectedStation = (StationInfo) intent.getSerializableExtra("station");
        stationPresenter.init();
        stationPresenter.locationModel.startLocation(stationPresenter.locationListener);
        // Paired with the unregister in onDestroy; the @Subscribe handlers update the charge
        // button.
        EventBus.getDefault().register(this);
        // Animates to the same default center at the map's maximum zoom minus 6.
        moveCamera(Double.parseDouble(getString(R.string.C_LAT)), Double.parseDouble(getString(R.string.C_LNG)));
    }

    /**
     * Static accessors let other classes reach the map, icons and marker manager of a given
     * activity.
     */
    public static AMap getAMap(StationMapAc stationMapAc) {
        return stationMapAc.aMap;
    }

    public static BitmapDescriptor getConstructIcon(StationMapAc stationMapAc) {
        return stationMapAc.constructIcon;
    }

    public static BitmapDescriptor getNoChargeIcon(StationMapAc stationMapAc) {
        return stationMapAc.noChargeIcon;
    }

    public static BitmapDescriptor getPublicIcon(StationMapAc stationMapAc) {
        return stationMapAc.publicIcon;
    }

    public static BitmapDescriptor getPrivateIcon(StationMapAc stationMapAc) {
        return stationMapAc.privateIcon;
    }

    public static MarkerManager getMarkerManager(StationMapAc stationMapAc) {
        return stationMapAc.markerManager;
    }

    /**
     * Stores the manager on the activity and returns it so the caller can keep using it.
     */
    public static MarkerManager setMarkerManager(StationMapAc stationMapAc, MarkerManager _markerManager) {
        stationMapAc.markerManager = _markerManager;
        return _markerManager;
    }

    /**
     * Does nothing when no marker exists; clearing the field makes a repeated call a no-op.
     */
    public void removeStationMarker() {
        if (stationMarker != null) {
            stationMarker.remove();
            stationMarker = null;
        }
    }

    /**
     * Parses the station's string coordinates (non-numeric text throws NumberFormatException),
     * centers the ripple image on them with anchor 0.5/0.5, stores the station as the marker's
     * object and starts the shared ripple animation. The ripple bitmap is decoded again on each
     * call.
     */
    public void addStationMarker(StationInfo station) {
        Double lat = Double.parseDouble(station.stationLat);
        Double lng = Double.parseDouble(station.stationLng);
        LatLng position = new LatLng(lat, lng);
        MarkerOptions markerOptions = new MarkerOptions();
        BitmapDescriptor ripple = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_img_ripple1));
        markerOptions.anchor(0.5f, 0.5f).icon(ripple).position(position);
        stationMarker = aMap.addMarker(markerOptions);
        stationMarker.setAnimation(rippleAnimation);
        stationMarker.setObject(station);
        stationMarker.startAnimation();
    }

    public void showLocationMarker(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude, true);
        // Removing first keeps only one location marker across repeated location fixes.
        if (locationMarker != null) {
            locationMarker.remove();
            locationMarker = null;
        }
        locationMarker = aMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.home_btn_location)));
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap closes the filter dialog first, then the legend dialog, and only hides the pager
        // and dots when neither is showing. Closing the filter highlights the filter button when
        // the presenter's filter has any condition, and resets it otherwise.
        if (filterDialog != null && filterDialog.isShowing()) {
            filterDialog.dismiss();
            if (stationPresenter.getFiller().haveCondition()) {
                iv_filler_bt.setImageResource(R.mipmap.home_btn_filter_pre);
            } else {
                iv_filler_bt.setImageResource(R.mipmap.home_btn_filter);
            }
        } else if (exampleDialog != null && exampleDialog.isShowing()) {
            exampleDialog.dismiss();
        } else {
            hideStationViews();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves AMap's default marker-click handling in place.
        StationInfo station = (StationInfo) marker.getObject();
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts CheckChargeStatusServise on each resume when RequestHelper reports it not
        // running.
        if (!RequestHelper.isServiceRunning(this)) {
            CheckChargeStatusServise.startService(this);
        }
        if (mapView != null) {
            mapView.onResume();
        }
        StationFiller oldFiller = stationPresenter.filler;
        StationFiller newFiller = XqcApplication.getStationFiller();
        // The first resume takes the stored filter and loads stations from index 0. Later resumes
        // swap in a changed filter and reload; an equal filter is left as it is.
        if (oldFiller == null) {
            stationPresenter.filler = XqcApplication.getStationFiller();
            stationPresenter.loadStations(this, 0);
        } else {
            if (!oldFiller.equalsBean(newFiller)) {//判断当前过滤条件是否改变
                stationPresenter.filler = XqcApplication.getStationFiller();
                stationPresenter.loadStations(this, 0);
            }//配置未发生变化 不做处理
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            // The MapView is detached from its parent before it is destroyed.
            if (mapView.getParent() != null) {
                ((ViewGroup) mapView.getParent()).removeView(mapView);
            }
            mapView.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_search, R.id.iv_filler_bt, R.id.iv_exemple_bt, R.id.iv_location_bt, R.id.tv_search, R.id.tv_charge_bt, R.id.iv_charge_bt, R.id.ib_right})
    public void click(View v) {
        // One handler serves every button bound with @OnClick; the list and search buttons only
        // open other screens.
        switch (v.getId()) {
            case R.id.ib_right:
                StationListAc.launch((Activity) StationMapAc.this);
                break;
            case R.id.iv_search:
            case R.id.tv_search:
                StationSearchAc.start((Activity) StationMapAc.this);
                break;
            case R.id.iv_filler_bt:
                // First click creates and shows the dialog, later clicks toggle it; dismissing
                // refreshes the filter icon from presenter.filler.
                if (filterDialog == null) {
                    filterDialog = new FilterDialog(this, new FilterDialogCallback(this));
                    filterDialog.show();
                } else {
                    if (filterDialog.isShowing()) {
                        filterDialog.dismiss();
                        if (stationPresenter.filler.haveCondition()) {
                            iv_filler_bt.setImageResource(R.mipmap.home_btn_filter_pre);
                        } else {
                            iv_filler_bt.setImageResource(R.mipmap.home_btn_filter);
                        }
                    } else {
                        filterDialog.show();
                    }
                }
                break;
            case R.id.iv_exemple_bt:
                // Same create-then-toggle pattern as the filter dialog, without an icon change.
                if (exampleDialog == null) {
                    exampleDialog = new ExampleDialog(this);
                    exampleDialog.show();
                } else {
                    if (exampleDialog.isShowing()) {
                        exampleDialog.dismiss();
                    } else {
                        exampleDialog.show();
                    }
                }
                break;
            case R.id.iv_location_bt:
                // Drops the focused station, hides the pager, empties the dots and removes the
                // ripple marker before relocating, so onLocated then draws the user marker.
                selectedStation = null;
                hideStationPager();
                removeStationMarker();
                stationPresenter.locationModel.startLocation(stationPresenter.locationListener);
                break;
            case R.id.tv_charge_bt:
            case R.id.iv_charge_bt:
                // Without the charge permissions, a pending request holding this view is stored in
                // the dispatcher; the rationale dialog is shown when the system asks for it,
                // otherwise the permissions are requested with code 15, which
                // onRequestPermissionsResult hands on.
                if (!PermissionUtils.hasSelfPermissions(this, StationMapAcPermissionsDispatcher.PERMISSION_GO_TO_CHARGE)) {
                    // 缺少权限时记录待执行的请求，再说明原因或直接申请
                    StationMapAcPermissionsDispatcher.PENDING_GO_TO_CHARGE = new StationMapAcPermissionsDispatcher.GoToChargePermissionRequest(this, v, null);
                    if (PermissionUtils.shouldShowRequestPermissionRationale(this, StationMapAcPermissionsDispatcher.PERMISSION_GO_TO_CHARGE)) {
                        handlePermissionRequest(StationMapAcPermissionsDispatcher.PENDING_GO_TO_CHARGE);
                    } else {
                        ActivityCompat.requestPermissions(this, StationMapAcPermissionsDispatcher.PERMISSION_GO_TO_CHARGE, 15);
                    }
                } else {
                    goToCharge(v);
                }
                // Runs after every charge click, whether or not permission was already granted.
                chargeButtonHelper.refreshState();
                break;
        }
    }

    //进入扫描页面
    public void goToCharge(View view) {
        // The scanner opens only when checkLogin succeeds.
        if (XqcApplication.checkLogin(this, true)) {
            ChargeByScanAc.launchScanner(StationMapAc.this);
        }
    }

    /**
     * Rebuilds the dot row: removes old dots, adds one dot per station (20dp high, 5dp side
     * margins, at most 60dp wide) and stores index 0 in the tag. Size 0 only clears the row and
     * leaves the old tag.
     */
    public void buildStationPoints(int size) {
        if (ll_stationpoint != null && ll_stationpoint.getChildCount() > 0) {
            ll_stationpoint.removeAllViews();
        }
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                ImageView iv = new ImageView(this);
                iv.setImageResource(R.mipmap.pub_ico_carousel);
                iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, RequestHelper.dp2px(20.0F));
                layoutParams.setMargins(RequestHelper.dp2px(5.0F), 0, RequestHelper.dp2px(5.0F), 0);
                iv.setMaxWidth(RequestHelper.dp2px(60.0F));
                ll_stationpoint.addView(iv, layoutParams);
            }
            ll_stationpoint.setTag(0);
        }
    }

    public void selectStationPoint(int positon) {
        if (ll_stationpoint != null && ll_stationpoint.getChildCount() > 0) {
            // The tag holds the index of the lit dot; getChildAt returns null for an index out of
            // range, which the null checks skip. Example: tag 2, select 4: dot 2 is reset, dot 4
            // lit, tag becomes 4.
            int pos = (int) ll_stationpoint.getTag();
            if (pos >= 0) {
                ImageView iv1 = (ImageView) ll_stationpoint.getChildAt(pos);
                if (iv1 != null) {
                    iv1.setImageResource(R.mipmap.pub_ico_carousel);
                }
            }
            ImageView iv2 = (ImageView) ll_stationpoint.getChildAt(positon);
            if (iv2 != null) {
                iv2.setImageResource(R.mipmap.pub_ico_carousel_active);
                ll_stationpoint.setTag(positon);
            }
        }
    }

    /**
     * Hides the pager and removes every dot, but leaves the dot row's visibility as it is.
     */
    public void hideStationPager() {
        if (vp_station != null) {
            vp_station.setVisibility(View.GONE);
            buildStationPoints(0);
        }
    }

    /**
     * Hides pager and dot row but keeps the dots, so showing the pager again restores the same
     * indicator.
     */
    public void hideStationViews() {
        if (vp_station != null) {
            vp_station.setVisibility(View.GONE);
            ll_stationpoint.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ib_left})
    public void clickLeft() {
        finish();
    }

    /**
     * These helpers pass the same camera-and-storage label to RequestHelper;
     * handlePermissionRequest is also called directly from the charge click.
     */
    public void requestStoragePermission() {
        RequestHelper.showPermissionDenied("相机和储存读写");
    }

    public void checkStoragePermission() {
        RequestHelper.showPermissionNeverAsk("相机和储存读写");
    }

    public void handlePermissionRequest(PermissionRequest request) {
        RequestHelper.showRationale(request, this, "相机和储存读写");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result, including code 15 from the charge button, to the dispatcher.
        StationMapAcPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void showStationMarkers(ArrayList<StationInfo> stations) {
        // Each call starts a new StationMarkerThread with the given list.
        new StationMarkerThread(this, stations).start();
    }

    @Override
    public void moveCamera(double lat, double lon) {
        // Zoom is the map's maximum minus 6, the same level showStation uses.
        LatLng curLatLng = new LatLng(lat, lon, true);//设置地图中心
        // 改变地图状态
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(curLatLng, aMap.getMaxZoomLevel() - 6, 0, 0)));
    }

    @Override
    public void showAddress(AddressInfo satisfactoryInfo) {

    }

    @Override
    public void onError(ApiError error) {

    }

    @Override
    public void onLoadFailed(ApiError error) {
        // Shows one fixed failure message, whatever the ApiError holds.
        ToastUtil.show("获取失败");
    }

    @Override
    public void appendStations(ArrayList<StationInfo> stations, Integer whichApi) {

    }

    @Override
    public void showAddressList(ArrayList<AddressInfo> addressInfos) {

    }

    @Override
    public void showStations(ArrayList<StationInfo> stations, Integer stationApiMode) {

    }

    @Override
    public void showStationPager(ArrayList<StationInfo> stations) {
        // The adapter gets the presenter's current coordinates before any refresh. A non-empty
        // list shows pager and dots, returns to page 0 and builds one dot per station with dot 0
        // lit; null or empty hides the pager and clears the dots. Example: 3 stations give 3 dots
        // and tag 0.
        pagerAdapter.lat = stationPresenter.lat;
        pagerAdapter.lng = stationPresenter.lng;
        if (stations != null && stations.size() > 0) {
            vp_station.setVisibility(View.VISIBLE);
            ll_stationpoint.setVisibility(View.VISIBLE);
            pagerAdapter.stations = stations;
            pagerAdapter.notifyDataSetChanged();
            vp_station.setCurrentItem(0);
            buildStationPoints(stations.size());
            selectStationPoint(0);
        } else {
            vp_station.setVisibility(View.GONE);
            buildStationPoints(0);
        }
    }

    @Override
    public void clearStationMarkers(ArrayList<StationInfo> stations) {
        //移除地图上已添加的标记并清空缓存
        markerManager.canceled = true;
        // The canceled flag is set before the markers come off the map and the manager's lists and
        // icon cache are emptied.
        for (Marker marker : markerManager.markers) {
            marker.remove();
        }
        markerManager.markers.clear();
        markerManager.items.clear();
        markerManager.iconCache.evictAll();
    }

    @Override
    public void onLocated(Double latitude, Double longitude) {
        // A focused station wins: it is shown and passed to the presenter, and the fix is not
        // drawn; otherwise a non-null fix places the user marker.
        if (selectedStation != null) {
            showStation(selectedStation);
            stationPresenter.selectStation(selectedStation);
        } else if (latitude != null && longitude != null) {
            showLocationMarker(latitude, longitude);
        }
    }

    @Override
    public void showLoading(boolean b) {

    }

    @Subscribe
    public void eventBusReceive(ChargeStatusEvent event) {
        // Status 1 with an empty SOC clears the text and shows the plain charging icon, and with a
        // SOC shows it beside the numbered icon; any other status clears the text and shows the
        // scan icon.
        if (event.orderStatus == 1) {//充电中
            if (TextUtils.isEmpty(event.SOC)) {
                if (chargeButtonHelper.textView != null) {
                    chargeButtonHelper.textView.setText("");
                }
                chargeButtonHelper.setIcon(R.mipmap.home_btn_charging);
            } else {
                chargeButtonHelper.setSoc(event.SOC);
                chargeButtonHelper.setIcon(R.mipmap.home_btn_charging_num);
            }
        } else {
            if (chargeButtonHelper.textView != null) {
                chargeButtonHelper.textView.setText("");
            }
            chargeButtonHelper.setIcon(R.mipmap.home_btn_scan);
        }
    }

    @Subscribe
    public void eventBusReceive(ChargeStopEvent event) {
        // A stop event clears the text and passes resource 0 to setIcon.
        if (chargeButtonHelper.textView != null) {
            chargeButtonHelper.textView.setText("");
        }
        chargeButtonHelper.setIcon(0);
    }

    @Override
    public void showStation(StationInfo station) {
        // Records the station, animates to its parsed coordinates at maximum zoom minus 6 and
        // replaces the ripple marker; text that doesn't parse as a number throws.
        selectedStation = station;
        Double lat = Double.parseDouble(station.stationLat);
        Double lng = Double.parseDouble(station.stationLng);
        LatLng curLatLng = new LatLng(lat, lng);
        //设置地图中心
        // 改变地图状态
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(curLatLng, aMap.getMaxZoomLevel() - 6, 0, 0)));
        removeStationMarker();
        addStationMarker(selectedStation);
    }

    //打开地图并传递要查询的站点信息
    public static void launchWithStation(Activity activity, StationInfo station) {
        // The station goes in as a Serializable extra under "station", the key initMap reads back.
        Intent intent = new Intent(activity, StationMapAc.class);
        intent.putExtra("station", station);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity) {
        // Starts without a station extra, so onLocated marks the user position instead.
        ActivityNavigator.start(activity, StationMapAc.class);
    }

    /**
     * Both are built with this activity when it is constructed, before onCreate runs.
     */
    public MarkerViewCallback viewCallback = new StationMarkerViewCallback(this);

    public MarkerEventListener eventListener = new StationMarkerEventListener(this);

}
