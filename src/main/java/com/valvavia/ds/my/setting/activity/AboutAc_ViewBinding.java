/*
 * Looks up AboutAc's two text views in a root view and assigns them to its fields. unbind clears
 * them again before running the base binding's unbind.
 */
package com.valvavia.ds.my.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class AboutAc_ViewBinding extends BaseAc_ViewBinding {
  private AboutAc target;

  public AboutAc_ViewBinding(AboutAc target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AboutAc_ViewBinding(AboutAc target, View source) {
    super(target, source);
    this.target = target;

    target.tv_about_desc = Utils.findRequiredViewAsType(source, R.id.tv_about_desc, "field 'tv_about_desc'", TextView.class);
    target.tv_phone_and_version = Utils.findRequiredViewAsType(source, R.id.tv_phone_and_version, "field 'tv_phone_and_version'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutAc target = this.target;
    // After the first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_about_desc = null;
    target.tv_phone_and_version = null;

    super.unbind();
  }
}
