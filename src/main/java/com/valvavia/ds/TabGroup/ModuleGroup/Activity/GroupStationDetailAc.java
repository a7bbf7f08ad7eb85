/*
 * Shows one grouped charging station: it loads the station's details into a list header, then
 * pages through its charge piles into an adapter below that header. Paging state lives in the
 * fields `first`, `limit` and `pileLoadSeq`, and every reload resets `first` to 0 before calling
 * the pile loader. Pile reloads start after a detail load, after a one-key start succeeds, and
 * when the `GUN_STATUS_UPDATE` string arrives on EventBus. A status view opens the current
 * charging order's screen or the scan-to-charge screen, and a header button can start charging on
 * the whole station after a confirm dialog.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabGroup.ModuleGroup.Adapter.GroupStationPileAdapter;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ResGroupStationDetailBean;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ResGroupStationPileItemBean;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ResOneKeyStartResultItemBean;
import com.valvavia.ds.TabStation.ModuleCharge.Activity.ChargeByScanAcTemp;
import com.valvavia.ds.TabStation.ModuleCharge.Activity.ChargeDetailAcTemp;
import com.valvavia.ds.TabStation.ModuleCharge.Activity.ChargeDetailForBatteryAcTemp;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ResChargingInfoBean;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ResGetChargingOrderBean;
import com.valvavia.ds.TabStation.ModuleStation.Activity.GroupStationFeeDetailAc;
import com.valvavia.ds.TabStation.ModuleStation.Activity.OneKeyChargeResultAc;
import com.valvavia.ds.Util.DataSave.UserMsgData;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.Tools.CheckChargingOrderService;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForDoubleButton;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.databinding.GroupStationDetailAcBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Must be started through `startAc` or with the same extras, because `onCreate` reads `lat`, `lng`
 * and `uniqueStationId` from the intent.
 */
public class GroupStationDetailAc extends BaseAc {
    private GroupStationDetailAcBinding binding;
    /**
     * A plain string event code; any `String` posted on the default EventBus reaches
     * `eventBusReceive`, and only this value triggers a pile reload.
     */
    public static final String GUN_STATUS_UPDATE = "gunStatusUpdate";
    private Double lat;
    private Double lng;
    private String uniqueStationId;
    /**
     * Offset of the next pile page; 0 means the next response replaces the list rather than
     * appending to it.
     */
    private Integer first = 0;
    /**
     * Page size sent to the server, which is also the step `first` advances by after a full page.
     */
    private Integer limit = 20;
    /**
     * Generation counter for pile loads. It is bumped each time loading restarts from offset 0, so
     * responses from an older chain of page requests can be recognised and dropped.
     */
    private int pileLoadSeq = 0;
    TextView tvStationName;
    TextView tvStationAddress;
    TextView tvChargePayType;
    TextView tvCPrice;
    TextView tvCTimeSpan;
    TextView tvGroupStationPriceDetail;
    ImageView ivOneStartCharge;
    /**
     * Replaced with a new instance on every successful detail load, so it stays null until the
     * first header update.
     */
    public GroupStationPileAdapter pileAdapter;
    /**
     * Inflated once and reused, so the header is added to the list only one time across refreshes.
     */
    private View header;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in `onDestroy`; without it the gun status events would never
        // reach `eventBusReceive`.
        EventBus.getDefault().register(this);

        // `getExtras()` must be non-null here; the coordinates may be null Doubles and are passed
        // to the request as they are.
        lat = (Double) getIntent().getExtras().get("lat");
        lng = (Double) getIntent().getExtras().get("lng");
        uniqueStationId = (String) getIntent().getExtras().get("uniqueStationId");

        binding = GroupStationDetailAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.includeTitle.tvCenter.setText("场站详情");

