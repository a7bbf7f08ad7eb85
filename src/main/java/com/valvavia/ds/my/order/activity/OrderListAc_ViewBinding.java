/*
 * Binds the order-list activity's frame layout, two text views and left image view to its fields.
 * Clicks on the three clickable views go through ButterKnife's debouncing listener to the
 * activity's single click method. The constructor must run after the activity's layout is set,
 * because every lookup is required and fails when its view is absent. unbind clears the fields,
 * detaches the listeners and drops its own references, and a second call throws.
 */
package com.valvavia.ds.my.order.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

public class OrderListAc_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private OrderListAc target;

  /**
   * These view references are kept so unbind can remove each listener from the same view it was
   * set on.
   */
  private View tvAccountView;

  private View tvChargeView;

  private View ibLeftView;

  public OrderListAc_ViewBinding(OrderListAc target) {
    // The window's decor view is the lookup root, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public OrderListAc_ViewBinding(final OrderListAc target, View source) {
    this.target = target;

    target.fl_ = Utils.findRequiredViewAsType(source, R.id.fl_, "field 'fl_'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tv_account' and method 'click'");
    target.tv_account = Utils.castView(view, R.id.tv_account, "field 'tv_account'", TextView.class);
    tvAccountView = view;
    // All three views share target.click, which receives the tapped view and can tell the three
    // sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tv_charge' and method 'click'");
    target.tv_charge = Utils.castView(view, R.id.tv_charge, "field 'tv_charge'", TextView.class);
    tvChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_left, "field 'ib_left' and method 'click'");
    target.ib_left = Utils.castView(view, R.id.ib_left, "field 'ib_left'", ImageView.class);
    ibLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListAc target = this.target;
    // The target is nulled right after this check, so a second unbind reaches the throw instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_ = null;
    target.tv_account = null;
    target.tv_charge = null;
    target.ib_left = null;

    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvChargeView.setOnClickListener(null);
    tvChargeView = null;
    ibLeftView.setOnClickListener(null);
    ibLeftView = null;
  }
}
