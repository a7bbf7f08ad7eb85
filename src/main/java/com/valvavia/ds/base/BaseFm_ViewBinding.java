/*
 * Fills and clears the four title-bar fields of a BaseFm. The constructor looks up each required
 * view in the source view by id and type. unbind nulls those fields, so it must follow
 * construction and may run only once.
 */
package com.valvavia.ds.Base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

public class BaseFm_ViewBinding implements Unbinder {
  private BaseFm target;

  @UiThread
  public BaseFm_ViewBinding(BaseFm target, View source) {
    this.target = target;

    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.ib_left = Utils.findRequiredViewAsType(source, R.id.ib_left, "field 'ib_left'", ImageView.class);
    target.ib_right = Utils.findRequiredViewAsType(source, R.id.ib_right, "field 'ib_right'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFm target = this.target;
    // A second unbind finds the target already null and throws rather than silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_center = null;
    target.ib_left = null;
    target.ib_right = null;
    target.tv_right = null;
  }
}
