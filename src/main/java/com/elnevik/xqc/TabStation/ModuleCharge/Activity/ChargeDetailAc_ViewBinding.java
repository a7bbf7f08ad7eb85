/*
 * Binds the charge-detail layout into ChargeDetailAc's public view fields and attaches click
 * listeners to four views: close, chart, recharge and stop charge. The constructor looks up every
 * view by id under the given root. ButterKnife's Utils throws if a required view is missing or has
 * the wrong type, so this class and the layout must change together. The four clickable views are
 * kept in fields of this binding so that unbind can detach their listeners after clearing the
 * target's fields. unbind may run only once, because it clears target first and a second call
 * finds it null.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

import com.station.app.module.charge.listener.ChargeDetailAcCharsListener;
import com.station.app.module.charge.listener.ChargeDetailAcCloseListener;
import com.station.app.module.charge.listener.ChargeDetailAcRechargeListener;
import com.station.app.module.charge.listener.ChargeDetailAcStopChargeListener;

public class ChargeDetailAc_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which makes a null target the "already unbound" marker.
   */
  public ChargeDetailAc target;

  /**
   * Kept only so unbind can remove the close listener; the close view gets no field on the target.
   */
  public View ivCloseView;

  public View ivCharsView;

  public View toRechargeView;

  public View stopChargeView;

  /**
   * source is the root searched for every id. Lookups run in the order written, so if an id is
   * missing, the exception stops binding there and the fields bound before it stay set.
   */
  public ChargeDetailAc_ViewBinding(ChargeDetailAc target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View; the description string only feeds the error message,
    // which names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'click'");
    Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    // The listener is given both this binding and the activity; its own code decides what a tap
    // does.
    view.setOnClickListener(new ChargeDetailAcCloseListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_chars, "field 'iv_chars' and method 'click'");
    // castView checks that the view is an ImageView before storing it. The same object is stored
    // on the target and kept in ivCharsView for unbind.
    target.iv_chars = Utils.castView(view, R.id.iv_chars, "field 'iv_chars'", ImageView.class);
    ivCharsView = view;
    view.setOnClickListener(new ChargeDetailAcCharsListener(this, target));
    // For views that need no listener, findRequiredViewAsType does the lookup and the type check
    // in one call.
    target.iv_charge_info_bg = Utils.findRequiredViewAsType(source, R.id.iv_charge_info_bg, "field 'iv_charge_info_bg'", ImageView.class);
    target.tv_charge_value = Utils.findRequiredViewAsType(source, R.id.tv_charge_value, "field 'tv_charge_value'", TextView.class);
    target.tv_charge_value_unit = Utils.findRequiredViewAsType(source, R.id.tv_charge_value_unit, "field 'tv_charge_value_unit'", TextView.class);
    target.tv_rate_desc = Utils.findRequiredViewAsType(source, R.id.tv_rate_desc, "field 'tv_rate_desc'", TextView.class);
    target.tv_station_name = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tv_station_name'", TextView.class);
    target.tv_pile_gun_name = Utils.findRequiredViewAsType(source, R.id.tv_pile_gun_name, "field 'tv_pile_gun_name'", TextView.class);
    target.tv_pile_gun_name2 = Utils.findRequiredViewAsType(source, R.id.tv_pile_gun_name2, "field 'tv_pile_gun_name2'", TextView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_charge_time_h_value = Utils.findRequiredViewAsType(source, R.id.tv_charge_time_h_value, "field 'tv_charge_time_h_value'", TextView.class);
    target.tv_charge_time_m_value = Utils.findRequiredViewAsType(source, R.id.tv_charge_time_m_value, "field 'tv_charge_time_m_value'", TextView.class);
    target.tv_charge_time_h = Utils.findRequiredViewAsType(source, R.id.tv_charge_time_h, "field 'tv_charge_time_h'", TextView.class);
    target.tv_charge_time_m = Utils.findRequiredViewAsType(source, R.id.tv_charge_time_m, "field 'tv_charge_time_m'", TextView.class);
    target.tv_charge_cost_value = Utils.findRequiredViewAsType(source, R.id.tv_charge_cost_value, "field 'tv_charge_cost_value'", TextView.class);
    target.tv_charge_num_value = Utils.findRequiredViewAsType(source, R.id.tv_charge_num_value, "field 'tv_charge_num_value'", TextView.class);
    target.tv_charge_tip = Utils.findRequiredViewAsType(source, R.id.tv_charge_tip, "field 'tv_charge_tip'", TextView.class);
    target.tv_battery_tempetrue_tip = Utils.findRequiredViewAsType(source, R.id.tv_battery_tempetrue_tip, "field 'tv_battery_tempetrue_tip'", TextView.class);
    target.tv_battery_tempetrue = Utils.findRequiredViewAsType(source, R.id.tv_battery_tempetrue, "field 'tv_battery_tempetrue'", TextView.class);
    target.tv_gun_tempetrue_tip = Utils.findRequiredViewAsType(source, R.id.tv_gun_tempetrue_tip, "field 'tv_gun_tempetrue_tip'", TextView.class);
    target.tv_gun_tempetrue = Utils.findRequiredViewAsType(source, R.id.tv_gun_tempetrue, "field 'tv_gun_tempetrue'", TextView.class);
    target.tv_charge_setting = Utils.findRequiredViewAsType(source, R.id.tv_charge_setting, "field 'tv_charge_setting'", TextView.class);
    target.tv_wallet_info = Utils.findRequiredViewAsType(source, R.id.tv_wallet_info, "field 'tv_wallet_info'", TextView.class);
    // Same pattern as the close and chart views: look up, check it is a TextView, keep it for
    // unbind, attach the recharge listener.
    view = Utils.findRequiredView(source, R.id.tv_to_recharge, "field 'tv_to_recharge' and method 'click'");
    Utils.castView(view, R.id.tv_to_recharge, "field 'tv_to_recharge'", TextView.class);
    toRechargeView = view;
    view.setOnClickListener(new ChargeDetailAcRechargeListener(this, target));
    // The stop-charge view must be a Button; it is kept only in this binding, not on the target.
    view = Utils.findRequiredView(source, R.id.bt_stop_charge, "field 'bt_stop_charge' and method 'click'");
    Utils.castView(view, R.id.bt_stop_charge, "field 'bt_stop_charge'", Button.class);
    stopChargeView = view;
    view.setOnClickListener(new ChargeDetailAcStopChargeListener(this, target));
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_pile = Utils.findRequiredViewAsType(source, R.id.tv_pile, "field 'tv_pile'", TextView.class);
    target.tv_voltage = Utils.findRequiredViewAsType(source, R.id.tv_voltage, "field 'tv_voltage'", TextView.class);
    target.tv_electric = Utils.findRequiredViewAsType(source, R.id.tv_electric, "field 'tv_electric'", TextView.class);
    target.tv_charge_cost = Utils.findRequiredViewAsType(source, R.id.tv_charge_cost, "field 'tv_charge_cost'", TextView.class);
    target.tv_charge_time = Utils.findRequiredViewAsType(source, R.id.tv_charge_time, "field 'tv_charge_time'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // A ConstraintLayout Group sets the visibility of all the views it references at once, so each
    // of these three fields switches a whole set of views together.
    target.group_direct_current = Utils.findRequiredViewAsType(source, R.id.group_direct_current, "field 'group_direct_current'", Group.class);
    target.group_alternating_current = Utils.findRequiredViewAsType(source, R.id.group_alternating_current, "field 'group_alternating_current'", Group.class);
    target.group_twowheel = Utils.findRequiredViewAsType(source, R.id.group_twowheel, "field 'group_twowheel'", Group.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the activity's fields can still be
    // nulled below.
    ChargeDetailAc target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so the activity no longer holds on to the view
    // tree after unbind.
    target.iv_chars = null;
    target.iv_charge_info_bg = null;
    target.tv_charge_value = null;
    target.tv_charge_value_unit = null;
    target.tv_rate_desc = null;
    target.tv_station_name = null;
    target.tv_pile_gun_name = null;
    target.tv_pile_gun_name2 = null;
    target.tv_start_date = null;
    target.tv_start_time = null;
    target.tv_charge_time_h_value = null;
    target.tv_charge_time_m_value = null;
    target.tv_charge_time_h = null;
    target.tv_charge_time_m = null;
    target.tv_charge_cost_value = null;
    target.tv_charge_num_value = null;
    target.tv_charge_tip = null;
    target.tv_battery_tempetrue_tip = null;
    target.tv_battery_tempetrue = null;
    target.tv_gun_tempetrue_tip = null;
    target.tv_gun_tempetrue = null;
    target.tv_charge_setting = null;
    target.tv_wallet_info = null;
    target.tv_time = null;
    target.tv_pile = null;
    target.tv_voltage = null;
    target.tv_electric = null;
    target.tv_charge_cost = null;
    target.tv_charge_time = null;
    target.group_direct_current = null;
    target.group_alternating_current = null;
    target.group_twowheel = null;

    // Each listener holds this binding and the activity. Removing it before nulling the field cuts
    // the link from the view back to both objects.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivCharsView.setOnClickListener(null);
    ivCharsView = null;
    toRechargeView.setOnClickListener(null);
    toRechargeView = null;
    stopChargeView.setOnClickListener(null);
    stopChargeView = null;
  }
}
