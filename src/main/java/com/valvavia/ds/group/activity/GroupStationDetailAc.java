/*
 * Shows one group charging station by loading its detail, filling a list header from it, and then
 * loading the station's charge piles page by page into the list below. A pull-to-refresh, a
 * successful one-key start, and a gun-status event on EventBus each reload the piles, and the
 * refresh also reloads the detail. Paging state is held in first, limit and pileLoadSeq, which all
 * pile requests share. The screen expects the three extras that startAc writes, and it registers
 * with EventBus in onCreate and unregisters in onDestroy.
 */
package com.valvavia.ds.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.AppConfig;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.databinding.GroupStationDetailAcBinding;
import com.valvavia.ds.group.adapter.GroupStationPileAdapter;
import com.valvavia.ds.group.bean.ResGroupStationDetailBean;
import com.valvavia.ds.group.bean.ResGroupStationPileItemBean;
import com.valvavia.ds.group.bean.ResOneKeyStartResultItemBean;
import com.valvavia.ds.station.charge.activity.ChargeByScanAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeDetailAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeDetailForBatteryAcTemp;
import com.valvavia.ds.station.charge.bean.ResChargingInfoBean;
import com.valvavia.ds.station.charge.bean.ResGetChargingOrderBean;
import com.valvavia.ds.station.station.activity.GroupStationFeeDetailAc;
import com.valvavia.ds.station.station.activity.OneKeyChargeResultAc;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.CheckChargingOrderService;
import com.valvavia.ds.util.viewGroup.DialogUtilForDoubleButton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = AppConfig.TESTHEAD + AppConfig.GroupStationDetailAc)
public class GroupStationDetailAc extends BaseAc {
	private GroupStationDetailAcBinding binding;

	/**
	 * Read once from the launch extras; the station id is reused later for the fee-detail link and
	 * for event-driven reloads.
	 */
	private Double lat;
	private Double lng;
	private String uniqueStationId;

	TextView tvStationName;
	TextView tvStationAddress;
	TextView tvChargePayType;
	TextView tvCPrice;
	TextView tvCTimeSpan;
	TextView tvGroupStationPriceDetail;
	ImageView ivOneStartCharge;

	/**
	 * Inflated only on the first updateHeader call, so the header is added to the list once and
	 * then refreshed in place.
	 */
	private View header;
	public GroupStationPileAdapter pileAdapter;

	/**
	 * first is the offset of the next pile page and limit is the page size; every new load resets
	 * first to 0.
	 */
	private Integer first = 0;
	private Integer limit = 20;
	/**
	 * Generation counter for pile loads, used to discard pages that belong to a superseded load.
	 */
	private int pileLoadSeq = 0;

	public static final String GUN_STATUS_UPDATE = "gunStatusUpdate";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be paired with the unregister in onDestroy so EventBus stops delivering events to a
		// finished activity.
		EventBus.getDefault().register(this );

		// The extras keys must match those written in startAc; an activity started without extras
		// would fail here.
		lat = (Double) getIntent().getExtras().get("lat");
		lng = (Double) getIntent().getExtras().get("lng");
		uniqueStationId = (String) getIntent().getExtras().get("uniqueStationId");

		binding = GroupStationDetailAcBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.includeTitle.tvCenter.setText("场站详情");

