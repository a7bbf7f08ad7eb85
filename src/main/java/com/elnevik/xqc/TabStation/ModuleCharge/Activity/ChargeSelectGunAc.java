/*
 * Lets the user pick one gun of a charging pile and an optional charge duration, then posts the
 * choice on EventBus and closes. start() passes an AccountBalance holding the pile name, fee text
 * and gun list. initData fills the header and the grid from it and sets up the time picker, whose
 * callback writes hour and minute into fields. When the start button is tapped, click copies those
 * fields and the selected gun's qrCode into a ChargeDurationBean. selectedGun starts null, and
 * starting is refused with a toast until it is set.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import com.station.app.common.event.EventMessage;
import com.station.app.module.charge.listener.ChargeSelectGunAcItemClickListener;
import com.station.app.module.charge.adapter.GunGridAdapter;
import com.station.app.module.charge.bean.AccountBalance;
import com.station.app.module.charge.bean.ChargeDurationBean;
import com.station.app.module.pile.bean.GunInfo;
import com.station.app.util.ui.toast.ToastUtil;
import com.station.app.util.dialog.TimePickerDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//充电－ 选择充电桩
public class ChargeSelectGunAc extends BaseAc {

    @BindView(R.id.gv_guns)
    public GridView gv_guns;
    @BindView(R.id.tv_equip_no)
    public TextView tv_equip_no;
    @BindView(R.id.tv_fee_desc)
    public TextView tv_fee_desc;
    @BindView(R.id.tv_chargetime)
    public TextView tv_chargetime;

    public TimePickerDialog timePicker;
    /**
     * hour and minute stay 0 until the picker confirms; when both are 0, showChargeTime shows the
     * prompt text.
     */
    public int hour = 0;
    public int minute = 0;

    public GunGridAdapter gunAdapter;
    /**
     * Starts null; the bt_login branch of click stops while it is still null.
     */
    public GunInfo selectedGun = null;

    public AccountBalance stationInfo;

    /**
     * The bean must be Serializable, because initData reads it back with getSerializableExtra.
     */
    public static void start(Activity activity, AccountBalance bean) {
        Intent intent = new Intent(activity, ChargeSelectGunAc.class);
        intent.putExtra("resultBean", bean);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.battery_station_select_gun_ac);
        initData();
    }

    public void initData() {
        tv_center.setText("选择插座");
        ib_left.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        // Checks that the extra exists; if it is absent, stationInfo stays null and the screen
        // closes.
        if (intent.getExtras() != null && intent.getExtras().containsKey("resultBean")) {
            stationInfo = (AccountBalance) intent.getSerializableExtra("resultBean");
        }

        if (stationInfo == null) {
            // The return keeps the code below from touching a null stationInfo.
            finish();
            return;
        }


        tv_equip_no.setText(stationInfo.pileName);
        tv_fee_desc.setText(stationInfo.feeInfo);
        gunAdapter = new GunGridAdapter(this);
        List<GunInfo> guns = stationInfo.guns;
        // A null gun list leaves the grid empty instead of failing.
        if (guns != null) {
            gunAdapter.items.clear();
            gunAdapter.items.addAll(guns);
            gunAdapter.notifyDataSetChanged();
        }
        gv_guns.setAdapter(gunAdapter);

        ib_left.setOnClickListener(v -> finish());

        timePicker = new TimePickerDialog(this);
        // The picker starts at 0:00; each confirm updates the fields and the label through
        // showChargeTime.
        timePicker.hour = 0;
        timePicker.minute = 0;
        timePicker.listener = (hour, minute) -> {
            this.hour = hour;
            this.minute = minute;
            showChargeTime(this.hour, this.minute);
        };

        // Hands the current selection (null on first entry) to the adapter, and notifies again so
        // the grid redraws with it.
        gunAdapter.selectedGun = selectedGun;
        gunAdapter.notifyDataSetChanged();
        // 选择插座
        gv_guns.setOnItemClickListener(new ChargeSelectGunAcItemClickListener(this));
    }

    @OnClick({R.id.tv_chargetime, R.id.bt_login})
    public void click(View v) {
        // Ignores a null view, since the switch below would otherwise call getId on it.
        if (v == null)
            return;

        switch (v.getId()) {
            case R.id.tv_chargetime:
                timePicker.show(hour, minute);
                break;
            case R.id.bt_login:
                // 开始充电
                if (selectedGun == null) {
                    ToastUtil.show("请选择插座");
                    return;
                }
                ChargeDurationBean c = new ChargeDurationBean();
                c.qrCode = selectedGun.qrCode;
                c.hour = hour;
                c.min = minute;
                // The event with code 15 carries the qrCode and duration; hour and min are both 0
                // when no duration was picked.
                EventBus.getDefault().post(new EventMessage(15, c));
                finish();

                break;

        }
    }

    /**
     * Builds the label from the non-zero parts. For example, (1, 30) gives "1小时30分钟", (0, 45)
     * gives "45分钟", and (0, 0) or negative values fall through to the prompt.
     */
    public void showChargeTime(int _hour, int _minute) {
        StringBuilder sb = new StringBuilder();
        if (_hour > 0) {
            sb.append(_hour);
            sb.append("小时");
        }
        if (_minute > 0) {
            sb.append(_minute);
            sb.append("分钟");
        }

        if (sb.length() > 0)
            tv_chargetime.setText(sb.toString());
        else
            tv_chargetime.setText("请选择充电时长");
    }
}
