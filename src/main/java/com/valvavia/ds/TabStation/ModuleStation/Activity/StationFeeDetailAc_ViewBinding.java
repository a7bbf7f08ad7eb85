/*
 * Wires StationFeeDetailAc's annotated views and click method to the inflated layout, on top of
 * the base-class bindings set up by super. The constructor finds sl_refresh and lv_fee and stores
 * them in the target's fields. It also routes ib_left taps through a debouncing listener to
 * target.click. unbind reverses this and may run only once.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StationFeeDetailAc_ViewBinding extends BaseAc_ViewBinding {
  private StationFeeDetailAc target;

  private View ibLeftView;

  public StationFeeDetailAc_ViewBinding(StationFeeDetailAc target) {
    // With no explicit source view, the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StationFeeDetailAc_ViewBinding(final StationFeeDetailAc target, View source) {
    super(target, source);

    this.target = target;

    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    target.lv_fee = Utils.findRequiredViewAsType(source, R.id.lv_fee, "field 'lv_fee'", MyListViewForEmptyAndNoMore.class);
    View view;
    // The ib_left view is kept so unbind can detach its listener.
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
    // target is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_refresh = null;
    target.lv_fee = null;

    // Removing the listener drops its reference to the target before the view reference is
    // released.
    ibLeftView.setOnClickListener(null);
    ibLeftView = null;

    super.unbind();
  }
}
