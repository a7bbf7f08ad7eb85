/*
 * Shows a map with the user's position and nearby charging stations, a station list, a coupon
 * pager and a banner for an unfinished order. Location permission is checked through
 * StationFmPermissionsDispatcher, and toGetData then sets up the map and views and starts a
 * refresh. The refresh listener works out a position: the stored lat/lng, a new location fix, or
 * fallback coordinates from resources. It then calls netToGetMainInfo, whose success path rebuilds
 * the banner, coupons, list, location circle and station markers. The fragment forwards its
 * lifecycle calls to the MapView, and the charge button goes through a separate camera and storage
 * permission check before goToCharge.
 */
package com.valvavia.ds.station.station.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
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
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.databinding.StationFmTempBinding;
import com.valvavia.ds.my.order.activity.OrderDetailForChargeActivity;
import com.valvavia.ds.my.order.activity.OrderDetailForTwowheelAc;
import com.valvavia.ds.promotion.activity.CouponListAc;
import com.valvavia.ds.station.charge.activity.ChargeByScanAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeDetailAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeDetailForBatteryAcTemp;
import com.valvavia.ds.station.charge.bean.ResChargingInfoBean;
import com.valvavia.ds.station.charge.bean.ResGetChargingOrderBean;
import com.valvavia.ds.station.station.adapter.StationFmAdapter;
import com.valvavia.ds.station.station.adapter.StationFmCouponPagerAdapter;
import com.valvavia.ds.station.station.bean.ResStationFmBean;
import com.valvavia.ds.util.location.GdLocCallBack;
import com.valvavia.ds.util.location.GdLocUtil;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.CheckChargingOrderService;
import com.valvavia.ds.util.tools.PermissionDialogUtil;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

