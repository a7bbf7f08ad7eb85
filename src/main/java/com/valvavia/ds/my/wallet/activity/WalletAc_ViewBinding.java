/*
 * Wires WalletAc's views with ButterKnife: each bound TextView is looked up by id and assigned to
 * the activity's field. Each of the four clickable views gets a DebouncingOnClickListener that
 * forwards to WalletAc.click. unbind clears those fields and listeners and may be called only
 * once.
 */
package com.valvavia.ds.my.wallet.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class WalletAc_ViewBinding extends BaseAc_ViewBinding {
  private WalletAc target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View walletRefundView;
  private View fastChargeRefundView;
  private View deductionRefundView;
  private View rechargeView;

  public WalletAc_ViewBinding(WalletAc target) {
    // With no source view given, the window's decor view is used for the lookups.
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
    // findRequiredView fails with its description string if the id is missing from the layout. The
    // same view is then cast to a TextView field and used as a click source.
    view = Utils.findRequiredView(source, R.id.tv_wallet_value_refund, "field 'tv_wallet_value_refund' and method 'click'");
    target.tv_wallet_value_refund = Utils.castView(view, R.id.tv_wallet_value_refund, "field 'tv_wallet_value_refund'", TextView.class);
    walletRefundView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not start two
    // requests or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fast_charge_blance_value_refund, "field 'tv_fast_charge_blance_value_refund' and method 'click'");
    target.tv_fast_charge_blance_value_refund = Utils.castView(view, R.id.tv_fast_charge_blance_value_refund, "field 'tv_fast_charge_blance_value_refund'", TextView.class);
    fastChargeRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deduction_value_refund, "field 'tv_deduction_value_refund' and method 'click'");
    target.tv_deduction_value_refund = Utils.castView(view, R.id.tv_deduction_value_refund, "field 'tv_deduction_value_refund'", TextView.class);
    deductionRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // bt_recharge is bound only for its click; WalletAc has no field for it.
    view = Utils.findRequiredView(source, R.id.bt_recharge, "method 'click'");
    rechargeView = view;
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
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.tv_fast_charge_blance_value = null;
    target.tv_wallet_value = null;
    target.tv_deduction_value = null;
    target.tv_wallet_value_refund = null;
    target.tv_fast_charge_blance_value_refund = null;
    target.tv_deduction_value_refund = null;

    // Removing the listeners lets the views no longer call click() on a WalletAc that has been
    // unbound.
    walletRefundView.setOnClickListener(null);
    walletRefundView = null;
    fastChargeRefundView.setOnClickListener(null);
    fastChargeRefundView = null;
    deductionRefundView.setOnClickListener(null);
    deductionRefundView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;

    super.unbind();
  }
}
