/*
 * Connects the charging-order detail screen to its inflated layout. The constructor looks up each
 * required view by id, casts it to the declared widget type and stores it on the activity's
 * fields. It also attaches three click listeners, to the select, refresh and pay views. unbind
 * reverses this: it clears the activity's view fields, detaches the listeners and then delegates
 * to the base binding. The held target doubles as the bound flag, so unbind may run only once per
 * instance, and the three saved views let the listeners be removed later.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.core.main.tab.order.listener.ChargePayListener;
import app.core.main.tab.order.listener.ChargeRefreshListener;
import app.core.main.tab.order.listener.ChargeSelectListener;

/**
 * Binding for OrderDetailForChargeAc; super runs first in the constructor and last in unbind, so
 * the base binding's work brackets this class's own.
 */
public class OrderDetailForChargeAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Activity being bound; set in the constructor and set to null by unbind, which treats a null
   * value as already cleared.
   */
  public OrderDetailForChargeAc target;

  /**
   * Selection view kept after binding so unbind can remove its click listener; the same view is
   * also cast into target.tv_selected.
   */
  public View viewSelected;

  /**
   * Refresh button view kept so unbind can detach its listener; the activity receives no field for
   * this button.
   */
  public View viewRefresh;

  /**
   * Pay button view kept so unbind can detach its listener; it is also stored on the activity as
   * target.bt_to_pay.
   */
  public View viewToPay;

  /**
   * source is the root view the ids are searched in; each required lookup throws, naming the field
   * in its message, when the id is missing or the view has a different type, so a layout lacking
   * any of these ids cannot be bound.
   */
  public OrderDetailForChargeAc_ViewBinding(final OrderDetailForChargeAc target, View source) {
    super(target, source);

    this.target = target;

    // Order header and device fields: each call finds the view by id and casts it to TextView in
    // one step, and the description string is used only in the error message.
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_charge_station_value = Utils.findRequiredViewAsType(source, R.id.tv_charge_station_value, "field 'tv_charge_station_value'", TextView.class);
    target.tv_charge_device_value = Utils.findRequiredViewAsType(source, R.id.tv_charge_device_value, "field 'tv_charge_device_value'", TextView.class);
    target.tv_ort_model_value = Utils.findRequiredViewAsType(source, R.id.tv_ort_model_value, "field 'tv_ort_model_value'", TextView.class);
    target.tv_car_card_value = Utils.findRequiredViewAsType(source, R.id.tv_car_card_value, "field 'tv_car_card_value'", TextView.class);
    target.tv_park_place_value = Utils.findRequiredViewAsType(source, R.id.tv_park_place_value, "field 'tv_park_place_value'", TextView.class);
    target.tv_park_place = Utils.findRequiredViewAsType(source, R.id.tv_park_place, "field 'tv_park_place'", TextView.class);
    // Section containers are bound as ConstraintLayout, so a layout that declares one of these ids
    // with another view type fails at this point.
    target.cl_cost_info = Utils.findRequiredViewAsType(source, R.id.cl_cost_info, "field 'cl_cost_info'", ConstraintLayout.class);
    target.cl_select_benefit_for_unpay = Utils.findRequiredViewAsType(source, R.id.cl_select_benefit_for_unpay, "field 'cl_select_benefit_for_unpay'", ConstraintLayout.class);
    target.cl_unpay = Utils.findRequiredViewAsType(source, R.id.cl_unpay, "field 'cl_unpay'", ConstraintLayout.class);
    target.cl_benefit_for_pay_success = Utils.findRequiredViewAsType(source, R.id.cl_benefit_for_pay_success, "field 'cl_benefit_for_pay_success'", ConstraintLayout.class);
    target.cl_pay_success = Utils.findRequiredViewAsType(source, R.id.cl_pay_success, "field 'cl_pay_success'", ConstraintLayout.class);
    target.cl_load_end = Utils.findRequiredViewAsType(source, R.id.cl_load_end, "field 'cl_load_end'", ConstraintLayout.class);
    // Descriptions for the four tariff bands, followed by the cost and price value fields.
    target.tip_charge_price_desc = Utils.findRequiredViewAsType(source, R.id.tip_charge_price_desc, "field 'tip_charge_price_desc'", TextView.class);
    target.peak_charge_price_desc = Utils.findRequiredViewAsType(source, R.id.peak_charge_price_desc, "field 'peak_charge_price_desc'", TextView.class);
    target.general_charge_price_desc = Utils.findRequiredViewAsType(source, R.id.general_charge_price_desc, "field 'general_charge_price_desc'", TextView.class);
    target.valley_charge_price_desc = Utils.findRequiredViewAsType(source, R.id.valley_charge_price_desc, "field 'valley_charge_price_desc'", TextView.class);
    target.charge_cost_value = Utils.findRequiredViewAsType(source, R.id.charge_cost_value, "field 'charge_cost_value'", TextView.class);
    target.charge_price_value = Utils.findRequiredViewAsType(source, R.id.charge_price_value, "field 'charge_price_value'", TextView.class);
    target.service_cost_value = Utils.findRequiredViewAsType(source, R.id.service_cost_value, "field 'service_cost_value'", TextView.class);
    target.tv_park_cost_value = Utils.findRequiredViewAsType(source, R.id.tv_park_cost_value, "field 'tv_park_cost_value'", TextView.class);
    target.tv_park_time_start_value = Utils.findRequiredViewAsType(source, R.id.tv_park_time_start_value, "field 'tv_park_time_start_value'", TextView.class);
    target.tv_park_time_end_value = Utils.findRequiredViewAsType(source, R.id.tv_park_time_end_value, "field 'tv_park_time_end_value'", TextView.class);
    target.tv_stop_charge_type = Utils.findRequiredViewAsType(source, R.id.tv_stop_charge_type, "field 'tv_stop_charge_type'", TextView.class);
    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
    // Constraint Group objects reference other views rather than containing them; changing a
    // Group's visibility applies to each view it references.
    target.group_elct_tariff = Utils.findRequiredViewAsType(source, R.id.group_elct_tariff, "field 'group_elct_tariff'", Group.class);
    target.group_fixed_tariff = Utils.findRequiredViewAsType(source, R.id.group_fixed_tariff, "field 'group_fixed_tariff'", Group.class);
    target.group_tip_tariff = Utils.findRequiredViewAsType(source, R.id.group_tip_tariff, "field 'group_tip_tariff'", Group.class);
    target.group_name_tariff = Utils.findRequiredViewAsType(source, R.id.group_name_tariff, "field 'group_name_tariff'", Group.class);
    target.group_fast_charge_back = Utils.findRequiredViewAsType(source, R.id.group_fast_charge_back, "field 'group_fast_charge_back'", Group.class);
    target.group_speed_charge_amout = Utils.findRequiredViewAsType(source, R.id.group_speed_charge_amout, "field 'group_speed_charge_amout'", Group.class);
    target.group_pay_type_wallet = Utils.findRequiredViewAsType(source, R.id.group_pay_type_wallet, "field 'group_pay_type_wallet'", Group.class);
    target.group_pay_type_coupon = Utils.findRequiredViewAsType(source, R.id.group_pay_type_coupon, "field 'group_pay_type_coupon'", Group.class);
    target.group_pay_type_ccb = Utils.findRequiredViewAsType(source, R.id.group_pay_type_ccb, "field 'group_pay_type_ccb'", Group.class);
    target.group_pay_type_fast = Utils.findRequiredViewAsType(source, R.id.group_pay_type_fast, "field 'group_pay_type_fast'", Group.class);
    // Views with click handlers are first found untyped and kept in this binding, then cast for
    // the activity, because unbind needs the same View reference again to remove the listener.
    viewSelected = Utils.findRequiredView(source, R.id.tv_selected, "field 'tv_selected' and method 'click'");
    target.tv_selected = Utils.castView(viewSelected, R.id.tv_selected, "field 'tv_selected'", TextView.class);
    // The listener receives both this binding and the activity, and stays attached until unbind
    // replaces it with null.
    viewSelected.setOnClickListener(new ChargeSelectListener(this, target));
    target.tv_deduction_value = Utils.findRequiredViewAsType(source, R.id.tv_deduction_value, "field 'tv_deduction_value'", TextView.class);
    target.tv_charge_group_name_value = Utils.findRequiredViewAsType(source, R.id.tv_charge_group_name_value, "field 'tv_charge_group_name_value'", TextView.class);
    target.tv_charge_no_value = Utils.findRequiredViewAsType(source, R.id.tv_charge_no_value, "field 'tv_charge_no_value'", TextView.class);
    // Payment-option check boxes for the unpaid state, one for each payment kind that has a
    // matching group above.
    target.cb_unpaid_pay_type_wallet = Utils.findRequiredViewAsType(source, R.id.cb_unpaid_pay_type_wallet, "field 'cb_unpaid_pay_type_wallet'", CheckBox.class);
    target.cb_unpaid_pay_type_coupon = Utils.findRequiredViewAsType(source, R.id.cb_unpaid_pay_type_coupon, "field 'cb_unpaid_pay_type_coupon'", CheckBox.class);
    target.cb_unpaid_pay_type_fast = Utils.findRequiredViewAsType(source, R.id.cb_unpaid_pay_type_fast, "field 'cb_unpaid_pay_type_fast'", CheckBox.class);
    target.cb_unpaid_pay_type_ccb = Utils.findRequiredViewAsType(source, R.id.cb_unpaid_pay_type_ccb, "field 'cb_unpaid_pay_type_ccb'", CheckBox.class);
    target.tv_wallet_balance_value = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance_value, "field 'tv_wallet_balance_value'", TextView.class);
    target.tv_coupon_balance_value = Utils.findRequiredViewAsType(source, R.id.tv_coupon_balance_value, "field 'tv_coupon_balance_value'", TextView.class);
    target.tv_cost_pay_value = Utils.findRequiredViewAsType(source, R.id.tv_cost_pay_value, "field 'tv_cost_pay_value'", TextView.class);
    target.tv_deduction_value_for_pay_success = Utils.findRequiredViewAsType(source, R.id.tv_deduction_value_for_pay_success, "field 'tv_deduction_value_for_pay_success'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_deduction_desc_start_for_pay_success_in_pay_type_value = Utils.findRequiredViewAsType(source, R.id.tv_deduction_desc_start_for_pay_success_in_pay_type_value, "field 'tv_deduction_desc_start_for_pay_success_in_pay_type_value'", TextView.class);
    target.tv_pay_value = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tv_pay_value'", TextView.class);
    target.tv_speed_charge_amout_desc = Utils.findRequiredViewAsType(source, R.id.tv_speed_charge_amout_desc, "field 'tv_speed_charge_amout_desc'", TextView.class);
    target.tv_back_for_speed_charge_desc = Utils.findRequiredViewAsType(source, R.id.tv_back_for_speed_charge_desc, "field 'tv_back_for_speed_charge_desc'", TextView.class);
    // Required view; the result is not kept
    TextView tvGetIntegralValue = Utils.findRequiredViewAsType(source, R.id.tv_get_integral_value, "field 'tv_get_integral_value'", TextView.class);
    target.tv_invoice_desc = Utils.findRequiredViewAsType(source, R.id.tv_invoice_desc, "field 'tv_invoice_desc'", TextView.class);
    // Same found-then-cast pattern as tv_selected, so that viewRefresh survives for unbind.
    viewRefresh = Utils.findRequiredView(source, R.id.bt_refresh, "field 'bt_refresh' and method 'click'");
    // Required view; the result is not kept
    Button btRefresh = Utils.castView(viewRefresh, R.id.bt_refresh, "field 'bt_refresh'", Button.class);
    // Refresh listener, built from this binding and the activity in the same way as the select
    // listener.
    viewRefresh.setOnClickListener(new ChargeRefreshListener(this, target));
    // Pay button lookup: kept for unbind and cast into the activity's bt_to_pay field on the next
    // line.
    viewToPay = Utils.findRequiredView(source, R.id.bt_to_pay, "field 'bt_to_pay' and method 'click'");
    target.bt_to_pay = Utils.castView(viewToPay, R.id.bt_to_pay, "field 'bt_to_pay'", Button.class);
    viewToPay.setOnClickListener(new ChargePayListener(this, target));
    // Divider lines are bound as plain View without a cast, so any view type with these ids is
    // accepted.
    target.v_line_14 = Utils.findRequiredView(source, R.id.v_line_14, "field 'v_line_14'");
    target.v_line_15 = Utils.findRequiredView(source, R.id.v_line_15, "field 'v_line_15'");
  }

  /**
   * Clears every binding made in the constructor; it must be called at most once per binding
   * instance.
   */
  @Override
  public void unbind() {
    OrderDetailForChargeAc target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already counts as unbound even if a later step
    // throws.
    this.target = null;

    // Each view field the constructor set on the activity is set to null, so the activity keeps no
    // reference to the old view tree.
    target.tv_order_no = null;
    target.tv_charge_station_value = null;
    target.tv_charge_device_value = null;
    target.tv_ort_model_value = null;
    target.tv_car_card_value = null;
    target.tv_park_place_value = null;
    target.tv_park_place = null;
    target.cl_cost_info = null;
    target.cl_select_benefit_for_unpay = null;
    target.cl_unpay = null;
    target.cl_benefit_for_pay_success = null;
    target.cl_pay_success = null;
    target.cl_load_end = null;
    target.tip_charge_price_desc = null;
    target.peak_charge_price_desc = null;
    target.general_charge_price_desc = null;
    target.valley_charge_price_desc = null;
    target.charge_cost_value = null;
    target.charge_price_value = null;
    target.service_cost_value = null;
    target.tv_park_cost_value = null;
    target.tv_park_time_start_value = null;
    target.tv_park_time_end_value = null;
    target.tv_stop_charge_type = null;
    target.tv_cost = null;
    target.group_elct_tariff = null;
    target.group_fixed_tariff = null;
    target.group_tip_tariff = null;
    target.group_name_tariff = null;
    target.group_fast_charge_back = null;
    target.group_speed_charge_amout = null;
    target.group_pay_type_wallet = null;
    target.group_pay_type_coupon = null;
    target.group_pay_type_ccb = null;
    target.group_pay_type_fast = null;
    target.tv_selected = null;
    target.tv_deduction_value = null;
    target.tv_charge_group_name_value = null;
    target.tv_charge_no_value = null;
    target.cb_unpaid_pay_type_wallet = null;
    target.cb_unpaid_pay_type_coupon = null;
    target.cb_unpaid_pay_type_fast = null;
    target.cb_unpaid_pay_type_ccb = null;
    target.tv_wallet_balance_value = null;
    target.tv_coupon_balance_value = null;
    target.tv_cost_pay_value = null;
    target.tv_deduction_value_for_pay_success = null;
    target.tv_pay_type = null;
    target.tv_deduction_desc_start_for_pay_success_in_pay_type_value = null;
    target.tv_pay_value = null;
    target.tv_speed_charge_amout_desc = null;
    target.tv_back_for_speed_charge_desc = null;
    target.tv_invoice_desc = null;
    target.bt_to_pay = null;
    target.v_line_14 = null;
    target.v_line_15 = null;

    // Listeners are detached before the saved views are dropped; the views are non-null here
    // because the constructor assigns all three.
    viewSelected.setOnClickListener(null);
    viewSelected = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewToPay.setOnClickListener(null);
    viewToPay = null;

    // Base cleanup runs last, mirroring the super call at the start of the constructor.
    super.unbind();
  }
}
