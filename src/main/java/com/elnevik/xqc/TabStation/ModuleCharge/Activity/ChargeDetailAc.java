/*
 * Shows the live state of one charging session and keeps refreshing it while the screen is
 * visible. The intent extras written by start5 (qrCode, billPayId, orderType) are read in
 * initData. Each onResume sends them to the presenter, and onPause calls presenter.stopRequest.
 * Data comes back through updateChargeInfo, which keeps the latest ChargeInfo and switches the
 * layout on chargeWay. Value 0 shows SOC or energy, two gun labels, temperatures and the jump-gun
 * dialog; value 1 shows group_twowheel with elapsed time, voltage and current. needRefresh, set on
 * start and cleared once the dialog appears, limits that dialog to one showing per visible period.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseNotitleAc;
import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderDetailForChargeAc;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletAc;

import core.helper.ui.text.StationUtils;
import core.app.module.feature.charge.listener.StopChargeListener;
import core.app.module.feature.charge.model.ChargeInfo;
import core.app.module.feature.charge.presenter.ChargeDetailPresenter;
import core.app.module.feature.charge.view.ChargeDetailView;
import core.app.module.common.net.request.RequestParams;
import core.app.module.common.util.time.DateUtil;
import core.app.module.common.widget.PromptDialog;
import core.app.module.common.widget.ToastUtil;

import java.text.SimpleDateFormat;

/**
 * Implements ChargeDetailView so the presenter, built with this activity as both arguments, can
 * report back through updateChargeInfo and goToOrderDetail.
 */
public class ChargeDetailAc extends BaseNotitleAc implements ChargeDetailView {

    @BindView(R.id.tv_wallet_info) public TextView tv_wallet_info;
    @BindView(R.id.group_twowheel) public Group group_twowheel;
    @BindView(R.id.group_direct_current) public Group group_direct_current;
    @BindView(R.id.group_alternating_current) public Group group_alternating_current;

    @BindView(R.id.tv_pile_gun_name) public TextView tv_pile_gun_name;
    @BindView(R.id.tv_pile_gun_name2) public TextView tv_pile_gun_name2;
    @BindView(R.id.tv_station_name) public TextView tv_station_name;

    @BindView(R.id.iv_chars) public ImageView iv_chars;

    @BindView(R.id.tv_battery_tempetrue) public TextView tv_battery_tempetrue;
    @BindView(R.id.tv_battery_tempetrue_tip) public TextView tv_battery_tempetrue_tip;
    @BindView(R.id.tv_gun_tempetrue) public TextView tv_gun_tempetrue;
    @BindView(R.id.tv_gun_tempetrue_tip) public TextView tv_gun_tempetrue_tip;

    @BindView(R.id.iv_charge_info_bg) public ImageView iv_charge_info_bg;
    @BindView(R.id.tv_charge_setting) public TextView tv_charge_setting;//充电设置
    @BindView(R.id.tv_charge_tip) public TextView tv_charge_tip;//充电提示语
    @BindView(R.id.tv_charge_cost) public TextView tv_charge_cost;
    @BindView(R.id.tv_charge_time) public TextView tv_charge_time;
    @BindView(R.id.tv_charge_value) public TextView tv_charge_value;
    @BindView(R.id.tv_charge_value_unit) public TextView tv_charge_value_unit;
    @BindView(R.id.tv_charge_time_h) public TextView tv_charge_time_h;
    @BindView(R.id.tv_charge_time_m) public TextView tv_charge_time_m;
    @BindView(R.id.tv_charge_time_h_value) public TextView tv_charge_time_h_value;
    @BindView(R.id.tv_charge_time_m_value) public TextView tv_charge_time_m_value;
    @BindView(R.id.tv_charge_cost_value) public TextView tv_charge_cost_value;
    @BindView(R.id.tv_charge_num_value) public TextView tv_charge_num_value;
    @BindView(R.id.tv_rate_desc) public TextView tv_rate_desc;
    /**
     * Created lazily the first time a jump-gun notice is needed, then reused, so later notices
     * only change its title and message.
     */
    public ToastUtil dialogDoubleGun;

