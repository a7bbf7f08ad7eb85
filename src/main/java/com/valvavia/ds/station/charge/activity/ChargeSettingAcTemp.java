/*
 * Edits a start-charge request: the gun mode (one or two guns) and a charge limit by energy, time,
 * money or none. It then returns the bean as an activity result and optionally saves it. The
 * caller passes the bean under "startChargeBean" through startAc. updateView registers all
 * listeners first and only then checks the boxes and fills the field matching the incoming bean,
 * so those initial setChecked calls run the same listeners as a tap. The four limit check boxes
 * and their three text fields act as one exclusive group, kept in step by checked-change and
 * focus-change listeners. The confirm button validates the checked field, writes chargeType and
 * settingValue, rewrites the saved setting and finishes.
 */
package com.valvavia.ds.station.charge.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import cn.hutool.core.util.NumberUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.databinding.ChargeSettingAcBinding;
import com.valvavia.ds.station.charge.bean.ReqStartChargeBean;
import com.valvavia.ds.util.dataSave.ChargeSetData;

public class ChargeSettingAcTemp extends BaseAc {
    private ChargeSettingAcBinding binding;
    /**
     * Request being edited. It comes from the intent, or is a new bean when that extra is null,
     * and is returned as it stands when confirmed.
     */
    private ReqStartChargeBean startChargeBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras is dereferenced directly, so the activity expects to be started with extras,
        // as startAc does.
        startChargeBean = (ReqStartChargeBean) getIntent().getExtras().get("startChargeBean");
        binding = ChargeSettingAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        updateView();
    }

    private void updateView() {
        binding.includeTitle.tvCenter.setText("充电设置");
        if (startChargeBean == null) {
            startChargeBean = new ReqStartChargeBean();
        }
        // The two mode boxes act as radio buttons: checking one unchecks the other, and only
        // one-gun mode shows llModelOneGun. The listeners act only when a box becomes checked, so
        // unchecking changes nothing else.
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

        // Checking one limit box unchecks the other three, empties the other two fields and their
        // hints, then gives its own field the prompt, focus and a cursor at the end of its text.
        // The setChecked(false) calls run the other listeners with isChecked false, so they add no
        // further work.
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

        // Same pattern as the energy box; the time field holds minutes.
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

        // Same pattern for money; the field holds the amount in yuan.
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
        // None empties all three fields and their hints and drops focus from each, so no field is
        // left selecting a limit type.
        binding.cbChargeSettingNone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

        // Focusing a field checks its box, which runs that box's checked listener. That listener
        // also unchecks None and clears the other fields, so focusing a field selects its limit
        // type.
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

        // Fields are reset before any check. A rejected entry therefore returns early with
        // chargeType and settingValue already null in this activity's bean, and no result is set.
        binding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startChargeBean.doubleGuns = false;
                startChargeBean.settingValue = null;
                startChargeBean.chargeType = null;

                // Double-gun mode skips the limit section, so chargeType and settingValue stay
                // null whatever the fields hold. None does the same in single-gun mode, and so
                // does a state where no limit box is checked.
                if (binding.cbModeDoubleGun.isChecked()) {
                    startChargeBean.doubleGuns = true;
                } else if (!binding.cbChargeSettingNone.isChecked()) {
                    if (binding.cbChargeSettingPower.isChecked()) {
                        // The text must be non-empty, pass NumberUtil.isNumber, and parse with
                        // Double.parseDouble to at least 1. Type 1 is energy in kWh, 2 is time in
                        // minutes and 3 is money in yuan, as the prompts show.
                        if (!TextUtils.isEmpty(binding.etChargeSettingPower.getText().toString()) && NumberUtil.isNumber(binding.etChargeSettingPower.getText().toString())) {
                            if (Double.parseDouble(binding.etChargeSettingPower.getText().toString()) >= 1) {
                                startChargeBean.chargeType = 1;
                                startChargeBean.settingValue = Double.parseDouble(binding.etChargeSettingPower.getText().toString());
                            } else {
                                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入充电电量,最小为1kWh");
                                return;
                            }
                        } else {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入充电电量,最小为1kWh");
                            return;
                        }
                    }
                    // Same rule as energy, with a minimum of 1 minute. The three ifs are not
                    // chained, so if more than one box were checked, the last one that passes
                    // would set the type.
                    if (binding.cbChargeSettingTime.isChecked()) {
                        if (!TextUtils.isEmpty(binding.etChargeSettingTime.getText().toString()) && NumberUtil.isNumber(binding.etChargeSettingTime.getText().toString())) {
                            if (Double.parseDouble(binding.etChargeSettingTime.getText().toString()) >= 1) {
                                startChargeBean.chargeType = 2;
                                startChargeBean.settingValue = Double.parseDouble(binding.etChargeSettingTime.getText().toString());
                            } else {
                                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入充电时间,最小为1分钟");
                                return;
                            }
                        } else {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入充电时间,最小为1分钟");
                            return;
                        }
                    }
                    // Same rule with a minimum of 1 yuan: "0.5" fails the >= 1 test and shows the
                    // toast without finishing.
                    if (binding.cbChargeSettingMoney.isChecked()) {
                        if (!TextUtils.isEmpty(binding.etChargeSettingMoney.getText().toString()) && NumberUtil.isNumber(binding.etChargeSettingMoney.getText().toString())) {
                            if (Double.parseDouble(binding.etChargeSettingMoney.getText().toString()) >= 1) {
                                startChargeBean.chargeType = 3;
                                startChargeBean.settingValue = Double.parseDouble(binding.etChargeSettingMoney.getText().toString());
                            } else {
                                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入充电金额,最小为1元");
                                return;
                            }
                        } else {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入充电金额,最小为1元");
                            return;
                        }
                    }
                }
                // The whole store is cleared first, so confirming with the save box unchecked also
                // removes any setting saved earlier. When the box is checked, the bean is stored
                // as JSON under "charge_setting".
                ChargeSetData.getMMKV().clear();
                if (binding.cbSaveSetting.isChecked()) {
                    ChargeSetData.getMMKV().encode("charge_setting", GsonUtils.toJson(startChargeBean));
                }

                // Returned under the same key startAc uses, so the caller reads it back the way it
                // sent it.
                Intent intent = new Intent();
                intent.putExtra("startChargeBean", startChargeBean);
                setResult(RESULT_OK, intent);
                ChargeSettingAcTemp.this.finish();
            }
        });

        // A null doubleGuns counts as single-gun. These setChecked calls run the mode listeners
        // registered above, which also set the visibility of llModelOneGun.
        boolean doubleGun = startChargeBean.doubleGuns != null ? startChargeBean.doubleGuns : false;
        binding.cbModeOneGun.setChecked(!doubleGun);
        binding.cbModeDoubleGun.setChecked(doubleGun);

        // A null chargeType checks None. Otherwise the box matching 1, 2 or 3 is checked, and any
        // other value leaves every limit box unchecked.
        binding.cbChargeSettingNone.setChecked(startChargeBean.chargeType == null);
        if (startChargeBean.chargeType != null) {
            binding.cbChargeSettingPower.setChecked(1 == startChargeBean.chargeType);
            binding.cbChargeSettingTime.setChecked(2 == startChargeBean.chargeType);
            binding.cbChargeSettingMoney.setChecked(3 == startChargeBean.chargeType);

            String initValue = "";
            if (startChargeBean.settingValue != null) {
                // The stored value is shown truncated to an int: 12.8 shows as "12".
                initValue = String.valueOf(startChargeBean.settingValue.intValue());
            }
            // Text is filled after the boxes are checked, because the checked listeners empty the
            // other fields. Only the field matching chargeType gets the value: type 2 with 90.0
            // puts "90" in the time field.
            binding.etChargeSettingPower.setText(1 == startChargeBean.chargeType ? initValue : "");
            binding.etChargeSettingTime.setText(2 == startChargeBean.chargeType ? initValue : "");
            binding.etChargeSettingMoney.setText(3 == startChargeBean.chargeType ? initValue : "");
        }
    }

    /**
     * requestCode is unboxed for startActivityForResult, so it must not be null.
     */
    public static void startAc(Activity activity, ReqStartChargeBean startChargeBean, Integer requestCode) {
        Intent intent = new Intent(activity, ChargeSettingAcTemp.class);
        intent.putExtra("startChargeBean", startChargeBean);
        activity.startActivityForResult(intent, requestCode);
    }

}
