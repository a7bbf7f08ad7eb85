/*
 * Binds the four title-bar views onto a BaseAc and attaches a BackClickListener to the left
 * button, keeping that view so unbind can remove the listener. Subclass bindings call this
 * constructor first and this unbind last.
 */
package com.elnevik.xqc.Base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

import app.main.core.base.BackClickListener;

public class BaseAc_ViewBinding implements Unbinder {
  public BaseAc target;

  public View viewIbLeft;

  public BaseAc_ViewBinding(final BaseAc target, View source) {
    this.target = target;

    View view;
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_left, "field 'ib_left' and method 'ib_left'");
    target.ib_left = Utils.castView(view, R.id.ib_left, "field 'ib_left'", ImageView.class);
    viewIbLeft = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.ib_right = Utils.findRequiredViewAsType(source, R.id.ib_right, "field 'ib_right'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind throws instead of touching the views twice.
    this.target = null;

    target.tv_center = null;
    target.ib_left = null;
    target.ib_right = null;
    target.tv_right = null;

    // Only the left button has a listener, so only it needs detaching.
    viewIbLeft.setOnClickListener(null);
    viewIbLeft = null;
  }
}
