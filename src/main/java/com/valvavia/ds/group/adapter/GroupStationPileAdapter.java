/*
 * Shows the piles of one group station, and inside each pile row builds a list of gun views by
 * hand. Each gun gets a status icon chosen by its status id and an action button chosen by its
 * button code: disabled reserve, reserve, show and cancel a reservation, or stop charging. The
 * actions send requests through ApiUtil. On success they post the string "gunStatusUpdate" on
 * EventBus so a subscriber can reload; the adapter never changes its own data after a request.
 * Reserving goes selectReserveTime, then the time picker, then netToReserveCharge, whose
 * confirmation dialog can call netToCancelReserveCharge.
 */
package com.valvavia.ds.group.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.group.bean.ResGroupReserveChargeBean;
import com.valvavia.ds.group.bean.ResGroupStationPileItemBean;
import com.valvavia.ds.station.charge.bean.ResStopChargeResultBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.UtilMethod;
import com.valvavia.ds.util.viewGroup.DialogUtilForDoubleButton;
import com.valvavia.ds.util.viewGroup.PickReserveChargeTimeDialog;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupStationPileAdapter extends CommonAdapter<ResGroupStationPileItemBean> {
    public GroupStationPileAdapter(Context context) {
        super(context, R.layout.group_station_detail_ac_pile_item, new ArrayList<>());
    }

    /**
     * Clears and then delegates to add, so replacing the list notifies only once.
     */
    public void update(List<ResGroupStationPileItemBean> list) {
        mDatas.clear();
        add(list);
    }

    public void add(List<ResGroupStationPileItemBean> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResGroupStationPileItemBean item, int position) {

        viewHolder.setText(R.id.tv_pile_name, TextUtils.isEmpty(item.pileName) ? "" : item.pileName);

        viewHolder.setText(R.id.tv_ort_model, item.pileTypeDict == null ? "" : item.pileTypeDict.desc);

        // Joins rated power and the national standard with " / " only when both are present. Power
        // "A" with standard "B" gives "A / B", and standard "B" alone gives "B".
        String power_and_pip_str = "";
        if (!TextUtils.isEmpty(item.ratePower)) {
            power_and_pip_str = power_and_pip_str + item.ratePower;
        }

        if (item.nationalStandardDict != null && !TextUtils.isEmpty(item.nationalStandardDict.desc)) {
            if (TextUtils.isEmpty(power_and_pip_str)) {
                power_and_pip_str = power_and_pip_str + item.nationalStandardDict.desc;
            } else {
                power_and_pip_str = power_and_pip_str + " / " + item.nationalStandardDict.desc;
            }
        }

        viewHolder.setText(R.id.tv_power_and_pip, power_and_pip_str);
        viewHolder.setText(R.id.tv_voltage, TextUtils.isEmpty(item.ratVolt) ? "" : item.ratVolt);
        LinearLayout ll_gun = viewHolder.getView(R.id.ll_gun);
        // Row views are recycled, so old gun views must be removed first. Without this, the guns
        // of a previously shown pile would stay and new ones would be added below them.
        ll_gun.removeAllViews();
        // When guns is null or empty, the container is left empty.
        if (CollUtil.isNotEmpty(item.guns)) {
            updateGunView(ll_gun, item);
        }
    }


    private void updateGunView(LinearLayout ll_gun, ResGroupStationPileItemBean pileItemBean) {
        // A new gun view is inflated for every gun on every bind, in list order; no gun view is
        // reused.
        for (ResGroupStationPileItemBean.GunItem gunItem : pileItemBean.guns) {
            View gun_view = View.inflate(mContext, R.layout.group_station_detail_ac_gun_item, null);
            ImageView status = gun_view.findViewById(R.id.iv_status);
            TextView handle = gun_view.findViewById(R.id.tv_handle);
            TextView pile_gun_name = gun_view.findViewById(R.id.tv_pile_gun_name);
            TextView pile_gun_no = gun_view.findViewById(R.id.tv_pile_gun_no);
            TextView tvRemark = gun_view.findViewById(R.id.tv_remark);
            TextView copy_code = gun_view.findViewById(R.id.tv_copy_code);
            pile_gun_name.setText(TextUtils.isEmpty(gunItem.gunNo) ? "" : gunItem.gunNo + "");
            pile_gun_no.setText(TextUtils.isEmpty(gunItem.qrCode) ? "" : "编号 " + gunItem.qrCode);
            tvRemark.setText(TextUtils.isEmpty(gunItem.remark) ? "" : gunItem.remark);
            // Because the view is freshly inflated, a missing status or an id outside "0" to "5"
            // keeps the icon set in the layout.
            if (gunItem.gunStatusDict != null&& !TextUtils.isEmpty(gunItem.gunStatusDict.id)) {
                switch (gunItem.gunStatusDict.id) {
                    case "0": //充电中
                        status.setImageResource(R.mipmap.ico_gun_charge);
                        break;
                    case "1":// 空闲
                        status.setImageResource(R.mipmap.ico_gun_idle);
                        break;

                    case "2": // 离线
                        status.setImageResource(R.mipmap.ico_gun_offline);
                        break;

                    case "3": //故障
                        status.setImageResource(R.mipmap.ico_gun_fault);
                        break;

                    case "4": //插枪未充电
                        status.setImageResource(R.mipmap.ico_gun_insert);
                        break;
                 
                    case "5"://预约中
                        status.setImageResource(R.mipmap.ico_reserve);
                        break;
                }
            }

            // The button starts hidden with the default background. Any button code other than 1
            // to 4 leaves it hidden and without a click listener.
            handle.setVisibility(View.GONE);
            handle.setBackground(mContext.getResources().getDrawable(R.drawable.grey_line_bg2));
            switch (gunItem.button) {
                // The disabled state sets no click listener, so tapping does nothing.
                case 4:// 预约充电(禁用)
                    handle.setVisibility(View.VISIBLE);
                    handle.setTextColor(ColorUtils.getColor(R.color.c_999999));
                    handle.setBackground(mContext.getResources().getDrawable(R.drawable.grey_line_bg1));
                    handle.setText("预约充电");
                    break;

                // Opens the time picker for this gun. The chosen time is sent with gunId in
                // netToReserveCharge.
                case 3:// 预约充电(启用)
                    handle.setVisibility(View.VISIBLE);
                    handle.setTextColor(ColorUtils.getColor(R.color.c_333333));
                    handle.setText("预约充电");
                    handle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectReserveTime(gunItem.gunId);
                        }
                    });
                    break;

                // fixedTime is read as epoch milliseconds and shown as hours and minutes in the
                // button text. The cancel request uses the gun's orderId as the reservation id.
                case 2:// 预约时间
                    handle.setVisibility(View.VISIBLE);
                    handle.setTextColor(ColorUtils.getColor(R.color.c_333333));
                    handle.setText("预约" + DateUtil.format(new Date(gunItem.fixedTime), "HH:mm") + "充电");
                    handle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtilForDoubleButton dialog = new DialogUtilForDoubleButton(mContext);
                            dialog.setIcon(R.mipmap.prompt1);
                            dialog.setMsg("确认取消预约充电设置？");
                            dialog.setLeftButton("不取消");
                            dialog.setRightButton("取消预约");
                            dialog.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                                @Override
                                public void leftClick() {

                                }

                                @Override
                                public void rightClick() {
                                    netToCancelReserveCharge(gunItem.orderId);
                                }
                            });
                            dialog.show();
                        }
                    });
                    break;

                // Stopping sends the request right away, with no confirmation dialog.
                case 1:// 停止充电
                    handle.setVisibility(View.VISIBLE);
                    handle.setTextColor(ColorUtils.getColor(R.color.c_333333));
                    handle.setText("停止充电");
                    handle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            netToStopCharge(gunItem.orderId, gunItem.orderType);
                        }
                    });
                    break;
            }

            // Copies the gun's QR code text to the clipboard and shows that code in the message.
            copy_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UtilMethod.copy(mContext, gunItem.qrCode, gunItem.qrCode + " 复制到粘贴板");
                }
            });
            ll_gun.addView(gun_view);
        }
    }


    // 停止充电
    private void netToStopCharge(Integer orderId, Integer orderType) {
        // On success, a centred toast is shown and the refresh event is posted. unSuccess is
        // empty, so this class does nothing on failure.
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("orderId", orderId);
        paramsMap.put("orderType", orderType);
        ApiUtil.req(mContext, NetWorkManager.getRequest().stopCharge(paramsMap), new ApiUtil.CallBack<ResStopChargeResultBean>() {
            @Override
            public void success(ResStopChargeResultBean response) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("停止成功");
                // Subscribers receive this as a String event, so they must listen for String and
                // compare its value.
                EventBus.getDefault().post("gunStatusUpdate");   // 更新界面
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }


    /**
     * 取消预约充电
     */
    private void netToCancelReserveCharge(Integer id) {
        // Called both with a gun's orderId and with the id returned by a new reservation; both are
        // sent under the key "id".
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("id", id);
        ApiUtil.req(mContext, NetWorkManager.getRequest().groupCancelReserveCharge(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                EventBus.getDefault().post("gunStatusUpdate");   // 更新界面
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    /**
     * gunId is final so the picker callback can capture it. The callback may run after this row
     * has been bound to another pile.
     */
    private void selectReserveTime(final Integer gunId) {
        PickReserveChargeTimeDialog pickReserveChargeTimeDialog = new PickReserveChargeTimeDialog(mContext);
        pickReserveChargeTimeDialog.setCallback(new PickReserveChargeTimeDialog.Callback() {
            @Override
            public void callBack(String slectTime) {
                netToReserveCharge(gunId, slectTime);
            }
        });
        pickReserveChargeTimeDialog.show();
    }

    /**
     * The time string from the picker is sent without any change or checking here.
     */
    private void netToReserveCharge(Integer gunId, String time) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("gunId", gunId);
        paramsMap.put("time", time);
        ApiUtil.req(mContext, NetWorkManager.getRequest().groupReserveCharge(paramsMap), new ApiUtil.CallBack<ResGroupReserveChargeBean>() {
            @Override
            public void success(ResGroupReserveChargeBean response) {
                // The refresh event is posted before the dialog is shown, so the list updates
                // whichever button the user picks.
                EventBus.getDefault().post("gunStatusUpdate");  // 更新界面
                DialogUtilForDoubleButton dialog = new DialogUtilForDoubleButton(mContext);
                dialog.setIcon(R.mipmap.prompt1);
                dialog.setMsg("已预约" + DateUtil.format(new Date(response.fixedTime), "HH:mm") + "启动充电，请提前插枪。");
                // The left button cancels the new reservation right away using the id from the
                // response; the right button does nothing here.
                dialog.setLeftButton("取消预约");
                dialog.setRightButton("好的");
                dialog.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                    @Override
                    public void leftClick() {
                        netToCancelReserveCharge(response.id);
                    }

                    @Override
                    public void rightClick() {

                    }
                });
                dialog.show();
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

}
