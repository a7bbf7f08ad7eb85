/*
 * Connects ResetPwdAc's annotated fields and its confirm-button handler to the views in the
 * inflated layout, and undoes that on unbind. The constructor chains to BaseAc_ViewBinding first
 * so the base class's views are bound too. It then looks up each required view by id and installs
 * a debouncing click listener that calls bt_sure.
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

public class ResetPwdAc_ViewBinding extends BaseAc_ViewBinding {
  private ResetPwdAc target;

  /**
   * Kept so unbind can remove the click listener from the confirm button.
   */
  private View view7f090075;

  public ResetPwdAc_ViewBinding(ResetPwdAc target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdAc_ViewBinding(final ResetPwdAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'et_pwd_again'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'bt_sure' and method 'bt_sure'");
    target.bt_sure = Utils.castView(view, R.id.bt_sure, "field 'bt_sure'", Button.class);
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_sure(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwdAc target = this.target;
    // A second unbind call fails fast instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.et_pwd = null;
    target.et_pwd_again = null;
    target.bt_sure = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;

    // Base bindings are released last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
