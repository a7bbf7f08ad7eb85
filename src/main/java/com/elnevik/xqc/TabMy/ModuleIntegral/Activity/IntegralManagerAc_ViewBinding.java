/*
 * Binds IntegralManagerAc's history list and refresh layout by id, and nulls both on unbind, which
 * throws if called twice. It sets no listeners, since the activity wires its header clicks itself.
 */
package com.elnevik.xqc.TabMy.ModuleIntegral.Activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralManagerAc_ViewBinding extends BaseAc_ViewBinding {
  public IntegralManagerAc target;

  public IntegralManagerAc_ViewBinding(IntegralManagerAc target, View source) {
    super(target, source);

    this.target = target;

    target.lv_integral_his = Utils.findRequiredViewAsType(source, R.id.lv_integral_his, "field 'lv_integral_his'", ListView.class);
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared before the fields are nulled through
    // it.
    IntegralManagerAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_integral_his = null;
    target.sl_refresh = null;

    super.unbind();
  }
}
