/*
 * Binds AboutAc's two text views by id through ButterKnife's Utils, which fails with the field
 * name when a view is missing or has the wrong type. unbind nulls both fields and may run only
 * once: a second call finds target already null and throws.
 */
package com.valvavia.ds.TabMy.ModuleSetting.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;

public class AboutAc_ViewBinding extends BaseAc_ViewBinding {
  private AboutAc target;

  public AboutAc_ViewBinding(AboutAc target) {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_about_desc = null;
    target.tv_phone_and_version = null;

    super.unbind();
  }
}
