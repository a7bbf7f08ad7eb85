/*
 * Binds the settings screen's views into a SettingAc instance and routes their clicks, and later
 * releases them. The constructor resolves each required view from the source view, casts it into
 * the matching SettingAc field and, for the clickable ones, remembers the view and installs a
 * listener that forwards to target.click. unbind reverses this. It detaches those listeners and
 * clears every field, so it must run once, after construction, when the views go away.
 */
package com.valvavia.ds.TabMy.ModuleSetting.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.ViewGroup.CheckBoxForBgAndPoint;

public class SettingAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Non-null from construction until the first unbind; unbind uses the null value to detect a
   * second call.
   */
  private SettingAc target;

  /**
   * This and the six fields below keep the clickable views so unbind can remove their listeners
   * after the target's own fields have been cleared.
   */
  private View payTypeClickView;

  private View pwdManagerClickView;

  private View pwdDescClickView;

  private View changePhoneClickView;

  private View aboutClickView;

  private View privacyClickView;

  private View logoutClickView;

  public SettingAc_ViewBinding(SettingAc target) {
    // Binds against the activity window's decor view, so every id is looked up across the whole
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public SettingAc_ViewBinding(final SettingAc target, View source) {
    // The base binding runs first, so its bindings exist before this subclass adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is absent from the layout, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_set_pay_type, "field 'tv_set_pay_type' and method 'click'");
    target.tv_set_pay_type = Utils.castView(view, R.id.tv_set_pay_type, "field 'tv_set_pay_type'", TextView.class);
    payTypeClickView = view;
    // The ButterKnife debouncing listener suppresses rapid repeat clicks before calling doClick.
    // All seven clickable views share one handler, so SettingAc.click must tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_manager, "field 'tv_pwd_manager' and method 'click'");
    target.tv_pwd_manager = Utils.castView(view, R.id.tv_pwd_manager, "field 'tv_pwd_manager'", TextView.class);
    pwdManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_desc, "field 'tv_pwd_desc' and method 'click'");
    target.tv_pwd_desc = Utils.castView(view, R.id.tv_pwd_desc, "field 'tv_pwd_desc'", TextView.class);
    pwdDescClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "field 'tv_change_phone' and method 'click'");
    target.tv_change_phone = Utils.castView(view, R.id.tv_change_phone, "field 'tv_change_phone'", TextView.class);
    changePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tv_about' and method 'click'");
    target.tv_about = Utils.castView(view, R.id.tv_about, "field 'tv_about'", TextView.class);
    aboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tv_privacy' and method 'click'");
    target.tv_privacy = Utils.castView(view, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
    privacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This view is bound into a field only, with no click routing, as are the two views bound
    // after the logout button.
    target.cb_ccb_pay = Utils.findRequiredViewAsType(source, R.id.cb_ccb_pay, "field 'cb_ccb_pay'", CheckBoxForBgAndPoint.class);
    view = Utils.findRequiredView(source, R.id.bt_logout, "field 'bt_logout' and method 'click'");
    target.bt_logout = Utils.castView(view, R.id.bt_logout, "field 'bt_logout'", Button.class);
    logoutClickView = view;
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
    // The target is copied into a local and the field is nulled first, so a second unbind throws
    // immediately instead of clearing already-cleared state.
    SettingAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy.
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

    // Each stored view loses its listener, which held the target, and is then forgotten.
    payTypeClickView.setOnClickListener(null);
    payTypeClickView = null;
    pwdManagerClickView.setOnClickListener(null);
    pwdManagerClickView = null;
    pwdDescClickView.setOnClickListener(null);
    pwdDescClickView = null;
    changePhoneClickView.setOnClickListener(null);
    changePhoneClickView = null;
    aboutClickView.setOnClickListener(null);
    aboutClickView = null;
    privacyClickView.setOnClickListener(null);
    privacyClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;

    // The base binding is released last, after this subclass has undone its own bindings.
    super.unbind();
  }
}
