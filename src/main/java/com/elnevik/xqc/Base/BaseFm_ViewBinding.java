/*
 * Checks that a BaseFm's view contains the four title-bar views, without storing them anywhere;
 * unbind only clears the target.
 */
package com.elnevik.xqc.Base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

public class BaseFm_ViewBinding implements Unbinder {
  public BaseFm target;

  public BaseFm_ViewBinding(BaseFm target, View source) {
    this.target = target;

    // The results are thrown away, but each lookup throws if the view is missing or of the wrong
    // type, so the layout must provide all four.
    Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.ib_left, "field 'ib_left'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.ib_right, "field 'ib_right'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
