/*
 * Fills the two view fields of a MainTabItemViewGroup by looking them up by id in a source view,
 * and unbind clears them again, allowing only one unbind.
 */
package com.valvavia.ds.base.viewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

public class MainTabItemViewGroup_ViewBinding implements Unbinder {
  private MainTabItemViewGroup target;

  public MainTabItemViewGroup_ViewBinding(MainTabItemViewGroup target) {
    // Uses the group itself as the source, since it holds its inflated children.
    this(target, target);
  }

  public MainTabItemViewGroup_ViewBinding(MainTabItemViewGroup target, View source) {
    this.target = target;

    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainTabItemViewGroup target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bottom = null;
    target.iv_icon = null;
  }
}
