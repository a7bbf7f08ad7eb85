/*
 * Shows a map and a list of nearby stations, with a banner for an unfinished order and a rotating
 * coupon pager. After the view is created, the permission dispatcher calls toGetData, which sets
 * up the map and list and then starts a pull-to-refresh. The refresh settles on a latitude and
 * longitude and sends it to the backend. That position is either cached, taken from a location
 * fix, or read from string resources when the fix fails. The response drives updateView, the
 * location overlay and the station markers, which share the lat, lng, aMap and marker fields.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.hutool.core.collection.CollUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleOrder.Activity.OrderDetailForChargeActivity;
import com.valvavia.ds.TabMy.ModuleOrder.Activity.OrderDetailForTwowheelAc;
import com.valvavia.ds.TabPromotion.Activity.CouponListAc;
import com.valvavia.ds.TabStation.ModuleCharge.Activity.ChargeDetailAcTemp;
import com.valvavia.ds.TabStation.ModuleCharge.Activity.ChargeDetailForBatteryAcTemp;
import com.valvavia.ds.TabStation.ModuleStation.Adapter.StationFmAdapter;
import com.valvavia.ds.TabStation.ModuleStation.Adapter.StationFmCouponPagerAdapter;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationFmBean;
import com.valvavia.ds.Util.Location.GdLocCallBack;
import com.valvavia.ds.Util.Location.GdLocUtil;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.valvavia.ds.databinding.StationFmTempBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

public class StationFmTemp extends RxFragment {
    /**
     * Set in onCreateView and cleared in onDestroy, after the map view reached through it has been
     * destroyed.
     */
    private StationFmTempBinding binding;
    private StationFmAdapter adapter;
    /**
     * Obtained from the map view in initMap; the refresh location callbacks and both marker
     * methods draw on it.
     */
    private AMap aMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StationFmTempBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The MapView needs the host lifecycle forwarded to it; this onCreate pairs with the
        // onResume, onPause and onDestroy forwarding below, and the saved state lets it restore
        // itself.
        binding.mvMap.onCreate(savedInstanceState);
        // Runs toGetData at once when both location permissions are held, otherwise requests them
        // so the answer arrives in onRequestPermissionsResult.
        StationFmTempPermissionsDispatcher.toGetDataWithPermissionCheck(this);
    }

    /**
     * Order matters: aMap must be assigned before init registers the refresh listener that moves
     * the camera, and autoRefresh fires that listener to load the first data.
     */
    public void toGetData() {
        initMap();
        init();
        binding.srlStation.autoRefresh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Loads data whether or not the location permission was granted; a failed location falls back to the default position
        toGetData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is destroyed before binding is cleared because the map view is only reachable
        // through binding.
        binding.mvMap.onDestroy();
        binding = null;
    }

    private void init() {
        // Turns on the empty placeholder and a no-more footer whose text links to the full station
        // list.
        binding.rlStation.setSupportEmptyView(true);
        binding.rlStation.setSupportNoMoreView(true, 100);
        binding.rlStation.setNomoreDesc("展示全部场站 >");
        binding.rlStation.setNoMoreViewClickCallBack(new MyRecyclerViewForEmptyAndNoMore.NoMoreViewClickCallBack() {
            @Override
            public void callBack() {
                StationListAcTemp.startAc(getActivity());
            }
        });
        // Only pull-to-refresh is used; the list is not paged.
        binding.srlStation.setEnableLoadMore(false);
        binding.srlStation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Once a position is known it is reused on every later refresh; a location fix is
                // only requested while lat or lng is still null.
                if (lat != null && lng != null) {
                    netToGetMainInfo(true, true);
                } else {
                    // Both outcomes set lat and lng, move the camera there at the map's maximum
                    // zoom minus 6, and then load, so this path sends the request with
                    // coordinates.
                    GdLocUtil.build(getActivity()).setCallBack(new GdLocCallBack() {
                        @Override
                        public void locSuccess(AMapLocation amapLocationTemp) {
                            lat = amapLocationTemp.getLatitude();
                            lng = amapLocationTemp.getLongitude();
                            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), aMap.getMaxZoomLevel() - 6, 0, 0)));
                            netToGetMainInfo(true, true);
                        }

                        @Override
                        public void locFail() {
                            // The fallback coordinates are stored as string resources and parsed
                            // to doubles here.
                            lat = Double.parseDouble(getResources().getString(R.string.C_LAT));
                            lng = Double.parseDouble(getResources().getString(R.string.C_LNG));
                            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), aMap.getMaxZoomLevel() - 6, 0, 0)));
                            netToGetMainInfo(true, true);
                        }
                    }).startLoc();
                }
            }
        });
        adapter = new StationFmAdapter(getContext());
        binding.rlStation.setAdapter(adapter);
    }

    private void initMap() {
        // Hides the built-in location button, location layer and zoom controls; the fragment draws
        // its own location dot in addLocationMarker.
        aMap = binding.mvMap.getMap();
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false for the location marker leaves the click to the map's default
                // handling. Station markers carry their station id as the title, so their click
                // opens the map screen on that station and returns true to consume it.
                if (marker == loctionMarker) {
                    return false;
                } else {
                    StationMapAcTemp.startAc(getActivity(), marker.getTitle());
                    return true;
                }
            }
        });
    }

    private void updateView(ResStationFmBean stationFmBean) {
        // The banner is shown only when the order has both an id and a status; otherwise it is
        // hidden, so a banner from an earlier refresh disappears.
        if (stationFmBean.order != null && stationFmBean.order.orderId != null && stationFmBean.order.orderStatus != null) {
            binding.tvWarningDesc.setText(stationFmBean.order.message);
            // A TextView marquee scrolls only while it is single-line and selected, which is why
            // these settings are applied together.
            binding.tvWarningDesc.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            binding.tvWarningDesc.setSingleLine(true);
            binding.tvWarningDesc.setSelected(true);
            binding.tvWarningDesc.setFocusable(true);
            binding.tvWarningDesc.setFocusableInTouchMode(true);
            binding.llUnfinishThing.setVisibility(View.VISIBLE);
            binding.llUnfinishThing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 1 opens the live charging detail and status 3 the finished order
                    // detail. For both, chargeWay 0 picks the charging screen and any other value
                    // the battery or two-wheel one. Status 2, and any other status, does nothing.
                    switch (stationFmBean.order.orderStatus) {
                        case 1:
                            if (stationFmBean.order.chargeWay == 0) {
                                ChargeDetailAcTemp.startAc(getActivity(), stationFmBean.order.orderId, stationFmBean.order.orderType);
                            } else {
                                ChargeDetailForBatteryAcTemp.startAc(getActivity(), stationFmBean.order.orderId, stationFmBean.order.orderType);
                            }
                            break;
                        case 2:
                            break;
                        case 3:
                            if (stationFmBean.order.chargeWay == 0) {
                                OrderDetailForChargeActivity.launch(getActivity(), stationFmBean.order.orderType, stationFmBean.order.orderId);
                            } else {
                                OrderDetailForTwowheelAc.launch(getActivity(), stationFmBean.order.orderType, stationFmBean.order.orderId);
                            }
                            break;
                    }
                }
            });
        } else {
            binding.llUnfinishThing.setVisibility(View.GONE);
        }
        // A new pager adapter is built on each refresh that has coupons, and the dot indicator is
        // reset to page 0 of its count.
        if (CollUtil.isNotEmpty(stationFmBean.coupons)) {
            binding.llCouons.setVisibility(View.VISIBLE);
            pagerAdapter = new StationFmCouponPagerAdapter(getContext(), stationFmBean.coupons);
            binding.vpCoupons.setAdapter(pagerAdapter);
            binding.llTabNav.update(pagerAdapter.getCount(), 0);
            binding.vpCoupons.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Each page's image is loaded only when that page is selected, using the URL
                    // kept in the ImageView tag and a fallback image on error; the dots then move
                    // to the selected page.
                    ImageView iv = pagerAdapter.getmDatas().get(position).findViewById(R.id.iv_activity);
                    Glide.with(getContext()).load((String) iv.getTag()).error(R.mipmap.activity_favority).into(iv);
                    binding.llTabNav.update(pagerAdapter.getCount(), position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The first page is never reported through onPageSelected, so its image is loaded here
            // after a one-second delay; any exception from that load is printed and ignored.
            ImageView iv = pagerAdapter.getmDatas().get(0).findViewById(R.id.iv_activity);
            iv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Glide.with(getContext()).load((String) iv.getTag()).error(R.mipmap.activity_favority).into(iv);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
            binding.tvAllCoupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CouponListAc.startAc(getActivity());
                }
            });
            // Cancels the auto-advance left pending by a previous refresh before starting a new
            // cycle, so the pager runs a single timer chain.
            if (runnable != null) {
                binding.vpCoupons.removeCallbacks(runnable);
                runnable = null;
            }
            autoMoveVp();
        } else {
            binding.llCouons.setVisibility(View.GONE);
        }
        binding.tvMapAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map focused on the first station in the response, or on none when it
                // has no stations.
                StationMapAcTemp.startAc(getActivity(), CollUtil.isNotEmpty(stationFmBean.stations) ? stationFmBean.stations.get(0).uniqueStationId : null);
            }
        });
        binding.tvStationListAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationListAcTemp.startAc(getActivity());
            }
        });
        // The stations go to the list adapter here; the map markers for the same stations are
        // added separately by the network callback.
        adapter.update(stationFmBean.stations);
    }

    /**
     * The pending auto-advance task; a single instance is kept so that removeCallbacks in
     * updateView can cancel it.
     */
    private Runnable runnable;
    private StationFmCouponPagerAdapter pagerAdapter;

    // Advances the coupon pager every two seconds, wrapping to the first page
    private void autoMoveVp() {
        // Created lazily; the runnable simply re-enters this method, which moves the pager and
        // posts the runnable again.
        if (runnable == null) runnable = new Runnable() {
            @Override
            public void run() {
                autoMoveVp();
            }
        };
        try {
            int size = pagerAdapter.getmDatas().size();
            int currentItem = binding.vpCoupons.getCurrentItem();
            // The first call advances immediately, from page 0 to 1. The next item then wraps at
            // the end: with 3 pages, item 2 gives 2 + 1 >= 3 and goes to 0, while item 0 goes to
            // 1.
            binding.vpCoupons.setCurrentItem(currentItem + 1 >= size ? 0 : currentItem + 1);
            binding.vpCoupons.postDelayed(runnable, 2000);
        } catch (Exception e) {

        }
    }

    /**
     * Boxed so that null means no position is known yet. Sent with every request and used as the
     * centre of the location circle and marker.
     */
    private Double lat;
    private Double lng;

    /**
     * The two flags are passed to ApiUtil to show a loading indicator and an error dialog. On
     * success the banner, coupons, list, location overlay and station markers are rebuilt from the
     * response. On failure only the refresh spinner stops and the earlier data stays on screen.
     */
    public void netToGetMainInfo(boolean isHaveLoading, boolean isHaveErrorDialog) {
        ParamsMap map = new ParamsMap();
        map.put("lat", lat);
        map.put("lng", lng);
        ApiUtil.req(getContext(), isHaveLoading, isHaveErrorDialog, NetWorkManager.getRequest().getStationFmData(map), new ApiUtil.CallBack<ResStationFmBean>() {
            @Override
            public void success(ResStationFmBean response) {
                updateView(response);
                addLocationMarker();
                addMarker(response.stations);
                binding.rlStation.checkErrorDataView();
                binding.srlStation.finishRefresh();
                binding.srlStation.finishLoadMore();
            }

            @Override
            public void unSuccess(ApiException ex) {
                binding.srlStation.finishRefresh();
                binding.srlStation.finishLoadMore();
            }
        });
    }

    /**
     * Removes the markers from the previous refresh before adding new ones, so refreshes do not
     * stack duplicates. chargeWay 0 and chargeWay 1 each map the icon codes "1" to "4" onto their
     * own icon set. Any other chargeWay or code keeps the large public icon.
     */
    private void addMarker(List<ResStationFmBean.StationItemBean> li) {
        for (Marker m : stationMarkers) m.remove();
        stationMarkers.clear();
        for (ResStationFmBean.StationItemBean bean : li) {
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(bean.stationLat, bean.stationLng));
            int icon = com.valvavia.ds.R.mipmap.home_ico_public_big;
            if (bean.chargeWay == 0) {
                switch (bean.chargeMapIcon) {
                    case "1":
                        icon = R.mipmap.home_ico_public;
                        break;
                    case "2":
                        icon = R.mipmap.home_ico_private;
                        break;
                    case "3":
                        icon = R.mipmap.home_ico_construct;
                        break;
                    case "4":
                        icon = R.mipmap.home_ico_nocharge;
                        break;
                }
            } else if (bean.chargeWay == 1) {
                switch (bean.chargeMapIcon) {
                    case "1":
                        icon = R.mipmap.home_ico_public_battery;
                        break;
                    case "2":
                        icon = R.mipmap.home_ico_nocharge_battery;
                        break;
                    case "3":
                        icon = R.mipmap.home_ico_construct_battery;
                        break;
                    case "4":
                        icon = R.mipmap.home_ico_nocharge_battery;
                        break;
                }
            }
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), icon)));
            options.setFlat(true);//设置marker平贴地图效果
            // The station id is stored as the title text; the marker click listener in initMap
            // reads it back to open that station.
            options.title(bean.uniqueStationId + "");
            stationMarkers.add(aMap.addMarker(options));
        }
    }

    private Circle circle;
    private Marker loctionMarker;
    private final List<Marker> stationMarkers = new ArrayList<>();

    private void addLocationMarker() {
        // The previous circle and dot are removed first, so each refresh leaves one location
        // overlay: a translucent circle of radius 40 and a dot at the current lat and lng.
        if (circle != null) circle.remove();
        LatLng l = new LatLng(lat, lng);
        circle = aMap.addCircle(new CircleOptions().center(l).radius(40).fillColor(Color.parseColor("#331cb4f7")).strokeColor(Color.parseColor("#00000000")).strokeWidth(1));
        if (loctionMarker != null) loctionMarker.remove();
        MarkerOptions options = new MarkerOptions();
        options.position(l);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.home_btn_location_0)));
        options.setFlat(true);//设置marker平贴地图效果
        // An anchor of 0.5, 0.5 centres the dot icon on the position.
        options.anchor(0.5f, 0.5f);
        // The click listener recognises this marker by reference through loctionMarker, not by
        // this title.
        options.title("当前位置");
        loctionMarker = aMap.addMarker(options);//定位圆点
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view is resumed and paused together with the fragment.
        binding.mvMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mvMap.onPause();
    }
}
