/*
 * Shows one battery-swap station's details, identified by the "uniqueStationId" extra that startAc
 * puts into the launching Intent. onCreate stacks a price-info fragment and a pile-list fragment
 * in one bottom container, then init finds a position (device location, or resource coordinates on
 * failure) before loading data. Loading runs as a strict chain: the station detail feeds
 * updateView, the status list feeds the price chart, and then the pile list is fetched page by
 * page. Each request starts only from the previous one's success, so any failure ends the chain.
 * The detail and pile tabs switch the two fragments with hide/show transactions on the shared
 * fragmentManager.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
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
import com.valvavia.ds.TabStation.ModuleCharge.Activity.ChargeByScanAcTemp;
import com.valvavia.ds.TabStation.ModuleCharge.Activity.ChargeDetailAcTemp;
import com.valvavia.ds.TabStation.ModuleCharge.Activity.ChargeDetailForBatteryAcTemp;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ResChargingInfoBean;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ResGetChargingOrderBean;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationDetailBean;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationDetailStatusItemBean;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationPileItem;
import com.valvavia.ds.TabStation.ModuleStation.ViewGroup.StationDetailPileListForBatteryView;
import com.valvavia.ds.TabStation.ModuleStation.ViewGroup.StationDetailPriceInfoForBatteryView;
import com.valvavia.ds.Util.Location.GdLocCallBack;
import com.valvavia.ds.Util.Location.GdLocUtil;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.Tools.CheckChargingOrderService;
import com.valvavia.ds.Util.Tools.UtilMethod;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.databinding.StationDetailForBatteryAcBinding;

import java.util.List;

/**
 * 换电站详情
 */
public class StationDetailForBatteryAcTemp extends AppCompatActivity {

    private StationDetailForBatteryAcBinding binding;

    /**
     * Station key read from the launching Intent and sent in every request of the load chain.
     */
    private String uniqueStationId;

    /**
     * Coordinates sent with the detail request; they start null, so init's first pass asks for the
     * device location.
     */
    private Double lat;
    private Double lng;

    /**
     * Both fragments are created once in onCreate and reused by the tab listeners and the network
     * callbacks.
     */
    private StationDetailPriceInfoForBatteryView priceInfoView;
    private StationDetailPileListForBatteryView pileListView;
    private FragmentManager fragmentManager;
    /**
     * Paging cursor for the pile list: first is the offset of the next page and grows by limit
     * after each full page.
     */
    private Integer first = 0;
    private Integer limit = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the activity must be started with an extras bundle, as startAc does,
        // because getExtras() is dereferenced directly.
        uniqueStationId = (String) getIntent().getExtras().get("uniqueStationId");
        binding = StationDetailForBatteryAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        priceInfoView = new StationDetailPriceInfoForBatteryView();
        pileListView = new StationDetailPileListForBatteryView();

