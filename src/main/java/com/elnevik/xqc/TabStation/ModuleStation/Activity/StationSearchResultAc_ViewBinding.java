/*
 * Binds the views and handlers of StationSearchResultAc in the ButterKnife pattern. The
 * constructor finds the search text, back button, refresh layout and station list by id, and
 * stores the ones the activity declares in its fields. It installs click and item-click listener
 * objects built from this binding and the activity. The three views that carry listeners are kept
 * here, so unbind, which may run only once, can detach them after clearing the activity's fields.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Util.ViewGroup.BLankHNodataFViewListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import shared.app.core.tab.station.listener.ResultBackClickListener;
import shared.app.core.tab.station.listener.ResultItemClickListener;
import shared.app.core.tab.station.listener.ResultSearchClickListener;

public class StationSearchResultAc_ViewBinding implements Unbinder {
  public StationSearchResultAc target;

  public View searchView;

  public View leftView;

  public View stationListView;

  public StationSearchResultAc_ViewBinding(final StationSearchResultAc target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'click'");
    // This view is both a field and a click target, so it is stored on the activity and also kept
    // in searchView.
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new ResultSearchClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.ib_left, "field 'ib_left' and method 'clickLeft'");
    // ib_left has no field in the activity, so this cast only checks the view's type and its
    // result is not kept.
    Utils.castView(view, R.id.ib_left, "field 'ib_left'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new ResultBackClickListener(
      this, target));
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_station, "field 'lv_station' and method 'itemClick'");
    target.lv_station = Utils.castView(view, R.id.lv_station, "field 'lv_station'", BLankHNodataFViewListView.class);
    // Kept as a plain View, and unbind casts it back to AdapterView to clear the item-click
    // listener.
    stationListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ResultItemClickListener(
      this, target));
  }

  @Override
  public void unbind() {
    StationSearchResultAc target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_search = null;
    target.sl_refresh = null;
    target.lv_station = null;

    searchView.setOnClickListener(null);
    searchView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    ((AdapterView<?>) stationListView).setOnItemClickListener(null);
    stationListView = null;
  }
}
