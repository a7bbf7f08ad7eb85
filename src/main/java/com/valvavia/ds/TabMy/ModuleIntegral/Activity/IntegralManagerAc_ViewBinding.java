/*
 * Assigns IntegralManagerAc's history list and refresh layout from a root view and clears them
 * again in unbind. No listeners are attached here, since the activity sets its own on the header
 * views it inflates itself.
 */
package com.valvavia.ds.TabMy.ModuleIntegral.Activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralManagerAc_ViewBinding extends BaseAc_ViewBinding {
  private IntegralManagerAc target;

  public IntegralManagerAc_ViewBinding(IntegralManagerAc target) {
    // Uses the window's decor view as the root, so views from setContentView are found.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralManagerAc_ViewBinding(IntegralManagerAc target, View source) {
    super(target, source);

    this.target = target;

    target.lv_integral_his = Utils.findRequiredViewAsType(source, R.id.lv_integral_his, "field 'lv_integral_his'", ListView.class);
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralManagerAc target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_integral_his = null;
    target.sl_refresh = null;

    super.unbind();
  }
}
