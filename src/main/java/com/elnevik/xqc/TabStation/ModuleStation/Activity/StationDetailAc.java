/*
 * Shows one charging station on a two-page detail screen: page 0 is an overview and page 1 is a
 * pile list with a filter header, while fast-charge stations replace the whole container with a
 * dedicated view. onCreate first rewrites the launch intent from route data when present;
 * initViews then reads that intent, creates StationPresenter2 and asks its data source for details
 * and device data. Results come back through the StationDetailView callbacks, which call
 * bindStation and updatePileList to fill the views. Charge-status events from EventBus update the
 * scan button from registration in initViews until onDestroy. Two station references coexist,
 * this.station and presenter.station, and click handlers read either one.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviTheme;
import com.amap.api.navi.AmapNaviType;
import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.google.android.material.tabs.TabLayout;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByScanAc;
import com.elnevik.xqc.Util.Tools.CheckChargeStatusServise;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForFillStation;
import com.elnevik.xqc.XqcApplication;

import app.core.main.common.route.CouponRouteData;
import app.core.main.module.charge.event.ChargeStatusEvent;
import app.core.main.module.charge.event.ChargeStopEvent;
import app.core.main.module.station.adapter.DetailPagerAdapter;
import app.core.main.module.station.adapter.PileListAdapter;
import app.core.main.module.station.data.StationDataSourceImpl;
import app.core.main.module.station.model.ChartPoint;
import app.core.main.module.station.model.CollectResult;
import app.core.main.module.station.model.CouponType;
import app.core.main.module.station.model.StationInfo;
import app.core.main.module.station.presenter.StationPresenter2;
import app.core.main.module.station.support.ClickListener;
import app.core.main.module.station.support.ItemClickListener;
import app.core.main.module.station.support.LocationNavListener;
import app.core.main.module.station.support.PermissionHelper2;
import app.core.main.module.station.support.TabLayoutDelayTask;
import app.core.main.module.station.view.StationDetailView;
import app.core.main.module.station.widget.FastChargeView;
import app.core.main.module.station.widget.OverviewView;
import app.core.main.util.config.FeatureToggle;
import app.core.main.util.net.error.ApiError;
import app.core.main.util.status.ChargeStatusView;
import app.core.main.util.ui.toast.ToastUtil;
import app.shared.base.tools.helper.RequestHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public class StationDetailAc extends BaseAc implements StationDetailView {

    /**
     * Launches with a full StationInfo under "data", which initViews binds at once before any
     * fetch; the coordinates travel under "lng" and "lat".
     */
    public static void startWithStation(Activity activity, StationInfo stationInfo, Double lon, Double lat) {
        Intent intent = new Intent(activity, StationDetailAc.class);
        intent.putExtra("data", stationInfo);
        intent.putExtra("lng", lon);
        intent.putExtra("lat", lat);

        activity.startActivity(intent);
    }

    /**
     * Launches with only an id under "stationId", so the views stay empty until the detail reply
     * reaches onStationInfo.
     */
    public static void startWithStationId(Activity activity, String stationId, Double lon, Double lat) {
        Intent intent = new Intent(activity, StationDetailAc.class);
        intent.putExtra("stationId", stationId);
        intent.putExtra("lng", lon);
        intent.putExtra("lat", lat);

        activity.startActivity(intent);
    }

    public DetailPagerAdapter pagerAdapter;
    public OverviewView overviewView;
    public ListView listView;
    public PileListAdapter pileAdapter;

    /**
     * One listener shared by the three filter checkboxes in the pile list header.
     */
    public View.OnClickListener clickListener = new ClickListener(this);
    public CheckBoxForFillStation freeFirstCheck;
    public CheckBoxForFillStation fastFirstCheck;
    public CheckBoxForFillStation slowFirstCheck;

    /**
     * Bound station, assigned only in bindStation; presenter.station is a separate reference, set
     * in initViews when the intent carries "data".
     */
    public StationInfo station = null;
    public String stationId = null;

    public ChargeStatusView statusView;

    public StationPresenter2 presenter;

    public View headerView;

    public FastChargeView fastChargeView;

    /**
     * Filled by the route injector from the "ARouterData" extra; applyRouteData turns its map into
     * ordinary intent extras.
     */
    public CouponRouteData routeData;

    /**
     * Replaces the activity's intent with one built from routeData.dataMap, so initViews reads
     * "stationId", "lng" and "lat" just as for startWithStationId. Nothing changes when routeData
     * or its map is null or empty. Coordinates are copied only when both strings are non-empty,
     * e.g. lng "120.1" and lat "30.2" become doubles 120.1 and 30.2; if one is missing neither is
     * added, and initViews later takes the fetch without location.
     */
    public void applyRouteData(){
        if (routeData != null) {
            Intent intent = new Intent();

            if (routeData.dataMap != null && routeData.dataMap.size() > 0) {
                if (routeData.dataMap.containsKey("stationId")) {
                    intent.putExtra("stationId", routeData.dataMap.get("stationId"));
                }
                String lng = routeData.dataMap.get("lng");
                String lat = routeData.dataMap.get("lat");

                if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
                    Double stationLng = Double.parseDouble(lng);
                    Double stationLat = Double.parseDouble(lat);

                    intent.putExtra("lng", stationLng);
                    intent.putExtra("lat", stationLat);
                }

                // The new intent never carries "data", so a route launch always takes the id path
                // in initViews.
                setIntent(intent);
            }
        }
    }

    @OnClick({R.id.tv_right, R.id.tv_nav, R.id.tv_share, R.id.tv_collect, R.id.tv_scan_btn, R.id.iv_scan_btn, R.id.iv_station_pic, R.id.tv_station_address2, R.id.tv_around})
    public void click(View view) {
        switch (view.getId()) {

            case R.id.tv_around:
                // Reads presenter.station because the coordinates come from the station the
                // presenter holds.
                if (presenter.station != null) {
                    NearlyStationListAc.startNearlyStationList(this, stationId, presenter.station.stationLat, presenter.station.stationLng);
                }
                break;
            case R.id.tv_station_address2:
                PhotoViewAc.startSinglePhoto(this, station.stationLocationPic, 1);
                break;
            case R.id.iv_station_pic:
                PhotoViewAc.startPhotoList(this, station.stationPics, 0);
                break;
            case R.id.tv_scan_btn:
            case R.id.iv_scan_btn:
                // The scanner needs camera and storage access; with both already granted it opens
                // directly.
                if (PermissionUtils.hasSelfPermissions(this, PermissionHelper2.CAMERA_STORAGE_PERMISSIONS)) {
                    goToCharge(view);
                } else {
                    // Kept on PermissionHelper2 while the permission request is pending, holding
                    // this activity and the tapped view.
                    PermissionHelper2.pendingScanAction = new PermissionHelper2.ScanAction(this, view, null);
                    if (PermissionUtils.shouldShowRequestPermissionRationale(this, PermissionHelper2.CAMERA_STORAGE_PERMISSIONS)) {
                        askCameraAndStoragePermission(PermissionHelper2.pendingScanAction);
                    } else {
                        // Request code 8 reaches PermissionHelper2.handlePermissionResult through
                        // onRequestPermissionsResult; the share request below uses 10.
                        ActivityCompat.requestPermissions(this, PermissionHelper2.CAMERA_STORAGE_PERMISSIONS, 8);
                    }
                }
                // Runs on every scan tap, whether the scanner opened or a permission prompt
                // appeared.
                statusView.refresh();
                break;

            case R.id.tv_right:
                //意见反馈
                if (station != null && XqcApplication.requireLogin(this)) {
                    FeedBackAc.startFeedBack(this, 1, station.stationName, station.stationId, "", -1);
                }
                break;
            case R.id.tv_nav:
                if (station != null) {
                    navigateToStation();
                }
                break;

            case R.id.tv_share:
                if (PermissionUtils.hasSelfPermissions(this, PermissionHelper2.STORAGE_PERMISSIONS)) {
                    shareStation();
                } else {
                    if (PermissionUtils.shouldShowRequestPermissionRationale(this, PermissionHelper2.STORAGE_PERMISSIONS)) {
                        askStoragePermission(new PermissionHelper2.ShareAction(this, null));
                    } else {
                        ActivityCompat.requestPermissions(this, PermissionHelper2.STORAGE_PERMISSIONS, 10);
                    }
                }
                break;
            case R.id.tv_collect: {
                // Login is checked against the presenter's activity. The sent optType is the
                // opposite of the current mark, so a null mark also sends "1", and the new state
                // arrives in onCollectResult.
                if (presenter.station != null && XqcApplication.checkLogin(presenter.activity, true)) {
                    // 已收藏则取消收藏，否则收藏
                    String optType = "1".equals(presenter.station.mark) ? "0" : "1";
                    ((StationDataSourceImpl) presenter.dataSource).collectStation(presenter.activity, presenter.station.stationId, optType);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_ac_detail);
        // Must run before initViews, which picks the station and coordinates from getIntent().
        applyRouteData();
        initViews();
    }

    @BindView(R.id.tl_station_detail)
    public TabLayout tl_station_detail;
    @BindView(R.id.vp_station_detatil)
    public ViewPager vp_station_detatil;
    @BindView(R.id.tv_station_address)
    public TextView tv_station_address;
    @BindView(R.id.tv_station_name)
    public TextView tv_station_name;
    @BindView(R.id.iv_station_pic)
    public ImageView iv_station_pic;
    @BindView(R.id.tv_station_address2)
    public TextView tv_station_address2;
    @BindView(R.id.tv_station_dcpile)
    public TextView tv_station_dcpile;
    @BindView(R.id.tv_station_acpile)
    public TextView tv_station_acpile;
    @BindView(R.id.tv_nav)
    public TextView tv_nav;
    @BindView(R.id.tv_collect)
    public TextView tv_collect;
    @BindView(R.id.tv_scan_btn)
    public TextView tv_scan_btn;
    @BindView(R.id.tv_station_tip)
    public TextView tv_station_tip;
    @BindView(R.id.tv_station_tip2)
    public TextView tv_station_tip2;
    @BindView(R.id.iv_scan_btn)
    public ImageView iv_scan_btn;
    @BindView(R.id.cl_station_detatil_container)
    public ConstraintLayout cl_station_detatil_container;
    @BindView(R.id.tv_share)
    public TextView tv_share;

    /**
     * Builds both pages, then reads the intent and starts the fetches. The presenter is created
     * first because later steps write its station, stationId and coordinates.
     */
    @SuppressLint("NewApi")
    public void initViews() {
        presenter = new StationPresenter2(this, this);

        fastChargeView = new FastChargeView(this);

        this.tv_right.setText("使用反馈");
        this.tv_right.setVisibility(View.VISIBLE);

        fastChargeView.setNavCallBack(new LocationNavListener(this));

        overviewView = new OverviewView(this);

        listView = new ListView(this);

        // Filter header holding the three priority checkboxes; it is wrapped in a LinearLayout
        // before becoming the list header, and bindPublicStation shows or hides it per station.
        headerView = LayoutInflater.from(this).inflate(R.layout.pilefill_view, null);

        freeFirstCheck = headerView.findViewById(R.id.cb_freefirst);

        fastFirstCheck = headerView.findViewById(R.id.cb_fastfirst);

        slowFirstCheck = headerView.findViewById(R.id.cb_slowfirst);

        freeFirstCheck.setBackgroundResources(R.drawable.grey_line_bg3, R.drawable.blue_line_bg3);
        fastFirstCheck.setBackgroundResources(R.drawable.grey_line_bg3, R.drawable.blue_line_bg3);
        slowFirstCheck.setBackgroundResources(R.drawable.grey_line_bg3, R.drawable.blue_line_bg3);

        freeFirstCheck.setPadding(RequestHelper.dp(5.0F), RequestHelper.dp(2.0F), RequestHelper.dp(5.0F), RequestHelper.dp(2.0F));
        fastFirstCheck.setPadding(RequestHelper.dp(5.0F), RequestHelper.dp(2.0F), RequestHelper.dp(5.0F), RequestHelper.dp(2.0F));
        slowFirstCheck.setPadding(RequestHelper.dp(5.0F), RequestHelper.dp(2.0F), RequestHelper.dp(5.0F), RequestHelper.dp(2.0F));

        LinearLayout container = new LinearLayout(this);
        container.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        listView.addHeaderView(container);
        listView.setHeaderDividersEnabled(false);

        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.c_999999)));
        listView.setDividerHeight(1);
        listView.setSelector(R.color.transparent);

        pileAdapter = new PileListAdapter(this);

        listView.setAdapter(pileAdapter);

        listView.setOnItemClickListener(new ItemClickListener(this));

        freeFirstCheck.setOnClickListener(clickListener);
        fastFirstCheck.setOnClickListener(clickListener);
        slowFirstCheck.setOnClickListener(clickListener);

        ArrayList<CouponType> stationMes_get = new ArrayList<>();
        CouponType stationMe = new CouponType();
        stationMes_get.add(stationMe);

        // The page order fixes the tab titles set below: index 0 is the overview ("详情") and index
        // 1 the pile list ("设备").
        List<View> pages = new ArrayList<>();
        pages.add(overviewView);
        pages.add(listView);

        pagerAdapter = new DetailPagerAdapter(this, pages);

        vp_station_detatil.setAdapter(pagerAdapter);

        tl_station_detail.setupWithViewPager(vp_station_detatil);

        // getTabAt only returns tabs once setupWithViewPager has created them from the adapter's
        // two pages.
        tl_station_detail.getTabAt(0).setText("详情");
        tl_station_detail.getTabAt(1).setText("设备");

        tl_station_detail.setTabTextColors(ContextCompat.getColor(this, R.color.c_666666),
                ContextCompat.getColor(this, R.color.c_theme));

        tv_center.setSingleLine( true );
        tv_center.setEllipsize( TextUtils.TruncateAt.MARQUEE );
        tv_center.setText("场站详情");

        statusView = new ChargeStatusView(tv_scan_btn, iv_scan_btn);

        Intent intent = getIntent();

        if (intent != null && intent.getExtras() != null) {

            // A full StationInfo takes priority over a bare id and is bound immediately, so the
            // screen is filled before any network reply.
            if (intent.getExtras().containsKey("data")) {
                StationInfo stationInfo = (StationInfo) intent.getSerializableExtra("data");

                bindStation(stationInfo);
                // bindStation has just set this.station, so both references point to the same
                // object at this point.
                presenter.station = this.station;
                stationId = stationInfo.stationId;
            } else if (intent.getExtras().containsKey("stationId")) {
                stationId = intent.getStringExtra("stationId");
            }

            // Both coordinates must be non-zero; getDoubleExtra returns 0.0 for a missing "lat",
            // so lng 120.1 with no lat leaves presenter.lat and presenter.lng as they were.
            if (intent.getExtras().containsKey("lng")) {
                Double lat = intent.getDoubleExtra("lat", 0.0);
                Double lng = intent.getDoubleExtra("lng", 0.0);
                if (lat != 0.0 && lng != 0.0) {
                    presenter.lat = lat;
                    presenter.lng = lng;
                }
            }

        } else {
            // finish() does not leave this method: with no extras stationId stays empty, so no
            // fetch starts below, but the remaining setup and the EventBus registration still run.
            finish();
        }

        // The fetches run even when "data" already supplied the station, refreshing its details
        // and loading its devices.
        if (!TextUtils.isEmpty(stationId)) {
            presenter.stationId = this.stationId;
            // 有坐标时按坐标获取详情
            if (presenter.lng != null && presenter.lat != null) {
                ((StationDataSourceImpl) presenter.dataSource).getStationDetail(presenter.activity, presenter.stationId, presenter.lng, presenter.lat);
            } else {
                ((StationDataSourceImpl) presenter.dataSource).getStationDetailWithoutLocation(presenter.activity);
            }
            pileAdapter.stationId = this.stationId;
            ((StationDataSourceImpl) presenter.dataSource).getDeviceData(presenter.activity, this.stationId);
        }

        // 是否显示分享按钮
        if (FeatureToggle.isShareEnabled()) {
            tv_share.setVisibility(View.VISIBLE);
        } else {
            tv_share.setVisibility(View.GONE);
        }

        // Defers TabLayoutDelayTask by 500 ms on the TabLayout's queue, after the synchronous
        // setup here has finished.
        setupTabsDelayed(tl_station_detail);

        // Registered after statusView is created, because both eventBusReceive methods write to
        // it; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * Parses the coordinate strings of presenter.station and opens AMap route planning to them.
     * With location services off it opens the system location settings instead of routing.
     */
    public void navigateToStation() {
        if (presenter.station != null) {
            if (RequestHelper.isLocationEnabled(this)) {
                double lat = Double.parseDouble(presenter.station.stationLat);
                double lng = Double.parseDouble(presenter.station.stationLng);

                Poi end = new Poi("", new LatLng(lat, lng), "");  //导航到当前站点.

                // Only the destination is given; start and via points are null.
                AmapNaviParams amapNaviParams = new AmapNaviParams(null, null, end, AmapNaviType.DRIVER);

                amapNaviParams.setUseInnerVoice(true);
                amapNaviParams.setTheme(AmapNaviTheme.WHITE);

                AmapNaviPage.getInstance().showRouteActivity(this, amapNaviParams, null);
            } else {
                //没有打开GPS的话,显示引导页面
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 0);
            }
        }

    }

    /**
     * Shares a web link and a page path, both built from presenter.station. The link is
     * share_cz_url plus query values appended as they are: stationId S1, lat 30.2 and lng 120.1
     * give "?stationId=S1&lat=30.2&lng=120.1&appFrom=" followed by the app_from string. The path
     * carries distance and stationId.
     */
    public void shareStation() {
        StationInfo info = presenter.station;

        if (info != null) {
            String title = info.stationName;

            RequestHelper.share(presenter.activity, title, info.address,
                    presenter.activity.getString(R.string.share_cz_url) + "?stationId=" + presenter.station.stationId
                            + "&lat=" + presenter.station.stationLat
                            + "&lng=" + presenter.station.stationLng
                            + "&appFrom=" + presenter.activity.getString(R.string.app_from),
                    "/pages/modularMap/stationDetail/stationDetail?distance=" + presenter.station.distance
                            + "&stationId=" + presenter.station.stationId);
        }
    }


    /**
     * The request methods show the permission-denied tip and the check methods show the settings
     * tip, each naming the permission in its text.
     */
    public void requestLocation() {
        RequestHelper.showPermissionDeniedTip("定位");
    }

    public void requestStorage() {
        RequestHelper.showPermissionDeniedTip("储存读写");
    }

    public void requestCamera() {
        RequestHelper.showPermissionDeniedTip("相机和储存读写");
    }

    public void checkLocation() {
        RequestHelper.showPermissionSettingTip("定位");
    }

    public void checkStorage() {
        RequestHelper.showPermissionSettingTip("储存读写");
    }

    public void checkCamera() {
        RequestHelper.showPermissionSettingTip("相机和储存读写");
    }

    //调取数据
    @Override
    public void onStationInfo(StationInfo stationInfo) {
        // A null reply is ignored and the current binding stays.
        if (stationInfo != null) {
            bindStation(stationInfo);
        }
    }

    //调取详情失败
    @Override
    public void onStationError(ApiError apiError) {
        ToastUtil.show("获取详情失败");
    }

    @Override
    public void onStationData(StationInfo stationInfo) {
        // Both branches pass the same value on; updatePileList clears the list when it is null.
        if (stationInfo != null) {
            updatePileList(stationInfo);
        } else {
            updatePileList(null);
        }
    }

    // 调取收藏
    @Override
    public void onCollectResult(CollectResult result) {
        // Only "1" shows the collected icon; "0", null or any other value shows the normal icon.
        // setBounds is needed because setCompoundDrawables draws with the drawable's current
        // bounds instead of its intrinsic size.
        if ("0".equals(result.optType)) {
            Drawable drawable = getResources().getDrawable(R.mipmap.collect_btn_nor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_collect.setCompoundDrawables(drawable, null, null, null);
        } else if ("1".equals(result.optType)) {
            Drawable drawable = getResources().getDrawable(R.mipmap.btn_collect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_collect.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.collect_btn_nor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_collect.setCompoundDrawables(drawable, null, null, null);
        }
    }

    // 收藏错误
    @Override
    public void onCollectError(ApiError apiError) {
        ToastUtil.show("收藏失败");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes on the request code, 8 for scan or 10 for share from click, with the grant
        // results.
        PermissionHelper2.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onDetailError(ApiError apiError) {
        ToastUtil.show("获取详情失败");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the status service starts again whenever it is not running.
        if (!RequestHelper.isServiceRunning(this)) {
            CheckChargeStatusServise.startService(this);
        }
    }

    public void setupTabsDelayed(TabLayout tabLayout) {
        tabLayout.postDelayed(new TabLayoutDelayTask(this, tabLayout), 500L);
    }

    /**
     * 根据站点信息重新绑定视图
     */
    public void bindStation(StationInfo stationInfo) {
        // The container switches to fastChargeView only when moving into chargeWay 1, either with
        // no previous station or from another chargeWay. For example, 0 then 1 swaps; 1 then 1
        // does not, because the fast view is already in place; 1 then 0 leaves the fast view in
        // place.
        boolean needRebind = (this.station == null && stationInfo.chargeWay == 1);

        if (!needRebind) {
            if (this.station != null && this.station.chargeWay != stationInfo.chargeWay && stationInfo.chargeWay == 1) {
                needRebind = true;
            }
        }

        if (needRebind) {
            cl_station_detatil_container.removeAllViews();
            cl_station_detatil_container.addView(fastChargeView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Assigned before the bind calls because bindPublicStation reads this.station for the tips
        // and the default picture.
        this.station = stationInfo;

        // Only 0 and 1 are handled; any other chargeWay stores the station but updates no view.
        if (stationInfo.chargeWay == 0) {
            bindPublicStation(stationInfo);
            this.tv_right.setVisibility(View.VISIBLE);
        } else if (stationInfo.chargeWay == 1) {
            showFastChargeStation(stationInfo);
            this.tv_right.setVisibility(View.GONE);
        }
    }

    public void showFastChargeStation(StationInfo stationInfo) {
        fastChargeView.setData(stationInfo);
    }

    public void showChart(ArrayList<ChartPoint> chartPoints) {
        if (chartPoints != null) {
            overviewView.setLineChart(chartPoints);
        }
    }

    public void updatePileList(StationInfo stationInfo) {
        if (stationInfo == null) {
            // Adding the empty list changes nothing, so the net effect is a cleared list and a
            // refresh.
            ArrayList emptyList = new ArrayList<>();
            pileAdapter.dataList.clear();
            pileAdapter.dataList.addAll(emptyList);
            pileAdapter.notifyDataSetChanged();
        } else {
            pileAdapter.stationModelDict = stationInfo.stationModelDict;

            // With null items the previous rows stay and only the model dictionary is replaced.
            if (stationInfo.items != null) {
                pileAdapter.dataList.clear();
                pileAdapter.dataList.addAll(stationInfo.items);
                pileAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 根据站点信息重新绑定视图，公共站
     */
    public void bindPublicStation(StationInfo stationInfo) {
        // Only sets a tip to VISIBLE; other types leave both tips as they already were.
        if (station != null && "01".equals(station.boutiqueStationType)) {
            tv_station_tip.setVisibility(View.VISIBLE);
        } else if (station != null && "02".equals(station.boutiqueStationType)) {
            tv_station_tip2.setVisibility(View.VISIBLE);
        }

        if (stationInfo.stationPics != null && stationInfo.stationPics.size() > 0) {
            // The first picture's desc is loaded as the image source.
            Glide.with(this).load(stationInfo.stationPics.get(0).desc).into(iv_station_pic);
        } else {
            if (TextUtils.isEmpty(station.stationId)) {
                iv_station_pic.setImageResource(R.mipmap.defult_station_pic1);
            } else {
                // Picks one of three default pictures from the id's hash, so a given id always
                // gets the same one; a hash of 7 gives 1 and pic2. A negative hash gives a
                // remainder of -1 or -2 and lands in the last branch, pic3.
                int index = station.stationId.hashCode() % 3;
                if (index == 0) {
                    iv_station_pic.setImageResource(R.mipmap.defult_station_pic1);
                } else if (index == 1) {
                    iv_station_pic.setImageResource(R.mipmap.defult_station_pic2);
                } else {
                    iv_station_pic.setImageResource(R.mipmap.defult_station_pic3);
                }
            }
        }

        // 直流桩
        if (stationInfo.dcPileTotal != null && stationInfo.dcPileTotal != 0) {
            // Shown as idle over total, so 3 idle of 10 reads "3/10"; the same rule applies to AC
            // piles below, and each label is hidden when its total is null or 0.
            tv_station_dcpile.setText(stationInfo.dcPileIdle + "/" + stationInfo.dcPileTotal);
            tv_station_dcpile.setVisibility(View.VISIBLE);
        } else {
            tv_station_dcpile.setVisibility(View.GONE);
        }

        // 交流桩
        if (stationInfo.acPileTotal != null && stationInfo.acPileTotal != 0) {
            tv_station_acpile.setText(stationInfo.acPileIdle + "/" + stationInfo.acPileTotal);
            tv_station_acpile.setVisibility(View.VISIBLE);
        } else {
            tv_station_acpile.setVisibility(View.GONE);
        }

        // 距离
        if (!TextUtils.isEmpty(stationInfo.distance)) {
            // An empty distance keeps the previous text on the navigation button.
            tv_nav.setText(stationInfo.distance);
        }

        // 收藏
        if ("1".equals(stationInfo.mark)) {
            Drawable drawable = getResources().getDrawable(R.mipmap.btn_collect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_collect.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.collect_btn_nor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_collect.setCompoundDrawables(drawable, null, null, null);
        }

        tv_station_name.setText(stationInfo.stationName);

        tv_station_address.setText(stationInfo.address);

        // Made visible here only; tapping it opens stationLocationPic from click.
        if (!TextUtils.isEmpty(stationInfo.stationLocationPic)) {
            tv_station_address2.setVisibility(View.VISIBLE);
        }

        // A model dictionary id of "03" hides the filter header on the device page.
        if (stationInfo.stationModelDict != null && "03".equals(stationInfo.stationModelDict.id)) {
            headerView.setVisibility(View.GONE);
        } else {
            headerView.setVisibility(View.VISIBLE);
        }

        overviewView.setData(stationInfo);

        // Fills the device page from the same StationInfo as the overview.
        this.updatePileList(stationInfo);
    }

    /**
     * view is not used; login is checked before the scanner opens.
     */
    public void goToCharge(View view) {
        // 判断用户是否已经登录
        if (XqcApplication.checkLogin(this, true)) {
            ChargeByScanAc.launchScanner(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void eventBusReceive(ChargeStatusEvent event) {
        // Status 1 with an SOC value shows the number and the numeric icon, and without one clears
        // the text and shows the charging icon. Any other status clears the text and restores the
        // scan icon.
        if (event.orderStatus == 1) {
            if (TextUtils.isEmpty(event.SOC)) {
                if (null != statusView.statusText) {
                    statusView.statusText.setText("");
                }
                statusView.setIcon(R.mipmap.home_btn_charging);
            } else {
                statusView.showSoc(event.SOC);
                statusView.setIcon(R.mipmap.home_btn_charging_num);
            }

        } else {
            if (null != statusView.statusText) {
                statusView.statusText.setText("");
            }
            statusView.setIcon(R.mipmap.home_btn_scan);
        }
    }

    @Subscribe
    public void eventBusReceive(ChargeStopEvent event) {
        // Clears the text and passes icon id 0, unlike a non-charging status, which shows the scan
        // icon.
        if (null != statusView.statusText) {
            statusView.statusText.setText("");
        }
        statusView.setIcon(0);
    }


    @Override
    public void onChartData(ArrayList<ChartPoint> chartPoints) {
        if (chartPoints != null) {
            showChart(chartPoints);
        }
    }

    @Override
    public void onDeviceDetailError(ApiError apiError) {
        ToastUtil.show("获取设备详情失败");
    }

    /**
     * Hands the pending request to RequestHelper's rationale prompt; click uses it when the system
     * says a rationale should be shown before asking again.
     */
    public void askCameraAndStoragePermission(PermissionRequest request) {
        RequestHelper.showPermissionRationale(request, this, "相机和储存读写");
    }

    public void askStoragePermission(PermissionRequest request) {
        RequestHelper.showPermissionRationale(request, this, "储存读写");
    }
}
