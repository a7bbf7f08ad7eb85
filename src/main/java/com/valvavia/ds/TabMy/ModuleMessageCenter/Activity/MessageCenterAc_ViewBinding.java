/*
 * Looks up this activity's refresh layout, message list and empty-state view in the given root
 * after the base class binds its own views, and assigns them to the activity's fields. unbind
 * clears them and then lets the base class clear its own; a second unbind throws.
 */
package com.valvavia.ds.TabMy.ModuleMessageCenter.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCenterAc_ViewBinding extends BaseAc_ViewBinding {
  private MessageCenterAc target;

  public MessageCenterAc_ViewBinding(MessageCenterAc target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MessageCenterAc_ViewBinding(MessageCenterAc target, View source) {
    super(target, source);

    this.target = target;

    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    target.include_empty = Utils.findRequiredView(source, R.id.include_empty, "field 'include_empty'");
  }

  @Override
  public void unbind() {
    MessageCenterAc target = this.target;
    // Clearing target makes the next unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_refresh = null;
    target.rv_message = null;
    target.include_empty = null;

    super.unbind();
  }
}
