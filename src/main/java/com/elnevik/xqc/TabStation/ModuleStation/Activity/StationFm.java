/*
 * Runs the charging-station home screen: a map with station and location markers, a station list,
 * an auto-scrolling activity carousel and a tip bar for a pending order. Data comes in through the
 * StationView callbacks. Station and location markers are not drawn at once: they are queued as
 * messages to a background HandlerThread, whose MarkerHandler calls addStationMarker or
 * addLocationMarker. onCreateView must run first, because initView creates the handler,
 * locationHelper, adapters and mapView that the other methods use, and map lifecycle events are
 * forwarded to mapView.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.valvavia.ds.R;
import com.elnevik.xqc.Base.Activity.MainActivity;
import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderDetailForChargeAc;
import com.elnevik.xqc.TabPromotion.Activity.PromotionAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeDetailAc;
import com.elnevik.xqc.TabStation.ModuleStation.ViewGroup.MyScrollView;
import com.elnevik.xqc.TabStation.ModuleStation.ViewGroup.NoTouchImageView;
import com.elnevik.xqc.Util.Tools.CheckChargeStatusServise;
import com.elnevik.xqc.XqcApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import e.h.a.c.m.RequestHelper;
import e.k.a.a.BaseFragment;
import e.k.a.c.c.ActivityInfo;
import e.k.a.d.b.a.AutoScrollTask;
import e.k.a.d.b.a.GpsDialogCallback;
import e.k.a.d.b.a.GpsDialogListener;
import e.k.a.d.b.a.PageChangeListener;
import e.k.a.d.b.a.RefreshListener;
import e.k.a.d.b.a.StationNavigator;
import e.k.a.d.b.b.ActivityCarouselAdapter;
import e.k.a.d.b.b.StationListAdapter;
import e.k.a.d.b.c.StationInfo;
import e.k.a.d.b.c.TipInfo;
import e.k.a.d.b.e.LocationHelper;
import e.k.a.d.b.e.LocationProvider;
import e.k.a.d.b.f.StationView;
import e.k.a.d.b.g.StationMapView;
import e.k.a.e.b.ConsTypeStore;
import e.k.a.e.d.GpsUtil;
import e.k.a.e.g.a.Logger;
import e.k.a.e.h.PromptDialog;

import permissions.dispatcher.PermissionRequest;

import java.util.ArrayList;

/**
 * 首页
 */
public class StationFm extends BaseFragment implements StationView, AMap.OnMarkerClickListener {

    //地图
    public StationMapView mapView;
    /**
     * Taken from mapView in initView, so it is null until onCreateView has run.
     */
    public AMap aMap;
    public UiSettings uiSettings;
    //覆盖物
    public Marker locationMarker;
    @BindView(R.id.tv_map_tag)
    public TextView tv_map_tag;
    @BindView(R.id.tv_station_tag)
    public TextView tv_station_tag;
    @BindView(R.id.tv_activity_tag)
    public TextView tv_activity_tag;
    @BindView(R.id.lv_station)
    public ListView lv_station;
    @BindView(R.id.smart_rl_)
    public SmartRefreshLayout smart_rl_;
    @BindView(R.id.fl_map)
    public FrameLayout fl_map;
    @BindView(R.id.tv_mode)
    public TextView tv_mode;
    @BindView(R.id.iv_mode_switch)
    public ImageView iv_mode_switch;
    @BindView(R.id.tv_tip_alarm)
    public TextView tv_tip_alarm;
    @BindView(R.id.tv_tip_all)
    public TextView tv_tip_all;
    @BindView(R.id.ll_tip)
    public LinearLayout ll_tip;
    @BindView(R.id.vp_activity)
    public ViewPager vp_activity;
    @BindView(R.id.group_activity)
    public Group group_activity;
    @BindView(R.id.ll_activity_point)
    public LinearLayout ll_activity_point;
    @BindView(R.id.sv_noscrollview)
    public MyScrollView sv_noscrollview;
    @Override
    public void onStart() {

        // locationHelper is created in initView, reached from onCreateView, which runs before
        // onStart in the fragment lifecycle.
        super.onStart();
        locationHelper.startListening();
    }

    // 首页底部页脚
    public View footerView;

    // 停止刷新
    @Override
    public void finishRefresh() {
        // Ends the pull-to-refresh animation started by the RefreshListener set in initView.
        smart_rl_.finishRefresh();
    }

