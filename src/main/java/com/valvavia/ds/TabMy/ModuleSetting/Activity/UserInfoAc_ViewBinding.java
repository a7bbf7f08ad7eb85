/*
 * Connects the UserInfoAc layout to the activity. The constructor looks up each required view,
 * stores it in the matching activity field and, for seven of them, routes clicks to the activity's
 * single onClick. Views that get a listener are also kept here so unbind can detach them later.
 * unbind clears the activity fields and the listeners, then calls the base class, and may run only
 * once per binding.
 */
package com.valvavia.ds.TabMy.ModuleSetting.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;

public class UserInfoAc_ViewBinding extends BaseAc_ViewBinding {
  private UserInfoAc target;

  /**
   * Kept only so unbind can remove the click listener; the activity field holds the same view
   * under its cast type.
   */
  private View tvChangePhotoView;
  private View tvGenderView;
  private View tvBirthdayView;
  private View tvAddressView;
  private View tvSaveBtView;
  private View ivGenderView;
  private View ivBirthdayView;

  public UserInfoAc_ViewBinding(UserInfoAc target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoAc_ViewBinding(final UserInfoAc target, View source) {
    // The base binding is set up before any field of this activity is assigned.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names the field and
    // method in its message; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_change_photo, "field 'tv_change_photo' and method 'onClick'");
    target.tv_change_photo = Utils.castView(view, R.id.tv_change_photo, "field 'tv_change_photo'", TextView.class);
    tvChangePhotoView = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gender, "field 'tv_gender' and method 'onClick'");
    target.tv_gender = Utils.castView(view, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    tvGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday' and method 'onClick'");
    target.tv_birthday = Utils.castView(view, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_bt, "field 'tv_save_bt' and method 'onClick'");
    target.tv_save_bt = Utils.castView(view, R.id.tv_save_bt, "field 'tv_save_bt'", TextView.class);
    tvSaveBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no listener, so they have no View field here and unbind only nulls
    // them on the activity.
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.iv_userphoto = Utils.findRequiredViewAsType(source, R.id.iv_userphoto, "field 'iv_userphoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_gender, "field 'iv_gender' and method 'onClick'");
    target.iv_gender = Utils.castView(view, R.id.iv_gender, "field 'iv_gender'", ImageView.class);
    ivGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_birthday, "field 'iv_birthday' and method 'onClick'");
    target.iv_birthday = Utils.castView(view, R.id.iv_birthday, "field 'iv_birthday'", ImageView.class);
    ivBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoAc target = this.target;
    // A second call throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before anything else so that any later call trips the check above.
    this.target = null;

    target.tv_change_photo = null;
    target.tv_gender = null;
    target.tv_birthday = null;
    target.tv_address = null;
    target.tv_save_bt = null;
    target.et_username = null;
    target.et_email = null;
    target.iv_userphoto = null;
    target.iv_gender = null;
    target.iv_birthday = null;

    // Removing each listener drops the anonymous class, and with it the reference to the activity
    // that the view would otherwise keep.
    tvChangePhotoView.setOnClickListener(null);
    tvChangePhotoView = null;
    tvGenderView.setOnClickListener(null);
    tvGenderView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvSaveBtView.setOnClickListener(null);
    tvSaveBtView = null;
    ivGenderView.setOnClickListener(null);
    ivGenderView = null;
    ivBirthdayView.setOnClickListener(null);
    ivBirthdayView = null;

    // Base cleanup runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