        //添加　详情　和　电桩列表的容器
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fm = fragmentManager.beginTransaction();
        // Both fragments share the container and both are left shown; the first pile page later
        // calls tvDetail.performClick, which hides the pile list so only price info stays visible.
        fm.add(binding.flBottom.getId(), pileListView);
        fm.add(binding.flBottom.getId(), priceInfoView);
        fm.show(priceInfoView);
        fm.show(pileListView);//这个需要在后面一个操作
        fm.commit();
        init();
    }

    private void init() {
        binding.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The detail request needs coordinates, so when none are set it waits for the location
        // callback.
        if (lat != null && lng != null) {
            netToGetStationDetail();
        } else {
            GdLocUtil.build(StationDetailForBatteryAcTemp.this).setCallBack(new GdLocCallBack() {
                @Override
                public void locSuccess(AMapLocation amapLocationTemp) {
                    lat = amapLocationTemp.getLatitude();
                    lng = amapLocationTemp.getLongitude();
                    netToGetStationDetail();
                }

                @Override
                public void locFail() {
                    // On location failure the fallback coordinates are parsed from string
                    // resources, so the load chain still runs.
                    lat = Double.parseDouble(getResources().getString(R.string.C_LAT));
                    lng = Double.parseDouble(getResources().getString(R.string.C_LNG));
                    netToGetStationDetail();
                }
            }).startLoc();
        }

        binding.vChargeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XqcApplication.isLogin(StationDetailForBatteryAcTemp.this, true)) {
                    ResGetChargingOrderBean chargingOrderBean = CheckChargingOrderService.getChargingOrderBean();
                    ResChargingInfoBean chargeDetailInfoBean = CheckChargingOrderService.getChargeDetailInfoBean();
                    // An order counts as in progress only when both cached beans exist and
                    // orderStatus is 1; any other case opens the scan-to-charge screen.
                    if (chargingOrderBean == null || chargingOrderBean.orderStatus != 1 || chargeDetailInfoBean == null) {
                        ChargeByScanAcTemp.start(StationDetailForBatteryAcTemp.this);
                    } else {
                        //跳转充电中详情
                        if (chargeDetailInfoBean.chargeWay == 0) {
                            ChargeDetailAcTemp.startAc(StationDetailForBatteryAcTemp.this, chargeDetailInfoBean.orderId, chargeDetailInfoBean.orderType);
                        } else {
                            ChargeDetailForBatteryAcTemp.startAc(StationDetailForBatteryAcTemp.this, chargeDetailInfoBean.orderId, chargeDetailInfoBean.orderType);
                        }
                    }
                }
            }
        });
    }

    /**
     * Binds the detail bean to the header and action buttons; the listeners capture detailBean, so
     * later taps use the bean from the latest detail response, and the collect toggle changes that
     * same object.
     */
    public void updateView(final ResStationDetailBean detailBean) {
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XqcApplication.isLogin(StationDetailForBatteryAcTemp.this, false)) {
                    FeedBackAc.startAc(StationDetailForBatteryAcTemp.this, 1, detailBean.stationName, detailBean.uniqueStationId, "", -1);
                }
            }
        });
        Glide.with(this).load(detailBean.smallPic).error(R.mipmap.station_ico_battery).into(binding.tvStationPic);
        // Visibility tests only for null while the text tests for emptiness, so an empty
        // boutiqueType leaves the tag visible with no text.
        binding.tvStationTag.setVisibility(detailBean.boutiqueType == null ? View.GONE : View.VISIBLE);
        binding.tvStationTag.setText(TextUtils.isEmpty(detailBean.boutiqueType) ? "" : detailBean.boutiqueType);
        binding.tvStationName.setText(detailBean.stationName);
        binding.tvStationAddress.setText(detailBean.address);

        // The counter appears only when twoWheelPileTotal is a positive number; for example, idle
        // 3 and total 10 show "3 / 10".
        boolean hasBattery = detailBean.twoWheelPileTotal != null && detailBean.twoWheelPileTotal > 0;
        binding.tvStationBattery.setVisibility(hasBattery ? View.VISIBLE : View.GONE);
        if (hasBattery) {
            binding.tvStationBattery.setText(detailBean.twoWheelPileIdle + " / " + detailBean.twoWheelPileTotal);
        }

        binding.tvAddressIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.tvAround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationNearbyListAc.startAc(StationDetailForBatteryAcTemp.this, detailBean.uniqueStationId);
            }
        });


        // A mark that is non-empty and not "0" means the station is collected and selects the
        // filled icon; null, empty or "0" selects the outline icon.
        int db = !TextUtils.isEmpty(detailBean.mark) && !detailBean.mark.equals("0") ? R.mipmap.btn_collect_2 : R.mipmap.collect_btn_nor;
        Drawable drawable = getResources().getDrawable(db);
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        binding.tvCollect.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        //收藏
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
                // With GPS off, the location settings screen opens instead of navigation.
                if (!UtilMethod.checkGpsIsOpen(StationDetailForBatteryAcTemp.this)) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0); //此为设置完成后返回到获取界面
                } else {
                    // Only the destination is supplied, built from the station's coordinates; the
                    // start and waypoint arguments are null, and driving mode is used.
                    Poi end = new Poi("", new LatLng(detailBean.stationLat, detailBean.stationLng), "");
                    AmapNaviParams params = new AmapNaviParams(null, null, end, AmapNaviType.DRIVER);
                    params.setUseInnerVoice(true);
                    params.setTheme(AmapNaviTheme.WHITE);
                    AmapNaviPage.getInstance().
                            showRouteActivity(StationDetailForBatteryAcTemp.this, params, null);
                }
            }
        });
        binding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detail tab: show price info, hide the pile list and move the highlight color to
                // this label; the pile tab does the mirror image.
                FragmentTransaction fm = fragmentManager.beginTransaction();
                fm.show(priceInfoView);
                fm.hide(pileListView);
                fm.commit();
                binding.tvDetail.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tvPile.setTextColor(getResources().getColor(R.color.c_999999));
            }
        });
        binding.tvPile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fm = fragmentManager.beginTransaction();
                fm.hide(priceInfoView);
                fm.show(pileListView);
                fm.commit();
                binding.tvPile.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tvDetail.setTextColor(getResources().getColor(R.color.c_999999));

            }
        });

        priceInfoView.setData(detailBean);
    }

    /**
     * 网络接口　获取站点详情
     */
    private void netToGetStationDetail() {
        ParamsMap map = new ParamsMap();
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("uniqueStationId", uniqueStationId);
        // On success the header is filled before the status request starts; nothing follows a
        // failure, so the screen stays unfilled.
        ApiUtil.req(StationDetailForBatteryAcTemp.this, NetWorkManager.getRequest().getStationDetail(uniqueStationId, map), new ApiUtil.CallBack<ResStationDetailBean>() {
            @Override
            public void success(ResStationDetailBean data) {
                updateView(data);
                netToGetStationStatus();
            }
            @Override
            public void unSuccess(ApiException ex) {
            }

        });
    }

    /**
     * 网络接口　获取站点电桩列表
     */
    private void netToGetStationPileList(final String condition) {
        // Requests one page of at most limit piles starting at offset first, with an optional
        // condition filter.
        ParamsMap map = new ParamsMap();
        map.put("uniqueStationId", uniqueStationId);
        map.put("first", first);
        map.put("limit", limit);
        if (!TextUtils.isEmpty(condition)) {
            map.put("condition", condition);
        }
        ApiUtil.req(StationDetailForBatteryAcTemp.this, NetWorkManager.getRequest().getStationDetailPiles(map), new ApiUtil.CallBack<List<ResStationPileItem>>() {
            @Override
            public void success(List<ResStationPileItem> data) {
                // The first page replaces the list and switches to the detail tab; later pages
                // append.
                if (first == 0) {
                    pileListView.updatePileList(data);
                    binding.tvDetail.performClick();
                } else {
                    pileListView.addPileList(data);
                }
                // A page of exactly limit items means more may remain, so the offset advances and
                // the next page is requested with the same condition; for example, 45 piles with
                // limit 20 load at offsets 0, 20 and 40, and the last page of 5 ends the loop. An
                // empty or short page stops it.
                if (CollUtil.isNotEmpty(data) && data.size() == limit) {
                    first += limit;
                    netToGetStationPileList(condition);
                }
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    /**
     * 网络接口　获取站点状态list
     */
    private void netToGetStationStatus() {
        ParamsMap map = new ParamsMap();
        map.put("uniqueStationId", uniqueStationId);
        ApiUtil.req(StationDetailForBatteryAcTemp.this, NetWorkManager.getRequest().getStationStatus(map), new ApiUtil.CallBack<List<ResStationDetailStatusItemBean>>() {
            @Override
            public void success(List<ResStationDetailStatusItemBean> data) {
                // The status list feeds the price fragment's chart, then pile loading starts with
                // no condition.
                priceInfoView.setLineChartData(data);
                netToGetStationPileList(null);
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    /**
     * 网络接口　收藏站点
     */
    private void netToCollectStation(final ResStationDetailBean detailBean) {
        ParamsMap map = new ParamsMap();
        map.put("uniqueStationId", detailBean.uniqueStationId);
        // optType is 0 (remove) when the station is collected under the mark rule and 1 (add)
        // otherwise.
        map.put("optType", !TextUtils.isEmpty(detailBean.mark) && !detailBean.mark.equals("0") ? 0 : 1);
        ApiUtil.req(StationDetailForBatteryAcTemp.this, NetWorkManager.getRequest().collectStationDetail(map), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                // The toast reads mark before it flips, so it reports the action just taken; for
                // example, mark "1" gives the cancel message, then mark becomes "0" and the
                // outline icon is set.
                ToastUtils.showShort(!TextUtils.isEmpty(detailBean.mark) && !detailBean.mark.equals("0") ? "取消收藏成功" : "收藏成功");
                detailBean.mark = !TextUtils.isEmpty(detailBean.mark) && !detailBean.mark.equals("0") ? "0" : "1";
                int db = !TextUtils.isEmpty(detailBean.mark) && !detailBean.mark.equals("0") ? R.mipmap.btn_collect_2 : R.mipmap.collect_btn_nor;
                Drawable drawable = getResources().getDrawable(db);
                binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                binding.tvCollect.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }


    /**
     * Launch helper that stores the station id under the key onCreate reads.
     */
    public static void startAc(Activity activity, String uniqueStationId) {
        Intent intent = new Intent(activity, StationDetailForBatteryAcTemp.class);
        intent.putExtra("uniqueStationId", uniqueStationId);
        activity.startActivity(intent);
    }


}
