/*
 * Edits the charging options of a start-charge request and returns them to the caller. startAc
 * passes the request in. updateView first wires the checkbox and focus listeners, then checks
 * boxes and fills fields from that request, so the listeners already enforce exclusivity during
 * setup. The two mode boxes act as a pair, while power, time, money and "none" act as a group of
 * four; each of the first three has its own entry field. On confirm, the request is rebuilt from
 * the checked boxes and validated, then optionally saved as JSON in the ChargeSetData store and
 * returned under "startChargeBean" with RESULT_OK.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import cn.hutool.core.util.NumberUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ReqStartChargeBean;
import com.valvavia.ds.Util.DataSave.ChargeSetData;
import com.valvavia.ds.databinding.ChargeSettingAcBinding;

/**
 * 充电设置
 */

public class ChargeSettingAcTemp extends BaseAc {

    private ChargeSettingAcBinding binding;

    /**
     * The request being edited; it is changed in place, and this same object is returned on
     * confirm.
     */
    private ReqStartChargeBean startChargeBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the extra that startAc puts in; this call expects the intent to carry extras.
        startChargeBean = (ReqStartChargeBean) getIntent().getExtras().get("startChargeBean");
        binding = ChargeSettingAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        updateView();
    }


    private void updateView() {
        binding.includeTitle.tvCenter.setText("充电设置");

        // Without an incoming request an empty one is used, so the setup below shows single-gun
        // mode with "none" checked.
        if (startChargeBean == null) {
            startChargeBean = new ReqStartChargeBean();
        }

        // 充电模式
        binding.cbModeOneGun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.cbModeDoubleGun.setChecked(false);
                    binding.llModelOneGun.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.cbModeDoubleGun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.cbModeOneGun.setChecked(false);
                    binding.llModelOneGun.setVisibility(View.GONE);
                }
            }
        });

        // 充电设置
        binding.cbChargeSettingPower.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.cbChargeSettingTime.setChecked(false);
                    binding.cbChargeSettingMoney.setChecked(false);
                    binding.cbChargeSettingNone.setChecked(false);

                    binding.etChargeSettingTime.setText("");
                    binding.etChargeSettingMoney.setText("");
                    binding.etChargeSettingTime.setHint("");
                    binding.etChargeSettingMoney.setHint("");
                    binding.etChargeSettingPower.setHint("请输入充电电量");
                    binding.etChargeSettingPower.requestFocus();
                    binding.etChargeSettingPower.setSelection(binding.etChargeSettingPower.getText().toString().length());
                }
            }
        });
        binding.cbChargeSettingTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.cbChargeSettingPower.setChecked(false);
                    binding.cbChargeSettingMoney.setChecked(false);
                    binding.cbChargeSettingNone.setChecked(false);

                    binding.etChargeSettingPower.setText("");
                    binding.etChargeSettingMoney.setText("");
                    binding.etChargeSettingPower.setHint("");
                    binding.etChargeSettingMoney.setHint("");
                    binding.etChargeSettingTime.setHint("请输入充电时间");
                    binding.etChargeSettingTime.requestFocus();
                    binding.etChargeSettingTime.setSelection(binding.etChargeSettingTime.getText().toString().length());
                }
            }
        });
        binding.cbChargeSettingMoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.cbChargeSettingPower.setChecked(false);
                    binding.cbChargeSettingTime.setChecked(false);
                    binding.cbChargeSettingNone.setChecked(false);

                    binding.etChargeSettingPower.setText("");
                    binding.etChargeSettingTime.setText("");
                    binding.etChargeSettingPower.setHint("");
                    binding.etChargeSettingTime.setHint("");
                    binding.etChargeSettingMoney.setHint("请输入充电金额");
                    binding.etChargeSettingMoney.requestFocus();
                    binding.etChargeSettingMoney.setSelection(binding.etChargeSettingMoney.getText().toString().length());
                }
            }
        });
        binding.cbChargeSettingNone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking "none" empties and unfocuses all three fields, so no stale value
                // lingers behind an unchecked type.
                if (isChecked) {
                    binding.cbChargeSettingPower.setChecked(false);
                    binding.cbChargeSettingTime.setChecked(false);
                    binding.cbChargeSettingMoney.setChecked(false);

                    binding.etChargeSettingPower.setText("");
                    binding.etChargeSettingTime.setText("");
                    binding.etChargeSettingMoney.setText("");
                    binding.etChargeSettingPower.setHint("");
                    binding.etChargeSettingTime.setHint("");
                    binding.etChargeSettingMoney.setHint("");
                    binding.etChargeSettingPower.clearFocus();
                    binding.etChargeSettingTime.clearFocus();
                    binding.etChargeSettingMoney.clearFocus();
                }
            }
        });
        // Focusing a field checks its box. "None" is not unchecked here directly; checking the
        // power box fires that box's listener, which unchecks "none".
        binding.etChargeSettingPower.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.cbChargeSettingPower.setChecked(true);
                    binding.cbChargeSettingTime.setChecked(false);
                    binding.cbChargeSettingMoney.setChecked(false);

                    binding.etChargeSettingTime.clearFocus();
                    binding.etChargeSettingMoney.clearFocus();
                }
            }
        });
        binding.etChargeSettingTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.cbChargeSettingPower.setChecked(false);
                    binding.cbChargeSettingTime.setChecked(true);
                    binding.cbChargeSettingMoney.setChecked(false);

                    binding.etChargeSettingPower.clearFocus();
                    binding.etChargeSettingMoney.clearFocus();
                }
            }
        });
        binding.etChargeSettingMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.cbChargeSettingPower.setChecked(false);
                    binding.cbChargeSettingTime.setChecked(false);
                    binding.cbChargeSettingMoney.setChecked(true);

                    binding.etChargeSettingPower.clearFocus();
                    binding.etChargeSettingTime.clearFocus();
                }
            }
        });

        binding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press starts from a reset, so a type or value left over from the incoming
                // request never survives. Double-gun mode sends no type and no value.
                startChargeBean.doubleGuns = false;
                startChargeBean.settingValue = null;
                startChargeBean.chargeType = null;

                if (binding.cbModeDoubleGun.isChecked()) {
                    // 双枪
                    startChargeBean.doubleGuns = true;
                } else {
                    // 单枪
                    if(!binding.cbChargeSettingNone.isChecked()){
                        // A checked type needs its field to be non-empty, numeric according to
                        // NumberUtil.isNumber, and above zero. Otherwise a toast is shown, and the
                        // screen stays open with nothing saved or returned. Only values of zero or
                        // less are rejected, so 0.5 passes. The type codes are 1 for power, 2 for
                        // time and 3 for money.
                        if (binding.cbChargeSettingPower.isChecked()) {
                            if (TextUtils.isEmpty(binding.etChargeSettingPower.getText().toString())) {
                                ToastUtils.showShort("请输入充电电量,最小为1kWh");
                                return;
                            }
                            if (!NumberUtil.isNumber(binding.etChargeSettingPower.getText().toString())) {
                                ToastUtils.showShort("请输入充电电量,最小为1kWh");
                                return;
                            }
                            if (Double.parseDouble(binding.etChargeSettingPower.getText().toString()) <= 0) {
                                ToastUtils.showShort("请输入充电电量,最小为1kWh");
                                return;
                            }
                            startChargeBean.chargeType = 1;
                            startChargeBean.settingValue = Double.parseDouble(binding.etChargeSettingPower.getText().toString());
                        }

                        if (binding.cbChargeSettingTime.isChecked()) {
                            if (TextUtils.isEmpty(binding.etChargeSettingTime.getText().toString())) {
                                ToastUtils.showShort("请输入充电时间,最小为1分钟");
                                return;
                            }
                            if (!NumberUtil.isNumber(binding.etChargeSettingTime.getText().toString())) {
                                ToastUtils.showShort("请输入充电时间,最小为1分钟");
                                return;
                            }
                            if (Double.parseDouble(binding.etChargeSettingTime.getText().toString()) <= 0) {
                                ToastUtils.showShort("请输入充电时间,最小为1分钟");
                                return;
                            }
                            startChargeBean.chargeType = 2;
                            startChargeBean.settingValue = Double.parseDouble(binding.etChargeSettingTime.getText().toString());
                        }
                        if (binding.cbChargeSettingMoney.isChecked()) {
                            if (TextUtils.isEmpty(binding.etChargeSettingMoney.getText().toString())) {
                                ToastUtils.showShort("请输入充电金额,最小为1元");
                                return;
                            }
                            if (!NumberUtil.isNumber(binding.etChargeSettingMoney.getText().toString())) {
                                ToastUtils.showShort("请输入充电金额,最小为1元");
                                return;
                            }
                            if (Double.parseDouble(binding.etChargeSettingMoney.getText().toString()) <= 0) {
                                ToastUtils.showShort("请输入充电金额,最小为1元");
                                return;
                            }
                            startChargeBean.chargeType = 3;
                            startChargeBean.settingValue = Double.parseDouble(binding.etChargeSettingMoney.getText().toString());
                        }
                    }
                }

                // The whole store is cleared first, so confirming with the save box unchecked also
                // removes any earlier saved setting.
                ChargeSetData.getMMKV().clear();
                if (binding.cbSaveSetting.isChecked()) {
                    // The whole request is serialized, including any fields it carried in that
                    // this screen does not edit.
                    ChargeSetData.getMMKV().encode("charge_setting", GsonUtils.toJson(startChargeBean));
                }

                Intent i = new Intent();
                i.putExtra("startChargeBean", startChargeBean);
                setResult(RESULT_OK, i);
                finish();
            }
        });

        // A null doubleGuns counts as single-gun mode.
        boolean isChecked = startChargeBean.doubleGuns != null && startChargeBean.doubleGuns == true;
        binding.cbModeOneGun.setChecked(!isChecked);
        binding.cbModeDoubleGun.setChecked(isChecked);

        // This runs after the listeners are set, so checking a box here triggers the same
        // exclusivity and panel changes as a tap does.
        binding.cbChargeSettingNone.setChecked(startChargeBean.chargeType==null);


        // The fields are filled after the boxes are checked, because checking a box empties the
        // other fields. The value is shown truncated, so 12.7 appears as "12".
        if(startChargeBean.chargeType!=null){
            binding.cbChargeSettingPower.setChecked(1 == startChargeBean.chargeType);
            binding.cbChargeSettingTime.setChecked(2 == startChargeBean.chargeType);
            binding.cbChargeSettingMoney.setChecked(3 == startChargeBean.chargeType);

            String txt = startChargeBean.settingValue==null?"":String.valueOf(startChargeBean.settingValue.intValue());
            binding.etChargeSettingPower.setText(1 == startChargeBean.chargeType ? txt : "");
            binding.etChargeSettingTime.setText(2 == startChargeBean.chargeType ? txt : "");
            binding.etChargeSettingMoney.setText(3 == startChargeBean.chargeType ? txt : "");
        }

    }

    /**
     * Opens the settings screen for a result under requestCode; the caller reads the edited
     * request from the result Intent under "startChargeBean".
     */
    public static void startAc(Activity context, ReqStartChargeBean startChargeBean, Integer requestCode) {
        Intent intent = new Intent(context, ChargeSettingAcTemp.class);
        intent.putExtra("startChargeBean", startChargeBean);
        context.startActivityForResult(intent, requestCode);
    }

}
