/*
 * Lets the user pick one socket of a charging pile and hands that choice back to the calling
 * screen. launch opens this screen for a result and passes in the pile lookup result and the
 * charge request. init fills in the pile code, the fee text and the socket grid, and wires up the
 * charge button and the duration picker. Both listeners edit the same startChargeBean. The charge
 * button returns that bean under "startChargeBean" with RESULT_OK and then finishes.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.TabStation.ModuleCharge.Adapter.BatteryGunAdapter;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ReqStartChargeBean;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ResStartChargeResultBean;
import com.valvavia.ds.Util.ViewGroup.SelectTimeOfBatteryChargeDialog;
import com.valvavia.ds.databinding.BatteryStationSelectGunAcBinding;

// 选择充电枪口
public class ChargeSelectGunAc extends BaseAc {

    private BatteryStationSelectGunAcBinding binding;

    private ResStartChargeResultBean chargeResultBean;
    /**
     * Starts as an empty request so the duration dialog and the charge button always have an
     * object to write into, even when no "startChargeBean" extra arrives.
     */
    private ReqStartChargeBean startChargeBean = new ReqStartChargeBean();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BatteryStationSelectGunAcBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // init runs only when the pile result arrives under "startChargeResultBean"; otherwise the
        // title, the grid and both listeners stay unset.
        if(getIntent().getExtras() != null && getIntent().getExtras().get("startChargeResultBean") != null){
            chargeResultBean = (ResStartChargeResultBean) getIntent().getExtras().get("startChargeResultBean");

            init();
        }else{
            chargeResultBean = new ResStartChargeResultBean();
        }

    }

    void init(){
        binding.includeTitle.tvCenter.setText("选择插座");

        binding.includeTitle.ibLeft.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        // A "resultBean" extra, when it is also present, replaces the bean that onCreate read.
        if (intent.getExtras()!=null && intent.getExtras().containsKey("resultBean")) {
            chargeResultBean = (ResStartChargeResultBean) intent.getSerializableExtra("resultBean");
        }
        if (intent.getExtras()!=null && intent.getExtras().containsKey("startChargeBean")) {
            startChargeBean = (ReqStartChargeBean) intent.getExtras().get("startChargeBean");
        }

        binding.tvEquipNo.setText(chargeResultBean.batteryPileInfo.pileQrCode);

        StringBuilder sb = new StringBuilder();
        // The label is the fee amount plus its unit, followed by the remark if there is one; for
        // example, amount "1.2" and unit "/kWh" give "1.2/kWh". With no fee info or no amount, the
        // label stays empty.
        if(chargeResultBean.batteryPileInfo.feeInfo != null && !TextUtils.isEmpty(chargeResultBean.batteryPileInfo.feeInfo.thisStageFee)){
            sb.append(chargeResultBean.batteryPileInfo.feeInfo.thisStageFee + chargeResultBean.batteryPileInfo.feeInfo.unit);
            if(!TextUtils.isEmpty(chargeResultBean.batteryPileInfo.feeInfo.remark)){
                sb.append(chargeResultBean.batteryPileInfo.feeInfo.remark);
            }
        }
        binding.tvFeeDesc.setText(sb.toString());

        BatteryGunAdapter adapter = new BatteryGunAdapter(this);
        binding.gvGuns.setAdapter(adapter);
        adapter.update(chargeResultBean.batteryPileInfo.guns);

        binding.btCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no socket chosen, no result is set and the screen stays open.
                if(adapter.getSelect() == null){
                    ToastUtils.showShort("请选择插座");
                }else{
                    startChargeBean.qrCode = adapter.getSelect().qrCode;

                    Intent i = new Intent();
                    i.putExtra("startChargeBean", startChargeBean);
                    setResult(RESULT_OK, i);
                    finish();
                }
            }
        });

        binding.tvChargetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectTimeOfBatteryChargeDialog dialog = new SelectTimeOfBatteryChargeDialog(ChargeSelectGunAc.this);

                // batterySettingValue holds minutes. For 150, the code computes 150/60 = 2.5,
                // which is truncated to hour 2, and 150%60 gives 30 minutes. A null value passes
                // null for both to the dialog.
                Integer hour = startChargeBean.batterySettingValue!=null?(new Double(startChargeBean.batterySettingValue/60).intValue()):null;
                Integer min = startChargeBean.batterySettingValue!=null?(new Double(startChargeBean.batterySettingValue%60).intValue()):null;
                dialog.setInitData(hour, min);
                dialog.setCallback(new SelectTimeOfBatteryChargeDialog.Callback() {
                    @Override
                    public void callBack(Integer hour, Integer min) {
                        // A null hour means charge until full, so the type and value are cleared.
                        // Otherwise the choice becomes type 2, stored in minutes: 2 h 30 min
                        // stores 150.0, and a null minute counts as 0.
                        if(hour != null){
                            // 充电类型 1 按电量， 2按时间 3 按金额
                            startChargeBean.batteryChargeType = 2;
                            startChargeBean.batterySettingValue = (double) (hour * 60 + (min==null?0:min));

                            binding.tvChargetime.setText(hour + "小时 ~ " + (min!=null?min:0) +"分钟");
                        }else{
                            startChargeBean.batteryChargeType = null;
                            startChargeBean.batterySettingValue = null;

                            binding.tvChargetime.setText("直接充满");
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Builds a duration label that skips zero parts, so (1, 0) gives "1小时". When both values are
     * zero or below, the prompt text is shown instead.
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

    /**
     * Opens this screen for a result; the caller later reads the updated request from the result
     * Intent under "startChargeBean".
     */
    public static void launch(Activity context, ResStartChargeResultBean chargeResultBean, ReqStartChargeBean startChargeBean, int requestCode) {
        Intent intent = new Intent(context, ChargeSelectGunAc.class);
        intent.putExtra("startChargeResultBean", chargeResultBean);
        intent.putExtra("startChargeBean", startChargeBean);
        context.startActivityForResult(intent, requestCode);
    }
}
