/*
 * Connects the charge-setting screen's views to its activity. The constructor looks up three
 * required checkboxes and one layout by id and stores them in the target's fields. It then finds
 * the confirm button, checks its type, and attaches a ChargeSettingClickListener that holds this
 * binding and the target. unbind works only once: it clears those fields and the button's
 * listener, then calls the base unbind.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.client.core.ui.charge.action.ChargeSettingClickListener;

public class ChargeSettingAc_ViewBinding extends BaseAc_ViewBinding {
    public ChargeSettingAc target;

    public View btSureView;

    public ChargeSettingAc_ViewBinding(final ChargeSettingAc target, View source) {
        super(target, source);
        this.target = target;

        target.cb_mode_one_gun = Utils.findRequiredViewAsType(source, R.id.cb_mode_one_gun, "field \'cb_mode_one_gun\'", CheckBox.class);
        target.cb_mode_double_gun = Utils.findRequiredViewAsType(source, R.id.cb_mode_double_gun, "field \'cb_mode_double_gun\'", CheckBox.class);
        target.cb_save_setting = Utils.findRequiredViewAsType(source, R.id.cb_save_setting, "field \'cb_save_setting\'", CheckBox.class);
        target.ll_model_one_gun = Utils.findRequiredViewAsType(source, R.id.ll_model_one_gun, "field \'ll_model_one_gun\'", LinearLayout.class);

        //按钮添加点击监听事件
        btSureView = Utils.findRequiredView(source, R.id.bt_sure, "field \'bt_sure\' and method \'click\'");
        // Only checks that the view is a Button. The returned reference is thrown away, so
        // btSureView stays typed as View.
        Utils.castView(btSureView, R.id.bt_sure, "field \'bt_sure\'", Button.class);
        btSureView.setOnClickListener(new ChargeSettingClickListener(this, target));

    }

    @Override
    public void unbind() {
        ChargeSettingAc target = this.target;
        // target is set to null on the first call, so a second unbind throws here instead of
        // clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_mode_one_gun = null;
        target.cb_mode_double_gun = null;
        target.cb_save_setting = null;
        target.ll_model_one_gun = null;


        // Removing the listener drops the button's reference to the listener, which holds this
        // binding and the activity.
        btSureView.setOnClickListener(null);
        btSureView = null;
        super.unbind();
    }
}
