/*
 * Butter Knife binding that fills BaseAc's four title-bar fields from a view tree, wires the left
 * icon's click to ib_left, and clears both again on unbind. Each lookup is required, so a layout
 * missing any of the four ids makes the binding fail.
 */
package com.valvavia.ds.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

public class BaseAc_ViewBinding implements Unbinder {
  private BaseAc target;

  private View ib_leftView;

  public BaseAc_ViewBinding(BaseAc target) {
    // Without an explicit source view, lookups search the whole window, which includes the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public BaseAc_ViewBinding(final BaseAc target, View source) {
    this.target = target;

    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ib_left, "field 'ib_left' and method 'ib_left'");
    target.ib_left = Utils.castView(view, R.id.ib_left, "field 'ib_left'", ImageView.class);
    ib_leftView = view;
    // The debouncing listener ignores extra clicks that arrive before the first one has been
    // handled, so a quick double tap calls ib_left once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ib_left();
      }
    });
    target.ib_right = Utils.findRequiredViewAsType(source, R.id.ib_right, "field 'ib_right'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseAc target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_center = null;
    target.ib_left = null;
    target.ib_right = null;
    target.tv_right = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    ib_leftView.setOnClickListener(null);
    ib_leftView = null;
  }
}
