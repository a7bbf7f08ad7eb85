/*
 * Wires PaySettingAc's views into its fields and routes clicks on the two payment-type labels to
 * its click method. The constructor looks up each view in the given root. unbind nulls those
 * fields, detaches the two click listeners and then runs the base class's unbind. Each instance
 * can be unbound once.
 */
package com.valvavia.ds.my.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.CheckBoxForBgAndPoint;

public class PaySettingAc_ViewBinding extends BaseAc_ViewBinding {
  private PaySettingAc target;

  /**
   * Kept so that unbind can remove the listener set on the wallet label; view2131297195 does the
   * same for the ccb label.
   */
  private View view2131297622;

  private View view2131297195;

  public PaySettingAc_ViewBinding(PaySettingAc target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call target.click.
   */
  public PaySettingAc_ViewBinding(final PaySettingAc target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type, so the layout must contain every bound view.
    target.tv_auto_pay = Utils.findRequiredViewAsType(source, R.id.tv_auto_pay, "field 'tv_auto_pay'", TextView.class);
    target.tv_auto_use_coupon = Utils.findRequiredViewAsType(source, R.id.tv_auto_use_coupon, "field 'tv_auto_use_coupon'", TextView.class);
    target.cb_auto_pay = Utils.findRequiredViewAsType(source, R.id.cb_auto_pay, "field 'cb_auto_pay'", CheckBoxForBgAndPoint.class);
    target.cb_auto_use_coupon = Utils.findRequiredViewAsType(source, R.id.cb_auto_use_coupon, "field 'cb_auto_use_coupon'", CheckBoxForBgAndPoint.class);
    target.cb_coupon_auto_pay = Utils.findRequiredViewAsType(source, R.id.cb_coupon_auto_pay, "field 'cb_coupon_auto_pay'", CheckBoxForBgAndPoint.class);
    // The view is found once, then cast for the field and given the listener, so the field and the
    // click handling use the same view.
    view = Utils.findRequiredView(source, R.id.tv_wallet_pay, "field 'tv_wallet_pay' and method 'click'");
    target.tv_wallet_pay = Utils.castView(view, R.id.tv_wallet_pay, "field 'tv_wallet_pay'", TextView.class);
    view2131297622 = view;
    // DebouncingOnClickListener filters a rapid second tap, so one quick double tap does not reach
    // click twice and send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ccb_pay, "field 'tv_ccb_pay' and method 'click'");
    target.tv_ccb_pay = Utils.castView(view, R.id.tv_ccb_pay, "field 'tv_ccb_pay'", TextView.class);
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_coupon_auto_pay_tip = Utils.findRequiredViewAsType(source, R.id.tv_coupon_auto_pay_tip, "field 'tv_coupon_auto_pay_tip'", TextView.class);
    target.iv_wallet_pay = Utils.findRequiredViewAsType(source, R.id.iv_wallet_pay, "field 'iv_wallet_pay'", ImageView.class);
    target.iv_ccb_pay = Utils.findRequiredViewAsType(source, R.id.iv_ccb_pay, "field 'iv_ccb_pay'", ImageView.class);
    // v_line_3 is bound as a plain View, so no cast is needed.
    target.v_line_3 = Utils.findRequiredView(source, R.id.v_line_3, "field 'v_line_3'");
  }

  @Override
  public void unbind() {
    PaySettingAc target = this.target;
    // After the first unbind, target is null, so a second call throws here.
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

    // Removing the listeners stops them from calling click on the activity after it is unbound.
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;

    super.unbind();
  }
}