		// Load-more is off because the pile list pages itself automatically after each full page.
		binding.srlStation.setEnableLoadMore(false);
		binding.srlStation.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				netToGetGroupStationDetail();
				// The spinner stops as soon as the request is sent, not when the data arrives.
				binding.srlStation.finishRefresh();
			}
		});

		binding.vChargeStatus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if(XqcApplication.isLogin(GroupStationDetailAc.this, true)) {

					ResGetChargingOrderBean chargingOrderBean = CheckChargingOrderService.getChargingOrderBean();
					ResChargingInfoBean chargingInfo = CheckChargingOrderService.getChargeDetailInfoBean();
					// An order with status 1 and cached charge info opens that order's detail
					// screen; a chargeWay of 0 picks one detail screen and any other value picks
					// the battery one. Otherwise the scan screen opens.
					if (chargingOrderBean!=null && chargingOrderBean.orderStatus == 1 && chargingInfo!=null){
						if(chargingInfo.chargeWay == 0){
							ChargeDetailAcTemp.startAc(GroupStationDetailAc.this, chargingInfo.orderId, chargingInfo.orderType);
						} else {
							ChargeDetailForBatteryAcTemp.startAc(GroupStationDetailAc.this, chargingInfo.orderId, chargingInfo.orderType);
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

	/**
	 * Each call replaces the adapter at the end, so any piles already shown are cleared until the
	 * next pile page arrives.
	 */
	private void updateHeader(ResGroupStationDetailBean stationBean){
		if(this.header == null) {
			this.header = getLayoutInflater().inflate(R.layout.group_station_detail_ac_header, null);
			this.tvStationName = header.findViewById(R.id.tv_station_name);
			this.tvStationAddress = header.findViewById(R.id.tv_station_address);
			this.tvChargePayType = header.findViewById(R.id.tv_charge_pay_type);
			this.tvCPrice = header.findViewById(R.id.tv_c_price);
			this.tvCTimeSpan = header.findViewById(R.id.tv_c_time_span);
			this.tvGroupStationPriceDetail = header.findViewById(R.id.tv_group_station_price_detail);
			this.ivOneStartCharge = header.findViewById(R.id.iv_one_start_charge);
			binding.lvStationDetatil.addHeaderView(header);
		}

		// An empty or null name or address is shown as blank text.
		tvStationName.setText(TextUtils.isEmpty(stationBean.stationName)? "" : stationBean.stationName);
		tvStationAddress.setText(TextUtils.isEmpty(stationBean.address)? "" : stationBean.address);
		tvChargePayType.setText(  stationBean.payTypeDict == null ? "" : stationBean.payTypeDict.desc );
		// Concatenates the current fee, unit and optional remark; for example, a fee of 1.2, a
		// unit of "/kWh" and an empty remark give "1.2/kWh".
		tvCPrice.setText(   stationBean.feeModel == null ? "" :
				(stationBean.feeModel.thisStageFee + stationBean.feeModel.unit + (stationBean.feeModel!=null && !TextUtils.isEmpty(stationBean.feeModel.remark) ? stationBean.feeModel.remark : "") ) );

		// Shows the next stage, a space, then that stage's fee, unit and remark; for example
		// "22:00 0.8/kWh".
		tvCTimeSpan.setText(  stationBean.feeModel == null ? "" :
				("" + stationBean.feeModel.nextStage +  " " + stationBean.feeModel.nextStageFee
						+ stationBean.feeModel.unit + (stationBean.feeModel!=null && !TextUtils.isEmpty(stationBean.feeModel.remark) ? stationBean.feeModel.remark : ""))   );

		tvGroupStationPriceDetail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GroupStationFeeDetailAc.startAc( GroupStationDetailAc.this, uniqueStationId, null);
			}
		});

		/**
		 * 一键启动的条件
		 * 1. 集团用户类型为 "03" 或 "02"
		 * 2. 支付方式为 "01" 或 "02"
		 */
		String groupConsType = UserMsgData.getMMKV().decodeString("group_cons_type");

		// A missing or empty pay type id hides the button; for example, user type "02" with pay
		// type "03" also hides it.
		if( ("03".equals(groupConsType) || "02".equals(groupConsType))
			&&  (stationBean.payTypeDict!=null && !TextUtils.isEmpty(stationBean.payTypeDict.id)
				&&  (stationBean.payTypeDict.id.equals("01") || stationBean.payTypeDict.id.equals("02") )
			)  ){
			this.ivOneStartCharge.setVisibility(View.VISIBLE);
			this.ivOneStartCharge.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					DialogUtilForDoubleButton dialogUtilForDoubleButton = new DialogUtilForDoubleButton( GroupStationDetailAc.this);
					dialogUtilForDoubleButton.setIcon(R.mipmap.pop_ico_gun);
					dialogUtilForDoubleButton.setMsg("请确定需要一键启动的车辆已插枪,一键启动会启动所有已插枪的设备");
					dialogUtilForDoubleButton.setLeftButton("取消");
					dialogUtilForDoubleButton.setRightButton("确认启动");
					dialogUtilForDoubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
						@Override
						public void leftClick() {

						}

						@Override
						public void rightClick() {
							// Uses the station id from the detail response, not the one from the
							// launch extras.
							netToStartChargeAll(stationBean.uniqueStationId);
						}
					});
					dialogUtilForDoubleButton.show();
				 }
			});
		} else {
			this.ivOneStartCharge.setVisibility(View.GONE);
		}

		pileAdapter = new GroupStationPileAdapter(this);
		binding.lvStationDetatil.setAdapter(pileAdapter);
	}


	private void netToGetGroupStationDetail(){

		ParamsMap paramsMap = new ParamsMap();
		paramsMap.put("lat", lat);
		paramsMap.put("lng", lng);
		paramsMap.put("uniqueStationId", uniqueStationId);

		// On failure nothing changes, so the header and list keep their previous content.
		ApiUtil.req(  this, NetWorkManager.getRequest().getGroupStationDetail(uniqueStationId, paramsMap), new ApiUtil.CallBack<ResGroupStationDetailBean>() {
			@Override
			public void success(ResGroupStationDetailBean response) {
				updateHeader(response);

				// Resetting to 0 makes the next pile request start a new generation.
				first  = 0;
				netTogetGroupStationPileList(response.uniqueStationId, null);
			}

			@Override
			public void unSuccess(ApiException e) {

			}
		}) ;

	}


	private void netTogetGroupStationPileList(String uniqueStationId, String condition){
		ParamsMap paramsMap = new ParamsMap();
		paramsMap.put("uniqueStationId", uniqueStationId);
		paramsMap.put("first", first);
		paramsMap.put("limit", limit);
		if(!TextUtils.isEmpty(condition)) {
			paramsMap.put("condition", condition);
		}
		// Only a first-page request starts a new generation; follow-up pages keep the current one.
		// Example: a refresh starts generation 2 while a page from generation 1 is still in
		// flight, so that late page sees 1 != 2 and is dropped, which ends the old chain.
		final int seq = (first == 0) ? ++pileLoadSeq : pileLoadSeq;

		ApiUtil.req( this, false,  NetWorkManager.getRequest().getGroupStationDetailPiles(paramsMap), new ApiUtil.CallBack<List<ResGroupStationPileItemBean>>() {
			@Override
			public void success(List<ResGroupStationPileItemBean> response) {
				if(seq != pileLoadSeq || pileAdapter == null){
					return;
				}

				// The first page replaces the list contents and later pages are appended.
				if(first == 0){
					pileAdapter.update(response);
				} else {
					pileAdapter.add(response);
				}

				// 一页满则继续加载下一页
				if(CollUtil.isNotEmpty(response) && response.size() == limit){
					first += limit;
					netTogetGroupStationPileList( uniqueStationId,  condition);
				}

			}

			@Override
			public void unSuccess(ApiException e) {

			}
		});
	}


	/**
	 * Asks the server to start every plugged-in device at the station and reloads the piles from
	 * the first page on success.
	 */
	private void netToStartChargeAll(String uniqueStationId){

		ParamsMap paramsMap = new ParamsMap();
		paramsMap.put("uniqueStationId", uniqueStationId);

		ApiUtil.req( this, NetWorkManager.getRequest().groupStationStartAll(paramsMap), new ApiUtil.CallBack<List<ResOneKeyStartResultItemBean>>() {
			@Override
			public void success(List<ResOneKeyStartResultItemBean> response) {
				first = 0;
				netTogetGroupStationPileList(uniqueStationId, null);

				// Each returned start result goes to the result screen; an empty list only shows a
				// centered toast.
				if(CollUtil.isNotEmpty(response)){
					OneKeyChargeResultAc.startAc(GroupStationDetailAc.this, response);
 				} else {
					ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("没有可启动的设备");
				}
			}

			@Override
			public void unSuccess(ApiException e) {

			}
		});

	}


	/**
	 * Writes the extras that onCreate reads, under the same keys and as boxed Doubles.
	 */
	public static void startAc(Activity activity, Double lat, Double lng, String uniqueStationId){
		Intent intent = new Intent(activity, GroupStationDetailAc.class);
		intent.putExtra("lat", lat);
		intent.putExtra("lng", lng);
		intent.putExtra("uniqueStationId", uniqueStationId);
		activity.startActivity(intent);
	}



	/**
	 * Runs on the posting thread because no thread mode is given, and any other String event is
	 * ignored.
	 */
	@Subscribe
	public void eventBusReceive(String strName){
		// Reloads with the station id from the launch extras and starts a fresh generation at
		// offset 0.
		if(strName.equals(GUN_STATUS_UPDATE)) {
			//刷新列表
			first = 0;
			netTogetGroupStationPileList(uniqueStationId, null);
		}
	}
}
