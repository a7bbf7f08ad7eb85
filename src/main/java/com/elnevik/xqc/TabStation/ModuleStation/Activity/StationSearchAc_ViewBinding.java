/*
 * Binds the views and click handlers of StationSearchAc in the ButterKnife pattern. The
 * constructor finds each required view by id, checks its type, and stores the views that the
 * activity declares as fields. It also installs click or item-click listener objects built from
 * this binding and the activity. The views that carry listeners are kept here so unbind can detach
 * them; unbind clears the activity's fields, removes each listener, and may be called only once.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

import shared.app.core.tab.station.listener.HistoryItemClickListener;
import shared.app.core.tab.station.listener.SearchBackClickListener;
import shared.app.core.tab.station.listener.SearchCleanClickListener;
import shared.app.core.tab.station.listener.SearchRightClickListener;

public class StationSearchAc_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value means the bindings have already been released.
   */
  public StationSearchAc target;

  public View leftView;

  public View rightView;

  public View cleanView;

  public View historyView;

  public StationSearchAc_ViewBinding(final StationSearchAc target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_left, "field 'ib_left' and method 'clickLeft'");
    // The cast result is not kept, because ib_left has no field in the activity; the call only
    // makes binding fail if the view is not an ImageView.
    Utils.castView(view, R.id.ib_left, "field 'ib_left'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new SearchBackClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.ib_right, "field 'ib_right' and method 'click'");
    Utils.castView(view, R.id.ib_right, "field 'ib_right'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new SearchRightClickListener(
      this, target));
    // Looked up by type only, since the text field gets no listener in this class.
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_clean, "field 'tv_search_clean' and method 'click'");
    target.tv_search_clean = Utils.castView(view, R.id.tv_search_clean, "field 'tv_search_clean'", TextView.class);
    cleanView = view;
    view.setOnClickListener(new SearchCleanClickListener(
      this, target));
    target.tv_search_tip = Utils.findRequiredViewAsType(source, R.id.tv_search_tip, "field 'tv_search_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_history, "field 'lv_history' and method 'onItemViewClick'");
    target.lv_history = Utils.castView(view, R.id.lv_history, "field 'lv_history'", ListView.class);
    // Stored as a plain View, and unbind casts it back to AdapterView to remove the item-click
    // listener.
    historyView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new HistoryItemClickListener(
      this, target));
    // Assigned without a cast, since the activity declares v_line2 as a plain View.
    target.v_line2 = Utils.findRequiredView(source, R.id.v_line2, "field 'v_line2'");
  }

  @Override
  public void unbind() {
    StationSearchAc target = this.target;
    // A second call fails here, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_search = null;
    target.tv_search_clean = null;
    target.tv_search_tip = null;
    target.lv_history = null;
    target.v_line2 = null;

    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    ((AdapterView<?>) historyView).setOnItemClickListener(null);
    historyView = null;
  }
}