    // 回到页面时是否重新定位
    public boolean mRefreshing = false;
    // 是否正在更新覆盖物
    public boolean mUpdatingMarkers = false;
    // 定位服务
    public LocationProvider locationHelper;
    // 建设图标
    public BitmapDescriptor constructIcon;
    // 无充电桩的图标
    public BitmapDescriptor noChargeIcon;
    // 私有充电站
    public BitmapDescriptor privateIcon;
    // 公有充电站
    public BitmapDescriptor publicIcon;
    // 异步线程
    public HandlerThread markerThread = new HandlerThread("addMarker");
    // 用消息的方式通知渲染站点信息
    public Handler handler;
    // 获取站点数据后转换并渲染的站点覆盖物集合
    public ArrayList<Marker> stationMarkers = new ArrayList<Marker>();
    // 站点列表适配器
    public StationListAdapter stationAdapter;
    // Gps设置提示框
    public PromptDialog gpsDialog;
    /****************************活动区****************************************/
    public ActivityCarouselAdapter activityAdapter;
    /**
     * Posted with a 5000 ms delay on vp_activity in initView to start the carousel's automatic
     * paging.
     */
    public Runnable scrollTask = new AutoScrollTask(this);
    /**
     * One alpha animation from 0 to 1 that addStationMarker sets on every station marker.
     */
    public AlphaAnimation fadeAnimation = new AlphaAnimation(0, 1);

