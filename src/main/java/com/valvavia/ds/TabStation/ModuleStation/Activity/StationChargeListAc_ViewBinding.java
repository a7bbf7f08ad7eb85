/*
 * Binds StationChargeListAc's refresh layout and list fields to views under a root view, and
 * forwards taps on the left title button to its click method through a debouncing listener. unbind
 * nulls the target and fields, detaches the listener and then calls the base unbind.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StationChargeListAc_ViewBinding extends BaseAc_ViewBinding {
  private StationChargeListAc target;

  /**
   * Held so that unbind can remove the listener set on the left button.
   */
  private View ibLeftView;

  public StationChargeListAc_ViewBinding(StationChargeListAc target) {
    // Uses the activity window's decor view as the default search root.
    this(target, target.getWindow().getDecorView());
  }

  public StationChargeListAc_ViewBinding(final StationChargeListAc target, View source) {
    super(target, source);

    this.target = target;

    target.sl_charge = Utils.findRequiredViewAsType(source, R.id.sl_charge, "field 'sl_charge'", SmartRefreshLayout.class);
    target.lv_charge = Utils.findRequiredViewAsType(source, R.id.lv_charge, "field 'lv_charge'", MyListViewForEmptyAndNoMore.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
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
    StationChargeListAc target = this.target;
    // Throws on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_charge = null;
    target.lv_charge = null;

    ibLeftView.setOnClickListener(null);
    ibLeftView = null;

    super.unbind();
  }
}
