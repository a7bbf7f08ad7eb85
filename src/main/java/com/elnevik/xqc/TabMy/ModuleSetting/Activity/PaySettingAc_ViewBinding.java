/*
 * Binds PaySettingAc's views and its two payment-label click handlers, then on unbind clears the
 * fields and detaches the handlers.
 */
package com.elnevik.xqc.TabMy.ModuleSetting.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForBgAndPoint;

import app.shared.core.tabs.setting.activity.CcbPayClickListener;
import app.shared.core.tabs.setting.activity.WalletPayClickListener;

public class PaySettingAc_ViewBinding extends BaseAc_ViewBinding {
  public PaySettingAc target;

  public View walletPayView;
  public View ccbPayView;

  public PaySettingAc_ViewBinding(PaySettingAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // These two lookups keep no result. They only require that the views exist in the layout.
    Utils.findRequiredViewAsType(source, R.id.tv_auto_pay, "field 'tv_auto_pay'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_auto_use_coupon, "field 'tv_auto_use_coupon'", TextView.class);
    target.cb_auto_pay = Utils.findRequiredViewAsType(source, R.id.cb_auto_pay, "field 'cb_auto_pay'", CheckBoxForBgAndPoint.class);
    target.cb_auto_use_coupon = Utils.findRequiredViewAsType(source, R.id.cb_auto_use_coupon, "field 'cb_auto_use_coupon'", CheckBoxForBgAndPoint.class);
    target.cb_coupon_auto_pay = Utils.findRequiredViewAsType(source, R.id.cb_coupon_auto_pay, "field 'cb_coupon_auto_pay'", CheckBoxForBgAndPoint.class);
    // The raw view is kept in walletPayView so unbind can remove its click listener. The listener
    // receives both this binding and the activity.
    view = Utils.findRequiredView(source, R.id.tv_wallet_pay, "field 'tv_wallet_pay' and method 'click'");
    target.tv_wallet_pay = Utils.castView(view, R.id.tv_wallet_pay, "field 'tv_wallet_pay'", TextView.class);
    walletPayView = view;
    view.setOnClickListener(new WalletPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_ccb_pay, "field 'tv_ccb_pay' and method 'click'");
    target.tv_ccb_pay = Utils.castView(view, R.id.tv_ccb_pay, "field 'tv_ccb_pay'", TextView.class);
    ccbPayView = view;
    view.setOnClickListener(new CcbPayClickListener(this, target));
    target.tv_coupon_auto_pay_tip = Utils.findRequiredViewAsType(source, R.id.tv_coupon_auto_pay_tip, "field 'tv_coupon_auto_pay_tip'", TextView.class);
    target.iv_wallet_pay = Utils.findRequiredViewAsType(source, R.id.iv_wallet_pay, "field 'iv_wallet_pay'", ImageView.class);
    target.iv_ccb_pay = Utils.findRequiredViewAsType(source, R.id.iv_ccb_pay, "field 'iv_ccb_pay'", ImageView.class);
    // Also only checked for presence; the view is not stored.
    Utils.findRequiredView(source, R.id.v_line_3, "field 'v_line_3'");
  }

  @Override public void unbind() {
    PaySettingAc target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_auto_pay = null;
    target.cb_auto_use_coupon = null;
    target.cb_coupon_auto_pay = null;
    target.tv_wallet_pay = null;
    target.tv_ccb_pay = null;
    target.tv_coupon_auto_pay_tip = null;
    target.iv_wallet_pay = null;
    target.iv_ccb_pay = null;

    // Detaching the listeners stops them from holding this binding and the activity after unbind.
    walletPayView.setOnClickListener(null);
    walletPayView = null;
    ccbPayView.setOnClickListener(null);
    ccbPayView = null;

    super.unbind();
  }
}
