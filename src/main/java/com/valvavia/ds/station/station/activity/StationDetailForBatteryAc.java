/*
 * Shows the details of one battery station. The activity reads the station id from its launching
 * intent and gets a position from the location utility, falling back to coordinates from string
 * resources if that fails. It then chains three requests, each started only from the previous
 * one's success callback: station detail, which fills the header and the price fragment; station
 * status, which feeds the price fragment's chart; and the pile list, paged in steps of limit. Two
 * fragments share the bottom container, and the tabs switch between them with show and hide, so
 * both keep their state. Header buttons lead to feedback, nearby stations, favourite toggling,
 * in-app driving navigation and the current charging order.
 */
package com.valvavia.ds.station.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.hutool.core.collection.CollUtil;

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
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.databinding.StationDetailForBatteryAcBinding;
import com.valvavia.ds.station.charge.activity.ChargeByScanAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeDetailAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeDetailForBatteryAcTemp;
import com.valvavia.ds.station.charge.bean.ResChargingInfoBean;
import com.valvavia.ds.station.charge.bean.ResGetChargingOrderBean;
import com.valvavia.ds.station.station.bean.ResStationDetailBean;
import com.valvavia.ds.station.station.bean.ResStationDetailStatusItemBean;
import com.valvavia.ds.station.station.bean.ResStationPileItem;
import com.valvavia.ds.station.station.viewGroup.StationDetailPileListForBatteryView;
import com.valvavia.ds.station.station.viewGroup.StationDetailPriceInfoForBatteryView;
import com.valvavia.ds.util.location.GdLocCallBack;
import com.valvavia.ds.util.location.GdLocUtil;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.CheckChargingOrderService;
import com.valvavia.ds.util.tools.UtilMethod;

import java.util.List;

/**
 * @ClassName 换电站详情
 */
public class StationDetailForBatteryAc extends AppCompatActivity {

    private StationDetailForBatteryAcBinding binding;

    private String uniqueStationId;//站点id

    /**
     * Offset of the next pile-list page. It starts at 0 and grows by limit each time a full page
     * arrives. A value of 0 marks the first page, which replaces the list instead of appending to
     * it.
     */
    private Integer first = 0;
    private Integer limit = 20;
    /**
     * These stay null until a location callback sets them, and both are sent with the detail
     * request, so that request is only made after they are set.
     */
    private Double lat;
    private Double lng;

    private FragmentManager fragmentManager;
    private StationDetailPileListForBatteryView pileListView;
    private StationDetailPriceInfoForBatteryView priceInfoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The id is read from the extra named uniqueStationId, which is the key startAc writes,
        // and it is stored before any request uses it.
        uniqueStationId = (String) getIntent().getExtras().get("uniqueStationId");

        binding = StationDetailForBatteryAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both fragments are created here, before init starts any request, so updateView and the
        // status callback always have them to call into.
        priceInfoView = new StationDetailPriceInfoForBatteryView();
        pileListView = new StationDetailPileListForBatteryView();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Both fragments go into the same container, with only one shown at a time; the price
        // fragment is visible first and the pile list starts hidden.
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

        // The detail request needs coordinates. When none are held, the location callbacks set lat
        // and lng first and then start the request themselves.
        if (lat != null && lng != null) {
            netToGetStationDetail();
        } else {
            //定位
            GdLocUtil locUtil = GdLocUtil.build(this);
            locUtil.setCallBack(new GdLocCallBack() {
                @Override
                public void locSuccess(AMapLocation amapLocationTemp) {
                    lat = amapLocationTemp.getLatitude();//获取纬度
                    lng = amapLocationTemp.getLongitude();//获取经度
                    netToGetStationDetail();
                }

                @Override
                public void locFail() {
                    // On failure, fallback coordinates are parsed from string resources so the
                    // detail request is still made. A resource that is not a number would throw
                    // NumberFormatException here.
                    lat = Double.parseDouble(getResources().getString(R.string.C_LAT));
                    lng = Double.parseDouble(getResources().getString(R.string.C_LNG));
                    netToGetStationDetail();

                }
            });
            locUtil.startLoc();
        }

