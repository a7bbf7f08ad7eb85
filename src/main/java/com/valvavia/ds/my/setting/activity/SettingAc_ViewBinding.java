/*
 * Binds SettingAc's views and click handling to the activity instance. The constructor finds each
 * required view in `source` by id, casts it to the declared type and stores it in the matching
 * field on `target`. For seven of those views it also attaches a debouncing click listener that
 * forwards to `target.click`, and it keeps its own reference to each so the listener can be
 * removed later. `unbind` reverses this by clearing the activity fields, detaching and dropping
 * the listeners, and then letting the base binding release its own views.
 */
package com.valvavia.ds.my.setting.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.CheckBoxForBgAndPoint;

public class SettingAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Set to null by the first unbind; a non-null value marks the binding as live.
   */
  private SettingAc target;

  /**
   * Holds the clickable views only so unbind can remove their listeners; views without a click
   * handler get no such field.
   */
  private View tvSetPayTypeView;
  private View tvPwdManagerView;
  private View tvPwdDescView;
  private View tvChangePhoneView;
  private View tvAboutView;
  private View tvPrivacyView;
  private View btLogoutView;

  public SettingAc_ViewBinding(SettingAc target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SettingAc_ViewBinding(final SettingAc target, View source) {
    // The base class binds its own views first, from the same source.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, so any layout change must keep
    // all these ids; the description string only feeds that failure message.
    view = Utils.findRequiredView(source, R.id.tv_set_pay_type, "field 'tv_set_pay_type' and method 'click'");
    target.tv_set_pay_type = Utils.castView(view, R.id.tv_set_pay_type, "field 'tv_set_pay_type'", TextView.class);
    tvSetPayTypeView = view;
    // Every clickable view shares the one target.click(View) handler, which has to tell the views
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_manager, "field 'tv_pwd_manager' and method 'click'");
    target.tv_pwd_manager = Utils.castView(view, R.id.tv_pwd_manager, "field 'tv_pwd_manager'", TextView.class);
    tvPwdManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_desc, "field 'tv_pwd_desc' and method 'click'");
    target.tv_pwd_desc = Utils.castView(view, R.id.tv_pwd_desc, "field 'tv_pwd_desc'", TextView.class);
    tvPwdDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "field 'tv_change_phone' and method 'click'");
    target.tv_change_phone = Utils.castView(view, R.id.tv_change_phone, "field 'tv_change_phone'", TextView.class);
    tvChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tv_about' and method 'click'");
    target.tv_about = Utils.castView(view, R.id.tv_about, "field 'tv_about'", TextView.class);
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tv_privacy' and method 'click'");
    target.tv_privacy = Utils.castView(view, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // cb_ccb_pay, tv_ccb_bank and v_line_1 are looked up and cast in one step and get no listener,
    // so unbind only nulls them.
    target.cb_ccb_pay = Utils.findRequiredViewAsType(source, R.id.cb_ccb_pay, "field 'cb_ccb_pay'", CheckBoxForBgAndPoint.class);
    view = Utils.findRequiredView(source, R.id.bt_logout, "field 'bt_logout' and method 'click'");
    target.bt_logout = Utils.castView(view, R.id.bt_logout, "field 'bt_logout'", Button.class);
    btLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_ccb_bank = Utils.findRequiredViewAsType(source, R.id.tv_ccb_bank, "field 'tv_ccb_bank'", TextView.class);
    target.v_line_1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'v_line_1'");
  }

  @Override
  public void unbind() {
    SettingAc target = this.target;
    // A second unbind call fails fast rather than silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated or re-entrant call hits the check above.
    this.target = null;

    target.tv_set_pay_type = null;
    target.tv_pwd_manager = null;
    target.tv_pwd_desc = null;
    target.tv_change_phone = null;
    target.tv_about = null;
    target.tv_privacy = null;
    target.cb_ccb_pay = null;
    target.bt_logout = null;
    target.tv_ccb_bank = null;
    target.v_line_1 = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity through `target`.
    tvSetPayTypeView.setOnClickListener(null);
    tvSetPayTypeView = null;
    tvPwdManagerView.setOnClickListener(null);
    tvPwdManagerView = null;
    tvPwdDescView.setOnClickListener(null);
    tvPwdDescView = null;
    tvChangePhoneView.setOnClickListener(null);
    tvChangePhoneView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    btLogoutView.setOnClickListener(null);
    btLogoutView = null;

    // The subclass bindings are released first, then the base class clears the bindings it
    // created.
    super.unbind();
  }
}
