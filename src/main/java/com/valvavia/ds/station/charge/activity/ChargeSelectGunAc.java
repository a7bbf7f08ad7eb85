/*
 * Lets the user pick one socket (gun) of a charging pile and an optional charge duration, then
 * hands the updated start-charge request back to the caller as an activity result. A caller starts
 * it through launch, which packs the pile result bean and the request bean as extras. onCreate
 * calls init only when the pile bean is present, and init fills the pile code, fee text and gun
 * grid and wires three click handlers. Those handlers share the request bean: the time dialogs
 * write batteryChargeType and batterySettingValue into it, and the charge button adds the selected
 * gun's qrCode before returning it under "startChargeBean".
 */
package com.valvavia.ds.station.charge.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.databinding.BatteryStationSelectGunAcBinding;
import com.valvavia.ds.station.charge.adapter.BatteryGunAdapter;
import com.valvavia.ds.station.charge.bean.ReqStartChargeBean;
import com.valvavia.ds.station.charge.bean.ResStartChargeResultBean;
import com.valvavia.ds.station.station.activity.StationFeeDetailAc;
import com.valvavia.ds.util.viewGroup.SelectTimeOfBatteryChargeDialog;
import com.valvavia.ds.util.viewGroup.SelectTimeOfBatteryChargeOfStageDialog;

