/*
 * Connects OrderDetailForTwowheelAc to its layout. The constructor finds each required TextView by
 * id, stores it on the activity, and attaches click listeners to the pay view and the back button.
 * unbind clears those activity fields, removes both listeners and then runs the base unbind. A
 * second unbind call throws, because target is already null by then.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.core.main.tab.order.listener.TwowheelBackListener;
import app.core.main.tab.order.listener.TwowheelPayListener;

public class OrderDetailForTwowheelAc_ViewBinding extends BaseAc_ViewBinding {
  public OrderDetailForTwowheelAc target;

  /**
   * Pay view kept so unbind can detach its listener; the same view is also cast into
   * target.tv_pay.
   */
  public View viewPay;

  /**
   * The back button is bound only for its click and has no activity field, so unbind clears just
   * its listener.
   */
  public View viewBack;

  public OrderDetailForTwowheelAc_ViewBinding(final OrderDetailForTwowheelAc target, View source) {
    super(target, source);

    this.target = target;

    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_station_name = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tv_station_name'", TextView.class);
    target.tv_equipment = Utils.findRequiredViewAsType(source, R.id.tv_equipment, "field 'tv_equipment'", TextView.class);
    target.tv_charge_no = Utils.findRequiredViewAsType(source, R.id.tv_charge_no, "field 'tv_charge_no'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_endreason = Utils.findRequiredViewAsType(source, R.id.tv_endreason, "field 'tv_endreason'", TextView.class);
    target.tv_charge_power = Utils.findRequiredViewAsType(source, R.id.tv_charge_power, "field 'tv_charge_power'", TextView.class);
    target.tv_charge_time = Utils.findRequiredViewAsType(source, R.id.tv_charge_time, "field 'tv_charge_time'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    // Found untyped first, so one reference serves both the listener and, after the cast, the
    // activity field.
    viewPay = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'click'");
    target.tv_pay = Utils.castView(viewPay, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    viewPay.setOnClickListener(new TwowheelPayListener(this, target));
    // A missing ib_left id in the layout makes this lookup throw, even though no field is stored
    // for it.
    viewBack = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    viewBack.setOnClickListener(new TwowheelBackListener(this, target));
  }

  @Override
  public void unbind() {
    OrderDetailForTwowheelAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields, so the binding counts as cleared even if a later step throws.
    this.target = null;

    target.tv_order_no = null;
    target.tv_station_name = null;
    target.tv_equipment = null;
    target.tv_charge_no = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_endreason = null;
    target.tv_charge_power = null;
    target.tv_charge_time = null;
    target.tv_pay_type = null;
    target.tv_pay_money = null;
    target.tv_pay = null;

    // Listeners are removed before the saved views are dropped; the constructor always sets both
    // views, so neither is null here.
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
