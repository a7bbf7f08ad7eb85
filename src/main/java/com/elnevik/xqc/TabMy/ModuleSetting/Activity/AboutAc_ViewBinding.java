/*
 * Binds AboutAc's two text views from the inflated layout, and clears them again on unbind.
 */
package com.elnevik.xqc.TabMy.ModuleSetting.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

public class AboutAc_ViewBinding extends BaseAc_ViewBinding {
  public AboutAc target;

  public AboutAc_ViewBinding(AboutAc target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or a view of the wrong type makes the lookup throw when binding.
    target.tv_about_desc = Utils.findRequiredViewAsType(source, R.id.tv_about_desc, "field 'tv_about_desc'", TextView.class);
    target.tv_phone_and_version = Utils.findRequiredViewAsType(source, R.id.tv_phone_and_version, "field 'tv_phone_and_version'", TextView.class);
  }

  @Override public void unbind() {
    AboutAc target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_about_desc = null;
    target.tv_phone_and_version = null;

    super.unbind();
  }
}
