/*
 * Connects StationFeeDetailAc's annotated fields and its back button to views. The constructor
 * finds the refresh layout and the list by id, stores them in the activity, and routes ib_left
 * clicks through a debouncing listener to click. unbind reverses this once and throws if it is
 * called again.
 */
package com.valvavia.ds.station.station.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StationFeeDetailAc_ViewBinding extends BaseAc_ViewBinding {
  private StationFeeDetailAc target;

  private View ibLeftView;

  public StationFeeDetailAc_ViewBinding(StationFeeDetailAc target) {
    // With no explicit view, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public StationFeeDetailAc_ViewBinding(final StationFeeDetailAc target, View source) {
    super(target, source);

    this.target = target;

    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    target.lv_fee = Utils.findRequiredViewAsType(source, R.id.lv_fee, "field 'lv_fee'", MyListViewForEmptyAndNoMore.class);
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
    StationFeeDetailAc target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_refresh = null;
    target.lv_fee = null;

    // The listener is removed so the view no longer refers back to the activity.
    ibLeftView.setOnClickListener(null);
    ibLeftView = null;

    super.unbind();
  }
}
