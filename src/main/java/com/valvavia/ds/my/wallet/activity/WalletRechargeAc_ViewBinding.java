/*
 * Butter Knife binding for WalletRechargeAc. The constructor finds each annotated view under the
 * given root, assigns it to the activity's fields, sends the amount field's afterTextChanged to
 * textChange, and sends recharge button taps to click through a debouncing listener. unbind
 * reverses all of this: it clears the fields, removes both listeners and throws if it is called a
 * second time.
 */
package com.valvavia.ds.my.wallet.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.CheckBoxForRecharge;

public class WalletRechargeAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Non-null until unbind runs; unbind checks for null to detect a second call.
   */
  private WalletRechargeAc target;

  /**
   * The view and its watcher are kept so unbind can remove exactly the listener added here.
   */
  private View etInputRechargeNumView;
  private TextWatcher etInputRechargeNumTextWatcher;

  private View btRechargeView;

  public WalletRechargeAc_ViewBinding(WalletRechargeAc target) {
    // Uses the activity's decor view as the root, so views anywhere in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public WalletRechargeAc_ViewBinding(final WalletRechargeAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cb_recharge_num_50 = Utils.findRequiredViewAsType(source, R.id.cb_recharge_num_50, "field 'cb_recharge_num_50'", CheckBoxForRecharge.class);
    target.cb_recharge_num_100 = Utils.findRequiredViewAsType(source, R.id.cb_recharge_num_100, "field 'cb_recharge_num_100'", CheckBoxForRecharge.class);
    target.cb_recharge_num_200 = Utils.findRequiredViewAsType(source, R.id.cb_recharge_num_200, "field 'cb_recharge_num_200'", CheckBoxForRecharge.class);
    target.cb_recharge_num_500 = Utils.findRequiredViewAsType(source, R.id.cb_recharge_num_500, "field 'cb_recharge_num_500'", CheckBoxForRecharge.class);
    target.cb_recharge_num_1000 = Utils.findRequiredViewAsType(source, R.id.cb_recharge_num_1000, "field 'cb_recharge_num_1000'", CheckBoxForRecharge.class);
    target.cb_recharge_num_other = Utils.findRequiredViewAsType(source, R.id.cb_recharge_num_other, "field 'cb_recharge_num_other'", CheckBoxForRecharge.class);
    view = Utils.findRequiredView(source, R.id.et_input_recharge_num, "field 'et_input_recharge_num' and method 'textChange'");
    target.et_input_recharge_num = Utils.castView(view, R.id.et_input_recharge_num, "field 'et_input_recharge_num'", EditText.class);
    etInputRechargeNumView = view;
    // Only afterTextChanged forwards to the activity, matching the AFTER_TEXT_CHANGED callback
    // declared on textChange.
    etInputRechargeNumTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.textChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(etInputRechargeNumTextWatcher);
    target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_recharge, "field 'bt_recharge' and method 'click'");
    target.bt_recharge = Utils.castView(view, R.id.bt_recharge, "field 'bt_recharge'", Button.class);
    btRechargeView = view;
    // The debouncing listener ignores a tap that arrives before the previous tap has been handled,
    // so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletRechargeAc target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_recharge_num_50 = null;
    target.cb_recharge_num_100 = null;
    target.cb_recharge_num_200 = null;
    target.cb_recharge_num_500 = null;
    target.cb_recharge_num_1000 = null;
    target.cb_recharge_num_other = null;
    target.et_input_recharge_num = null;
    target.ll_pay_type = null;
    target.bt_recharge = null;

    ((TextView) etInputRechargeNumView).removeTextChangedListener(etInputRechargeNumTextWatcher);
    etInputRechargeNumTextWatcher = null;
    etInputRechargeNumView = null;

    btRechargeView.setOnClickListener(null);
    btRechargeView = null;

    // The base class releases its own bindings only after this class has cleared its fields and
    // listeners.
    super.unbind();
  }
}
