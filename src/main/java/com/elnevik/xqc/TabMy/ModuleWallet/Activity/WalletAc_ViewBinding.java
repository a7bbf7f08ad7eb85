/*
 * Binds WalletAc's views in the ButterKnife pattern. The constructor fills the four amount
 * TextViews, finds the three refund links and the recharge button, and stores two of the links on
 * the activity. It gives each of the four clickable views its own listener holding this binding
 * and the activity. The clickable views are also kept here because unbind must detach their
 * listeners after it has cleared the activity's fields.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.core.module.tab.wallet.helper.DeductionClickListener;
import app.core.module.tab.wallet.helper.FastChargeClickListener;
import app.core.module.tab.wallet.helper.RechargeClickListener;
import app.core.module.tab.wallet.helper.WalletValueClickListener;

/**
 * 钱包
 */
public class WalletAc_ViewBinding extends BaseAc_ViewBinding {
  public WalletAc target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  public View walletValueView, fastChargeView, deductionView, rechargeView;

  public WalletAc_ViewBinding(final WalletAc target, View source) {
    super(target, source);
    this.target = target;

    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_fast_charge_blance_value = Utils.findRequiredViewAsType(source, R.id.tv_fast_charge_blance_value, "field 'tv_fast_charge_blance_value'", TextView.class);
    target.tv_wallet_value = Utils.findRequiredViewAsType(source, R.id.tv_wallet_value, "field 'tv_wallet_value'", TextView.class);
    target.tv_deduction_value = Utils.findRequiredViewAsType(source, R.id.tv_deduction_value, "field 'tv_deduction_value'", TextView.class);
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the field and method in that error.
    View view = Utils.findRequiredView(source, R.id.tv_wallet_value_refund, "field 'tv_wallet_value_refund' and method 'click'");
    target.tv_wallet_value_refund = Utils.castView(view, R.id.tv_wallet_value_refund, "field 'tv_wallet_value_refund'", TextView.class);
    walletValueView = view;
    view.setOnClickListener(new WalletValueClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_fast_charge_blance_value_refund, "field 'tv_fast_charge_blance_value_refund' and method 'click'");
    target.tv_fast_charge_blance_value_refund = Utils.castView(view, R.id.tv_fast_charge_blance_value_refund, "field 'tv_fast_charge_blance_value_refund'", TextView.class);
    fastChargeView = view;
    view.setOnClickListener(new FastChargeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_deduction_value_refund, "field 'tv_deduction_value_refund' and method 'click'");
    // Only the type is checked; WalletAc has no field for this view, so the cast result is not
    // stored.
    Utils.castView(view, R.id.tv_deduction_value_refund, "field 'tv_deduction_value_refund'", TextView.class);
    deductionView = view;
    view.setOnClickListener(new DeductionClickListener(this, target));
    // The recharge button is bound only for its click listener, not to a field.
    view = Utils.findRequiredView(source, R.id.bt_recharge, "method 'click'");
    rechargeView = view;
    view.setOnClickListener(new RechargeClickListener(this, target));
  }

  @Override
  public void unbind() {
    WalletAc target = this.target;
    // Nulling target first makes a second unbind call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.tv_fast_charge_blance_value = null;
    target.tv_wallet_value = null;
    target.tv_deduction_value = null;
    target.tv_wallet_value_refund = null;
    target.tv_fast_charge_blance_value_refund = null;

    // Detaching each listener drops its reference to this binding and the activity.
    walletValueView.setOnClickListener(null);
    walletValueView = null;
    fastChargeView.setOnClickListener(null);
    fastChargeView = null;
    deductionView.setOnClickListener(null);
    deductionView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;

    super.unbind();
  }
}
