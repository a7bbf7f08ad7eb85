/*
 * Binds AgreementAc's WebView field on top of the title-bar bindings from the base binding, and
 * clears it on unbind, which throws if it runs twice.
 */
package com.elnevik.xqc.Base.Activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

public class AgreementAc_ViewBinding extends BaseAc_ViewBinding {
  public AgreementAc target;

  public AgreementAc_ViewBinding(AgreementAc target, View source) {
    super(target, source);

    this.target = target;

    target.wv_ = Utils.findRequiredViewAsType(source, R.id.wv_, "field 'wv_'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementAc target = this.target;
    // A second unbind finds target null and fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_ = null;

    super.unbind();
  }
}
