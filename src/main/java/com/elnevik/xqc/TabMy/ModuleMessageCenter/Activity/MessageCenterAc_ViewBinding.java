/*
 * Binds and releases the three views of the message center screen on top of the base activity's
 * bindings. The constructor finds each required view in the source hierarchy and stores it in the
 * activity's fields. unbind sets those fields back to null and drops its own reference to the
 * activity.
 */
package com.elnevik.xqc.TabMy.ModuleMessageCenter.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCenterAc_ViewBinding extends BaseAc_ViewBinding {
  public MessageCenterAc target;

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
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_refresh = null;
    target.rv_message = null;
    target.include_empty = null;

    super.unbind();
  }
}