public class ChargeSelectGunAc extends BaseAc {
    private BatteryStationSelectGunAcBinding binding;
    /**
     * Request sent back to the caller. It starts empty and init replaces it with the caller's
     * "startChargeBean" extra when one is passed, so earlier choices such as the charge time are
     * kept.
     */
    private ReqStartChargeBean startChargeBean = new ReqStartChargeBean();
    /**
     * Pile data read by every handler in init; each of them dereferences batteryPileInfo directly,
     * so it must be set before init runs.
     */
    private ResStartChargeResultBean chargeResultBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BatteryStationSelectGunAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without the "startChargeResultBean" extra, init is skipped: the title, fee, gun grid and
        // every click handler stay unset and only an empty bean is stored.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("startChargeResultBean") != null) {
            chargeResultBean = (ResStartChargeResultBean) getIntent().getExtras().get("startChargeResultBean");
            init();
        } else {
            chargeResultBean = new ResStartChargeResultBean();
        }
    }

    void init() {
        binding.includeTitle.tvCenter.setText("选择插座");
        binding.includeTitle.ibLeft.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // A "resultBean" extra, if present, overrides the bean read in onCreate; launch does not
        // set this key, so after launch the onCreate value stays.
        if (intent.getExtras() != null && intent.getExtras().containsKey("resultBean")) {
            chargeResultBean = (ResStartChargeResultBean) intent.getSerializableExtra("resultBean");
        }
        if (intent.getExtras() != null && intent.getExtras().containsKey("startChargeBean")) {
            startChargeBean = (ReqStartChargeBean) intent.getExtras().get("startChargeBean");
        }
        binding.tvEquipNo.setText(chargeResultBean.batteryPileInfo.pileQrCode);

        StringBuilder sb = new StringBuilder();
        // Fee text is built only when feeInfo exists and thisStageFee is non-empty: thisStageFee,
        // then unit, then remark if non-empty, joined with no separators; otherwise the label gets
        // an empty string.
        if (chargeResultBean.batteryPileInfo.feeInfo != null && !TextUtils.isEmpty(chargeResultBean.batteryPileInfo.feeInfo.thisStageFee)) {
            sb.append(chargeResultBean.batteryPileInfo.feeInfo.thisStageFee + chargeResultBean.batteryPileInfo.feeInfo.unit);
            if(!TextUtils.isEmpty(chargeResultBean.batteryPileInfo.feeInfo.remark)){
                sb.append(chargeResultBean.batteryPileInfo.feeInfo.remark);
            }
        }


        binding.tvFeeDesc.setText(sb.toString());

        // The adapter holds the gun selection; getSelect returns null until the user picks one,
        // which the charge button checks before returning.
        BatteryGunAdapter adapter = new BatteryGunAdapter(this);

        binding.gvGuns.setAdapter(adapter);
        adapter.update(chargeResultBean.batteryPileInfo.guns);

        binding.tvPriceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail page only opens with feeInfo and a priceId that Integer.parseInt accepts.
                if (chargeResultBean.batteryPileInfo.feeInfo == null) {
                    return;
                }
                int priceId;
                try {
                    priceId = Integer.parseInt(chargeResultBean.batteryPileInfo.feeInfo.priceId);
                } catch (NumberFormatException e) {
                    return;
                }
                StationFeeDetailAc.startAc(ChargeSelectGunAc.this
                        ,String.valueOf(chargeResultBean.batteryPileInfo.uniqueStationId)
                        ,Integer.valueOf(priceId)
                        ,true);
            }
        });

        binding.btCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.getSelect() == null) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请选择插座");
                } else {
                    // Only the selected gun's qrCode is copied into the request; the result goes
                    // back under the same "startChargeBean" key that launch used, so the caller
                    // can read it like its own extra.
                    startChargeBean.qrCode = adapter.getSelect().qrCode;
                    //返回启动充电界面
                    Intent intent = new Intent();
                    intent.putExtra("startChargeBean", startChargeBean);
                    setResult(RESULT_OK, intent);
                    ChargeSelectGunAc.this.finish();
                }
            }
        });

        binding.tvChargetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null stopChargeTime selects the free hour-and-minute dialog; a non-null one
                // selects the stage dialog, which receives that value and offers whole hours only.
                Integer stopChargeTime = chargeResultBean.batteryPileInfo.stopChargeTime;
                if(stopChargeTime == null){
                    SelectTimeOfBatteryChargeDialog dialog = new SelectTimeOfBatteryChargeDialog(ChargeSelectGunAc.this);
                    // Stored minutes are split back for the dialog: 135 gives hour 135/60 = 2 and
                    // minute 135%60 = 15; with no stored value the hour is null and the minute 1.
                    dialog.setInitData(
                            startChargeBean.batterySettingValue != null ? new Double(startChargeBean.batterySettingValue/60).intValue() : null
                            , startChargeBean.batterySettingValue != null ? new Double(startChargeBean.batterySettingValue%60).intValue() : 1);
                    dialog.setCallback(new SelectTimeOfBatteryChargeDialog.Callback() {
                        @Override
                        public void callBack(Integer hour, Integer min) {
                            if (hour != null) {
                                startChargeBean.batteryChargeType = 2;
                                // Minutes are stored as hour*60+min, with a null minute counting
                                // as 0: hour 2 and minute 15 give 135.0 and the label "2小时 ~
                                // 15分钟". The unary plus before the minute expression leaves the
                                // int unchanged.
                                startChargeBean.batterySettingValue = Double.valueOf(hour.intValue()*60 + ((min == null) ? 0 : min.intValue()));
                                binding.tvChargetime.setText(hour + "小时" +  " ~ " + + ((min != null) ? min.intValue() : 0) + "分钟");
                            } else {
                                // A null hour clears both type and value, so no time limit is sent
                                // and the label shows the full-charge text.
                                startChargeBean.batteryChargeType = null;
                                startChargeBean.batterySettingValue = null;
                                binding.tvChargetime.setText("直接充满");
                            }
                        }
                    });
                    dialog.show();
                }else{
                    SelectTimeOfBatteryChargeOfStageDialog dialog = new SelectTimeOfBatteryChargeOfStageDialog(ChargeSelectGunAc.this
                            ,chargeResultBean.batteryPileInfo.stopChargeTime);
                    dialog.setInitData(
                            startChargeBean.batterySettingValue != null ? new Double(startChargeBean.batterySettingValue/60).intValue() : 1);

                    dialog.setCallback(new SelectTimeOfBatteryChargeOfStageDialog.Callback() {
                        @Override
                        public void callBack(Integer hour) {
                            if (hour != null) {
                                startChargeBean.batteryChargeType = 2;
                                // Whole hours only: hour 3 stores 180.0 minutes with type 2.
                                startChargeBean.batterySettingValue = Double.valueOf(hour.intValue()*60);
                                binding.tvChargetime.setText(hour + "小时");
                            }else {
                                startChargeBean.batteryChargeType = null;
                                startChargeBean.batterySettingValue = null;
                                binding.tvChargetime.setText("直接充满");
                            }
                        }
                    });
                    dialog.show();
                }
            }});
    }

    /**
     * Puts the pile bean under "startChargeResultBean" and the request under "startChargeBean",
     * the keys onCreate and init read, then starts for a result with the given request code.
     */
    public static void launch(Activity activity, ResStartChargeResultBean chargeResultBean, ReqStartChargeBean startChargeBean, int requestSelect) {
        Intent intent = new Intent(activity, ChargeSelectGunAc.class);
        intent.putExtra("startChargeResultBean", chargeResultBean);
        intent.putExtra("startChargeBean", startChargeBean);
        activity.startActivityForResult(intent, requestSelect);
    }

    /**
     * Builds the time label from its positive parts only: (1, 30) gives "1小时30分钟", (0, 45) gives
     * "45分钟", and (0, 0) falls back to the prompt text.
     */
    public void exChangeTime(int hour, int min) {
        StringBuilder sb = new StringBuilder();
        if (hour > 0) {
            sb.append(hour + "小时");
        }
        if (min > 0) {
            sb.append(min + "分钟");
        }

        if (sb.length() > 0) {
            binding.tvChargetime.setText(sb.toString());
        } else {
            binding.tvChargetime.setText("请选择充电时长");
        }
    }
}
