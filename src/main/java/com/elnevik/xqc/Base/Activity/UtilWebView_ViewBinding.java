/*
 * Fills UtilWebView.wv_ from the layout after the base binding has wired the shared views. unbind
 * clears that field before handing off to the base unbind.
 */
package com.elnevik.xqc.Base.Activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

public class UtilWebView_ViewBinding extends BaseAc_ViewBinding {
  public UtilWebView target;

  public UtilWebView_ViewBinding(UtilWebView target, View source) {
    super(target, source);

    this.target = target;

    target.wv_ = Utils.findRequiredViewAsType(source, R.id.wv_, "field 'wv_'", WebView.class);
  }

  @Override
  public void unbind() {
    UtilWebView target = this.target;
    if (target == null) {
      // Calling unbind a second time is rejected, because target has already been cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.wv_ = null;

    // The base bindings are cleared last, after this class has released its own field.
    super.unbind();
  }
}
