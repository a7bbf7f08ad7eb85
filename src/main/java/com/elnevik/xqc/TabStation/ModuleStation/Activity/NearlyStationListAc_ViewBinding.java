/*
 * Binds the refresh layout and the list into NearlyStationListAc and routes the back button to
 * BackClickListener2; unbind clears them, and a second unbind throws IllegalStateException.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.view.View;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lib.client.app.tab.station.support.BackClickListener2;

public class NearlyStationListAc_ViewBinding extends BaseAc_ViewBinding {
  public NearlyStationListAc target;

  /**
   * Back button view, kept only so unbind can remove its listener; it is not stored on the
   * activity.
   */
  public View viewBack;

  public NearlyStationListAc_ViewBinding(NearlyStationListAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.sl_station = Utils.findRequiredViewAsType(source, R.id.sl_station, "field 'sl_station'", SmartRefreshLayout.class);
    target.lv_station = Utils.findRequiredViewAsType(source, R.id.lv_station, "field 'lv_station'", MyListViewForEmptyAndNoMore.class);
    // Required lookup; throws if the layout has no ib_left view.
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new BackClickListener2(this, target));
  }

  @Override
  public void unbind() {
    NearlyStationListAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_station = null;
    target.lv_station = null;

    // Clearing the listener drops its reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