public class StationFm extends Fragment {
    private StationFmTempBinding binding;
    private AMap aMap;
    /**
     * Accuracy circle drawn around the current position; addLocationMarker removes the previous
     * one before drawing a new one.
     */
    private Circle circle;
    /**
     * Both stay null until the first refresh resolves a position; after that, every refresh reuses
     * them without locating again.
     */
    private Double lat, lng;
    /**
     * Current-position marker; the marker click listener compares against it by identity so that
     * tapping it does not open the station map.
     */
    private Marker loctionMarker;
    /**
     * Markers from the last successful load, kept so addMarker can remove them before adding new
     * ones and repeated refreshes do not stack duplicates on the map.
     */
    private final List<Marker> stationMarkers = new ArrayList<>();
    private StationFmAdapter adapter;
    private StationFmCouponPagerAdapter pagerAdapter;
    /**
     * Self-reposting task that advances the coupon pager; it is kept so updateView can cancel the
     * old loop before starting a new one.
     */
    private Runnable runnable;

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
        // The MapView must receive onCreate with the saved state before initMap calls getMap;
        // onResume, onPause and onDestroy forward the remaining lifecycle calls.
        binding.mvMap.onCreate(savedInstanceState);
        // Map and list setup runs only once the location permissions are held; otherwise it waits
        // for a granted result under request code 8, and if the request is denied none of it runs.
        StationFmPermissionsDispatcher.toGetDataWithPermissionCheck(this);
    }

    /**
     * Order matters: initMap assigns aMap before init installs the refresh listener that uses it,
     * and autoRefresh fires that listener, which starts the first load.
     */
    public void toGetData() {
        initMap();
        init();
        binding.srlStation.autoRefresh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands request codes 7 (camera and storage) and 8 (location) to the dispatcher, which
        // decides whether to continue.
        StationFmPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mvMap.onDestroy();
        binding = null;
    }

    private void init() {
        binding.rlStation.setSupportEmptyView(true);
        binding.rlStation.setSupportNoMoreView(true, 100);
        // The footer shown after the list opens the full station list when tapped.
        binding.rlStation.setNomoreDesc("展示全部场站 >");
        binding.rlStation.setNoMoreViewClickCallBack(new MyRecyclerViewForEmptyAndNoMore.NoMoreViewClickCallBack() {
            @Override
            public void callBack() {
                StationListAc.startAc(getActivity());
            }
        });
        // Only pull-to-refresh is used; the list is not paged, although both network callbacks
        // still call finishLoadMore.
        binding.srlStation.setEnableLoadMore(false);
        binding.srlStation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A known position skips locating, so only the first refresh waits for a location
                // fix.
                if (lat != null && lng != null) {
                    netToGetMainInfo(true, true);
                } else {
                    GdLocUtil.build(getActivity()).setCallBack(new GdLocCallBack() {
                        @Override
                        public void locSuccess(AMapLocation amapLocationTemp) {
                            lat = amapLocationTemp.getLatitude();
                            lng = amapLocationTemp.getLongitude();
                            // The zoom is the map's maximum minus 6; for example, a maximum of 20
                            // gives zoom 14.
                            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), aMap.getMaxZoomLevel() - 6, 0, 0)));
                            netToGetMainInfo(true, true);
                        }

                        @Override
                        public void locFail() {
                            // If locating fails, the C_LAT and C_LNG string resources supply the
                            // position so the request still has coordinates; parseDouble throws if
                            // either string is not a number.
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
        binding.vChargeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationFmPermissionsDispatcher.goToChargeWithPermissionCheck(StationFm.this);
            }
        });
    }

    private void initMap() {
        aMap = binding.mvMap.getMap();
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false leaves the map's default handling for the location marker;
                // station markers carry their uniqueStationId as the title, which StationMapAc
                // receives.
                if (marker == loctionMarker) {
                    return false;
                }
                StationMapAc.startAc(getActivity(), marker.getTitle());
                return true;
            }
        });
    }

    private void updateView(ResStationFmBean stationFmBean) {
        // The banner appears only when the order, its id and its status are all present.
        if (stationFmBean.order == null || stationFmBean.order.orderId == null || stationFmBean.order.orderStatus == null) {
            binding.llUnfinishThing.setVisibility(View.GONE);
        } else {
            binding.tvWarningDesc.setText(stationFmBean.order.message);
            // Marquee scrolling only runs on a single-line text view that is selected and
            // focusable, so all of these settings are needed together.
            binding.tvWarningDesc.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            binding.tvWarningDesc.setSingleLine(true);
            binding.tvWarningDesc.setSelected(true);
            binding.tvWarningDesc.setFocusable(true);
            binding.tvWarningDesc.setFocusableInTouchMode(true);
            binding.llUnfinishThing.setVisibility(View.VISIBLE);
            binding.llUnfinishThing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 1 opens the live charging detail and status 3 opens the order detail;
                    // chargeWay 0 picks the first screen of each pair and any other value picks
                    // the second. Other statuses do nothing on tap.
                    switch (stationFmBean.order.orderStatus) {
                        case 1:
                            if (stationFmBean.order.chargeWay == 0) {
                                ChargeDetailAcTemp.startAc(getActivity(), stationFmBean.order.orderId, stationFmBean.order.orderType);
                            } else {
                                ChargeDetailForBatteryAcTemp.startAc(getActivity(), stationFmBean.order.orderId, stationFmBean.order.orderType);
                            }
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
        }
        if (CollUtil.isNotEmpty(stationFmBean.coupons)) {
            binding.llCouons.setVisibility(View.VISIBLE);
            pagerAdapter = new StationFmCouponPagerAdapter(getContext(), stationFmBean.coupons);
            binding.vpCoupons.setAdapter(pagerAdapter);
            binding.llTabNav.update(pagerAdapter.getCount(), 0);
            binding.vpCoupons.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Each page's image loads only when the page is selected, from the URL stored
                    // as a String tag on the page's ImageView; the dot indicator then moves to the
                    // same position.
                    ImageView viewById = (ImageView) pagerAdapter.getmDatas().get(position).findViewById(R.id.iv_activity);
                    Glide.with(getContext()).load((String) viewById.getTag()).error(R.mipmap.activity_favority).into(viewById);
                    binding.llTabNav.update(pagerAdapter.getCount(), position);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Page 0 never triggers onPageSelected on first display, so its image is loaded here
            // after 1000 ms; any exception is caught and printed.
            ImageView iv = (ImageView) pagerAdapter.getmDatas().get(0).findViewById(R.id.iv_activity);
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
            // Cancelling the previous loop before starting a new one keeps a reload from running
            // two loops that would each advance the pager.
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
                // Opens the station map focused on the first listed station, or with null when the
                // list is empty.
                StationMapAc.startAc(getActivity(), CollUtil.isNotEmpty(stationFmBean.stations) ? stationFmBean.stations.get(0).uniqueStationId : null);
            }
        });
        binding.tvStationListAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationListAc.startAc(getActivity());
            }
        });
        adapter.update(stationFmBean.stations);
    }

    /**
     * Moves to the next page at once and then reposts itself every 2000 ms, wrapping to page 0
     * after the last; with 3 pages the order is 0→1→2→0, and with 1 page it stays on 0. Because
     * the first call runs inside updateView, page 1 is shown right away. Any exception ends the
     * loop silently, because the repost is skipped.
     */
    private void autoMoveVp() {
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    autoMoveVp();
                }
            };
        }
        try {
            int size = pagerAdapter.getmDatas().size();
            int currentItem = binding.vpCoupons.getCurrentItem();
            binding.vpCoupons.setCurrentItem(currentItem + 1 >= size ? 0 : currentItem + 1);
            binding.vpCoupons.postDelayed(runnable, 2000);
        } catch (Exception e) {

        }
    }

    /**
     * Sends the current lat and lng; the two flags go to ApiUtil to control the loading indicator
     * and the error dialog. On success, the views are rebuilt before the markers, and the refresh
     * ends only after the empty-view check; on failure, the refresh just stops and the previous
     * content stays.
     */
    public void netToGetMainInfo(boolean isHaveLoading, boolean isHaveErrorDialog) {
        ParamsMap params = new ParamsMap();
        params.put("lat", lat);
        params.put("lng", lng);
        ApiUtil.req(getContext(), isHaveLoading, isHaveErrorDialog, NetWorkManager.getRequest().getStationFmData(params), new ApiUtil.CallBack<ResStationFmBean>() {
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
     * Each station's icon depends on chargeWay and chargeMapIcon; for example, chargeWay 1 with
     * "2" gives home_ico_nocharge_battery. A chargeWay other than 0 or 1, or a code outside "1" to
     * "4", keeps the default home_ico_public_big.
     */
    private void addMarker(List<ResStationFmBean.StationItemBean> stationList) {
        for (Marker m : stationMarkers) m.remove();
        stationMarkers.clear();
        for (ResStationFmBean.StationItemBean bean : stationList) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(bean.stationLat, bean.stationLng));
            int eid = R.mipmap.home_ico_public_big;
            if (bean.chargeWay == 0) {
                switch (bean.chargeMapIcon) {
                    case "1":
                        eid = R.mipmap.home_ico_public;
                        break;
                    case "2":
                        eid = R.mipmap.home_ico_private;
                        break;
                    case "3":
                        eid = R.mipmap.home_ico_construct;
                        break;
                    case "4":
                        eid = R.mipmap.home_ico_nocharge;
                        break;
                }
            } else if (bean.chargeWay == 1) {
                switch (bean.chargeMapIcon) {
                    case "1":
                        eid = R.mipmap.home_ico_public_battery;
                        break;
                    case "2":
                        eid = R.mipmap.home_ico_nocharge_battery;
                        break;
                    case "3":
                        eid = R.mipmap.home_ico_construct_battery;
                        break;
                    case "4":
                        eid = R.mipmap.home_ico_nocharge_battery;
                        break;
                }
            }
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), eid)));
            markerOptions.setFlat(true);
            // The title holds the station id as a string, which the marker click listener passes
            // to StationMapAc.
            markerOptions.title(bean.uniqueStationId + "");
            stationMarkers.add(aMap.addMarker(markerOptions));
        }
    }

    /**
     * Replaces the previous circle and position marker, and needs lat and lng to be set, which
     * every caller ensures by resolving a position before loading. The circle has a 40 m radius, a
     * translucent fill and a fully transparent stroke.
     */
    private void addLocationMarker() {
        if (circle != null) {
            circle.remove();
        }
        LatLng latLng = new LatLng(lat, lng);
        circle = aMap.addCircle(new CircleOptions().center(latLng)
                .radius(40)
                .fillColor(Color.parseColor("#331cb4f7"))
                .strokeColor(Color.parseColor("#00000000"))
                .strokeWidth(1));
        if (loctionMarker != null) {
            loctionMarker.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.home_btn_location_0)));
        markerOptions.setFlat(true);
        // Centring the anchor places the middle of the icon, not its bottom edge, on the position.
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.title("当前位置");
        loctionMarker = aMap.addMarker(markerOptions);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mvMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mvMap.onPause();
    }

    /**
     * Needs a logged-in user. If the cached order is missing, not in status 1, or has no charge
     * detail, the scan screen opens; otherwise the running charge resumes in the screen that
     * matches its chargeWay.
     */
    public void goToCharge() {
        if (XqcApplication.isLogin(getActivity(), true)) {
            ResGetChargingOrderBean chargingOrderBean = CheckChargingOrderService.getChargingOrderBean();
            ResChargingInfoBean chargeDetailInfoBean = CheckChargingOrderService.getChargeDetailInfoBean();
            if (chargingOrderBean == null || chargingOrderBean.orderStatus != 1 || chargeDetailInfoBean == null) {
                ChargeByScanAcTemp.start(getActivity());
            } else {
                if (chargeDetailInfoBean.chargeWay == 0) {
                    ChargeDetailAcTemp.startAc(getActivity(), chargeDetailInfoBean.orderId, chargeDetailInfoBean.orderType);
                } else {
                    ChargeDetailForBatteryAcTemp.startAc(getActivity(), chargeDetailInfoBean.orderId, chargeDetailInfoBean.orderType);
                }
            }
        }
    }

    /**
     * The request's proceed asks for the permissions again, and its cancel shows the denied
     * message.
     */
    public void showRationaleForCamera(final PermissionRequest request) {
        PermissionDialogUtil.showTipDialog(request, getActivity(), "相机和存储读写");
    }

    public void showDeniedForPermission() {
        PermissionDialogUtil.showDeniedCameraToast();
    }

    /**
     * Package-private so the dispatcher can call it when the camera request is refused and no
     * rationale may be shown.
     */
    void showNeverAskForCamera() {
        PermissionDialogUtil.showNeverAskCameraToast();
    }

}
