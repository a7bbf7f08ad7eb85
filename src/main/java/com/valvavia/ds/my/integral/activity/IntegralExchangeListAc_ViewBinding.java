/*
 * Connects IntegralExchangeListAc's list and refresh-layout fields to views under a root view. It
 * routes item clicks to itemClick and taps on the right title button to click, and unbind undoes
 * all of it.
 */
package com.valvavia.ds.my.integral.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralExchangeListAc_ViewBinding extends BaseAc_ViewBinding {
  private IntegralExchangeListAc target;

  private View lvIntegralExchangeView;

  /**
   * ib_right has no field in the target, so this reference is the only thing that keeps it for
   * unbind.
   */
  private View ibRightView;

  public IntegralExchangeListAc_ViewBinding(IntegralExchangeListAc target) {
    // Defaults the search root to the window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralExchangeListAc_ViewBinding(final IntegralExchangeListAc target,
      View source) {
    super(target, source);

    this.target = target;

    View view = Utils.findRequiredView(source, R.id.lv_integral_exchange, "field 'lv_integral_exchange' and method 'itemClick'");
    target.lv_integral_exchange = Utils.castView(view, R.id.lv_integral_exchange, "field 'lv_integral_exchange'", ListView.class);
    lvIntegralExchangeView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The raw list position is passed on, header included, which is why itemClick subtracts
        // one.
        target.itemClick(p2);
      }
    });
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_right, "method 'click'");
    ibRightView = view;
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
    // unbind works once; after target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_integral_exchange = null;
    target.sl_refresh = null;

    ((AdapterView<?>) lvIntegralExchangeView).setOnItemClickListener(null);
    lvIntegralExchangeView = null;

    ibRightView.setOnClickListener(null);
    ibRightView = null;

    super.unbind();
  }
}
