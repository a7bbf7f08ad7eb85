/*
 * ButterKnife binding for the history screen: it assigns the refresh layout and the list view into
 * the activity's annotated fields from the given root. unbind clears them, and it may only run
 * once.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.Activity;

import android.view.View;

import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupRechargeListAc_ViewBinding extends BaseAc_ViewBinding {
  private GroupRechargeListAc target;

  public GroupRechargeListAc_ViewBinding(GroupRechargeListAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupRechargeListAc_ViewBinding(GroupRechargeListAc target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type, so
    // both fields are set before the activity's init uses them.
    target.sl_history = Utils.findRequiredViewAsType(source, R.id_2.sl_history, "field 'sl_history'", SmartRefreshLayout.class);
    target.lv_history = Utils.findRequiredViewAsType(source, R.id_2.lv_history, "field 'lv_history'", MyListViewForEmptyAndNoMore.class);
  }

  @Override
  public void unbind() {
    GroupRechargeListAc target = this.target;
    // Guards against a second unbind, which would otherwise clear fields of an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_history = null;
    target.lv_history = null;

    super.unbind();
  }
}
