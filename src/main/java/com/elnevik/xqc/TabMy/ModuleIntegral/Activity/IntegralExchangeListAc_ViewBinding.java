/*
 * Binds IntegralExchangeListAc's list and refresh layout and wires its two handlers. The list gets
 * an item-click listener, and the right button inherited from the base activity gets a click
 * listener. Each listener is built from this binding and the target. Each view is kept in a field
 * so unbind can detach its listener after the activity fields are cleared.
 */
package com.elnevik.xqc.TabMy.ModuleIntegral.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.feature.core.page.integral.listener.ExchangeHelpClickListener;
import app.feature.core.page.integral.listener.ExchangeItemClickListener;

public class IntegralExchangeListAc_ViewBinding extends BaseAc_ViewBinding {
  public IntegralExchangeListAc target;

  public View exchangeListView;

  public View rightButtonView;

  public IntegralExchangeListAc_ViewBinding(IntegralExchangeListAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_integral_exchange, "field 'lv_integral_exchange' and method 'itemClick'");
    target.lv_integral_exchange = Utils.castView(view, R.id.lv_integral_exchange, "field 'lv_integral_exchange'", ListView.class);
    // The list view is kept here because unbind needs it to remove the item-click listener after
    // target.lv_integral_exchange is nulled.
    exchangeListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ExchangeItemClickListener(this, target));
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    // ib_right is looked up only for its click handler, so this binding assigns no activity field
    // for it.
    view = Utils.findRequiredView(source, R.id.ib_right, "method 'click'");
    rightButtonView = view;
    view.setOnClickListener(new ExchangeHelpClickListener(this, target));
  }

  @Override
  public void unbind() {
    IntegralExchangeListAc target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_integral_exchange = null;
    target.sl_refresh = null;

    ((AdapterView<?>) exchangeListView).setOnItemClickListener(null);
    exchangeListView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;

    super.unbind();
  }
}
