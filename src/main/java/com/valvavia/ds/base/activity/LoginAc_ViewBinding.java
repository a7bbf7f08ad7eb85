/*
 * Connects LoginAc's view fields to the views found under a root view, and sends clicks on six of
 * those views to the activity's single click method. The constructor looks up each view by id and
 * casts it into the activity's field. For each clickable view it keeps a private reference and
 * attaches a debouncing listener. unbind reverses this: it nulls the activity fields, detaches
 * every listener and then calls the superclass. The superclass binding is set up first on
 * construction and torn down last on unbind, wrapping these bindings.
 */
package com.valvavia.ds.base.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class LoginAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoginAc target;

  /**
   * These references exist only so unbind can later detach the click listeners.
   */
  private View pwdTitleView;
  private View codeTitleView;
  private View forgetPwdView;
  private View getCodeView;
  private View agreementView;
  private View loginView;

  public LoginAc_ViewBinding(LoginAc target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAc_ViewBinding(final LoginAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is absent. The description names both the field and the
    // method, so the failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.ll_title_of_pwd, "field 'll_title_of_pwd' and method 'click'");
    target.ll_title_of_pwd = Utils.castView(view, R.id.ll_title_of_pwd, "field 'll_title_of_pwd'", LinearLayout.class);
    pwdTitleView = view;
    // All six listeners call the same click(View), so LoginAc must tell the sources apart by view
    // id. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_of_code, "field 'll_title_of_code' and method 'click'");
    target.ll_title_of_code = Utils.castView(view, R.id.ll_title_of_code, "field 'll_title_of_code'", LinearLayout.class);
    codeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views with no click handler are bound straight to their type, and no private reference is
    // kept for them.
    target.ll_pwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'll_pwd'", LinearLayout.class);
    target.tv_title_of_pwd = Utils.findRequiredViewAsType(source, R.id.tv_title_of_pwd, "field 'tv_title_of_pwd'", TextView.class);
    target.tv_title_of_code = Utils.findRequiredViewAsType(source, R.id.tv_title_of_code, "field 'tv_title_of_code'", TextView.class);
    // These two are stored as plain View, so no cast and no type check happens.
    target.v_title_bottom_of_pwd = Utils.findRequiredView(source, R.id.v_title_bottom_of_pwd, "field 'v_title_bottom_of_pwd'");
    target.v_title_bottom_of_code = Utils.findRequiredView(source, R.id.v_title_bottom_of_code, "field 'v_title_bottom_of_code'");
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.fl_code = Utils.findRequiredViewAsType(source, R.id.fl_code, "field 'fl_code'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd' and method 'click'");
    target.tv_forget_pwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'click'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cb_ = Utils.findRequiredViewAsType(source, R.id.cb_, "field 'cb_'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement' and method 'click'");
    target.tv_agreement = Utils.castView(view, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The login button only gets a listener. The activity has no field for it, so it appears only
    // in loginView.
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'click'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAc target = this.target;
    // Clearing target before nulling the fields makes any later unbind call throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_title_of_pwd = null;
    target.ll_title_of_code = null;
    target.ll_pwd = null;
    target.tv_title_of_pwd = null;
    target.tv_title_of_code = null;
    target.v_title_bottom_of_pwd = null;
    target.v_title_bottom_of_code = null;
    target.et_phone = null;
    target.et_pwd = null;
    target.et_code = null;
    target.fl_code = null;
    target.tv_forget_pwd = null;
    target.tv_get_code = null;
    target.cb_ = null;
    target.tv_agreement = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a reference to the activity.
    pwdTitleView.setOnClickListener(null);
    pwdTitleView = null;
    codeTitleView.setOnClickListener(null);
    codeTitleView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    loginView.setOnClickListener(null);
    loginView = null;

    // Runs last, mirroring the constructor, where the superclass is bound first.
    super.unbind();
  }
}
