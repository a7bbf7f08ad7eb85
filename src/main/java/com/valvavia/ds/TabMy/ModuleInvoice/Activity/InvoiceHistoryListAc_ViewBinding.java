/*
 * Binds InvoiceHistoryListAc's views with ButterKnife. The constructor finds the refresh layout,
 * list and empty view in the given source, or by default in the window's decor view, and stores
 * them in the activity's fields. It also sets an item click listener on the list that forwards the
 * position to itemClick. unbind clears those fields and the listener, and it throws if it is
 * called a second time.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceHistoryListAc_ViewBinding extends BaseAc_ViewBinding {
  private InvoiceHistoryListAc target;

  /**
   * Holds the list view so unbind can still remove its item click listener after the activity's
   * field has been cleared.
   */
  private View view7f08021f;

  public InvoiceHistoryListAc_ViewBinding(InvoiceHistoryListAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceHistoryListAc_ViewBinding(final InvoiceHistoryListAc target, View source) {
    super(target, source);

    this.target = target;

    target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lv_, "field 'lv_' and method 'itemClick'");
    target.lv_ = Utils.castView(view, R.id.lv_, "field 'lv_'", ListView.class);
    view7f08021f = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the clicked view and the row id are dropped.
        target.itemClick(p2);
      }
    });
    target.include_empty = Utils.findRequiredView(source, R.id.include_empty, "field 'include_empty'");
  }

  @Override
  public void unbind() {
    InvoiceHistoryListAc target = this.target;
    // target is nulled on the first unbind, so a repeated unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_rl_ = null;
    target.lv_ = null;
    target.include_empty = null;

    ((AdapterView<?>) view7f08021f).setOnItemClickListener(null);
    view7f08021f = null;

    super.unbind();
  }
}
