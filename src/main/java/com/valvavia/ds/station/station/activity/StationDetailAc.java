/*
 * Shows one charging station's details and lets the user collect it, navigate to it, report
 * feedback or jump to charging. The activity reads the station id from its intent, puts two
 * fragments into one bottom container and switches between them with the two tabs. It gets a
 * location fix, falling back to coordinates stored in resources. It then chains the requests:
 * station detail, then station status, then the pile list page by page. If the detail response has
 * chargeWay 1, it opens StationDetailForBatteryAc instead and closes itself.
 */
package com.valvavia.ds.station.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviTheme;
import com.amap.api.navi.AmapNaviType;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valvavia.ds.AppConfig;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.databinding.StationDetailAcBinding;
import com.valvavia.ds.station.charge.activity.ChargeByScanAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeDetailAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeDetailForBatteryAcTemp;
import com.valvavia.ds.station.charge.bean.ResChargingInfoBean;
import com.valvavia.ds.station.charge.bean.ResGetChargingOrderBean;
import com.valvavia.ds.station.station.bean.ResStationDetailBean;
import com.valvavia.ds.station.station.bean.ResStationDetailStatusItemBean;
import com.valvavia.ds.station.station.bean.ResStationPileItem;
import com.valvavia.ds.station.station.viewGroup.StationDetailPileListView;
import com.valvavia.ds.station.station.viewGroup.StationDetailPriceInfoView;
import com.valvavia.ds.util.location.GdLocCallBack;
import com.valvavia.ds.util.location.GdLocUtil;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.CheckChargingOrderService;
import com.valvavia.ds.util.tools.UtilMethod;

import java.util.List;
import java.util.Random;

/**
 * The ARouter path is built by joining two AppConfig constants.
 */
