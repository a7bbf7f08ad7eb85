/*
 * Connects PaySettingAc's fields to views by id with ButterKnife. Each required lookup fails with
 * a message naming the field when the view is absent or has the wrong type. The two payment-type
 * rows also get a DebouncingOnClickListener that forwards to click, and the rows are kept so
 * unbind can detach those listeners. unbind nulls every bound field and may run only once: a
 * second call throws because target has already been cleared.
 */
package com.valvavia.ds.TabMy.ModuleSetting.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.ViewGroup.CheckBoxForBgAndPoint;

public class PaySettingAc_ViewBinding extends BaseAc_ViewBinding {
  private PaySettingAc target;

  /**
   * Held only so unbind can remove the click listeners after the target's fields are nulled.
   */
  private View tvWalletPayView;
  private View tvCcbPayView;

  public PaySettingAc_ViewBinding(PaySettingAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySettingAc_ViewBinding(final PaySettingAc target, View source) {
    super(target, source);

    this.target = target;

    target.tv_auto_pay = Utils.findRequiredViewAsType(source, R.id.tv_auto_pay, "field 'tv_auto_pay'", TextView.class);
    target.tv_auto_use_coupon = Utils.findRequiredViewAsType(source, R.id.tv_auto_use_coupon, "field 'tv_auto_use_coupon'", TextView.class);
    target.cb_auto_pay = Utils.findRequiredViewAsType(source, R.id.cb_auto_pay, "field 'cb_auto_pay'", CheckBoxForBgAndPoint.class);
    target.cb_auto_use_coupon = Utils.findRequiredViewAsType(source, R.id.cb_auto_use_coupon, "field 'cb_auto_use_coupon'", CheckBoxForBgAndPoint.class);
    target.cb_coupon_auto_pay = Utils.findRequiredViewAsType(source, R.id.cb_coupon_auto_pay, "field 'cb_coupon_auto_pay'", CheckBoxForBgAndPoint.class);
    // Reused holder: each clickable view is found once, cast into its field, remembered, and given
    // its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_wallet_pay, "field 'tv_wallet_pay' and method 'click'");
    target.tv_wallet_pay = Utils.castView(view, R.id.tv_wallet_pay, "field 'tv_wallet_pay'", TextView.class);
    tvWalletPayView = view;
    // ButterKnife's debouncing listener ignores repeat taps in quick succession and passes the
    // tapped view to click, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ccb_pay, "field 'tv_ccb_pay' and method 'click'");
    target.tv_ccb_pay = Utils.castView(view, R.id.tv_ccb_pay, "field 'tv_ccb_pay'", TextView.class);
    tvCcbPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_coupon_auto_pay_tip = Utils.findRequiredViewAsType(source, R.id.tv_coupon_auto_pay_tip, "field 'tv_coupon_auto_pay_tip'", TextView.class);
    target.iv_wallet_pay = Utils.findRequiredViewAsType(source, R.id.iv_wallet_pay, "field 'iv_wallet_pay'", ImageView.class);
    target.iv_ccb_pay = Utils.findRequiredViewAsType(source, R.id.iv_ccb_pay, "field 'iv_ccb_pay'", ImageView.class);
    // Bound as a plain View, so no cast or type check is needed.
    target.v_line_3 = Utils.findRequiredView(source, R.id.v_line_3, "field 'v_line_3'");
  }

  @Override
  public void unbind() {
    PaySettingAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_auto_pay = null;
    target.tv_auto_use_coupon = null;
    target.cb_auto_pay = null;
    target.cb_auto_use_coupon = null;
    target.cb_coupon_auto_pay = null;
    target.tv_wallet_pay = null;
    target.tv_ccb_pay = null;
    target.tv_coupon_auto_pay_tip = null;
    target.iv_wallet_pay = null;
    target.iv_ccb_pay = null;
    target.v_line_3 = null;

    // Detaches the row listeners so they no longer call into the finished activity.
    tvWalletPayView.setOnClickListener(null);
    tvWalletPayView = null;
    tvCcbPayView.setOnClickListener(null);
    tvCcbPayView = null;

    super.unbind();
  }
}
