/*
 * Binds the fee-detail activity's refresh layout and list fields to views found under a root view,
 * and sends taps on the left title button to the activity's click method through a debouncing
 * listener. unbind undoes this in order: it drops the target, nulls the fields and detaches the
 * listener, then lets the base binding clear its own views.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupStationFeeDetailAc_ViewBinding extends BaseAc_ViewBinding {
  private GroupStationFeeDetailAc target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View ibLeftView;

  public GroupStationFeeDetailAc_ViewBinding(GroupStationFeeDetailAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupStationFeeDetailAc_ViewBinding(final GroupStationFeeDetailAc target, View source) {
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
    GroupStationFeeDetailAc target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_refresh = null;
    target.lv_fee = null;

    ibLeftView.setOnClickListener(null);
    ibLeftView = null;

    super.unbind();
  }
}
