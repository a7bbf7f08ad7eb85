/*
 * Wires IntegralExchangeListAc's views from a root view and forwards their events to the activity.
 * The constructor looks up the list and the refresh layout, assigns them to the target's fields,
 * sends list item clicks to itemClick and sends ib_right clicks, through a debouncing listener, to
 * click. It keeps the two listened-to views so that unbind can detach their listeners, and a
 * second unbind throws.
 */
package com.valvavia.ds.TabMy.ModuleIntegral.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralExchangeListAc_ViewBinding extends BaseAc_ViewBinding {
  private IntegralExchangeListAc target;

  private View lvIntegralExchangeView;

  private View ibRightView;

  public IntegralExchangeListAc_ViewBinding(IntegralExchangeListAc target) {
    // Uses the window's decor view as the root, so the views inflated by setContentView can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralExchangeListAc_ViewBinding(final IntegralExchangeListAc target, View source) {
    // The superclass binds the fields and views declared by BaseAc before the ones specific to
    // this screen.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description in its message if the layout has no such view.
    view = Utils.findRequiredView(source, R.id.lv_integral_exchange, "field 'lv_integral_exchange' and method 'itemClick'");
    target.lv_integral_exchange = Utils.castView(view, R.id.lv_integral_exchange, "field 'lv_integral_exchange'", ListView.class);
    lvIntegralExchangeView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // p2 is the raw ListView position, which counts the header, and itemClick subtracts that
        // header itself.
        target.itemClick(p2);
      }
    });
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_right, "method 'click'");
    ibRightView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // opens the web page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralExchangeListAc target = this.target;
    // Guards against unbinding twice, since target is cleared right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_integral_exchange = null;
    target.sl_refresh = null;

    ((AdapterView<?>) lvIntegralExchangeView).setOnItemClickListener(null);
    lvIntegralExchangeView = null;
    ibRightView.setOnClickListener(null);
    ibRightView = null;

    // The base fields are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
