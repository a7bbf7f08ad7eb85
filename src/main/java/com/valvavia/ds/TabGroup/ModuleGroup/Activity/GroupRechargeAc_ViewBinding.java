/*
 * ButterKnife binding for the recharge screen: it finds the recharge button, the history button
 * and the amount field in the given root view and forwards their events to the activity's click
 * and textChange methods. unbind detaches those listeners and drops every reference, and it may
 * only run once.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;

public class GroupRechargeAc_ViewBinding extends BaseAc_ViewBinding {
  private GroupRechargeAc target;

  private View btRechargeView;

  private View tvRightView;

  private View etInputRechargeNumView;

  private TextWatcher etInputRechargeNumTextWatcher;

  public GroupRechargeAc_ViewBinding(GroupRechargeAc target) {
    // Uses the window's decor view as the root, so every required id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public GroupRechargeAc_ViewBinding(final GroupRechargeAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with a message naming the method when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id_2.bt_recharge, "method 'click'");
    btRechargeView = view;
    // The debouncing listener drops taps that come too close together, which keeps a quick double
    // tap from creating two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id_2.tv_right, "method 'click'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id_2.et_input_recharge_num, "method 'textChange'");
    etInputRechargeNumView = view;
    // Only afterTextChanged forwards to the activity, so textChange sees the field's final text
    // after each edit.
    etInputRechargeNumTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etInputRechargeNumTextWatcher);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btRechargeView.setOnClickListener(null);
    btRechargeView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ((TextView) etInputRechargeNumView).removeTextChangedListener(etInputRechargeNumTextWatcher);
    etInputRechargeNumTextWatcher = null;
    etInputRechargeNumView = null;

    super.unbind();
  }
}
