/*
 * Shows a paged list of charging stations, filtered by a request bean that is restored from MMKV
 * at start. The list is scoped by the area chosen in a province and city dialog and narrowed by
 * quick tag toggles or a full filter dialog. Every reload goes through netToGetStationList, which
 * reads the bean's paging offset to decide between replacing and appending rows. A pull-to-refresh
 * first gets the device location when the bean has no coordinates, falling back to resource
 * defaults; the located province and city later preselect entries in the area list. The area list
 * and the chosen area codes live in static fields, so they outlive this activity and carry into
 * the next instance.
 */
package com.valvavia.ds.station.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.GsonUtils;
import com.valvavia.ds.AppConfig;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.databinding.StationListAcBinding;
import com.valvavia.ds.station.charge.activity.ChargeByScanAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeDetailAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeDetailForBatteryAcTemp;
import com.valvavia.ds.station.charge.bean.ResChargingInfoBean;
import com.valvavia.ds.station.charge.bean.ResGetChargingOrderBean;
import com.valvavia.ds.station.station.adapter.StationListAdapter;
import com.valvavia.ds.station.station.bean.ReqGetStationBean;
import com.valvavia.ds.station.station.bean.ResAreasItemBean;
import com.valvavia.ds.station.station.bean.ResStationListItemBean;
import com.valvavia.ds.station.station.viewGroup.SelectAreaDialog;
import com.valvavia.ds.station.station.viewGroup.StationListFilterDialog;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.location.GdLocCallBack;
import com.valvavia.ds.util.location.GdLocUtil;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.tools.CheckChargingOrderService;
import com.valvavia.ds.util.viewGroup.CheckBoxWithTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the screen with ARouter under the joined path; startAc below opens it directly by
 * class instead.
 */
@Route(path = AppConfig.TESTHEAD + AppConfig.StationListAc)
public class StationListAc extends AppCompatActivity {
    /**
     * Created in init before the first autoRefresh; the list callbacks fill it and the map button
     * reads its first item.
     */
    private StationListAdapter adapter;
    private StationListAcBinding binding;
    /**
     * Built lazily on the first area pick and kept for the life of this activity; it is given
     * areasItemBeans once, at creation.
     */
    private SelectAreaDialog selectAreaDialog;

    /**
     * Static, so one successful fetch serves every later instance in the process; null means not
     * yet loaded and makes the address tap fetch it. Index 0 holds the added "全部" entry.
     */
    private static List<ResAreasItemBean> areasItemBeans;
    private static String proNo;  // 省对应的编号
    private static String cityNo;  // 市对应的编号
    /**
     * Label put into tvAddress when a new instance opens; it holds the province name, or the city
     * name when a city was also picked.
     */
    private static String cityName;
    /**
     * Filled only by a successful location fix; netToGetAreaList uses them to preselect the
     * matching province and city, falling back to resource defaults when they are empty.
     */
    private static String locationProName, locationCityName;

