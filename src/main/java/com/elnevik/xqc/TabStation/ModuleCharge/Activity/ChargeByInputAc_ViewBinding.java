/*
 * Connects the layout to ChargeByInputAc. The constructor finds the code field and seven clickable
 * views, each through a required-view lookup that throws with the given description if the id is
 * absent, and gives each view a listener built from this binding and the activity. Each view is
 * kept in a field so that unbind can detach its listener later. unbind works only once and clears
 * this class's references before the base binding clears its own.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.valvavia.ds.R;

import shared.app.base.module.charge.listener.IbLeftClickListener;
import shared.app.base.module.charge.listener.TvRightClickListener;
import shared.app.base.module.charge.listener.ScanClickListener;
import shared.app.base.module.charge.listener.FlashlightClickListener;
import shared.app.base.module.charge.listener.ChooseQrCodeClickListener;
import shared.app.base.module.charge.listener.ChargeSettingClickListener;
import shared.app.base.module.charge.listener.StartChargeClickListener;

public class ChargeByInputAc_ViewBinding extends ChargeBaseAc_ViewBinding {
  public ChargeByInputAc target;

  public View viewIbLeft;

  public View viewTvRight;

  public View viewScan;

  public View viewFlashlight;

  public View viewChooseQrCode;

  public View viewChargeSetting;

  public View viewStartCharge;

  public ChargeByInputAc_ViewBinding(final ChargeByInputAc target,View source) {
    // The base constructor runs first, so the base class's views are bound before these.
    super(target,source);

    this.target = target;

    target.et_qr_code = Utils.findRequiredViewAsType(source, R.id.et_qr_code, "field 'et_qr_code'", EditText.class);

    View view;

    view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    viewIbLeft = view;
    view.setOnClickListener(new IbLeftClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.tv_right, "method 'click'");
    viewTvRight = view;
    view.setOnClickListener(new TvRightClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.bt_scan, "method 'click'");
    viewScan = view;
    view.setOnClickListener(new ScanClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.bt_flashlight, "method 'click'");
    viewFlashlight = view;
    view.setOnClickListener(new FlashlightClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.bt_choose_qr_code, "method 'click'");
    viewChooseQrCode = view;
    view.setOnClickListener(new ChooseQrCodeClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.iv_to_set_charge_setting, "method 'click'");
    viewChargeSetting = view;
    view.setOnClickListener(new ChargeSettingClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.bt_start_charge, "method 'click'");
    viewStartCharge = view;
    view.setOnClickListener(new StartChargeClickListener(this,target));
  }

  @Override
  public void unbind() {
    ChargeByInputAc target=this.target;

    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if(target==null) throw new IllegalStateException("Bindings already cleared.");

    // The target is nulled before anything else is released, so the guard above rejects any later
    // call even if a step below fails.
    this.target = null;

    target.et_qr_code = null;

    viewIbLeft.setOnClickListener(null);
    viewIbLeft = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;

    viewScan.setOnClickListener(null);
    viewScan = null;

    viewFlashlight.setOnClickListener(null);
    viewFlashlight = null;

    viewChooseQrCode.setOnClickListener(null);
    viewChooseQrCode = null;

    viewChargeSetting.setOnClickListener(null);
    viewChargeSetting = null;

    viewStartCharge.setOnClickListener(null);
    viewStartCharge = null;

    // The base unbind comes last, after this class has released its own views and listeners.
    super.unbind();
  }
}
