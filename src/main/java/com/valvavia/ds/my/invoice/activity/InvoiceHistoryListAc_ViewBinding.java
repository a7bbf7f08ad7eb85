/*
 * Finds the activity's annotated views under a root view and assigns them to its fields, and
 * forwards list row clicks to itemClick. unbind reverses this by clearing the fields and the click
 * listener and then delegating to the base binding. It can run only once.
 */
package com.valvavia.ds.my.invoice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceHistoryListAc_ViewBinding extends BaseAc_ViewBinding {
  private InvoiceHistoryListAc target;

  private View lvView;

  public InvoiceHistoryListAc_ViewBinding(InvoiceHistoryListAc target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceHistoryListAc_ViewBinding(final InvoiceHistoryListAc target, View source) {
    super(target, source);

    this.target = target;

    target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lv_, "field 'lv_' and method 'itemClick'");
    target.lv_ = Utils.castView(view, R.id.lv_, "field 'lv_'", ListView.class);
    // Kept so unbind can detach the click listener after the field has been nulled.
    lvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position is passed on; the view and the row id are dropped.
        target.itemClick(p2);
      }
    });
    target.include_empty = Utils.findRequiredView(source, R.id.include_empty, "field 'include_empty'");
  }

  @Override
  public void unbind() {
    InvoiceHistoryListAc target = this.target;
    // A second call fails because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_rl_ = null;
    target.lv_ = null;
    target.include_empty = null;

    ((AdapterView<?>) lvView).setOnItemClickListener(null);
    lvView = null;

    // The base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
