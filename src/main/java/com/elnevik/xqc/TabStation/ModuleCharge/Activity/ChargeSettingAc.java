/*
 * Lets the user choose between one-gun and two-gun charging mode and whether to keep the setting,
 * then returns the ChargeInfo to the caller through setResult. The caller opens it with start(),
 * which uses startActivityForResult with its own requestCode. initData reads the passed
 * ChargeInfo, checks the matching mode box and restores the save flag, which defaults to true. On
 * confirm, the setting is either written to ChargeSettingStore as JSON under "charge_setting" or
 * the store is cleared, and the save flag is written after that.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import com.google.gson.Gson;
import com.station.app.module.charge.listener.ChargeSettingAcDoubleGunListener;
import com.station.app.module.charge.listener.ChargeSettingAcOneGunListener;
import com.station.app.module.charge.bean.ChargeInfo;
import com.station.app.util.store.ChargeSettingStore;
import com.station.app.util.store.PreferenceStore;
import com.station.app.util.store.PreferenceUtils;

public class ChargeSettingAc extends BaseAc {
    // 单桩单枪
    @BindView(R.id.cb_mode_one_gun)
    public CheckBox cb_mode_one_gun;
    // 单桩双枪
    @BindView(R.id.cb_mode_double_gun)
    public CheckBox cb_mode_double_gun;
    @BindView(R.id.cb_save_setting)
    public CheckBox cb_save_setting;

    @BindView(R.id.ll_model_one_gun)
    public LinearLayout ll_model_one_gun;

    /**
     * This default is replaced in initData by the ChargeInfo passed in the Intent.
     */
    public ChargeInfo chargeSetting = new ChargeInfo();
    public static void start(Activity activity, ChargeInfo bean, int requestCode){
        Intent intent = new Intent(activity, ChargeSettingAc.class);
        intent.putExtra("chargeSetBean", bean);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge_setting_ac);
        initData();
    }

    public void initData() {
        tv_center.setText("充电设置");

        // The listeners are attached before the boxes are set below, so the initial setChecked
        // calls also reach them.
        cb_mode_one_gun.setOnCheckedChangeListener(new ChargeSettingAcOneGunListener(this));
        cb_mode_double_gun.setOnCheckedChangeListener(new ChargeSettingAcDoubleGunListener(this));

        // Needs the "chargeSetBean" extra. A null doubleGuns is treated the same as false, which
        // selects one-gun mode.
        chargeSetting = (ChargeInfo) getIntent().getExtras().get("chargeSetBean");
        if(chargeSetting.doubleGuns != null && chargeSetting.doubleGuns == true){
            cb_mode_double_gun.setChecked(true);
        }else{
            cb_mode_one_gun.setChecked(true);
        }

        // Defaults to true when no save flag has been stored yet.
        cb_save_setting.setChecked(ChargeSettingStore.getInstance().preferences.getBoolean(
                "charge_setting_is_save",true));
    }

    @OnClick(R.id.bt_sure)
    public void click(View v){
        if(v.getId() == R.id.bt_sure){
            // 保存设置 到 本地
            if(cb_save_setting.isChecked()){
                PreferenceStore store = ChargeSettingStore.getInstance();
                // The whole ChargeInfo is serialized with Gson, so every field it has ends up in
                // the stored JSON.
                String json = new Gson().toJson(chargeSetting);
                PreferenceUtils.Editor editor = store.preferences.edit();
                editor.putString("charge_setting", json);
                editor.commit();
            }else {
                // clear runs before saveBoolean, so whatever clear removes, the save flag is
                // written again right after.
                ChargeSettingStore.getInstance().clear();
            }
            ChargeSettingStore.getInstance().saveBoolean("charge_setting_is_save", cb_save_setting.isChecked());

            // 保存设置返回
            Intent intent=new Intent();
            // The caller receives the setting under "chargeSettingData" whether or not it was
            // saved locally.
            intent.putExtra("chargeSettingData", chargeSetting);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
