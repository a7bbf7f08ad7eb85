/*
 * Binds ChargeBaseAc's five charge-setting views from the inflated layout after the base bindings,
 * and sets a click listener on the whole source view. unbind undoes this: it nulls the fields,
 * removes the listener and then lets the base class unbind. It may run only once per binding.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import e.k.a.d.a.a.BindingClickListener;

public class ChargeBaseAc_ViewBinding extends BaseAc_ViewBinding {
    public ChargeBaseAc target;
    public View view;

    public ChargeBaseAc_ViewBinding(ChargeBaseAc target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType requires each id to be present with the stated type and names the
        // field in its error message, so a layout missing any of these views fails at bind time.
        target.tv_no_set_charge_setting = Utils.findRequiredViewAsType(source, R.id.tv_no_set_charge_setting, "field 'tv_no_set_charge_setting'", TextView.class);
        target.tv_charge_set = Utils.findRequiredViewAsType(source, R.id.tv_charge_set, "field 'tv_charge_set'", TextView.class);
        target.tv_charge_set_value = Utils.findRequiredViewAsType(source, R.id.tv_charge_set_value, "field 'tv_charge_set_value'", TextView.class);
        target.tv_ask_refund_fast_charge_recharge_order = Utils.findRequiredViewAsType(source, R.id.tv_ask_refund_fast_charge_recharge_order, "field 'tv_ask_refund_fast_charge_recharge_order'", TextView.class);
        target.iv_to_set_charge_setting = Utils.findRequiredViewAsType(source, R.id.iv_to_set_charge_setting, "field 'iv_to_set_charge_setting'", ImageView.class);
        view = source;
        // The listener receives both this binding and the target activity.
        source.setOnClickListener(new BindingClickListener(this, target));

    }

    @Override
    public void unbind() {
        ChargeBaseAc target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_no_set_charge_setting = null;
        target.tv_charge_set = null;
        target.tv_charge_set_value = null;
        target.tv_ask_refund_fast_charge_recharge_order = null;
        target.iv_to_set_charge_setting = null;


        // The listener is removed and the view reference dropped before the base class unbinds its
        // own views.
        view.setOnClickListener(null);
        view = null;

        super.unbind();
    }
}
