/*
 * Binds CheckOldPwdAc's phone label and password field, and routes taps on the confirm button to a
 * CheckPwdClickListener that is given both this binding and the activity; unbind reverses this.
 */
package com.elnevik.xqc.Base.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.main.core.base.activity.CheckPwdClickListener;

public class CheckOldPwdAc_ViewBinding extends BaseAc_ViewBinding {
  public CheckOldPwdAc target;

  public View sureView;

  public CheckOldPwdAc_ViewBinding(CheckOldPwdAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'bt_sure' and method 'click'");
    // The cast only checks the type; the button is not stored on the activity.
    Utils.castView(view, R.id.bt_sure, "field 'bt_sure'", Button.class);
    sureView = view;
    view.setOnClickListener(new CheckPwdClickListener(this, target));
  }

  @Override
  public void unbind() {
    CheckOldPwdAc target = this.target;
    // A second unbind throws. Otherwise the listener is detached before the base bindings are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.et_pwd = null;

    sureView.setOnClickListener(null);
    sureView = null;

    super.unbind();
  }
}
