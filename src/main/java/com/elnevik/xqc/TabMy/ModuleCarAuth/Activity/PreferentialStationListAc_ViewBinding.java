/*
 * Binds PreferentialStationListAc's refresh layout and list view and connects the list's item
 * clicks to itemClick and ib_left's clicks to click. Both listened views are kept so that unbind
 * can detach their listeners. After unbind nulls target, a second unbind throws.
 */
package com.elnevik.xqc.TabMy.ModuleCarAuth.Activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PreferentialStationListAc_ViewBinding extends BaseAc_ViewBinding {
  public PreferentialStationListAc target;

  /**
   * This reference is held only so that unbind can remove the item-click listener.
   */
  public View viewStationList;

  public View viewBack;

  public PreferentialStationListAc_ViewBinding(PreferentialStationListAc target, View source) {
    super(target, source);

    this.target = target;

    target.sl_station = Utils.findRequiredViewAsType(source, R.id.sl_station, "field 'sl_station'", SmartRefreshLayout.class);
    View view;
    // The list view is found once and reused as both the target field and the item-click source.
    // Only the row position is forwarded to itemClick.
    target.lv_station = Utils.castView(view = Utils.findRequiredView(source, R.id.lv_station, "field 'lv_station' and method 'itemClick'"), R.id.lv_station, "field 'lv_station'", MyListViewForEmptyAndNoMore.class);
    viewStationList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.itemClick(position);
      }
    });
    // ib_left has no field on target, so only its debounced listener is bound and saved.
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  /**
   * The target's fields are cleared, then both listeners are removed, and the base unbind runs
   * last.
   */
  @Override
  public void unbind() {
    PreferentialStationListAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_station = null;
    target.lv_station = null;

    ((AdapterView<?>) viewStationList).setOnItemClickListener(null);
    viewStationList = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
