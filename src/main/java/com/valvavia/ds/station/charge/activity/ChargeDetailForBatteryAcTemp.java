/*
 * Live charging view for a two-wheel order, using the same polling scheme as the car screen.
 * onCreate reads the extras, wires the close button, starts the animation, posts the EventBus
 * event and the one-off order check, then calls netToGetChargeDetail. Each successful response is
 * stored and shown by updateView, and the next poll follows ten seconds later. Errors retry after
 * five seconds, and the charge-ended code or a successful stop opens OrderDetailForTwowheelAc and
 * finishes.
 */
package com.valvavia.ds.station.charge.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.databinding.ChargeDetailForBatteryAcBinding;
import com.valvavia.ds.my.order.activity.OrderDetailForTwowheelAc;
import com.valvavia.ds.station.charge.bean.ResChargingInfoBean;
import com.valvavia.ds.station.charge.bean.ResStopChargeResultBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.CheckChargingOrderService;

import org.greenrobot.eventbus.EventBus;

/**
 * 两轮车充电详情
 */
public class ChargeDetailForBatteryAcTemp extends BaseAc {

	private ChargeDetailForBatteryAcBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chargeSettingDesc = (String) getIntent().getExtras().get("chargeSettingDesc");
		orderId = (Integer) getIntent().getExtras().get("orderId");
		orderType = (Integer) getIntent().getExtras().get("orderType");
		binding = ChargeDetailForBatteryAcBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes through onBackPressed, so it behaves the same as the system back key.
				onBackPressed();
			}
		});

		autoAnimotion();

		EventBus.getDefault().post(new EventBusBean(4));
		CheckChargingOrderService.toCheckOnece();
		netToGetChargeDetail(orderId, orderType);
	}


	private Integer orderId;
	private Integer orderType;
	private String chargeSettingDesc;
	/**
	 * Replaced on every successful poll and read only by updateView.
	 */
	private ResChargingInfoBean chargingInfoBean;

	private void updateView() {
		// Splits elapsed minutes the same way as the car screen: 59 minutes shows 0时59分 and 61
		// shows 1时1分.
		Long tempTimeLong = (System.currentTimeMillis() - chargingInfoBean.startTime) / 1000 / 60;
		binding.tvChargingTimeLong.setText((tempTimeLong / 60) + "时" + (tempTimeLong % 60) + "分");
		// intValue truncates the value, so 52.9 shows as 52V. A null value shows 0.
		binding.tvVoltage.setText("当前电压 " + (chargingInfoBean.voltage != null ? chargingInfoBean.voltage.intValue() : 0) + "V");
		binding.tvCurrent.setText("当前电流 " + (chargingInfoBean.acurrent != null ? chargingInfoBean.acurrent.intValue() : 0) +
				"A");
		// Joins station, pile and gun with no separator between them.
		binding.tvGunName.setText(chargingInfoBean.stationName + chargingInfoBean.pileName + chargingInfoBean.gunNo);
		binding.tvStartTime.setText("启动时间 " + TimeUtils.millis2String(chargingInfoBean
				.startTime, "MM-dd HH:mm:ss"));
		// Set on every poll, and each new listener replaces the previous one.
		binding.btStopCharge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				netToStopCharge(orderId, orderType);
			}
		});
	}

	// 成功后十秒刷新，失败后五秒重试，充电结束时转到订单详情
	private void netToGetChargeDetail(Integer orderId, Integer orderType) {
		ParamsMap paramsMap = new ParamsMap();
		paramsMap.put("orderId", orderId);
		paramsMap.put("orderType", orderType);
		ApiUtil.req(this, false, false, NetWorkManager.getRequest().getChargingInfo(paramsMap), new ApiUtil.CallBack<ResChargingInfoBean>() {
			@Override
			public void success(ResChargingInfoBean response) {
				chargingInfoBean = response;
				updateView();
				// The delayed poll is posted on flChargeInfo, and the isDestroyed check stops it
				// after the screen closes.
				binding.flChargeInfo.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (!isDestroyed()) {
							netToGetChargeDetail(orderId, orderType);
						}
					}
				}, 10000);
			}

			@Override
			public void unSuccess(ApiException e) {
				// This error code is treated as charging finished and opens the two-wheel order
				// detail. No retry is scheduled, so the loop stops.
				if (e.getCode() == -4000008) {   //充电结束的情况下
					ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(e.getMsg());
					OrderDetailForTwowheelAc.launch(ChargeDetailForBatteryAcTemp.this, orderType, orderId);
					ChargeDetailForBatteryAcTemp.this.finish();
				} else {
					binding.flChargeInfo.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (!isDestroyed()) {
								netToGetChargeDetail(orderId, orderType);
							}
						}
					}, 5000);
				}
			}
		});
	}

	/**
	 * A failed stop leaves the screen open and the polling running.
	 */
	private void netToStopCharge(Integer orderId, Integer orderType) {
		ParamsMap paramsMap = new ParamsMap();
		paramsMap.put("orderId", orderId);
		paramsMap.put("orderType", orderType);
		ApiUtil.req(this, NetWorkManager.getRequest().stopCharge(paramsMap), new ApiUtil.CallBack<ResStopChargeResultBean>() {
			@Override
			public void success(ResStopChargeResultBean response) {
				CheckChargingOrderService.toCheckOnece();
				OrderDetailForTwowheelAc.launch(ChargeDetailForBatteryAcTemp.this, orderType, orderId);
				ChargeDetailForBatteryAcTemp.this.finish();
			}

			@Override
			public void unSuccess(ApiException e) {

			}
		});
	}

	/**
	 * 动画
	 */
	private void autoAnimotion() {
		binding.flChargeInfo.setBackgroundResource(R.drawable.anim_charge_detail);
		// The tag records which drawable was set as the background.
		binding.flChargeInfo.setTag(R.drawable.anim_charge_detail);
		AnimationDrawable chargeInfoAnimation0 = (AnimationDrawable) binding.flChargeInfo.getBackground();
		chargeInfoAnimation0.start();


	}

	/**
	 * Sets only orderId and orderType, so the chargeSettingDesc extra read in onCreate is null
	 * when the screen is launched this way.
	 */
	public static void startAc(Activity activity, Integer orderId, Integer orderType) {
		Intent intent = new Intent(activity, ChargeDetailForBatteryAcTemp.class);
		intent.putExtra("orderId", orderId);
		intent.putExtra("orderType", orderType);
		activity.startActivity(intent);
	}
}
