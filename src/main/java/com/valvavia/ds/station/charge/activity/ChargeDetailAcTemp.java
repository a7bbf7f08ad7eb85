/*
 * Shows a live view of one car charging order. onCreate reads orderId and orderType from the
 * Intent extras, starts the background animation, posts an EventBus event and a one-off order
 * check, then starts a polling loop. netToGetChargeDetail fetches the charging info, stores it in
 * chargingInfoBean and calls updateView, then schedules itself again on flChargeInfo1: ten seconds
 * after a success, five after an error, with no new request once the activity is destroyed. When
 * the server reports that charging has ended, or a stop request succeeds, the screen opens the
 * order detail page and finishes.
 */
package com.valvavia.ds.station.charge.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.databinding.ChargeDetailAcBinding;
import com.valvavia.ds.my.order.activity.OrderDetailForChargeActivity;
import com.valvavia.ds.my.wallet.activity.WalletAc;
import com.valvavia.ds.station.charge.bean.ResChargingInfoBean;
import com.valvavia.ds.station.charge.bean.ResStopChargeResultBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.CheckChargingOrderService;

import org.greenrobot.eventbus.EventBus;

public class ChargeDetailAcTemp extends BaseAc {

	private ChargeDetailAcBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both extras are read back as boxed Integer under the same keys startAc writes, so any
		// other launch path must use these keys too.
		orderId = (Integer) getIntent().getExtras().get("orderId");
		orderType = (Integer) getIntent().getExtras().get("orderType");
		binding = ChargeDetailAcBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		autoAnimotion();

