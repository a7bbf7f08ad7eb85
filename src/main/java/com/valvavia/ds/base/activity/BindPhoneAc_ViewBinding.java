/*
 * Wires BindPhoneAc's views and clicks. The constructor looks up each required id in the given
 * root view (the decor view by default) and casts it into the activity's field. It also routes
 * taps on the get-code and bind views to the activity's click method. unbind reverses this by
 * clearing the fields and listeners, and it may run only once.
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

public class BindPhoneAc_ViewBinding extends BaseAc_ViewBinding {
  private BindPhoneAc target;

  private View tvGetCodeView;

  private View btBindView;

  public BindPhoneAc_ViewBinding(BindPhoneAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneAc_ViewBinding(final BindPhoneAc target, View source) {
    super(target, source);

    this.target = target;

    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'click'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before click runs. Both views call
    // the same click method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bind, "field 'bt_bind' and method 'click'");
    target.bt_bind = Utils.castView(view, R.id.bt_bind, "field 'bt_bind'", Button.class);
    btBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneAc target = this.target;
    // target is cleared on the first unbind, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tv_get_code = null;
    target.bt_bind = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btBindView.setOnClickListener(null);
    btBindView = null;

    super.unbind();
  }
}
