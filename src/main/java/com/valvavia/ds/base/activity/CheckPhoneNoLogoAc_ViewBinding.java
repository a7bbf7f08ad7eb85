/*
 * Binds CheckPhoneNoLogoAc's phone field, code field, get-code label and confirm button from the
 * layout, after BaseAc_ViewBinding has bound the base fields. Taps on tv_get_txt_code and bt_sure
 * both go to target.click through debouncing listeners. The two clickable views are kept in
 * private fields so unbind can detach their listeners. unbind clears the activity's fields,
 * removes those listeners and then calls the superclass, and it may run only once per binding.
 */
package com.valvavia.ds.base.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class CheckPhoneNoLogoAc_ViewBinding extends BaseAc_ViewBinding {
  private CheckPhoneNoLogoAc target;

  private View view7f0800c9;

  private View view7f0802c9;

  public CheckPhoneNoLogoAc_ViewBinding(CheckPhoneNoLogoAc target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckPhoneNoLogoAc_ViewBinding(final CheckPhoneNoLogoAc target, View source) {
    super(target, source);

    this.target = target;

    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_version_code = Utils.findRequiredViewAsType(source, R.id.et_version_code, "field 'et_version_code'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_txt_code, "field 'tv_get_txt_code' and method 'click'");
    target.tv_get_txt_code = Utils.castView(view, R.id.tv_get_txt_code, "field 'tv_get_txt_code'", TextView.class);
    // The view is kept here only so unbind can remove this listener later.
    view7f0802c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'bt_sure' and method 'click'");
    target.bt_sure = Utils.castView(view, R.id.bt_sure, "field 'bt_sure'", Button.class);
    view7f0800c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckPhoneNoLogoAc target = this.target;
    // A second unbind finds target already null and throws, so fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_version_code = null;
    target.tv_get_txt_code = null;
    target.bt_sure = null;

    view7f0802c9.setOnClickListener(null);
    view7f0802c9 = null;
    view7f0800c9.setOnClickListener(null);
    view7f0800c9 = null;

    // The superclass unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