        binding.srlStation.setEnableLoadMore(false);
        // Pull-to-refresh re-runs the whole chain (details, then piles from offset 0); the refresh
        // indicator is closed right after the request is sent, not when it returns.
        binding.srlStation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netToGetGroupStationDetail();
                binding.srlStation.finishRefresh();
            }
        });

        binding.vChargeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when the user is logged in, as judged by `XqcApplication.isLogin`.
                if (XqcApplication.isLogin(GroupStationDetailAc.this,true)) {
                    ResGetChargingOrderBean chargeOrderInfo = CheckChargingOrderService.getChargingOrderBean();
                    ResChargingInfoBean chargingOrderBean = CheckChargingOrderService.getChargeDetailInfoBean();
                    // Opens an order detail screen only when the cached order exists with
                    // `orderStatus` 1 and charging info is also cached; any other case goes to
                    // scan-to-charge.
                    if (chargeOrderInfo != null && chargeOrderInfo.orderStatus == 1 && chargingOrderBean != null) {
                        // `chargeWay` 0 picks the standard detail screen; any other value picks
                        // the battery variant.
                        if (chargingOrderBean.chargeWay == 0) {
                            ChargeDetailAcTemp.startAc(GroupStationDetailAc.this, chargingOrderBean.orderId,
                                    chargingOrderBean.orderType);
                        } else {
                            ChargeDetailForBatteryAcTemp.startAc(GroupStationDetailAc.this, chargingOrderBean.orderId,
                                    chargingOrderBean.orderType);
                        }
                    } else {
                        ChargeByScanAcTemp.start(GroupStationDetailAc.this);
                    }
                }
            }
        });

        netToGetGroupStationDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void updateHeader(ResGroupStationDetailBean stationDetailBean) {
        // The header views are looked up once and kept in fields, so later calls only rewrite
        // their text and listeners.
        if (header == null) {
            LayoutInflater inflater = getLayoutInflater();
            header = inflater.inflate(R.layout.group_station_detail_ac_header, null);
            tvStationName = header.findViewById(R.id.tv_station_name);
            tvStationAddress = header.findViewById(R.id.tv_station_address);
            tvChargePayType = header.findViewById(R.id.tv_charge_pay_type);
            tvCPrice = header.findViewById(R.id.tv_c_price);
            tvCTimeSpan = header.findViewById(R.id.tv_c_time_span);
            tvGroupStationPriceDetail = header.findViewById(R.id.tv_group_station_price_detail);
            ivOneStartCharge = header.findViewById(R.id.iv_one_start_charge);
            binding.lvStationDetatil.addHeaderView(header);
        }

        tvStationName.setText(TextUtils.isEmpty(stationDetailBean.stationName) ? "":stationDetailBean.stationName);
        tvStationAddress.setText(TextUtils.isEmpty(stationDetailBean.address) ? "": stationDetailBean.address);
        tvChargePayType.setText(stationDetailBean.payTypeDict == null ? "":stationDetailBean.payTypeDict.desc);
        // Concatenates the current fee, unit and optional remark. For example, `thisStageFee` 1.2
        // with unit "/kWh" and an empty remark shows "1.2/kWh".
        tvCPrice.setText(stationDetailBean.feeModel == null ?  "" :
                stationDetailBean.feeModel.thisStageFee + stationDetailBean.feeModel.unit +
                        (stationDetailBean.feeModel == null || TextUtils.isEmpty(stationDetailBean.feeModel.remark)
                                ? "" : stationDetailBean.feeModel.remark));
        // Same format for the next stage, prefixed by `nextStage` and a space; an empty string is
        // shown when `feeModel` is null.
        tvCTimeSpan.setText(stationDetailBean.feeModel == null ?  "" :
                stationDetailBean.feeModel.nextStage + " " + stationDetailBean.feeModel.nextStageFee +
                        stationDetailBean.feeModel.unit + (stationDetailBean.feeModel == null ||
                        TextUtils.isEmpty(stationDetailBean.feeModel.remark)
                        ? "" : stationDetailBean.feeModel.remark));

        tvGroupStationPriceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupStationFeeDetailAc.startAc(GroupStationDetailAc.this, uniqueStationId,null);
            }
        });

        // 一键启动仅对指定的用户类型和支付方式显示
        if ((UserMsgData.getMMKV().decodeString("group_cons_type").equals("03")
        || UserMsgData.getMMKV().decodeString("group_cons_type").equals("02"))
                && stationDetailBean.payTypeDict != null
                && !TextUtils.isEmpty(stationDetailBean.payTypeDict.id)
                && (stationDetailBean.payTypeDict.id.equals("01") || stationDetailBean.payTypeDict.id.equals("02"))) {
            // The confirm dialog warns that every plugged-in device will be started; only the
            // right button sends the request.
            ivOneStartCharge.setVisibility(View.VISIBLE);
            ivOneStartCharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtilForDoubleButton dialogUtil = new DialogUtilForDoubleButton(GroupStationDetailAc.this);
                    dialogUtil.setIcon(R.mipmap.pop_ico_gun);
                    dialogUtil.setMsg("请确定需要一键启动的车辆已插枪,一键启动会启动所有已插枪的设备");
                    dialogUtil.setLeftButton("取消");
                    dialogUtil.setRightButton("确认启动");
                    dialogUtil.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                        @Override
                        public void rightClick() {
                            // Uses the station id from the loaded details rather than the intent
                            // field.
                            netToStartChargeAll(stationDetailBean.uniqueStationId);
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                    dialogUtil.show();
                }
            });
        } else {
            ivOneStartCharge.setVisibility(View.GONE);
        }

        // A fresh adapter per detail load means the first pile page always fills an empty list.
        pileAdapter = new GroupStationPileAdapter(this);
        binding.lvStationDetatil.setAdapter(pileAdapter);

    }

    //region net
    private void netToGetGroupStationDetail() {
        // `uniqueStationId` goes both into the request path argument and into the parameter map.
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("lat", lat);
        paramsMap.put("lng", lng);
        paramsMap.put("uniqueStationId", uniqueStationId);
        ApiUtil.req(this, NetWorkManager.getRequest().getGroupStationDetail(uniqueStationId, paramsMap),
                new ApiUtil.CallBack<ResGroupStationDetailBean>() {
            @Override
            public void success(ResGroupStationDetailBean stationDetailBean) {
                updateHeader(stationDetailBean);
                // The offset is reset so the pile load starts a new generation and replaces the
                // list.
                first = 0;
                netTogetGroupStationPileList(stationDetailBean.uniqueStationId, null);
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    /**
     * Loads one page and, while pages come back full, calls itself to fetch the next one, so one
     * call can chain several requests.
     */
    private void netTogetGroupStationPileList(String uniqueStationId, String condition) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("uniqueStationId", uniqueStationId);
        paramsMap.put("first", first);
        paramsMap.put("limit", limit);
        // The condition filter is sent only when non-empty; the callers here all pass null.
        if (!TextUtils.isEmpty(condition)) {
            paramsMap.put("condition", condition);
        }
        // A load from offset 0 takes a new sequence number, and follow-up pages reuse the current
        // one so they stay in the same chain.
        final int seq = (first == 0) ? ++pileLoadSeq : pileLoadSeq;

        ApiUtil.req(this, false, NetWorkManager.getRequest().getGroupStationDetailPiles(paramsMap),
                new ApiUtil.CallBack<List<ResGroupStationPileItemBean>>() {
            @Override
            public void success(List<ResGroupStationPileItemBean> pileItemBeans) {
                // Drops the response if a newer offset-0 load has started since this request, or
                // if no adapter exists yet.
                if (seq != pileLoadSeq || pileAdapter == null) {
                    return;
                }
                // `first` still holds the offset of this request, because it is only advanced
                // below.
                if (first == 0) {
                    pileAdapter.update(pileItemBeans);
                } else {
                    pileAdapter.add(pileItemBeans);
                }
                // A page of exactly 20 items counts as full and triggers the next page. For
                // example, with 45 piles, offsets 0, 20 and 40 return 20, 20 and 5 items, and the
                // chain stops after the third.
                if (CollUtil.isNotEmpty(pileItemBeans) && pileItemBeans.size() == 20) {
                    first += limit;
                    netTogetGroupStationPileList(uniqueStationId, condition);
                }
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    /**
     * Failures are ignored; on success the pile list is reloaded before the result is shown.
     */
    private void netToStartChargeAll(String uniqueStationId) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("uniqueStationId", uniqueStationId);
        ApiUtil.req(this, NetWorkManager.getRequest().groupStationStartAll(paramsMap),
                new ApiUtil.CallBack<List<ResOneKeyStartResultItemBean>>() {
            @Override
            public void success(List<ResOneKeyStartResultItemBean> resOneKeyStartResultItemBeans) {
                // Resetting the offset makes the reload replace the list, so the new gun states
                // after the start are shown.
                first = 0;
                netTogetGroupStationPileList(uniqueStationId, null);

                // A non-empty result list opens the result screen; an empty one only shows a short
                // toast.
                if (CollUtil.isNotEmpty(resOneKeyStartResultItemBeans)) {
                    OneKeyChargeResultAc.startAc(GroupStationDetailAc.this, resOneKeyStartResultItemBeans);
                } else {
                    ToastUtils.showShort("没有可启动的设备");
                }
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    //endregion

    //region 跳转
    public static void startAc(Activity activity, Double lat, Double lng, String uniqueStationId) {
        // The extras are written under the same keys that `onCreate` reads back.
        Intent intent = new Intent(activity, GroupStationDetailAc.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("uniqueStationId", uniqueStationId);
        activity.startActivity(intent);
    }
    //endregion

    //region eventBus
    @Subscribe
    public void eventBusReceive(String eventCode) {
        // Reloads the piles from offset 0 for the station id taken from the intent.
        if (eventCode.equals(GUN_STATUS_UPDATE)) {
            first = 0;
            netTogetGroupStationPileList(uniqueStationId, null);
        }

    }
    //endregion
}
