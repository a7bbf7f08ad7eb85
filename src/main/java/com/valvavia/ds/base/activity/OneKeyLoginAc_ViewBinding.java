/*
 * Binds OneKeyLoginAc's three view fields and sends clicks on its two phone rows to the activity's
 * click method through debouncing listeners. It keeps the two clickable views so unbind can detach
 * their listeners after nulling the fields. The superclass binding runs first on construction and
 * last on unbind.
 */
package com.valvavia.ds.base.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class OneKeyLoginAc_ViewBinding extends BaseAc_ViewBinding {
  private OneKeyLoginAc target;

  private View currentPhoneView;
  private View otherPhoneView;

  public OneKeyLoginAc_ViewBinding(OneKeyLoginAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneKeyLoginAc_ViewBinding(final OneKeyLoginAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_current_phone, "field 'll_current_phone' and method 'click'");
    target.ll_current_phone = Utils.castView(view, R.id.ll_current_phone, "field 'll_current_phone'", LinearLayout.class);
    currentPhoneView = view;
    // Both rows call the same click(View), and the activity tells them apart with a switch on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other_phone, "field 'll_other_phone' and method 'click'");
    target.ll_other_phone = Utils.castView(view, R.id.ll_other_phone, "field 'll_other_phone'", LinearLayout.class);
    otherPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // tv_phone has no click handler, so it is bound by type and no view reference is kept.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    OneKeyLoginAc target = this.target;
    // target is nulled before the fields are cleared, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_current_phone = null;
    target.ll_other_phone = null;
    target.tv_phone = null;

    currentPhoneView.setOnClickListener(null);
    currentPhoneView = null;
    otherPhoneView.setOnClickListener(null);
    otherPhoneView = null;

    super.unbind();
  }
}
