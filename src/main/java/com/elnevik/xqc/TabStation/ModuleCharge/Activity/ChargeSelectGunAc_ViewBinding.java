/*
 * Binds the gun-selection screen's pile number, fee text, charge-time label and gun grid into
 * ChargeSelectGunAc, after the base binding. It also attaches click listeners to the charge-time
 * label and the start button. unbind reverses this: it clears the target's fields, detaches both
 * listeners, then calls the base unbind.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import com.station.app.module.charge.listener.ChargeSelectGunAcChargeTimeListener;
import com.station.app.module.charge.listener.ChargeSelectGunAcLoginListener;

public class ChargeSelectGunAc_ViewBinding extends BaseAc_ViewBinding {
  public ChargeSelectGunAc target;

  /**
   * Both views are kept so unbind can remove their listeners; the start button itself gets no
   * field on the target.
   */
  public View chargeTimeView;

  public View loginView;

  public ChargeSelectGunAc_ViewBinding(ChargeSelectGunAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_equip_no = Utils.findRequiredViewAsType(source, R.id.tv_equip_no, "field 'tv_equip_no'", TextView.class);
    target.tv_fee_desc = Utils.findRequiredViewAsType(source, R.id.tv_fee_desc, "field 'tv_fee_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chargetime, "field 'tv_chargetime' and method 'click'");
    // The same view is stored as tv_chargetime and given the charge-time listener, so the label
    // that shows the duration is also the one tapped to change it.
    target.tv_chargetime = Utils.castView(view, R.id.tv_chargetime, "field 'tv_chargetime'", TextView.class);
    chargeTimeView = view;
    view.setOnClickListener(new ChargeSelectGunAcChargeTimeListener(this, target));
    target.gv_guns = Utils.findRequiredViewAsType(source, R.id.gv_guns, "field 'gv_guns'", GridView.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'bt_login' and method 'click'");
    Utils.castView(view, R.id.bt_login, "field 'bt_login'", Button.class);
    loginView = view;
    view.setOnClickListener(new ChargeSelectGunAcLoginListener(this, target));
  }

  @Override
  public void unbind() {
    ChargeSelectGunAc target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_equip_no = null;
    target.tv_fee_desc = null;
    target.tv_chargetime = null;
    target.gv_guns = null;

    // The listeners hold this binding and the activity; removing them drops those references from
    // the views.
    chargeTimeView.setOnClickListener(null);
    chargeTimeView = null;
    loginView.setOnClickListener(null);
    loginView = null;

    super.unbind();
  }
}