    @BindView(R.id.tv_voltage) public TextView tv_voltage;
    @BindView(R.id.tv_electric) public TextView tv_electric;
    @BindView(R.id.tv_start_date) public TextView tv_start_date;
    @BindView(R.id.tv_start_time) public TextView tv_start_time;

    @BindView(R.id.tv_pile) public TextView tv_pile;
    @BindView(R.id.tv_time) public TextView tv_time;


    public String qrCode;//二维码
    public Integer orderType;
    public Integer billPayId;
    public ChargeDetailPresenter presenter;
    /**
     * True after onStart and false once the jump-gun dialog has been shown. While it stays false,
     * later updates in the same visible period do not pop the dialog again.
     */
    public boolean needRefresh = false;
    /**
     * Latest data from updateChargeInfo. It is null until the first update arrives, and the curve
     * button ignores taps until then.
     */
    public ChargeInfo chargeInfo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initData, because initData changes the bound views.
        setContentView(R.layout.charge_detail_ac);
        initData();
    }

    public void initData(){
        // Creating the presenter here, before onResume, is required because onResume and onPause
        // dereference it.
        presenter = new ChargeDetailPresenter(this,this);
        // The keys match those written by start5. billPayId and orderType are read as boxed
        // Integer values and are sent back unchanged in the request.
        Bundle bundle = getIntent().getExtras();
        qrCode   = (String) bundle.get("qrCode");//二维码
        billPayId = (Integer) bundle.get("billPayId");
        orderType = (Integer) bundle.get("orderType");
        String type ="";
        // String concatenation turns a missing orderType into "null", which matches neither case
        // and hides the curve icon. For example, orderType 3 becomes "3" and the icon is shown.
        type +=orderType;
        if(type.equals("1") || type.equals("3")){
            iv_chars.setVisibility(View.VISIBLE);
        }else {
            iv_chars.setVisibility(View.INVISIBLE);
        }
        // Sets the starting state before any data arrives; updateChargeInfo sets these views again
        // for each chargeWay.
        group_direct_current.setVisibility(View.INVISIBLE);
        tv_charge_value_unit.setVisibility(View.GONE);
        iv_charge_info_bg.setImageResource(R.drawable.anim_charging_view);
        // The cast holds only while anim_charging_view is an animation-list drawable; the loop
        // runs for the life of the screen.
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_charge_info_bg.getDrawable();
        animationDrawable.start();
    }



    @OnClick({R.id.iv_chars,R.id.iv_close,R.id.bt_stop_charge,R.id.tv_to_recharge})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_close://关闭
                finish();
                break;
            case R.id.iv_chars://充电曲线
                // Before the first update, chargeInfo is null and the tap does nothing.
                if (chargeInfo!=null){
                    // innerId and billPayId are passed as strings, and orderType comes from the
                    // intent rather than from chargeInfo.
                    ChargeDetailCharsAc.start(ChargeDetailAc.this,chargeInfo.pileAddr,chargeInfo.innerId+"",String.valueOf(chargeInfo.billPayId),chargeInfo.ortMode,orderType);
                }
                break;
            case R.id.bt_stop_charge://停止充电
                // Stopping needs a confirmation step; the confirm action is handled by
                // StopChargeListener, which receives this activity.
                PromptDialog dialog = new PromptDialog(this);
                dialog.ivIcon.setImageResource(R.mipmap.pop_ico_pile);
                dialog.tvContent.setText("确认立即停止充电？");
                dialog.listener = new StopChargeListener(ChargeDetailAc.this);
                dialog.setCancelText("取消");
                dialog.setConfirmText("确认停止");
                dialog.show();
                break;
            case R.id.tv_to_recharge://充值
                WalletAc.start(this);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The request is rebuilt on every resume, so returning to the screen fetches fresh data
        // with the same three intent values.
        RequestParams params = new RequestParams();
        params.put("qrCode", qrCode);
        params.put("billPayId", billPayId);
        params.put("orderType", orderType);
        presenter.requestChargeInfo(params);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the request in onResume so the presenter stops requesting while the screen is
        // hidden.
        presenter.stopRequest();
    }

    @Override
    public void onRestart() {//重新显示后需要再次提示跳枪信息
        super.onRestart();
        needRefresh = true;
    }

    @Override
    public void onStart() {//显示时需要提示跳枪信息
        super.onStart();
        needRefresh = true;
    }

    @Override
    public void goToOrderDetail() {
        // finish removes this live screen from the back stack, so Back from the order detail does
        // not return to it.
        OrderDetailForChargeAc.start(ChargeDetailAc.this,orderType,billPayId);
        finish();
    }

    /**
     * Entry point for opening this screen; the three extras must use these exact keys because
     * initData reads them by name.
     */
    public static void start5(final Activity activity, final String qrCode, final Integer billPayId, final Integer orderType) {
        Intent intent = new Intent(activity, ChargeDetailAc.class);
        intent.putExtra("qrCode", qrCode);
        intent.putExtra("billPayId", billPayId);
        intent.putExtra("orderType", orderType);
        activity.startActivity(intent);
    }


    @Override
    public void updateChargeInfo(ChargeInfo chargeInfo) {
        // Kept so the curve button can pass pile address, inner id and mode from the latest data.
        this.chargeInfo = chargeInfo;
        long startTime = chargeInfo.startTime;
        // Both strings use the device's default time zone and locale, taken from one startTime.
        String startDate = DateUtil.format(startTime,new SimpleDateFormat("yyyy-MM-dd"));
        String startTimeStr = DateUtil.format(startTime,new SimpleDateFormat("HH:mm:ss"));

        long cur = System.currentTimeMillis();
        // Elapsed time is the device clock minus the server's start time. For example, den =
        // 5,400,000 ms gives hours = 1 and minutes = 5,400,000 % 3,600,000 / 60,000 = 30.
        long den = (cur - startTime);
        long hours = den / (60 * 60 * 1000);
        long minutes = (den % (60 * 60 * 1000) / (60 * 1000));
        // Only chargeWay 0 and 1 change the views; any other value only stores chargeInfo.
        if (chargeInfo.chargeWay ==0){
            tv_charge_cost.setVisibility(View.VISIBLE);
            tv_charge_time.setVisibility(View.VISIBLE);
            group_twowheel.setVisibility(View.INVISIBLE);
            tv_charge_time_h_value.setVisibility(View.VISIBLE);
            tv_charge_time_m_value.setVisibility(View.VISIBLE);
            tv_charge_value_unit.setVisibility(View.VISIBLE);
            // ortMode is a boxed value and is null-checked first. Only 2 shows SOC in %; null or
            // any other value shows energy in kWh.
            if (chargeInfo.ortMode != null && chargeInfo.ortMode == 2){
                group_alternating_current.setVisibility(View.INVISIBLE);
                group_direct_current.setVisibility(View.VISIBLE);
                tv_charge_value.setText(chargeInfo.batterySoc);
                tv_rate_desc.setText("SOC");
                tv_charge_value_unit.setText("%");
            }else {
                group_alternating_current.setVisibility(View.VISIBLE);
                group_direct_current.setVisibility(View.INVISIBLE);
                tv_charge_value.setText(chargeInfo.chargePowerStr);
                tv_rate_desc.setText("已充电量");
                tv_charge_value_unit.setText("kWh");
            }


            tv_station_name.setText(chargeInfo.stationName);
            // Pile name and gun number are joined with no separator, and empty or null parts are
            // skipped, so a label can end up blank.
            StringBuilder sb_name_1 = new StringBuilder();
            if (!TextUtils.isEmpty(chargeInfo.pileName)) {sb_name_1.append(chargeInfo.pileName);}
            if (!TextUtils.isEmpty(chargeInfo.gunNo)) {sb_name_1.append(chargeInfo.gunNo);}

            StringBuilder sb_name_2 = new StringBuilder();
            if (!TextUtils.isEmpty(chargeInfo.pileName2)) {sb_name_2.append(chargeInfo.pileName2);}
            if (!TextUtils.isEmpty(chargeInfo.gunNo2)) {sb_name_2.append(chargeInfo.gunNo2);}

            // jumpGunFlag 1 marks the first gun and 2 the second. The color is reset in the else
            // branch so a gun that is no longer flagged gets the theme color back on the next
            // update.
            if(chargeInfo.jumpGunFlag==1){sb_name_1.append("_已跳枪");  StationUtils.setTextColorRes(ChargeDetailAc.this,R.color.c_db3318,tv_pile_gun_name);}else{StationUtils.setTextColorRes(ChargeDetailAc.this,R.color.c_theme,tv_pile_gun_name);}
            if(chargeInfo.jumpGunFlag==2){sb_name_2.append("_已跳枪"); StationUtils.setTextColorRes(ChargeDetailAc.this,R.color.c_db3318,tv_pile_gun_name2);}else{StationUtils.setTextColorRes(ChargeDetailAc.this,R.color.c_theme,tv_pile_gun_name2);}

            tv_pile_gun_name.setText(sb_name_1.toString());
            tv_pile_gun_name2.setText(sb_name_2.toString());

            tv_start_date.setText("开始时间 "+ startDate);
            tv_start_time.setText( startTimeStr );
            tv_charge_time_h_value.setText(hours+"");
            tv_charge_time_m_value.setText(minutes+"");
            // The cost is prefixed with "≈" and suffixed with 元 by StationUtils.setAppendedText.
            StationUtils.setAppendedText(new StringBuilder().append("≈"), chargeInfo.costMoneyStr, "元", tv_charge_cost_value);
            tv_charge_num_value.setText(chargeInfo.chargePowerStr);
            //充电设置
            if (TextUtils.isEmpty(chargeInfo.chargeSetting)){
                tv_charge_setting.setVisibility(View.GONE);
            }else {
                tv_charge_setting.setVisibility(View.VISIBLE);
                tv_charge_setting.setText(chargeInfo.chargeSetting);
            }
            //充电提示语
            if (TextUtils.isEmpty(chargeInfo.warnMessage)){
                tv_charge_tip.setVisibility(View.INVISIBLE);
            }else {
                tv_charge_tip.setVisibility(View.VISIBLE);
                tv_charge_tip.setText(chargeInfo.warnMessage);
            }
            //电池温度  枪温度
            if (TextUtils.isEmpty(chargeInfo.batteryTmp)){
                tv_battery_tempetrue_tip.setVisibility(View.INVISIBLE);
                tv_battery_tempetrue.setVisibility(View.GONE);
            }else {
                tv_battery_tempetrue_tip.setVisibility(View.VISIBLE);
                tv_battery_tempetrue.setVisibility(View.VISIBLE);
                // The level from chargeInfo picks the color of both the label and the value; see
                // setTempColor.
                setTempColor(chargeInfo.batteryTmp,chargeInfo.batteryLevel,tv_battery_tempetrue_tip,tv_battery_tempetrue);
            }

            if (TextUtils.isEmpty(chargeInfo.gunTmp)){
                tv_gun_tempetrue_tip.setVisibility(View.INVISIBLE);
                tv_gun_tempetrue.setVisibility(View.GONE);
            }else {
                tv_gun_tempetrue_tip.setVisibility(View.VISIBLE);
                tv_gun_tempetrue.setVisibility(View.VISIBLE);
                setTempColor(chargeInfo.gunTmp,chargeInfo.gunLevel,tv_gun_tempetrue_tip,tv_gun_tempetrue);
            }
            //充电计费
            tv_wallet_info.setText(chargeInfo.amountMessage);
            /**
             * 跳枪提示
             */
            if(needRefresh){ //true 需要刷新显示
                if(chargeInfo.jumpGunFlag==1 || chargeInfo.jumpGunFlag==2) {
                    if (dialogDoubleGun == null) {
                        dialogDoubleGun = new ToastUtil(this);
                        dialogDoubleGun.setIcon(null);
                    }
                    String content ="";
                    String gunName = "";
                    if(chargeInfo.jumpGunFlag==1){
                        // The flagged gun goes in the title, and the other gun is offered in the
                        // message as the one to keep charging with. Flag 2 swaps the two.
                        gunName = chargeInfo.pileName + chargeInfo.gunNo;
                        content = chargeInfo.pileName2 + chargeInfo.gunNo2;
                    }else if(chargeInfo.jumpGunFlag==2){
                        gunName = chargeInfo.pileName2 + chargeInfo.gunNo2;
                        content = chargeInfo.pileName + chargeInfo.gunNo;
                    }

                    String title = "您正在使用的双枪模式中"+gunName+"已跳枪";
                    // Gravity is set on each showing because the dialog instance is reused.
                    dialogDoubleGun.tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                    if (title == null) {
                        dialogDoubleGun.tvTitle.setVisibility(View.GONE);
                    } else {
                        dialogDoubleGun.tvTitle.setVisibility(View.VISIBLE);
                        dialogDoubleGun.tvTitle.setText(title);
                    }
                    String message = "1、可选择停止充电后重新启动充电\n2、或者使用"+content+"继续充电";
                    dialogDoubleGun.tvMessage.setGravity(Gravity.LEFT);
                    dialogDoubleGun.setMessage(message);
                    dialogDoubleGun.show();
                    // Cleared only when the dialog is actually shown. If the flag is 0,
                    // needRefresh stays true, so a jump later in the same visit still triggers the
                    // dialog.
                    needRefresh =false;
                }
            }
        }else if(chargeInfo.chargeWay==1){
            // chargeWay 1 reuses the large value view for elapsed time and hides the hour and
            // minute views and the unit used by chargeWay 0.
            group_direct_current.setVisibility(View.INVISIBLE);
            group_alternating_current.setVisibility(View.VISIBLE);
            group_twowheel.setVisibility(View.VISIBLE);
            tv_charge_cost.setVisibility(View.GONE);
            tv_charge_time.setVisibility(View.GONE);
            tv_charge_time_h_value.setVisibility(View.GONE);//充电时长显示  分、小时
            tv_charge_time_m_value.setVisibility(View.GONE);
            tv_charge_time_h.setVisibility(View.GONE);//充电时长显示  分、小时
            tv_charge_time_m.setVisibility(View.GONE);
            tv_charge_value_unit.setVisibility(View.GONE);//已充电量、SOC单位
            // Using the same numbers as above, 1 hour 30 minutes shows as "1时30分".
            tv_charge_value.setText(hours + "时" + minutes + "分");
            tv_rate_desc.setText("充电时长");


            // Voltage and current get their unit appended through StationUtils, starting from an
            // empty prefix.
            StationUtils.setAppendedText(new StringBuilder(), chargeInfo.voltage, "V", tv_voltage);
            StationUtils.setAppendedText(new StringBuilder(), chargeInfo.aCurrent, "A", tv_electric);

            tv_time.setText("开始时间   "+startDate + "  " + startTimeStr);
            // Station, pile and gun are joined with two spaces each, with no empty checks, unlike
            // the labels built for chargeWay 0.
            tv_pile.setText(chargeInfo.stationName  +"  "+chargeInfo.pileName +"  "+ chargeInfo.gunNo);
        }

    }

    /**
     * Colors both the label (view1) and the value (view2). Level 1 uses c_db3318, level 2 uses
     * c_f39800, and level 0 or any other value uses c_theme.
     */
    public void setTempColor(String Temp, int Level, TextView view1, TextView view2) {
        view2.setText(Temp);
        if (Level == 0) {
            view1.setTextColor(getResources().getColor(R.color.c_theme));
            view2.setTextColor(getResources().getColor(R.color.c_theme));
        } else if (Level == 1) {
            view1.setTextColor(getResources().getColor(R.color.c_db3318));
            view2.setTextColor(getResources().getColor(R.color.c_db3318));
        } else if (Level == 2) {
            view1.setTextColor(getResources().getColor(R.color.c_f39800));
            view2.setTextColor(getResources().getColor(R.color.c_f39800));
        }else {
            view1.setTextColor(getResources().getColor(R.color.c_theme));
            view2.setTextColor(getResources().getColor(R.color.c_theme));
        }
    }

}
