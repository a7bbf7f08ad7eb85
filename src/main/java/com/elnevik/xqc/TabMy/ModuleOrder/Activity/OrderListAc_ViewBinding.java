/*
 * Fills OrderListAc's view fields from an inflated view tree, routes clicks on tv_account,
 * tv_charge and ib_left to its click method, and undoes all of it on unbind. Each lookup throws an
 * exception naming the field if the id is absent or the view has the wrong type. Clicks go through
 * DebouncingOnClickListener, which drops rapid repeat clicks. The three views are kept in their
 * own fields so unbind can detach their listeners after the target's fields are cleared.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

public class OrderListAc_ViewBinding implements Unbinder {
  public OrderListAc target;

  public View tvAccountView;
  public View tvChargeView;
  public View ibLeftView;

  public OrderListAc_ViewBinding(final OrderListAc target, View source) {
    this.target = target;

    View view;
    target.fl_ = Utils.findRequiredViewAsType(source, R.id.fl_, "field 'fl_'", FrameLayout.class);
    // The same view supplies both the tv_account field and a click listener, hence
    // findRequiredView followed by castView rather than one typed lookup.
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tv_account' and method 'click'");
    target.tv_account = Utils.castView(view, R.id.tv_account, "field 'tv_account'", TextView.class);
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same click method, which tells the views apart by id.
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
    // A second unbind throws, because target is nulled the first time.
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
