/*
 * Renders each pile of a group station with its name, type, power and connector standard, and
 * voltage, then fills a container with one inflated view per gun. Each gun view maps
 * gunStatusDict.id to a status icon. The gun's button code picks the action button: stop charging,
 * cancel a reservation, pick a reservation time, or a disabled reserve label. Actions go to the
 * server through ApiUtil.req, and on success they post the string "gunStatusUpdate" on the default
 * EventBus instead of editing mDatas, so rows change only when a subscriber reloads the data and
 * calls update. Reserving runs selectReserveTime, then netToReserveCharge, then a confirmation
 * dialog whose left button cancels through netToCancelReserveCharge.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ResGroupReserveChargeBean;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ResGroupStationPileItemBean;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ResStopChargeResultBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.Tools.UtilMethod;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForDoubleButton;
import com.valvavia.ds.Util.ViewGroup.PickReserveChargeTimeDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 集团站点，桩和枪的显示
 */
public class GroupStationPileAdapter extends CommonAdapter<ResGroupStationPileItemBean> {
	public GroupStationPileAdapter(Context context) {
		// Starts from an empty ArrayList that update and add fill in place.
		super(context, R.layout.group_station_detail_ac_pile_item, new ArrayList<ResGroupStationPileItemBean>());
	}

	@Override
	public void update(List<ResGroupStationPileItemBean> list) {
		// Clears and then delegates to add, so a full replace redraws once.
		mDatas.clear();
		add(list);
	}