		EventBus.getDefault().post(new EventBusBean(4));
		CheckChargingOrderService.toCheckOnece();
		// A single call is enough to start the loop, because each response schedules the next
		// request.
		netToGetChargeDetail(orderId, orderType);
	}

	/**
	 * Holds the latest server snapshot and is replaced on every successful poll. updateView and
	 * the chart click handler read it, so they only have data after the first success.
	 */
	private ResChargingInfoBean chargingInfoBean;

	/**
	 * Rebuilds every field from chargingInfoBean and sets the click listeners again. It runs on
	 * each poll, so each listener replaces the earlier one instead of adding to it.
	 */
	private void updateView() {
		// 根据充电模式显示不同内容
		if (chargingInfoBean.ortMode == 2) {
			// 电池温度
			binding.llBatteryTempetrue.setVisibility(View.VISIBLE);
			// Mode 2 shows battery and gun temperature, the DC line background and the power
			// panel. The large number becomes the SOC percentage, and the charged energy moves to
			// tvChargeNumValue.
			binding.llGunTempetrue.setVisibility(View.VISIBLE);
			binding.tvBatteryTempetrue.setText(chargingInfoBean.batteryTmp);
			binding.tvGunTempetrue.setText(chargingInfoBean.gunTmp);
			binding.flChargeInfo1.setBackgroundResource(R.mipmap.chg_line_dc);
			binding.ivLineAc0.setVisibility(View.GONE);
			binding.ivLineAc1.setVisibility(View.GONE);
			binding.llChargePowerInfo.setVisibility(View.VISIBLE);
			// SOC
			binding.tvChargeValue.setText((chargingInfoBean.batterySoc != null ? ("" + chargingInfoBean.batterySoc) : "0.00"));
			binding.tvChargeValueUnit.setText("%");
			binding.tvRateDesc.setText("SOC");
			// 已充电量
			binding.tvChargeNumValue.setText(chargingInfoBean.chargePower + "");
		} else {
			// 电池温度
			binding.llBatteryTempetrue.setVisibility(View.GONE);
			binding.llGunTempetrue.setVisibility(View.GONE);
			// An empty BitmapDrawable clears the DC line image that mode 2 sets, because the same
			// views are reused on every poll.
			binding.flChargeInfo1.setBackground(new BitmapDrawable());
			binding.ivLineAc0.setVisibility(View.VISIBLE);
			binding.ivLineAc1.setVisibility(View.VISIBLE);
			binding.llChargePowerInfo.setVisibility(View.GONE);
			// Shows the text 0.00 when chargePower is null, and otherwise the value's default
			// string form.
			binding.tvChargeValue.setText((chargingInfoBean.chargePower != null ? ("" + chargingInfoBean.chargePower) :
					"0.00"));//充电电量
			binding.tvChargeValueUnit.setText("kWh");
			binding.tvRateDesc.setText("已充电量");
		}
		// 充电站信息
		binding.tvStation.setText(chargingInfoBean.stationName);
		// 充电枪信息
		binding.tvPileGunName.setText(
				(TextUtils.isEmpty(chargingInfoBean.pileName) ? "" : chargingInfoBean.pileName)
						+ (TextUtils.isEmpty(chargingInfoBean.gunNo) ? "" : chargingInfoBean.gunNo) +
						(chargingInfoBean.jumpGunFlag != null && chargingInfoBean.jumpGunFlag == 1 ? "_已跳枪" : "")
						+ "\n" +
						(TextUtils.isEmpty(chargingInfoBean.pileName2) ? "" : chargingInfoBean.pileName2) +
						(TextUtils.isEmpty(chargingInfoBean.gunNo2) ? "" : chargingInfoBean.gunNo2) +
						(chargingInfoBean.jumpGunFlag != null && chargingInfoBean.jumpGunFlag == 2 ? "_已跳枪" : "")
		);
		// 充电时间
		binding.tvStartDate.setText("启动时间" + TimeUtils.millis2String(chargingInfoBean.startTime,
				"yyyy-MM-dd"));
		binding.tvStartTime.setText(TimeUtils.millis2String(chargingInfoBean.startTime, "HH:mm:ss"));
		// Gives the whole minutes since startTime by the device clock, split into hours and
		// minutes. For example, 125 minutes shows 2 and 5. The value changes only when a poll
		// arrives.
		Long tempTimeLong = (System.currentTimeMillis() - chargingInfoBean.startTime) / 1000 / 60;
		binding.tvChargeTimeHValue.setText(String.valueOf(tempTimeLong / 60));
		binding.tvChargeTimeMValue.setText(String.valueOf(tempTimeLong % 60));
		// 费用
		binding.tvChargeCostValue.setText("≈" + chargingInfoBean.costMoney + "元");
		// 充电设置与钱包信息
		binding.tvChargeSetting.setText(!TextUtils.isEmpty(chargingInfoBean.chargeSetting) ?
				chargingInfoBean.chargeSetting : "");
		binding.tvWalletInfo.setText(chargingInfoBean.amountMessage);


		// 关闭充电详情
		binding.ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 转到钱包
		binding.tvToRecharge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WalletAc.launch(ChargeDetailAcTemp.this);
			}
		});
		// 停止充电
		binding.btStopCharge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the fields set in onCreate, which hold the same order as the loop's
				// parameters.
				netToStopCharge(orderId, orderType);
			}
		});
		binding.ivChars.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads ortMode at click time so the chart screen can choose its labels for the
				// current mode.
				ChargeDetailCharsAc.launch(ChargeDetailAcTemp.this, orderId, orderType, chargingInfoBean.ortMode);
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
				// Posting on a view runs the next request on the main thread. The isDestroyed
				// check ends the loop once the activity is gone.
				binding.flChargeInfo1.postDelayed(new Runnable() {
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
				// This error code is handled as charging finished. The server message is shown
				// centred, the order detail opens and this screen closes, and no retry is
				// scheduled.
				if (e.getCode() == -4000008) {   //充电结束的情况下
					ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(e.getMsg());
					OrderDetailForChargeActivity.launch(ChargeDetailAcTemp.this, orderType, orderId);
					ChargeDetailAcTemp.this.finish();
				} else {
					// Any other error keeps the loop going with a shorter five second delay.
					binding.flChargeInfo1.postDelayed(new Runnable() {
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

	private Integer orderId;
	private Integer orderType;

	/**
	 * On success, refreshes the order check, opens the order detail and closes. On failure nothing
	 * happens, so the user stays here and polling continues.
	 */
	private void netToStopCharge(Integer orderId, Integer orderType) {
		ParamsMap paramsMap = new ParamsMap();
		paramsMap.put("orderId", orderId);
		paramsMap.put("orderType", orderType);
		ApiUtil.req(this, NetWorkManager.getRequest().stopCharge(paramsMap), new ApiUtil.CallBack<ResStopChargeResultBean>() {
			@Override
			public void success(ResStopChargeResultBean response) {
				CheckChargingOrderService.toCheckOnece();
				OrderDetailForChargeActivity.launch(ChargeDetailAcTemp.this, orderType, orderId);
				finish();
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
		binding.flChargeInfo0.setBackgroundResource(R.drawable.anim_charge_detail);
		// The tag records which drawable was set as the background.
		binding.flChargeInfo0.setTag(R.drawable.anim_charge_detail);
		// The cast relies on anim_charge_detail being an animation drawable, and start begins its
		// frames.
		AnimationDrawable chargeInfoAnimation0 = (AnimationDrawable) binding.flChargeInfo0.getBackground();
		chargeInfoAnimation0.start();


	}

	/**
	 * Puts the boxed ids under the keys that onCreate reads.
	 */
	public static void startAc(Activity activity, Integer orderId, Integer orderType) {
		Intent intent = new Intent(activity, ChargeDetailAcTemp.class);
		intent.putExtra("orderId", orderId);
		intent.putExtra("orderType", orderType);
		activity.startActivity(intent);
	}
}
