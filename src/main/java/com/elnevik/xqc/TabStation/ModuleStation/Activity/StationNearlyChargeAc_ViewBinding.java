/*
 * Connects StationNearlyChargeAc to its inflated views in the ButterKnife pattern. The constructor
 * looks up the refresh layout and the list by id, stores them in the activity's fields, and
 * installs a ChargeBackClickListener on the back button. unbind may run only once: it clears those
 * fields and the listener, then lets the base binding release its own bindings.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.view.View;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import shared.app.core.tab.station.listener.ChargeBackClickListener;

public class StationNearlyChargeAc_ViewBinding extends BaseAc_ViewBinding {
  public StationNearlyChargeAc target;

  public View leftView;

  public StationNearlyChargeAc_ViewBinding(final StationNearlyChargeAc target, View source) {
    // The base binding runs first, before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    target.sl_charge = Utils.findRequiredViewAsType(source, R.id.sl_charge, "field 'sl_charge'", SmartRefreshLayout.class);
    target.lv_charge = Utils.findRequiredViewAsType(source, R.id.lv_charge, "field 'lv_charge'", MyListViewForEmptyAndNoMore.class);
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    // Kept so that unbind can remove the click listener later.
    leftView = view;
    view.setOnClickListener(new ChargeBackClickListener(
      this, target));
  }

  @Override
  public void unbind() {
    StationNearlyChargeAc target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_charge = null;
    target.lv_charge = null;

    leftView.setOnClickListener(null);
    leftView = null;

    super.unbind();
  }
}
