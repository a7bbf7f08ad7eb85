/*
 * Connects ChangePwdAc's phone label, three password fields and confirm button to the layout under
 * the given root view. Confirm taps are debounced and routed to the activity's click. unbind
 * clears every field and the listener, and it throws if called twice.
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

public class ChangePwdAc_ViewBinding extends BaseAc_ViewBinding {
  private ChangePwdAc target;

  private View btSureView;

  public ChangePwdAc_ViewBinding(ChangePwdAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdAc_ViewBinding(final ChangePwdAc target, View source) {
    super(target, source);

    this.target = target;

    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_old_pwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'et_old_pwd'", EditText.class);
    target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
    target.et_new_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_again, "field 'et_new_pwd_again'", EditText.class);
    View view;
    // The confirm view is kept both as the activity's typed field and as btSureView, so unbind can
    // still detach its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'bt_sure' and method 'click'");
    target.bt_sure = Utils.castView(view, R.id.bt_sure, "field 'bt_sure'", Button.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdAc target = this.target;
    // target is nulled right after this check, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.et_old_pwd = null;
    target.et_new_pwd = null;
    target.et_new_pwd_again = null;
    target.bt_sure = null;

    btSureView.setOnClickListener(null);
    btSureView = null;

    super.unbind();
  }
}
