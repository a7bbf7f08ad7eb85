/*
 * Fills WebViewForCCBPAYAc.ll_wv_father, the container the activity adds its code-built WebView
 * to, after the base binding has run. unbind clears that field and then calls the base unbind.
 */
package com.elnevik.xqc.Base.Activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

public class WebViewForCCBPAYAc_ViewBinding extends BaseAc_ViewBinding {
  public WebViewForCCBPAYAc target;

  public WebViewForCCBPAYAc_ViewBinding(WebViewForCCBPAYAc target, View source) {
    super(target, source);

    this.target = target;

    target.ll_wv_father = Utils.findRequiredViewAsType(source, R.id.ll_wv_father, "field 'll_wv_father'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebViewForCCBPAYAc target = this.target;
    if (target == null) {
      // target is set to null after the first unbind, so a second call throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ll_wv_father = null;

    // The base bindings are released after this subclass's own field.
    super.unbind();
  }
}
