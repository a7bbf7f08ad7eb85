/*
 * Draws charge history charts for one order. init reads orderId, orderType and ortMode from the
 * extras, requests the chart data and prepares both LineChart views. The success callback rewrites
 * each item's time and hands the list to LineChartUtil.setData. ortMode also picks the labels:
 * mode 2 shows battery current, SOC and temperature, while other modes hide two labels and rename
 * the third to battery current.
 */
package com.valvavia.ds.station.charge.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.station.charge.bean.ResChargeChartsItemBean;
import com.valvavia.ds.station.charge.util.LineChartUtil;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ChargeDetailCharsAc extends BaseAc {

	@BindView(R.id.lc_0)
	LineChart lc_0;
	@BindView(R.id.lc_1)
	LineChart lc_1;
	@BindView(R.id.tv_v)
	TextView tv_v;
	@BindView(R.id.tv_A)
	TextView tv_A;
	@BindView(R.id.tv_soc)
	TextView tv_soc;
	@BindView(R.id.tv_temp)
	TextView tv_temp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.charge_detail_chars_ac);
		init();
	}

	void init() {
		// tv_center and ib_left are not declared here and come from BaseAc.
		tv_center.setText("充电详情");
		ib_left.setVisibility(View.VISIBLE);
		ib_left.setOnClickListener(view -> finish());
		orderId = (Integer) getIntent().getExtras().get("orderId");
		ortMode = (Integer) getIntent().getExtras().get("ortMode");
		orderType = (Integer) getIntent().getExtras().get("orderType");
		ParamsMap paramsMap = new ParamsMap();
		paramsMap.put("orderId", orderId);
		paramsMap.put("orderType", orderType);
		netTogetChargeChartsInfo(paramsMap);
		LineChartUtil.initChart(this, lc_0);
		LineChartUtil.initChart(this, lc_1);
	}

	private Integer orderType;

	private Integer orderId;

	private Integer ortMode;

	/**
	 * Puts all three values under the keys init reads. ortMode must be non-null, because success
	 * compares it with 2 by unboxing.
	 */
	public static void launch(Activity activity, Integer orderId, Integer orderType, Integer ortMode) {
		Intent intent = new Intent(activity, ChargeDetailCharsAc.class);
		intent.putExtra("orderId", orderId);
		intent.putExtra("orderType", orderType);
		intent.putExtra("ortMode", ortMode);
		activity.startActivity(intent);
	}

	private void netTogetChargeChartsInfo(ParamsMap paramsMap) {
		ApiUtil.req(this, NetWorkManager.getRequest().getChargeChartsInfo(paramsMap), new ApiUtil.CallBack<ArrayList<ResChargeChartsItemBean>>() {
			@Override
			public void success(ArrayList<ResChargeChartsItemBean> response) {
				// A null body becomes an empty list, so setData always receives a list.
				if (response == null) {
					response = new ArrayList<>();
				} else {
					// 时间按 "MM-dd HH:mm:ss" 截取后换算为秒
					for (ResChargeChartsItemBean resChargeChartsItemBean : response) {
						// Formatting to "MM-dd HH:mm:ss" and parsing back drops the year and the
						// milliseconds, and SimpleDateFormat then fills in 1970 as the year.
						// Dividing by 1000 gives seconds. Readings from the same day keep their
						// spacing, so 10:00:00 and 10:00:30 end up 30 apart.
						resChargeChartsItemBean.time = (TimeUtils.string2Millis((TimeUtils.millis2String(resChargeChartsItemBean.time, new SimpleDateFormat("MM-dd HH:mm:ss")))
								, new SimpleDateFormat("MM-dd HH:mm:ss")) / 1000);
					}
				}
				LineChartUtil.setData(ChargeDetailCharsAc.this, lc_0, lc_1, response, ortMode);
				if (ortMode == 2) {
					tv_A.setText("电池电流(A)");
					tv_soc.setText("SOC(%)");
					tv_temp.setText("电池温度(℃)");
				} else {
					// INVISIBLE keeps the space these labels take, so the remaining label stays in
					// place.
					tv_A.setVisibility(View.INVISIBLE);
					tv_soc.setText("电池电流(A)");
					tv_temp.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void unSuccess(ApiException e) {

			}
		});

	}

}
