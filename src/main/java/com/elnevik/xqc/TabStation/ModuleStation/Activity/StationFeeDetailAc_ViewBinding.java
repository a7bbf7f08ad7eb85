/*
 * Binds the fee detail screen's refresh layout and list into a StationFeeDetailAc and attaches a
 * BackClickListener, built with this binding and the target, to the ib_left view. unbind clears
 * those fields and the listener, then runs the base unbind; a second call throws because target is
 * already null.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.view.View;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.main.core.station.ui.listener.BackClickListener;

public class StationFeeDetailAc_ViewBinding extends BaseAc_ViewBinding {
  public StationFeeDetailAc target;

  /**
   * Kept only so unbind can remove the back listener.
   */
  public View viewIbLeft;

  public StationFeeDetailAc_ViewBinding(final StationFeeDetailAc target, View source) {
    super(target, source);

    this.target = target;

    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    target.lv_fee = Utils.findRequiredViewAsType(source, R.id.lv_fee, "field 'lv_fee'", MyListViewForEmptyAndNoMore.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    viewIbLeft = view;
    view.setOnClickListener(new BackClickListener(this,target));
  }

  @Override
  public void unbind() {
    StationFeeDetailAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_refresh = null;
    target.lv_fee = null;

    viewIbLeft.setOnClickListener(null);
    viewIbLeft = null;

    super.unbind();
  }
}
