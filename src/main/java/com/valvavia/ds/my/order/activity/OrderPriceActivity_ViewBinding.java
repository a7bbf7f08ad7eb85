/*
 * Extends the base activity binding so it also looks up the refresh layout and the list of the
 * billing-rule screen. The superclass constructor runs first, so the inherited views are bound
 * before these two.
 */
package com.valvavia.ds.my.order.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderPriceActivity_ViewBinding extends BaseAc_ViewBinding {
  private OrderPriceActivity target;

  public OrderPriceActivity_ViewBinding(OrderPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPriceActivity_ViewBinding(OrderPriceActivity target, View source) {
    super(target, source);

    // Kept separately from the superclass copy so this class can clear its own two fields in
    // unbind.
    this.target = target;

    target.sl_order_price = Utils.findRequiredViewAsType(source, R.id.sl_order_price, "field 'sl_order_price'", SmartRefreshLayout.class);
    target.lv_order_price = Utils.findRequiredViewAsType(source, R.id.lv_order_price, "field 'lv_order_price'", MyListViewForEmptyAndNoMore.class);
  }

  @Override
  public void unbind() {
    OrderPriceActivity target = this.target;
    // target is nulled on the first call, so unbinding twice throws here before the base unbind
    // runs again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_order_price = null;
    target.lv_order_price = null;

    // Runs last, after this class's fields are cleared, so the base class then releases the
    // inherited bindings.
    super.unbind();
  }
}