@Route(path = AppConfig.TESTHEAD + AppConfig.StationDetailAc)
public class StationDetailAc extends AppCompatActivity {
    /**
     * Inflated in onCreate; every view in this activity is reached through this binding.
     */
    private StationDetailAcBinding binding;
    /**
     * Taken from the intent extra and sent with every request this activity makes.
     */
    private String uniqueStationId;
    /**
     * Paging offset for the pile list. It is reset to 0 when the pile list reports a new filter
     * condition, and it grows by limit after each full page.
     */
    private Integer first = 0;
    private Integer limit = 20;
    /**
     * lat and lng start as null, so the first call to init always starts a location request before
     * asking for the station detail.
     */
    private Double lat;
    private Double lng;
    /**
     * Both fragments live in binding.flBottom. tvDetail and tvPile switch between them with show
     * and hide, so neither fragment is rebuilt.
     */
    private StationDetailPriceInfoView priceInfoView;
    private StationDetailPileListView pileListView;
    private FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is put there by startAc. If the activity is started without extras,
        // getExtras() returns null and this line throws.
        uniqueStationId = (String) getIntent().getExtras().get("uniqueStationId");
        binding = StationDetailAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        priceInfoView = new StationDetailPriceInfoView();
        pileListView = new StationDetailPileListView();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // When the activity is recreated, the fragment manager brings back the old fragments.
        // Removing them leaves only the fresh instances that the fields point to, so updates never
        // go to a stale copy stacked in the same container.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored instanceof StationDetailPriceInfoView || restored instanceof StationDetailPileListView) {
                fragmentTransaction.remove(restored);
            }
        }
        // Both fragments are added to the same container; the price info starts visible and the
        // pile list starts hidden, matching the initial tab colours.
        fragmentTransaction.add(binding.flBottom.getId(), pileListView);
        fragmentTransaction.add(binding.flBottom.getId(), priceInfoView);
        fragmentTransaction.show(priceInfoView);
        fragmentTransaction.hide(pileListView);
        fragmentTransaction.commit();
        init();
    }

    private void init() {
        binding.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The station detail request needs coordinates, so it runs only after lat and lng are
        // filled in, by either a fix or the fallback.
        if (lat == null || lng == null) {
            GdLocUtil.build(this).setCallBack(new GdLocCallBack() {
                @Override
                public void locSuccess(AMapLocation amapLocationTemp) {
                    // A successful fix stores the coordinates first, because netToGetStationDetail
                    // reads these fields.
                    lat = amapLocationTemp.getLatitude();
                    lng = amapLocationTemp.getLongitude();
                    netToGetStationDetail();
                }

                @Override
                public void locFail() {
                    // Fall back to the default coordinates from resources
                    lat = Double.parseDouble(getResources().getString(R.string.C_LAT));
                    lng = Double.parseDouble(getResources().getString(R.string.C_LNG));
                    netToGetStationDetail();
                }
            }).startLoc();
        } else {
            netToGetStationDetail();
        }
        binding.vChargeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!XqcApplication.isLogin(StationDetailAc.this, true)) {
                    return;
                }
                // Picks where to go. The scan page opens when there is no order, when orderStatus
                // is not 1, or when there is no detail info. Otherwise chargeWay picks the page:
                // for example orderStatus 1 with chargeWay 0 opens ChargeDetailAcTemp, and
                // chargeWay 2 opens ChargeDetailForBatteryAcTemp.
                ResGetChargingOrderBean chargingOrderBean = CheckChargingOrderService.getChargingOrderBean();
                ResChargingInfoBean chargeDetailInfoBean = CheckChargingOrderService.getChargeDetailInfoBean();
                if (chargingOrderBean == null || chargingOrderBean.orderStatus != 1 || chargeDetailInfoBean == null) {
                    ChargeByScanAcTemp.start(StationDetailAc.this);
                } else {
                    if (chargeDetailInfoBean.chargeWay == 0) {
                        ChargeDetailAcTemp.startAc(StationDetailAc.this, chargeDetailInfoBean.orderId, chargeDetailInfoBean.orderType);
                    } else {
                        ChargeDetailForBatteryAcTemp.startAc(StationDetailAc.this, chargeDetailInfoBean.orderId, chargeDetailInfoBean.orderType);
                    }
                }
            }
        });
    }


    /**
     * Fills the header from one detail response and sets up every click listener. Each listener
     * captures detailBean, so later clicks act on this same object, including its mark after a
     * collect toggle.
     */
    public void updateView(ResStationDetailBean detailBean) {
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!XqcApplication.isLogin(StationDetailAc.this, false)) {
                    return;
                }
                FeedBackAc.startAc(StationDetailAc.this, 1, detailBean.stationName, detailBean.uniqueStationId, "", -1);
            }
        });
        // Random placeholder picture shown when the station picture fails to load
        int i = new Random().nextInt(3);
        // nextInt(3) gives only 0, 1 or 2, so one case always matches and defaultPic never stays
        // 0.
        int defaultPic = 0;
        switch (i) {
            case 0:
                defaultPic = R.mipmap.station_ico_0;
                break;
            case 1:
                defaultPic = R.mipmap.station_ico_1;
                break;
            case 2:
                defaultPic = R.mipmap.station_ico_2;
                break;
        }
        Glide.with(this).load(detailBean.smallPic).error(defaultPic).into(binding.tvStationPic);
        // Visibility checks for null while the text checks for empty, so an empty non-null
        // boutiqueType shows a visible tag with no text.
        binding.tvStationTag.setVisibility(detailBean.boutiqueType == null ? View.GONE : View.VISIBLE);
        binding.tvStationTag.setText(TextUtils.isEmpty(detailBean.boutiqueType) ? "" : detailBean.boutiqueType);
        binding.tvStationName.setText(detailBean.stationName);
        binding.tvStationAddress.setText(detailBean.address);

        // Shown as "idle / total", so 3 idle out of 8 reads "3 / 8". The count is hidden when the
        // total is null or 0, and then its text is left untouched.
        boolean dcVisible = detailBean.dcPileTotal != null && detailBean.dcPileTotal > 0;
        binding.tvStationDc.setVisibility(dcVisible ? View.VISIBLE : View.GONE);
        if (dcVisible) {
            binding.tvStationDc.setText(detailBean.dcPileIdle + " / " + detailBean.dcPileTotal);
        }
        boolean acVisible = detailBean.acPileTotal != null && detailBean.acPileTotal > 0;
        binding.tvStationAc.setVisibility(acVisible ? View.VISIBLE : View.GONE);
        if (acVisible) {
            binding.tvStationAc.setText(detailBean.acPileIdle + " / " + detailBean.acPileTotal);
        }

        binding.tvAddressIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.tvAround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationNearbyListAc.startAc(StationDetailAc.this, detailBean.uniqueStationId);
            }
        });

        // A null, empty or "0" mark means the station is not collected and shows the plain icon;
        // any other value shows the collected icon.
        Drawable drawable1 = getResources().getDrawable(TextUtils.isEmpty(detailBean.mark) || detailBean.mark.equals("0") ? R.mipmap.collect_btn_nor : R.mipmap.btn_collect_2);
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
        binding.tvCollect.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        binding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                netToCollectStation(detailBean);
            }
        });

        binding.tvNav.setText(detailBean.distance);
        binding.tvNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If GPS is off, the user is sent to the system location settings instead of
                // starting navigation.
                if (!UtilMethod.checkGpsIsOpen(StationDetailAc.this)) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                } else {
                    Poi start = null;
                    // Only the end point is set, from the station's coordinates; the route is
                    // requested in driving mode.
                    Poi end = new Poi("", new LatLng(detailBean.stationLat, detailBean.stationLng), "");
                    AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
                    params.setUseInnerVoice(true);
                    params.setTheme(AmapNaviTheme.WHITE);
                    AmapNaviPage.getInstance().showRouteActivity(StationDetailAc.this, params, null);
                }
            }
        });

        binding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the price info tab and colours its label with the theme colour, greying
                // the pile tab.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.show(priceInfoView);
                transaction.hide(pileListView);
                transaction.commit();
                binding.tvDetail.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tvPile.setTextColor(getResources().getColor(R.color.c_999999));
            }
        });
        binding.tvPile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the detail tab: shows the pile list and swaps the two label colours.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(priceInfoView);
                transaction.show(pileListView);
                transaction.commit();
                binding.tvPile.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tvDetail.setTextColor(getResources().getColor(R.color.c_999999));
            }
        });
        priceInfoView.setData(detailBean);
        // A new filter condition resets the offset to 0, so the first page of the response
        // replaces the list instead of being appended.
        pileListView.setCallBack(new StationDetailPileListView.CallBack() {
            @Override
            public void callBack(String condition) {
                first = 0;
                netToGetStationPileList(condition);
            }
        });
    }

    /**
     * Sends the coordinates with the station id. A failure is ignored, which leaves the status and
     * pile list requests unsent.
     */
    private void netToGetStationDetail() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("lat", lat);
        paramsMap.put("lng", lng);
        paramsMap.put("uniqueStationId", uniqueStationId);
        ApiUtil.req(this, NetWorkManager.getRequest().getStationDetail(uniqueStationId, paramsMap), new ApiUtil.CallBack<ResStationDetailBean>() {
            @Override
            public void success(ResStationDetailBean data) {
                // For chargeWay 1, the page is handed to StationDetailForBatteryAc. The activity
                // finishes before updateView, so none of this activity's views are filled.
                if (data.chargeWay != null && data.chargeWay == 1) {
                    StationDetailForBatteryAc.startAc(StationDetailAc.this, data.uniqueStationId);
                    finish();
                    return;
                }
                updateView(data);
                netToGetStationStatus();
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    /**
     * Loads every pile by calling itself page by page. With 45 piles: offset 0 gives 20 (replace),
     * offset 20 gives 20 (append), offset 40 gives 5 (append) and stops. With exactly 40 piles, a
     * third request returns an empty page that ends the loop.
     */
    private void netToGetStationPileList(String condition) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("uniqueStationId", uniqueStationId);
        paramsMap.put("first", first);
        paramsMap.put("limit", limit);
        // A null or empty condition leaves the filter out, so the server returns the unfiltered
        // list.
        if (!TextUtils.isEmpty(condition)) {
            paramsMap.put("condition", condition);
        }
        ApiUtil.req(this, NetWorkManager.getRequest().getStationDetailPiles(paramsMap), new ApiUtil.CallBack<List<ResStationPileItem>>() {
            @Override
            public void success(List<ResStationPileItem> data) {
                // Offset 0 means a fresh listing, so the list is replaced; any later page is
                // appended.
                if (first == 0) {
                    pileListView.updatePileList(data, uniqueStationId);
                } else {
                    pileListView.addPileList(data, uniqueStationId);
                }
                // A full page means more piles may follow, so fetch the next page
                if (CollUtil.isNotEmpty(data) && data.size() == 20) {
                    first = first + limit;
                    netToGetStationPileList(condition);
                }
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    /**
     * Runs only after a detail response has been shown. It feeds the line chart, then starts the
     * pile list with no filter, which is the last step of the loading chain.
     */
    private void netToGetStationStatus() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("uniqueStationId", uniqueStationId);
        ApiUtil.req(this, NetWorkManager.getRequest().getStationStatus(paramsMap), new ApiUtil.CallBack<List<ResStationDetailStatusItemBean>>() {
            @Override
            public void success(List<ResStationDetailStatusItemBean> data) {
                priceInfoView.setLineChartData(data);
                netToGetStationPileList(null);
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    private void netToCollectStation(ResStationDetailBean detailBean) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("uniqueStationId", detailBean.uniqueStationId);
        // The request asks for the opposite of the current state: optType 1 when the station is
        // not yet collected and 0 when it is.
        paramsMap.put("optType", TextUtils.isEmpty(detailBean.mark) || detailBean.mark.equals("0") ? 1 : 0);
        ApiUtil.req(this, NetWorkManager.getRequest().collectStationDetail(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                // The toast text is picked before mark is flipped, so it shows the first message
                // after collecting and the second after uncollecting.
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(TextUtils.isEmpty(detailBean.mark) || detailBean.mark.equals("0") ? "收藏成功" : "取消收藏成功");
                // The mark is flipped on the shared bean, so the icon updates without a refetch
                // and the next click sends the opposite optType.
                detailBean.mark = TextUtils.isEmpty(detailBean.mark) || detailBean.mark.equals("0") ? "1" : "0";
                Drawable drawable = getResources().getDrawable(TextUtils.isEmpty(detailBean.mark) || detailBean.mark.equals("0") ? R.mipmap.collect_btn_nor : R.mipmap.btn_collect_2);
                binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                binding.tvCollect.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }


    /**
     * Passes the station id as the "uniqueStationId" extra that onCreate reads.
     */
    public static void startAc(Activity activity, String uniqueStationId) {
        Intent intent = new Intent(activity, StationDetailAc.class);
        intent.putExtra("uniqueStationId", uniqueStationId);
        activity.startActivity(intent);
    }
}