    /**
     * 更新覆盖物
     *
     * @param data 站点信息
     */
    @Override
    public void updateStationMarkers(ArrayList<StationInfo> data) {
        // data must not be null, since size() is read first. Example: three stations give three
        // what=1 messages, and MarkerHandler then adds three markers in list order on the marker
        // thread.
        int size = data.size();
        // Before a new batch, the old markers are taken off and any station messages still queued
        // are dropped, so markers from an earlier batch do not end up beside the new ones.
        if (mUpdatingMarkers || !stationMarkers.isEmpty()) {
            handler.removeMessages(1);
            mUpdatingMarkers = false;
            // A failed removal is only logged, so the new batch is still queued.
            try {
                for (Marker marker : stationMarkers) {
                    marker.remove();
                }
                stationMarkers.clear();
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }
        // An empty list clears the map and queues nothing.
        if (size > 0) {
            mUpdatingMarkers = true;
            for (int i = 0; i < size; i++) {
                StationInfo info = data.get(i);
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = info;
                handler.sendMessage(msg);
            }
            mUpdatingMarkers = false;
        }
    }

    @OnClick({R.id.tv_tip_all, R.id.ll_tip, R.id.tv_activity_all, R.id.tv_station_all, R.id.tv_map_all, R.id.iv_mode_switch})
    public void click(View view) {
        // Handles every bound click by view id.
        switch (view.getId()) {
            case R.id.iv_mode_switch: //日夜间模式切换
                // Mode 0 switches the app to night (AppCompat mode 2, MODE_NIGHT_YES), and any
                // other value switches it to day (mode 1). The static XqcApplication.dayMode and
                // the "day_mode" entry in ConsTypeStore both change, so later reads such as
                // initView's map-type choice agree with the new mode.
                if (XqcApplication.getDayMode() == 0) {
                    AppCompatDelegate.setDefaultNightMode(2);
                    XqcApplication.dayMode = 1;
                    ConsTypeStore.getInstance().put("day_mode", 1);
                    iv_mode_switch.setImageResource(R.mipmap.btn_night);
                } else {
                    AppCompatDelegate.setDefaultNightMode(1);
                    XqcApplication.dayMode = 0;
                    ConsTypeStore.getInstance().put("day_mode", 0);
                    iv_mode_switch.setImageResource(R.mipmap.btn_day);
                }
                break;
            case R.id.tv_map_all:
                // The last argument picks the page, as in openStationPage: 0 opens the map and 1
                // opens the list.
                StationNavigator.navigate(this, null, 0);
                break;
            case R.id.tv_station_all:
                StationNavigator.navigate(this, null, 1);
                break;
            case R.id.tv_activity_all:
                PromotionAc.start((Activity) getActivity());
                break;
            case R.id.ll_tip:
            case R.id.tv_tip_all:
                // The tag was set by showTip. payState 1 opens the charge detail by QR code and
                // payState 2 opens the order detail, and the bar is hidden in every case, even
                // when there is no tip.
                TipInfo tipInfo = (TipInfo) view.getTag();
                if (tipInfo != null) {
                    if (tipInfo.payState == 1) { //进入二维码
                        ChargeDetailAc.start5(getActivity(), tipInfo.qrCode, tipInfo.billPayId, tipInfo.orderType);
                    } else if (tipInfo.payState == 2) { //支付订单
                        OrderDetailForChargeAc.start(getActivity(), tipInfo.orderType, tipInfo.billPayId);
                    }
                }
                ll_tip.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onDestroy() {

        super.onDestroy();
        // Pending marker and location messages are dropped before the looper is quit, so none run
        // after the fragment is gone.
        handler.removeCallbacksAndMessages(null);
        markerThread.quit();
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();

        if (mapView != null) {
            // The map view is detached from its parent before mapView.onDestroy is called.
            if (mapView.getParent() != null) {
                ((ViewGroup) mapView.getParent()).removeView(mapView);
            }
            mapView.onDestroy();
        }
    }

    /**
     * 站点覆盖物预点击
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Station markers carry their StationInfo from addStationMarker. The location marker has
        // no object, so clicking it does nothing here.
        StationInfo info = (StationInfo) marker.getObject();
        if (info != null) {
            StationNavigator.navigate(this, info, 0);
        }
        // Returning false keeps the map's default marker-click handling.
        return false;
    }

    @OnItemClick(R.id.lv_station)
    public void itemClick(int position) {
        // The footer added in initView sits at position getCount(). Example: with 4 stations, rows
        // 0–3 open a station and position 4 opens the list page. Larger positions are ignored.
        if (position == stationAdapter.getCount()) {
            // 页脚
            StationNavigator.navigate(this, null, 1);
        } else if (position < stationAdapter.getCount()) {
            StationInfo info = stationAdapter.stations.get(position);
            if (info != null) {
                // The station is passed along with the last latitude and longitude held by
                // locationHelper.
                StationDetailAc.startWithStation(getActivity(), info, locationHelper.getLatitude(), locationHelper.getLongitude());
            }
        }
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
        // Starts the charge-status service on every resume if it is not already running.
        if (!RequestHelper.isServiceRunning(getActivity())) {
            CheckChargeStatusServise.startService(getActivity());
        }
        if (mapView != null) {
            mapView.onResume();
        }
        XqcApplication.stationFiller = null;
        locationHelper.refresh();
        // When the flag is set, it is cleared and a single location request is made, so this runs
        // once per setting.
        if (mRefreshing) {
            mRefreshing = false;
            locationHelper.locateOnce(getActivity());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    /**
     * 定位监听
     *
     * @param latLng 定位信息
     */
    @Override
    public void onLocationReceived(LatLng latLng) {
        // Location results go through the marker thread as what=3, so the location marker is
        // handled the same way as station markers.
        Message msg = Message.obtain();
        msg.what = 3;
        msg.obj = latLng;
        handler.sendMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.station_fm, null);
        // The views must be bound before initView, which reads them.
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are handed to StationNavigator along with this fragment.
        StationNavigator.handlePermissionResult(this, requestCode, grantResults);
    }

    public void onLocationPermission(PermissionRequest request) {
        // Passes the permission request to RequestHelper with the label "定位".
        RequestHelper.requestPermission(request, getActivity(), "定位");
    }

    /**
     * 初始化界面
     */
    public void initView() {
        // Only pull-down refresh is enabled.
        smart_rl_.setEnableLoadMore(false);
        smart_rl_.setOnRefreshListener(new RefreshListener(this));
        // 活动区自动轮播翻页
        activityAdapter = new ActivityCarouselAdapter(getActivity(), new ArrayList<ActivityInfo>());
        // The carousel starts with an empty list. showActivities fills it later.
        vp_activity.setAdapter(activityAdapter);
        vp_activity.addOnPageChangeListener(new PageChangeListener(this));
        vp_activity.postDelayed(scrollTask, 5000);
        // 地图设置
        AMapOptions options = new AMapOptions();
        // The start camera is centred on the coordinates in the C_LAT and C_LNG string resources,
        // at zoom 14 with no tilt or bearing. Text that is not a number there throws
        // NumberFormatException.
        options.camera(new CameraPosition(new LatLng(Double.parseDouble(getContext().getString(R.string.C_LAT)), Double.parseDouble(getContext().getString(R.string.C_LNG))), 14, 0, 0));
        tv_activity_tag.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_map_tag.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_station_tag.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mapView = new StationMapView(getContext(), options);
        mapView.bindRefresh(smart_rl_, sv_noscrollview);
        // The host must be MainActivity, because its saved state is cast from getActivity() and
        // handed to the map.
        mapView.onCreate(((MainActivity) getActivity()).getSavedState());
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(false);
        // The map type follows the stored mode: 0 uses the normal map and shows the night button,
        // and anything else uses the night map and shows the day button.
        if (XqcApplication.getDayMode() == 0) {
            iv_mode_switch.setImageResource(R.mipmap.btn_night);
            tv_mode.setText("黑夜");
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        } else {
            iv_mode_switch.setImageResource(R.mipmap.btn_day);
            tv_mode.setText("白天");
            aMap.setMapType(AMap.MAP_TYPE_NIGHT);
        }
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false); //去掉UI上的缩放按钮
        uiSettings.setLogoBottomMargin(-10);
        // The -1 sizes are MATCH_PARENT. The mask is added after the map, so it is drawn above it.
        fl_map.addView(mapView, -1, -1);
        // 地图蒙层
        NoTouchImageView mask = new NoTouchImageView(getActivity());
        mask.setImageResource(R.mipmap.home_img_map_mask);
        mask.setScaleType(ImageView.ScaleType.FIT_XY);
        fl_map.addView(mask, -1, -1);
        // 预点击监听
        aMap.setOnMarkerClickListener(this);
        // 站点列表适配器
        stationAdapter = new StationListAdapter(getActivity());
        // The footer is kept in a field because onStationsLoaded makes it visible. It is added
        // before setAdapter, so it takes the position after the last station row.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.station_fm_list_footer, null);
        this.footerView = footerView;
        lv_station.addFooterView(footerView);
        lv_station.setAdapter(stationAdapter);
        // 加载地图图标与类型转换
        constructIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_ico_construct));
        noChargeIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_ico_nocharge));
        privateIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_ico_private));
        publicIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_ico_public));
        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_ico_station));
        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_btn_location));
        // 异步线程
        markerThread.start();
        handler = new MarkerHandler(markerThread.getLooper());
        // 定位提供
        locationHelper = new LocationHelper(this, getActivity());
        StationNavigator.init(this);
    }

    /**
     * Runs on markerThread's looper. what=1 adds a station marker, what=3 moves the location
     * marker, and what=2 and other codes are ignored.
     */
    class MarkerHandler extends Handler {

        public MarkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 渲染具体的站点覆盖物到地图中
                    StationInfo info = (StationInfo) msg.obj;
                    addStationMarker(info);
                    break;
                case 2:
                    break;
                case 3:
                    // 渲染定位信息的覆盖物到地图中
                    LatLng latLng = (LatLng) msg.obj;
                    addLocationMarker(latLng);
                    break;
                default:
                    break;
            }
        }
    }

    /*============================定位相关==============================*/

    /**
     * 开始定位
     */
    public void startLocating() {
        // Starts a "定位" trace, then asks locationHelper for a location.
        RequestHelper.startTrace("定位");
        locationHelper.requestLocation(getActivity());
    }

    public void stopLocating() {
        RequestHelper.stopTrace("定位");
        locationHelper.requestLocation(getActivity());
    }

    /*============================状态相关==============================*/

    /**
     * 检查GPS是否开启，已开启则定位一次
     */
    public void checkLocation() {
        // GPS state is checked here through RequestHelper, while checkGpsAndNavigate uses GpsUtil.
        if (!RequestHelper.isLocationEnabled(getContext())) {
            // The dialog is built once and shared with checkGpsAndNavigate, so the listener is
            // set on every call.
            if (gpsDialog == null) {
                gpsDialog = new PromptDialog(getActivity());
                gpsDialog.icon.setImageResource(R.mipmap.pop_ico_failure);
                gpsDialog.message.setText("请打开gps，重新进行精确定位，更方便查找附近充电站");
                gpsDialog.setLeftButton("取消");
                gpsDialog.setRightButton("打开GPS");
            }
            gpsDialog.listener = new GpsDialogListener(this);
            gpsDialog.show();
        } else {
            // With location on, a single fix is requested and no dialog is shown.
            locationHelper.locateOnce(getActivity());
        }
    }

    /*
     *********************活动相关****************************
     */

    /**
     * 设置活动轮播的点
     *
     * @param count 总数量
     */
    public void setActivityPointCount(int count) {
        // Old dots are always removed first. A count of 0 therefore leaves no dots and does not
        // touch the tag.
        if (ll_activity_point != null && ll_activity_point.getChildCount() > 0) {
            ll_activity_point.removeAllViews();
        }
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                ImageView iv = new ImageView(getActivity());
                iv.setImageResource(R.mipmap.pub_ico_carousel);
                iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // Each dot is 20dp tall with wrapped width capped at 60dp and 5dp margins on each
                // side.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, RequestHelper.dp(20));
                params.setMargins(RequestHelper.dp(5), 0, RequestHelper.dp(5), 0);
                iv.setMaxWidth(RequestHelper.dp(60));
                ll_activity_point.addView(iv, params);
            }
            // The tag holds the index of the selected dot, which setActivityPoint reads back.
            ll_activity_point.setTag(0);
        }
    }

    /**
     * 设置活动轮播的点的选中状态
     *
     * @param position 选中位置
     */
    public void setActivityPoint(int position) {
        if (ll_activity_point != null && ll_activity_point.getChildCount() > 0) {
            // The tag is an Integer set whenever dots exist. Example: the tag is 0 and position is
            // 2, so dot 0 goes back to the plain icon, dot 2 turns active and the tag becomes 2.
            // For an out-of-range position the old dot is still reset, but the tag stays as it
            // was.
            int last = (int) ll_activity_point.getTag();
            if (last >= 0) {
                ImageView lastPoint = (ImageView) ll_activity_point.getChildAt(last);
                if (lastPoint != null) {
                    lastPoint.setImageResource(R.mipmap.pub_ico_carousel);
                }
            }
            ImageView imageView = (ImageView) ll_activity_point.getChildAt(position);
            if (imageView != null) {
                imageView.setImageResource(R.mipmap.pub_ico_carousel_active);
                ll_activity_point.setTag(position);
            }
        }
    }

    /**
     * 获取站点图标，用于地图渲染
     *
     * @param info 站点数据
     * @return 站点图标
     */
    public BitmapDescriptor getStationIcon(StationInfo info) {
        // Rules, checked in order: a null station gives noChargeIcon, and buildStatus "0" gives
        // constructIcon. After that, an idle AC or DC pile chooses by stationTypeDict.id, with "1"
        // giving public and "2" giving private, and anything else gives noChargeIcon. Example:
        // buildStatus "1", acPileIdle 0, dcPileIdle 2 and type "2" give privateIcon.
        // stationTypeDict must not be null when idle piles exist.
        if (info == null) {
            return noChargeIcon;
        }
        if (String.valueOf(0).equals(info.buildStatus)) {
            return constructIcon;
        } else if (info.acPileIdle != 0 || info.dcPileIdle != 0) {
            if (String.valueOf(1).equals(info.stationTypeDict.id)) {
                return publicIcon;
            } else if (String.valueOf(2).equals(info.stationTypeDict.id)) {
                return privateIcon;
            } else {
                return noChargeIcon;
            }
        } else {
            return noChargeIcon;
        }
    }

    /*
     *************************以下皆为响应命令区*******************************
     */


    /**
     * 响应已加载站点数据
     *
     * @param stations
     */
    @Override
    public void onStationsLoaded(ArrayList<StationInfo> stations) {
        // stations must not be null, because addAll is called before the size check below.
        stationAdapter.stations.clear();
        stationAdapter.stations.addAll(stations);
        stationAdapter.notifyDataSetChanged();
        if (stations != null && stations.size() > 0) {
            int boutiqueCount = 0;
            for (StationInfo station : stations) {
                if (station != null && "02".equals(station.boutiqueStationType)) {
                    boutiqueCount++;
                }
            }
            // The list height is worked out from its rows: 320dp for each station of type "02",
            // 211dp for each other station, 10dp per station and a fixed 52dp. Example: 3 stations
            // with one "02" give 320 + 422 + 30 + 52 = 824dp, each scaled by dp().
            int size = stationAdapter.getCount();
            ViewGroup.LayoutParams params = lv_station.getLayoutParams();
            params.height = RequestHelper.dp(320) * boutiqueCount
                    + RequestHelper.dp(211) * (size - boutiqueCount)
                    + RequestHelper.dp(10) * size
                    + RequestHelper.dp(52);
            lv_station.setLayoutParams(params);
            footerView.setVisibility(View.VISIBLE);
        } else {
            // An empty result gives the list a fixed 80dp, and the footer's visibility is left as
            // it was.
            ViewGroup.LayoutParams params = lv_station.getLayoutParams();
            params.height = RequestHelper.dp(80);
            lv_station.setLayoutParams(params);
        }
    }

    /**
     * 添加定位覆盖物并移动镜头
     */
    public void addLocationMarker(LatLng point) {

        // Only one location marker is kept: the previous one is removed before the new one is
        // added.
        if (locationMarker != null) {
            locationMarker.remove();
            locationMarker = null;
        }

        locationMarker = aMap.addMarker(new MarkerOptions()
                .position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.home_btn_location))
        );
        moveCamera(point.latitude, point.longitude);
    }

    public void moveCamera(double lat, double lng) {
        LatLng point = new LatLng(lat, lng, true);
        // Zoom is the map's maximum minus 6. For example, a maximum of 20 gives 14. The camera
        // move is animated.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(point, aMap.getMaxZoomLevel() - 6, 0F, 0F)));
    }

    /**
     * 渲染充电站覆盖物到地图
     *
     * @param info 基本站点信息
     */
    public void addStationMarker(StationInfo info) {
        // Coordinates that are null or not a number throw here on the marker thread, and no marker
        // is added for that station.
        Double lat = Double.parseDouble(info.stationLat);
        Double lng = Double.parseDouble(info.stationLng);
        LatLng point = new LatLng(lat, lng);
        // 渐变动画
        MarkerOptions options = new MarkerOptions();
        // The icon is centred on the point, and the StationInfo is attached so onMarkerClick can
        // read it back.
        options.anchor(0.5F, 0.5F).icon(getStationIcon(info)).position(point);
        Marker m = aMap.addMarker(options);
        m.setAnimation(fadeAnimation);
        m.setObject(info);
        m.startAnimation();
        // Every station marker is tracked so updateStationMarkers and onDestroy can remove it.
        stationMarkers.add(m);
    }

    /**
     * 刷新活动数量与显示信息
     *
     * @param activity
     * @param ifAddSign
     */
    @Override
    public void showActivities(ArrayList<ActivityInfo> activity, boolean ifAddSign) {
        // When shown, the adapter gets the new list, the dots are rebuilt to match its size, and
        // the first dot is selected. When hidden, all dots are removed.
        if (ifAddSign) {
            group_activity.setVisibility(View.VISIBLE);
            activityAdapter.activities = activity;
            activityAdapter.refresh();
            activityAdapter.refresh();
            setActivityPointCount(activity.size());
            setActivityPoint(0);
        } else {
            group_activity.setVisibility(View.GONE);
            setActivityPointCount(0);
        }
    }

    /**
     * 显示消息
     *
     * @param tip
     */
    @Override
    public void showTip(TipInfo tip) {
        // Both views get the tip as their tag before visibility changes, so click() reads the tip
        // currently shown. A null tip hides the bar. A payState other than 1 or 2 shows the bar
        // with whatever text it had before.
        ll_tip.setTag(tip);
        tv_tip_all.setTag(tip);
        if (tip == null) {
            ll_tip.setVisibility(View.GONE);
        } else {
            ll_tip.setVisibility(View.VISIBLE);
            if (tip.payState == 1) {
                tv_tip_alarm.setText(tip.message);
            } else if (tip.payState == 2) {
                tv_tip_alarm.setText(tip.message);
            }
        }
    }

    /**
     * 跳转到站点地图或列表
     *
     * @param info
     * @param position
     */
    public void openStationPage(StationInfo info, int position) {
        // Position 0 opens the map, on the given station if there is one. Any other position opens
        // the station list.
        if (position == 0) {
            if (info == null) {
                StationMapAc.launch((Activity) getActivity());
            } else {
                StationMapAc.launchWithStation(getActivity(), info);
            }
        } else {
            StationListAc.launch((Activity) getActivity());
        }
    }

    /**
     * 检测Gps来决定是否跳转
     *
     * @param info
     */
    public void checkGpsAndNavigate(StationInfo info, int position) {
        // The GPS dialog is built once and shared with checkLocation. With GPS on, the page opens
        // at once.
        if (!GpsUtil.isGpsEnabled(getActivity())) {
            if (gpsDialog == null) {
                gpsDialog = new PromptDialog(getActivity());
                gpsDialog.icon.setImageResource(R.mipmap.pop_ico_failure);
                gpsDialog.message.setText("请打开gps，重新进行精确定位，更方便查找附近充电站");
                gpsDialog.setLeftButton("取消");
                gpsDialog.setRightButton("打开GPS");
            }
            // The listener is set on every call, so the dialog acts on this station and position.
            gpsDialog.listener = new GpsDialogCallback(this, info, position);
            gpsDialog.show();
        } else {
            openStationPage(info, position);
        }
    }
}
