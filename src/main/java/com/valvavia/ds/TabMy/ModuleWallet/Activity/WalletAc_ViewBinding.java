/*
 * Connects WalletAc to its layout. The constructor looks up each view by ID, stores the labels in
 * the activity's fields and attaches click listeners that forward to WalletAc.click. References to
 * the four clickable views are kept so that unbind can detach their listeners, and unbind also
 * nulls every field it set. The base class binds its inherited views first through super.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;

public class WalletAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private WalletAc target;

  private View view7f0804f6;

  private View view7f0803be;

  private View view7f08039a;

  private View view7f080062;

  public WalletAc_ViewBinding(WalletAc target) {
    // Searches the activity window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public WalletAc_ViewBinding(final WalletAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_fast_charge_blance_value = Utils.findRequiredViewAsType(source, R.id.tv_fast_charge_blance_value, "field 'tv_fast_charge_blance_value'", TextView.class);
    target.tv_wallet_value = Utils.findRequiredViewAsType(source, R.id.tv_wallet_value, "field 'tv_wallet_value'", TextView.class);
    target.tv_deduction_value = Utils.findRequiredViewAsType(source, R.id.tv_deduction_value, "field 'tv_deduction_value'", TextView.class);
    // One lookup feeds both the field and the listener, so the text label and the tap target are
    // the same view.
    view = Utils.findRequiredView(source, R.id.tv_wallet_value_refund, "field 'tv_wallet_value_refund' and method 'click'");
    target.tv_wallet_value_refund = Utils.castView(view, R.id.tv_wallet_value_refund, "field 'tv_wallet_value_refund'", TextView.class);
    view7f0804f6 = view;
    // Debouncing drops rapid repeat taps, so a quick double tap does not start two refund checks
    // or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fast_charge_blance_value_refund, "field 'tv_fast_charge_blance_value_refund' and method 'click'");
    target.tv_fast_charge_blance_value_refund = Utils.castView(view, R.id.tv_fast_charge_blance_value_refund, "field 'tv_fast_charge_blance_value_refund'", TextView.class);
    view7f0803be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deduction_value_refund, "field 'tv_deduction_value_refund' and method 'click'");
    target.tv_deduction_value_refund = Utils.castView(view, R.id.tv_deduction_value_refund, "field 'tv_deduction_value_refund'", TextView.class);
    view7f08039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The recharge button gets only a listener; no field holds it.
    view = Utils.findRequiredView(source, R.id.bt_recharge, "method 'click'");
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletAc target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.tv_fast_charge_blance_value = null;
    target.tv_wallet_value = null;
    target.tv_deduction_value = null;
    target.tv_wallet_value_refund = null;
    target.tv_fast_charge_blance_value_refund = null;
    target.tv_deduction_value_refund = null;

    // Detaching the listeners stops these views from reaching the activity after unbinding.
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
    view7f0803be.setOnClickListener(null);
    view7f0803be = null;
    view7f08039a.setOnClickListener(null);
    view7f08039a = null;
    view7f080062.setOnClickListener(null);
    view7f080062 = null;

    // Base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
