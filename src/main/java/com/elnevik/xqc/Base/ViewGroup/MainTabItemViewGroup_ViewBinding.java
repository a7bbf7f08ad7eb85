/*
 * Binds MainTabItemViewGroup's label and icon from the inflated view. Unlike the activity
 * bindings, it implements Unbinder directly and has no base class to delegate to. unbind nulls
 * both fields once and throws if called again.
 */
package com.elnevik.xqc.Base.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

public class MainTabItemViewGroup_ViewBinding implements Unbinder {
  public MainTabItemViewGroup target;

  public MainTabItemViewGroup_ViewBinding(MainTabItemViewGroup target, View source) {
    this.target = target;

    // A required view that is missing or has a different type makes the binding fail right here
    // instead of leaving the field null.
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainTabItemViewGroup target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a later second unbind call throw.
    this.target = null;

    target.tv_bottom = null;
    target.iv_icon = null;
  }
}