	@Override
	public void add(List<ResGroupStationPileItemBean> list) {
		mDatas.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	protected void convert(ViewHolder viewHolder, ResGroupStationPileItemBean resGroupStationPileItemBean, int position) {
		// A null or empty pile name shows as empty text.
		viewHolder.setText(R.id.tv_pile_name, TextUtils.isEmpty(resGroupStationPileItemBean.pileName) ? "" : resGroupStationPileItemBean.pileName);
		// The type text comes from pileTypeDict.desc, and a null dict shows empty text.
		viewHolder.setText(R.id.tv_ort_model, resGroupStationPileItemBean.pileTypeDict == null ? "" : resGroupStationPileItemBean.pileTypeDict.desc);

		// Joins power and standard with " / " only when both exist; for example, power "A" and
		// standard "B" give "A / B", only "B" gives "B", and neither gives "".
		String powerAndPip = "";
		if (!TextUtils.isEmpty(resGroupStationPileItemBean.ratePower)) {
			powerAndPip += "" + resGroupStationPileItemBean.ratePower;
		}
		if (resGroupStationPileItemBean.nationalStandardDict != null && !TextUtils.isEmpty(resGroupStationPileItemBean.nationalStandardDict.desc)) {
			if (TextUtils.isEmpty(powerAndPip)) {
				powerAndPip += "" + resGroupStationPileItemBean.nationalStandardDict.desc;
			} else {
				powerAndPip += " / " + resGroupStationPileItemBean.nationalStandardDict.desc;
			}
		}
		viewHolder.setText(R.id.tv_power_and_pip, powerAndPip);
		viewHolder.setText(R.id.tv_voltage, TextUtils.isEmpty(resGroupStationPileItemBean.ratVolt) ? "" : resGroupStationPileItemBean.ratVolt);
		LinearLayout linearLayout = (LinearLayout) viewHolder.getView(R.id.ll_gun);
		// Every bind adds gun views, so without clearing first, binding the same row a second time
		// would show its guns twice.
		linearLayout.removeAllViews(); //首先清空枪列表的view
		// A null or empty guns list leaves the container empty.
		if (CollUtil.isNotEmpty(resGroupStationPileItemBean.guns)) {
			updateGunView(linearLayout, resGroupStationPileItemBean);
		}
	}

	//更新枪的view，这个里面的点击事件可能稍微有点复杂
	private void updateGunView(LinearLayout linearLayout, ResGroupStationPileItemBean pileItemBean) {
		// Each gun gets a freshly inflated view with no parent, so the view is attached only by
		// addView at the end of the loop.
		for (final ResGroupStationPileItemBean.GunItem gunItem : pileItemBean.guns) {
			View gunView = View.inflate(mContext, R.layout.group_station_detail_ac_gun_item, null);
			ImageView iv_status = gunView.findViewById(R.id.iv_status);
			TextView tv_handle = gunView.findViewById(R.id.tv_handle);
			TextView tv_pile_gun_name = gunView.findViewById(R.id.tv_pile_gun_name);
			TextView tv_pile_gun_no = gunView.findViewById(R.id.tv_pile_gun_no);
			TextView tv_remark = gunView.findViewById(R.id.tv_remark);
			TextView tv_copy_code = gunView.findViewById(R.id.tv_copy_code);

			tv_pile_gun_name.setText(TextUtils.isEmpty(gunItem.gunNo) ? "" : gunItem.gunNo + "");
			// An empty QR code shows nothing, not a bare "编号 " label.
			tv_pile_gun_no.setText(TextUtils.isEmpty(gunItem.qrCode) ? "" : "编号 " + gunItem.qrCode);

			tv_remark.setText(TextUtils.isEmpty(gunItem.remark) ? "" : gunItem.remark);
			// With a null dict, an empty id or an id not listed below, the icon keeps whatever the
			// layout sets.
			if (gunItem.gunStatusDict != null && !TextUtils.isEmpty(gunItem.gunStatusDict.id)) {

				switch (gunItem.gunStatusDict.id) {
					case "1": //idle("1", "空闲"),
						iv_status.setImageResource(R.mipmap.ico_gun_idle);
						break;
					case "3": //fault("3", "故障"),
						iv_status.setImageResource(R.mipmap.ico_gun_fault);
						break;
					case "0": //charge("0", "充电"),
						iv_status.setImageResource(R.mipmap.ico_gun_charge);
						break;
					case "2": //offline("2", "离线"),
						iv_status.setImageResource(R.mipmap.ico_gun_offline);
						break;
					case "4": //insert("4", "插枪"),
						iv_status.setImageResource(R.mipmap.ico_gun_insert);
						break;
					case "5": //reserve("5", "预约");
						iv_status.setImageResource(R.mipmap.ico_reserve);
						break;
				}
			}

			// The button starts hidden with the default background, so any button code other than
			// 1 to 4 leaves it hidden.
			tv_handle.setVisibility(View.GONE); //默认枪的操作按钮隐藏
			tv_handle.setBackground(mContext.getResources().getDrawable(R.drawable.grey_line_bg2));
			// Codes: 1 stops a running charge, 2 cancels an existing reservation, 3 picks a
			// reservation time, 4 shows a reserve label that does nothing.
			switch (gunItem.button) {
				case 1: //正常充电中
					tv_handle.setVisibility(View.VISIBLE);
					tv_handle.setTextColor(ColorUtils.getColor(R.color.c_333333));
					tv_handle.setText("停止充电");
					tv_handle.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Stopping sends the gun's current orderId and orderType.
							netToStopCharge(gunItem.orderId, gunItem.orderType);
						}
					});
					break;
				case 2: //预约充电
					tv_handle.setVisibility(View.VISIBLE);
					tv_handle.setTextColor(ColorUtils.getColor(R.color.c_333333));
					// fixedTime is epoch milliseconds, shown as hours and minutes inside the
					// label.
					tv_handle.setText("预约" + DateUtil.format(new Date(gunItem.fixedTime), "HH:mm") + "充电");
					tv_handle.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Asks for confirmation first; only the right button cancels, and the
							// left one does nothing.
							DialogUtilForDoubleButton dialogUtilForDoubleButton = new DialogUtilForDoubleButton(mContext);
							dialogUtilForDoubleButton.setIcon(R.mipmap.prompt1);//用来当图标的
							dialogUtilForDoubleButton.setMsg("确认取消预约充电设置？");//弹出的内容
							dialogUtilForDoubleButton.setLeftButton("不取消");//左按钮
							dialogUtilForDoubleButton.setRightButton("取消预约");//右按钮
							dialogUtilForDoubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
								@Override
								public void leftClick() {

								}

								@Override
								public void rightClick() {
									netToCancelReserveCharge(gunItem.orderId);
								}

							});
							dialogUtilForDoubleButton.show(); //显示
						}
					});
					break;
				case 3: //点击预约
					tv_handle.setVisibility(View.VISIBLE);
					tv_handle.setTextColor(ColorUtils.getColor(R.color.c_333333));
					tv_handle.setText("预约充电");
					tv_handle.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Opens the time picker, and the chosen time is then sent with this
							// gun's id.
							selectReserveTime(gunItem.gunId);
						}
					});
					break;
				case 4: //不可点击的预约按钮
					tv_handle.setVisibility(View.VISIBLE);
					// Grey text and the other background, with no listener attached, so a tap does
					// nothing.
					tv_handle.setTextColor(ColorUtils.getColor(R.color.c_999999));
					tv_handle.setBackground(mContext.getResources().getDrawable(R.drawable.grey_line_bg1));
					tv_handle.setText("预约充电");
					break;
			}

			//复制编号的点击事件
			tv_copy_code.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Copies the QR code to the clipboard, and the message names the code that was
					// copied.
					UtilMethod.copy(mContext, gunItem.qrCode, gunItem.qrCode + " 复制到粘贴板");
				}
			});
			// Gun views are added in the order of the guns list.
			linearLayout.addView(gunView);
		}
	}

	/**
	 * 停止充电的请求
	 */
	private void netToStopCharge(Integer orderId, Integer orderType) {
		ParamsMap paramsMap = new ParamsMap();
		paramsMap.put("orderId", orderId);
		paramsMap.put("orderType", orderType);
		// unSuccess is empty, so a failed stop posts no event and the rows stay as they are.
		ApiUtil.req(mContext, NetWorkManager.getRequest().stopCharge(paramsMap), new ApiUtil.CallBack<ResStopChargeResultBean>() {
			@Override
			public void success(ResStopChargeResultBean data) {
				ToastUtils.showShort("停止成功");

				// Success shows a toast and then asks subscribers to reload; this adapter's list
				// does not change here.
				EventBus.getDefault().post("gunStatusUpdate"); //刷新这里的数据，一般的做法是刷新一下当前页面全部的数据。
			}

			@Override
			public void unSuccess(ApiException e) {

			}
		});
	}

	//取消预约
	private void netToCancelReserveCharge(Integer id) {
		ParamsMap paramsMap = new ParamsMap();
		// The reservation is cancelled by its id, which is the gun's orderId when called from a
		// row and the new reservation's id when called from the confirmation dialog.
		paramsMap.put("id", id);
		ApiUtil.req(mContext, NetWorkManager.getRequest().groupCancelReserveCharge(paramsMap), new ApiUtil.CallBack<Object>() {
			@Override
			public void success(Object data) {
				// Unlike stopping, a successful cancel shows no toast and only posts the reload
				// event.
				EventBus.getDefault().post("gunStatusUpdate"); //刷新这里的数据，一般的做法是刷新一下当前页面全部的数据。
			}

			@Override
			public void unSuccess(ApiException e) {

			}
		});
	}

	//选择预约时间
	private void selectReserveTime(final Integer gunId) {
		PickReserveChargeTimeDialog pickReserveChargeTimeDialog = new PickReserveChargeTimeDialog(mContext);
		pickReserveChargeTimeDialog.setCallback(new PickReserveChargeTimeDialog.Callback() {
			@Override
			public void callBack(String slectTime) {
				// The picker's time string is sent to the server unchanged.
				netToReserveCharge(gunId, slectTime); //发起预约充电请求
			}
		});
		pickReserveChargeTimeDialog.show();
	}

	//预约充电
	private void netToReserveCharge(Integer gunId, String time) {
		ParamsMap paramsMap = new ParamsMap();
		paramsMap.put("gunId", gunId);
		paramsMap.put("time", time);
		ApiUtil.req(mContext, NetWorkManager.getRequest().groupReserveCharge(paramsMap), new ApiUtil.CallBack<ResGroupReserveChargeBean>() {
			@Override
			public void success(final ResGroupReserveChargeBean response) {
				// The reload event is posted before the dialog opens, so the rows can refresh
				// while the dialog is shown.
				EventBus.getDefault().post("gunStatusUpdate");
				DialogUtilForDoubleButton dialogUtilForDoubleButton = new DialogUtilForDoubleButton(mContext);
				dialogUtilForDoubleButton.setIcon(R.mipmap.prompt1);//用来当图标的
				dialogUtilForDoubleButton.setMsg("已预约" + DateUtil.format(new Date(response.fixedTime), "HH:mm") + "启动充电，请提前插枪。");//弹出的内容
				dialogUtilForDoubleButton.setLeftButton("取消预约");//左按钮
				dialogUtilForDoubleButton.setRightButton("好的");//右按钮
				dialogUtilForDoubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
					@Override
					public void leftClick() {
						// The left button cancels the reservation just created, using response.id,
						// through the same cancel path as the row button; the right button does
						// nothing here.
						netToCancelReserveCharge(response.id); //取消预约
					}

					@Override
					public void rightClick() {

					}

				});
				dialogUtilForDoubleButton.show(); //显示
			}

			@Override
			public void unSuccess(ApiException e) {

			}
		});
	}
}
