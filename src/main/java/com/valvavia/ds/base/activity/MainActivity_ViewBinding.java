/*
 * Connects MainActivity's tab container, four tab items and charge status view to its fields.
 * Every click on the tab items and the charge status view goes through a debouncing listener to
 * tabClick. The constructor looks up each view by id and fails if one is absent. unbind nulls
 * those fields and removes the listeners, and it may be called only once per binding. The
 * single-argument constructor searches the window's decor view, so the activity's layout must
 * already be set.
 */
package com.valvavia.ds.Base.Activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.ViewGroup.MainTabItemViewGroup;
import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.ViewGroup.ChargeStatusUtilsView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View vgItem0ClickView;

  private View vgItem1ClickView;

  private View vgItem2ClickView;

  private View vgItem3ClickView;

  private View vChargeStatusClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.fl_tab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'fl_tab'", FrameLayout.class);
    // A required lookup throws if the id is missing; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.vg_item_0, "field 'vg_item_0' and method 'tabClick'");
    target.vg_item_0 = Utils.castView(view, R.id.vg_item_0, "field 'vg_item_0'", MainTabItemViewGroup.class);
    vgItem0ClickView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap reaches tabClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_item_1, "field 'vg_item_1' and method 'tabClick'");
    target.vg_item_1 = Utils.castView(view, R.id.vg_item_1, "field 'vg_item_1'", MainTabItemViewGroup.class);
    vgItem1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_item_2, "field 'vg_item_2' and method 'tabClick'");
    target.vg_item_2 = Utils.castView(view, R.id.vg_item_2, "field 'vg_item_2'", MainTabItemViewGroup.class);
    vgItem2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_item_3, "field 'vg_item_3' and method 'tabClick'");
    target.vg_item_3 = Utils.castView(view, R.id.vg_item_3, "field 'vg_item_3'", MainTabItemViewGroup.class);
    vgItem3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    // The charge status view shares tabClick with the tabs, so tabClick must tell them apart by
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.v_charge_status, "field 'vChargeStatus' and method 'tabClick'");
    target.vChargeStatus = Utils.castView(view, R.id.v_charge_status, "field 'vChargeStatus'", ChargeStatusUtilsView.class);
    vChargeStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_tab = null;
    target.vg_item_0 = null;
    target.vg_item_1 = null;
    target.vg_item_2 = null;
    target.vg_item_3 = null;
    target.vChargeStatus = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    vgItem0ClickView.setOnClickListener(null);
    vgItem0ClickView = null;
    vgItem1ClickView.setOnClickListener(null);
    vgItem1ClickView = null;
    vgItem2ClickView.setOnClickListener(null);
    vgItem2ClickView = null;
    vgItem3ClickView.setOnClickListener(null);
    vgItem3ClickView = null;
    vChargeStatusClickView.setOnClickListener(null);
    vChargeStatusClickView = null;
  }
}