        //充电状态（点击状态区域，跳转）
        binding.vChargeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XqcApplication.isLogin(StationDetailForBatteryAc.this, true)) {
                    final ResGetChargingOrderBean orderBean = CheckChargingOrderService.getChargingOrderBean();
                    final ResChargingInfoBean details = CheckChargingOrderService.getChargeDetailInfoBean();
                    // The order detail screen opens only when a cached order exists, its
                    // orderStatus is 1 and cached charge details exist. chargeWay 0 picks the
                    // general detail screen and any other value the battery one. In every other
                    // case, for example when orderBean is null, the scan screen opens.
                    if (orderBean != null && orderBean.orderStatus == 1 && details != null) {
                        if (details.chargeWay == 0)
                            ChargeDetailAcTemp.startAc(StationDetailForBatteryAc.this, details.orderId, details.orderType);
                        else
                            ChargeDetailForBatteryAcTemp.startAc(StationDetailForBatteryAc.this, details.orderId, details.orderType);
                    } else {
                        ChargeByScanAcTemp.start(StationDetailForBatteryAc.this);
                    }
                }
            }
        });
    }

    /**
     * 渲染视图数据
     */
    public void updateView(final ResStationDetailBean detailBean) {
        //反馈
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The feedback screen opens only after the login check passes. The listener
                // captures detailBean, so it sends the name and id from the latest detail
                // response.
                if (XqcApplication.isLogin(StationDetailForBatteryAc.this, 0)) {
                    FeedBackAc.startAc(StationDetailForBatteryAc.this, 1, detailBean.stationName, detailBean.uniqueStationId, "", -1);
                }
            }
        });
        //站点图标
        Glide.with(this).load(detailBean.smallPic).error(R.mipmap.station_ico_battery).into(binding.tvStationPic);
        //标签
        binding.tvStationTag.setVisibility(detailBean.boutiqueType == null ? View.GONE : View.VISIBLE);
        binding.tvStationTag.setText(TextUtils.isEmpty(detailBean.boutiqueType) ? "" : detailBean.boutiqueType);
        //站名称
        binding.tvStationName.setText(detailBean.stationName);
        //站点地址
        binding.tvStationAddress.setText(detailBean.address);
        //空闲桩/总桩数
        boolean hasElec = detailBean.twoWheelPileTotal != null && detailBean.twoWheelPileTotal > 0;
        // The count shows only when twoWheelPileTotal is non-null and above zero. For example,
        // idle 3 and total 10 display as "3 / 10", while a null or 0 total hides the view.
        binding.tvStationBattery.setVisibility(hasElec ? View.VISIBLE : View.GONE);
        if (hasElec)
            binding.tvStationBattery.setText(detailBean.twoWheelPileIdle + " / " + detailBean.twoWheelPileTotal);

        binding.tvAddressIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //周边站点
        binding.tvAround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationNearbyListAc.startAc(StationDetailForBatteryAc.this, detailBean.uniqueStationId);
            }
        });

        //收藏（显示状态）
        Drawable drawableCollect = getResources().getDrawable((TextUtils.isEmpty(detailBean.mark) || detailBean.mark.equals("0")) ? R.mipmap.collect_btn_nor : R.mipmap.btn_collect_2);
        // A null, empty or "0" mark shows the normal icon and any other value the collected icon.
        // netToCollectStation repeats this same test after it toggles the mark.
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(drawableCollect, null, null, null);
        binding.tvCollect.setCompoundDrawablePadding(SizeUtils.dp2px(5));

        binding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same bean is passed on every click and netToCollectStation flips its mark,
                // so repeated clicks alternate between collecting and cancelling.
                netToCollectStation(detailBean);
            }
        });
        //导航
        binding.tvNav.setText(detailBean.distance);
        binding.tvNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation starts only when GPS is on; otherwise the system location settings
                // screen opens instead.
                if (UtilMethod.checkGpsIsOpen(StationDetailForBatteryAc.this)) {  //定位可用
                    // 以站点为终点，通过AmapNaviPage启动驾车导航
                    Poi start = new Poi("", new LatLng(detailBean.stationLat, detailBean.stationLng), "");
                    AmapNaviParams params = new AmapNaviParams(null, null, start, AmapNaviType.DRIVER);
                    params.setUseInnerVoice(true);
                    params.setTheme(AmapNaviTheme.WHITE);
                    AmapNaviPage.getInstance().showRouteActivity(StationDetailForBatteryAc.this, params, null);
                } else {
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                }
            }
        });

        binding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show and hide keep both fragments attached, so switching tabs neither reloads
                // nor loses the pile list. The tab colours are swapped to mark the active tab.
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.show(priceInfoView);
                fragmentTransaction.hide(pileListView);
                fragmentTransaction.commit();
                binding.tvDetail.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tvPile.setTextColor(getResources().getColor(R.color.c_999999));
            }
        });
        binding.tvPile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(priceInfoView);
                fragmentTransaction.show(pileListView);
                fragmentTransaction.commit();
                binding.tvPile.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tvDetail.setTextColor(getResources().getColor(R.color.c_999999));
            }
        });
        //更新其他数据
        priceInfoView.setData(detailBean);
    }

    /**
     * 获取站点详情
     */
    private void netToGetStationDetail() {
        ParamsMap params = new ParamsMap();
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("uniqueStationId", uniqueStationId);
        // Success renders the page and then starts the status request, so the status and pile
        // requests run only after the detail has loaded. unSuccess does nothing, so the chain
        // stops at a failed step.
        ApiUtil.req(this, false, NetWorkManager.getRequest().getStationDetail(uniqueStationId, params), new ApiUtil.CallBack<ResStationDetailBean>() {
            @Override
            public void success(ResStationDetailBean response) {
                //渲染视图
                updateView(response);
                //获取站点状态
                netToGetStationStatus();
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    /**
     * 获取站点桩详情
     */
    private void netToGetStationPileList(final String condition) {
        ParamsMap params = new ParamsMap();
        params.put("uniqueStationId", uniqueStationId);
        params.put("first", first);
        params.put("limit", limit);
        // The condition is added only when it is non-empty. The status callback passes null, so
        // the first load is unfiltered.
        if (!TextUtils.isEmpty(condition)) {
            params.put("condition", condition);
        }
        ApiUtil.req(this, false, NetWorkManager.getRequest().getStationDetailPiles(params), new ApiUtil.CallBack<List<ResStationPileItem>>() {
            @Override
            public void success(List<ResStationPileItem> response) {
                // first == 0 marks the first page: it replaces the list and clicks the detail tab,
                // which shows the price fragment again. Later pages are appended.
                if (first == 0) {
                    pileListView.updatePileList(response);
                    binding.tvDetail.performClick();
                } else {
                    pileListView.addPileList(response);
                }

                // A page of exactly 20 items is taken as full and triggers the next page with the
                // same condition. For example, pages of 20, 20 and 7 load offsets 0, 20 and 40 and
                // then stop; an empty or shorter page ends the loop.
                if (CollUtil.isNotEmpty(response) && response.size() == 20) {
                    first += limit;
                    netToGetStationPileList(condition);
                }
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    /**
     * 获取站点状态信息
     */
    private void netToGetStationStatus() {
        ParamsMap params = new ParamsMap();
        params.put("uniqueStationId", uniqueStationId);
        ApiUtil.req(this, false, NetWorkManager.getRequest().getStationStatus(params), new ApiUtil.CallBack<List<ResStationDetailStatusItemBean>>() {
            @Override
            public void success(List<ResStationDetailStatusItemBean> response) {
                //1.绘制图表
                priceInfoView.setLineChartData(response);
                //2.获取站点桩信息
                netToGetStationPileList(null);
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    /**
     * 收藏站点
     */
    private void netToCollectStation(final ResStationDetailBean detailBean) {
        ParamsMap params = new ParamsMap();
        params.put("uniqueStationId", detailBean.uniqueStationId);
        // optType is 0 when the station is currently marked (mark non-empty and not "0") and 1
        // otherwise. For example, mark "1" sends 0 and then flips to "0", while a null mark sends
        // 1 and becomes "1".
        params.put("optType", (!TextUtils.isEmpty(detailBean.mark) && !detailBean.mark.equals("0")) ? 0 : 1);
        ApiUtil.req(this, NetWorkManager.getRequest().collectStationDetail(params), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                // The toast text is chosen from the mark before it is flipped, so it describes the
                // action just completed.
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show((!TextUtils.isEmpty(detailBean.mark) && !detailBean.mark.equals("0")) ? "取消收藏成功" : "收藏成功");

                // The mark is flipped on the shared bean only after a successful response, so a
                // failed request leaves both the mark and the icon unchanged.
                detailBean.mark = ((!TextUtils.isEmpty(detailBean.mark) && !detailBean.mark.equals("0")) ? "0" : "1");

                //收藏（显示状态）
                Drawable drawableCollect = getResources().getDrawable((TextUtils.isEmpty(detailBean.mark) || detailBean.mark.equals("0")) ? R.mipmap.collect_btn_nor : R.mipmap.btn_collect_2);
                binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(drawableCollect, null, null, null);
                binding.tvCollect.setCompoundDrawablePadding(SizeUtils.dp2px(5));

            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    public static void startAc(Activity ac, String uniqueStationId) {
        // The id goes under the same key that onCreate reads.
        Intent intent = new Intent(ac, StationDetailForBatteryAc.class);
        intent.putExtra("uniqueStationId", uniqueStationId);
        ac.startActivity(intent);
    }
}
