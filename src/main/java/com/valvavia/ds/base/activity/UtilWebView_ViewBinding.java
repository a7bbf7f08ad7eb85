/*
 * ButterKnife-style binder that finds the wv_ WebView under a root view, assigns it to the
 * activity, and clears it on unbind. Inherited fields are handled by the base binder.
 */
package com.valvavia.ds.base.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class UtilWebView_ViewBinding extends BaseAc_ViewBinding {
  private UtilWebView target;

  public UtilWebView_ViewBinding(UtilWebView target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public UtilWebView_ViewBinding(UtilWebView target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no WebView with id wv_ exists under source.
    target.wv_ = Utils.findRequiredViewAsType(source, R.id.wv_, "field 'wv_'", WebView.class);
  }

  @Override
  public void unbind() {
    UtilWebView target = this.target;
    // A second unbind fails, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_ = null;

    super.unbind();
  }
}