    /**
     * Single mutable request state holding the filters, the coordinates, and the paging offset
     * first with page size limit. The filter dialog can replace it with another instance.
     */
    private ReqGetStationBean reqGetStationBean = new ReqGetStationBean();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores filters saved under this key; when the key is absent, the default bean from the
        // field initializer is kept.
        String stationListFilterJsonStr = UserMsgData.getMMKV().decodeString("station_list_filter_key");
        if (stationListFilterJsonStr != null)
            reqGetStationBean = GsonUtils.fromJson(stationListFilterJsonStr, ReqGetStationBean.class);
        // Runs after the restore, so the area picked earlier in the process overrides whatever
        // codes the saved JSON held; both stay null until the area dialog is used.
        reqGetStationBean.provCode = proNo;
        reqGetStationBean.cityCode = cityNo;
        binding = StationListAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init ends with autoRefresh, so the first list load starts from here.
        init();
    }

    private void init() {
        // Lets the recycler show its empty view and no-more view; checkErrorDataView after each
        // successful load updates them.
        binding.rlStation.setSupportEmptyView(true);
        binding.rlStation.setSupportNoMoreView(true, 20);

        binding.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationSearchAc.startAc(StationListAc.this, reqGetStationBean);
            }
        });
        binding.ibRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map on the first station in the list, or on no station while the list
                // is empty.
                StationMapAc.startAc(StationListAc.this, CollUtil.isEmpty(adapter.getDatas()) ? null :
                        ((ResStationListItemBean) adapter.getDatas().get(0)).uniqueStationId);
            }
        });

        // Pull-down and autoRefresh both land here; the offset goes back to 0 so that success
        // replaces the rows instead of appending.
        binding.slStation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reqGetStationBean.first = 0;
                // Coordinates are requested only while missing. Once set they stay in the bean, so
                // later refreshes go straight to the network call, unless the filter dialog hands
                // back a bean without them.
                if (reqGetStationBean.lat == null || reqGetStationBean.lng == null) {
                    GdLocUtil.build(StationListAc.this)
                            .setCallBack(new GdLocCallBack() {
                                @Override
                                public void locSuccess(AMapLocation amapLocationTemp) {
                                    // Besides setting the coordinates, this puts the located city
                                    // into stationName when no province is picked, and keeps the
                                    // province and city names for preselecting them in the area
                                    // dialog.
                                    reqGetStationBean.lat = amapLocationTemp.getLatitude();
                                    reqGetStationBean.lng = amapLocationTemp.getLongitude();
                                    if (TextUtils.isEmpty(reqGetStationBean.provCode))
                                        reqGetStationBean.stationName = amapLocationTemp.getCity();
                                    locationProName = amapLocationTemp.getProvince();
                                    locationCityName = amapLocationTemp.getCity();
                                    if (TextUtils.isEmpty(reqGetStationBean.provCode))
                                        binding.tvAddress.setText(TextUtils.isEmpty(reqGetStationBean.stationName) ?
                                            getResources().getString(R.string.cityName) : reqGetStationBean.stationName);
                                    netToGetStationList();
                                }

                                @Override
                                public void locFail() {
                                    // On failure the request uses the coordinates and city name
                                    // from string resources, and stationName gets that city name
                                    // whether or not a province was chosen.
                                    reqGetStationBean.lat = Double.parseDouble(getResources().getString(R.string.C_LAT));
                                    reqGetStationBean.lng = Double.parseDouble(getResources().getString(R.string.C_LNG));
                                    reqGetStationBean.stationName = getResources().getString(R.string.cityName);
                                    binding.tvAddress.setText(reqGetStationBean.stationName);
                                    netToGetStationList();
                                }
                            }).startLoc();
                } else
                    netToGetStationList();
            }
        });
        // Advances the offset by one page: with limit 10 and first 20, the next request asks from
        // 30. unSuccess rolls this back.
        binding.slStation.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                reqGetStationBean.first += reqGetStationBean.limit;
                netToGetStationList();
            }
        });

        // Restores the area label kept in the static field from an earlier instance.
        if (!TextUtils.isEmpty(cityName))
            binding.tvAddress.setText(cityName);
        binding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap, or any tap after a failed fetch, loads the areas and opens the
                // dialog from the success callback; later taps open it at once.
                if (areasItemBeans == null) {
                    netToGetAreaList();
                    return;
                }
                showDialogSelectArea();
            }
        });
        binding.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on each tap and seeded with the current bean.
                final StationListFilterDialog dialog = new StationListFilterDialog(StationListAc.this);
                dialog.setReqGetStationBean(reqGetStationBean);
                dialog.setCallBack(new StationListFilterDialog.CallBack() {
                    @Override
                    public void callBack(ReqGetStationBean reqData) {
                        // Replaces the whole request bean, so the tag buttons are re-synced from
                        // it. autoRefresh then reruns onRefresh, which resets the offset.
                        reqGetStationBean = reqData;
                        updateTagFilterView();
                        binding.slStation.autoRefresh();
                    }
                });
                dialog.show();
            }
        });
        // Sets the idle toggle from the restored bean; a null free reads as unchecked.
        binding.tvIdleBtn.setChecked(reqGetStationBean.free != null ? reqGetStationBean.free : false);
        binding.tvIdleBtn.setClickChangedListener(new CheckBoxWithTag.ClickChangedListener() {
            @Override
            public void changed(boolean checked) {
                // Toggles reset the offset and call the network directly, without the refresh
                // animation, so the result replaces the list.
                reqGetStationBean.free = checked;
                reqGetStationBean.first = 0;
                netToGetStationList();
            }
        });
        // Checked when stationModel contains "1" anywhere; the toggle below treats the code as the
        // comma-terminated token "1,".
        binding.tvSelfBtn.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationModel) && reqGetStationBean.stationModel.contains("1"));
        binding.tvSelfBtn.setClickChangedListener(new CheckBoxWithTag.ClickChangedListener() {
            @Override
            public void changed(boolean checked) {
                if (reqGetStationBean.stationModel == null)
                    reqGetStationBean.stationModel = "";
                // Keeps the field a comma-terminated list. Checking appends "1," once, so ""
                // becomes "1," and "2," becomes "2,1,". Unchecking removes every "1," occurrence,
                // so "2,1," becomes "2,".
                reqGetStationBean.stationModel = checked ? (reqGetStationBean.stationModel.length() != 0 &&
                        reqGetStationBean.stationModel.contains("1,") ? reqGetStationBean.stationModel :
                        reqGetStationBean.stationModel.concat("1,")) :
                        (reqGetStationBean.stationModel.contains("1,") ?
                                reqGetStationBean.stationModel.replaceAll("1,", "") : reqGetStationBean.stationModel);
                reqGetStationBean.first = 0;
                netToGetStationList();
            }
        });
        binding.tvPublicBtn.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationType) && reqGetStationBean.stationType.contains("1"));
        binding.tvPublicBtn.setClickChangedListener(new CheckBoxWithTag.ClickChangedListener() {
            @Override
            public void changed(boolean checked) {
                if (reqGetStationBean.stationType == null)
                    reqGetStationBean.stationType = "";
                // Same add-or-remove rule as the toggle above, applied to stationType with the
                // token "1,".
                reqGetStationBean.stationType = checked ? (reqGetStationBean.stationType.length() != 0 &&
                        reqGetStationBean.stationType.contains("1,") ? reqGetStationBean.stationType :
                        reqGetStationBean.stationType.concat("1,")) :
                        (reqGetStationBean.stationType.contains("1,") ?
                                reqGetStationBean.stationType.replaceAll("1,", "") : reqGetStationBean.stationType);
                reqGetStationBean.first = 0;
                netToGetStationList();
            }
        });
        binding.tvTexiBtn.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationCharacter) && reqGetStationBean.stationCharacter.contains("02"));
        binding.tvTexiBtn.setClickChangedListener(new CheckBoxWithTag.ClickChangedListener() {
            @Override
            public void changed(boolean checked) {
                if (reqGetStationBean.stationCharacter == null)
                    reqGetStationBean.stationCharacter = "";
                // Same rule on stationCharacter with the token "02,"; for example, checking it
                // turns "01," into "01,02,".
                reqGetStationBean.stationCharacter = checked ? (reqGetStationBean.stationCharacter.length() != 0 &&
                        reqGetStationBean.stationCharacter.contains("02,") ? reqGetStationBean.stationCharacter :
                        reqGetStationBean.stationCharacter.concat("02,")) :
                        (reqGetStationBean.stationCharacter.contains("02,") ?
                                reqGetStationBean.stationCharacter.replaceAll("02,", "") : reqGetStationBean.stationCharacter);
                reqGetStationBean.first = 0;
                netToGetStationList();
            }
        });
        binding.tvFastBtn.setChecked(!TextUtils.isEmpty(reqGetStationBean.serviceType) && reqGetStationBean.serviceType.contains("1"));
        binding.tvFastBtn.setClickChangedListener(new CheckBoxWithTag.ClickChangedListener() {
            @Override
            public void changed(boolean checked) {
                if (reqGetStationBean.serviceType == null)
                    reqGetStationBean.serviceType = "";
                // Same rule on serviceType with the token "1,".
                reqGetStationBean.serviceType = checked ? (reqGetStationBean.serviceType.length() != 0 &&
                        reqGetStationBean.serviceType.contains("1,") ? reqGetStationBean.serviceType :
                        reqGetStationBean.serviceType.concat("1,")) :
                        (reqGetStationBean.serviceType.contains("1,") ?
                                reqGetStationBean.serviceType.replaceAll("1,", "") : reqGetStationBean.serviceType);
                reqGetStationBean.first = 0;
                netToGetStationList();
            }
        });
        binding.tvSalesBtn.setChecked(!TextUtils.isEmpty(reqGetStationBean.otherConditions) && reqGetStationBean.otherConditions.contains("3"));
        binding.tvSalesBtn.setClickChangedListener(new CheckBoxWithTag.ClickChangedListener() {
            @Override
            public void changed(boolean checked) {
                if (reqGetStationBean.otherConditions == null)
                    reqGetStationBean.otherConditions = "";
                // Same rule on otherConditions with "3,"; the checked state is read from "3"
                // without the comma.
                reqGetStationBean.otherConditions = checked ? (reqGetStationBean.otherConditions.length() != 0 &&
                        reqGetStationBean.otherConditions.contains("3,") ? reqGetStationBean.otherConditions :
                        reqGetStationBean.otherConditions.concat("3,")) :
                        (reqGetStationBean.otherConditions.contains("3,") ?
                                reqGetStationBean.otherConditions.replaceAll("3,", "") : reqGetStationBean.otherConditions);
                reqGetStationBean.first = 0;
                netToGetStationList();
            }
        });

        // The adapter must exist before autoRefresh, because the list callbacks call update or add
        // on it.
        adapter = new StationListAdapter(this);
        binding.rlStation.setAdapter(adapter);

        binding.slStation.autoRefresh();

        // 充电状态样式
        binding.vChargeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked through isLogin with true before the cached order is read; a
                // false result just ends the tap.
                if (!XqcApplication.isLogin(StationListAc.this, true))
                    return;
                ResGetChargingOrderBean chargingOrderBean = CheckChargingOrderService.getChargingOrderBean();
                ResChargingInfoBean chargingInfoBean = CheckChargingOrderService.getChargeDetailInfoBean();
                // Without a cached order in status 1 plus its charge info, the tap opens the
                // scan-to-charge screen instead of a detail page.
                if (chargingOrderBean == null || chargingOrderBean.orderStatus != 1 || chargingInfoBean == null) {
                    ChargeByScanAcTemp.start(StationListAc.this);
                    return;
                }
                // chargeWay 0 opens the regular charge detail and any other value opens the
                // battery variant, both given the order id and type.
                if (chargingInfoBean.chargeWay == 0)
                    ChargeDetailAcTemp.startAc(StationListAc.this, chargingInfoBean.orderId, chargingInfoBean.orderType);
                else
                    ChargeDetailForBatteryAcTemp.startAc(StationListAc.this, chargingInfoBean.orderId, chargingInfoBean.orderType);
            }
        });
    }

    /**
     * Repeats the checked-state rules from init, so the tags match a bean swapped in by the filter
     * dialog.
     */
    private void updateTagFilterView() {
        binding.tvIdleBtn.setChecked(reqGetStationBean.free != null ? reqGetStationBean.free : false);
        binding.tvSelfBtn.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationModel) && reqGetStationBean.stationModel.contains("1"));
        binding.tvPublicBtn.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationType) && reqGetStationBean.stationType.contains("1"));
        binding.tvTexiBtn.setChecked(!TextUtils.isEmpty(reqGetStationBean.stationCharacter) && reqGetStationBean.stationCharacter.contains("02"));
        binding.tvFastBtn.setChecked(!TextUtils.isEmpty(reqGetStationBean.serviceType) && reqGetStationBean.serviceType.contains("1"));
        binding.tvSalesBtn.setChecked(!TextUtils.isEmpty(reqGetStationBean.otherConditions) && reqGetStationBean.otherConditions.contains("3"));
    }

    private void netToGetStationList() {
        ApiUtil.req(this, NetWorkManager.getRequest().getStationList(reqGetStationBean.getMap())
                , new ApiUtil.CallBack<ArrayList<ResStationListItemBean>>() {
                    @Override
                    public void success(ArrayList<ResStationListItemBean> response) {
                        // An offset of 0 marks a fresh query from a refresh or a toggle, so the
                        // rows are replaced; any other offset is a next page and is appended.
                        if (reqGetStationBean.first == 0)
                            adapter.update(response);
                        else
                            adapter.add(response);
                        binding.rlStation.checkErrorDataView();
                        // Both spinners are closed because the call may come from a pull, a
                        // load-more, or a toggle that started neither.
                        binding.slStation.finishRefresh();
                        binding.slStation.finishLoadMore();
                    }

                    @Override
                    public void unSuccess(ApiException e) {
                        // Undoes the advance made in onLoadMore, so the next load-more asks for
                        // the same page again; a failed first page leaves the offset at 0.
                        if (reqGetStationBean.first > 0) {
                            reqGetStationBean.first -= reqGetStationBean.limit;
                        }
                        binding.slStation.finishRefresh();
                        binding.slStation.finishLoadMore();
                    }
                });
    }

    private void netToGetAreaList() {
        ApiUtil.req(this, NetWorkManager.getRequest().getAreas()
                , new ApiUtil.CallBack<ArrayList<ResAreasItemBean>>() {
                    @Override
                    public void success(ArrayList<ResAreasItemBean> response) {
                        // Caches the response in the static field, then inserts a "全部" entry with
                        // a null areaNo at index 0, which changes the response list itself.
                        areasItemBeans = response;
                        ResAreasItemBean resAreasItemBean = new ResAreasItemBean();
                        resAreasItemBean.areaName = "全部";
                        resAreasItemBean.areaNo = null;
                        resAreasItemBean.isSelect = false;
                        areasItemBeans.add(0, resAreasItemBean);

                        // Uses the located names, or the resource defaults when none were located.
                        // Matching is by prefix, and only the first matching province and its
                        // first matching city are flagged.
                        String proName =TextUtils.isEmpty(locationProName) ? getResources().getString(R.string.proName) : locationProName;
                        String cityName = TextUtils.isEmpty(locationCityName) ? getResources().getString(R.string.cityName) : locationCityName;
                        for (ResAreasItemBean item : areasItemBeans) {
                            if (item.areaName.startsWith(proName)) {
                                item.isSelect = true;
                                for (ResAreasItemBean cityItem : item.data) {
                                    if (cityItem.areaName.startsWith(cityName)) {
                                        cityItem.isSelect = true;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        showDialogSelectArea();
                    }

                    // A failed fetch leaves areasItemBeans null and shows nothing, so the next
                    // address tap tries again.
                    @Override
                    public void unSuccess(ApiException e) {
                    }
                });
    }

    private void showDialogSelectArea() {
        // The callback is attached only once; it writes to the static selection fields and to the
        // current bean.
        if (selectAreaDialog == null) {
            selectAreaDialog = new SelectAreaDialog(StationListAc.this);
            selectAreaDialog.setData(areasItemBeans);
            selectAreaDialog.setCallBack(new SelectAreaDialog.CallBack() {
                        @Override
                        public void callBack(ResAreasItemBean resAreasItemBean, ResAreasItemBean resAreasItemBean1) {
                            if (resAreasItemBean != null) {
                                // Picking a province clears any city, so the list covers the whole
                                // province; stationName is cleared because the area codes now
                                // scope the query.
                                proNo = resAreasItemBean.areaNo;
                                cityNo = null;
                                cityName = resAreasItemBean.areaName;
                                reqGetStationBean.stationName = null;
                                reqGetStationBean.provCode = resAreasItemBean.areaNo;
                                reqGetStationBean.cityCode = null;
                                binding.tvAddress.setText(resAreasItemBean.areaName);
                            }
                            // When a city comes back too, it overrides the province's label and
                            // sets cityCode, while provCode keeps the province's code.
                            if (resAreasItemBean1 != null) {
                                cityNo = resAreasItemBean1.areaNo;
                                cityName = resAreasItemBean1.areaName;
                                reqGetStationBean.stationName = null;
                                reqGetStationBean.cityCode = resAreasItemBean1.areaNo;
                                binding.tvAddress.setText(resAreasItemBean1.areaName);
                            }
                            // Reloads with the new codes; autoRefresh reaches onRefresh, which
                            // resets the offset.
                            binding.slStation.autoRefresh();
                            // Rewrites the isSelect flags so that reopening the reused dialog
                            // shows the current pick: the chosen province and city on, all others
                            // off. The "全部" entry has no areaNo, so choosing it leaves the flags
                            // as they were.
                            if (!TextUtils.isEmpty(resAreasItemBean.areaNo)) {
                                for (ResAreasItemBean item : areasItemBeans) {
                                    if (resAreasItemBean.areaNo.equals(item.areaNo)) {
                                        item.isSelect = true;
                                        if (CollUtil.isNotEmpty(item.data) && resAreasItemBean1 != null && !TextUtils.isEmpty(resAreasItemBean1.areaNo)) {
                                            for (ResAreasItemBean city : item.data)
                                                if (resAreasItemBean1.areaNo.equals(city.areaNo))
                                                    city.isSelect = true;
                                                else
                                                    city.isSelect = false;
                                        }
                                    } else {
                                        item.isSelect = false;
                                        if (CollUtil.isNotEmpty(item.data))
                                            for (ResAreasItemBean city : item.data)
                                                city.isSelect = false;
                                    }
                                }
                            }
                        }
                    });
        }
        selectAreaDialog.show();
    }

    /**
     * Plain launch with no extras; the new instance takes its filters from MMKV and from the
     * static area fields.
     */
    public static void startAc(Activity activity) {
        activity.startActivity(new Intent(activity, StationListAc.class));
    }
}
