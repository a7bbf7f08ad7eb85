/*
 * Binds the views of a user-info screen into a UserInfoAc instance, attaches click listeners, and
 * undoes all of it in unbind. The constructor looks up each view by id through the ButterKnife
 * Utils helpers, which throw if a required view is missing or has the wrong type. Some views are
 * stored into fields of the target. Others are kept only in this binding so that their listeners
 * can be removed later. unbind may run only once: it clears the target reference, nulls the
 * target's view fields, detaches every listener and then lets the base binding clean up.
 */
package com.elnevik.xqc.TabMy.ModuleSetting.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.main.module.tab.setting.activity.AddressClickListener;
import app.main.module.tab.setting.activity.BirthdayClickListener;
import app.main.module.tab.setting.activity.ChangePhotoClickListener;
import app.main.module.tab.setting.activity.GenderClickListener;
import app.main.module.tab.setting.activity.GenderIconClickListener;
import app.main.module.tab.setting.activity.SaveClickListener;

public class UserInfoAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  public UserInfoAc target;

  /**
   * The seven View fields below hold the views that got a listener, so unbind can detach each one
   * even where the target keeps no field for it.
   */
  public View changePhotoView;

  public View genderView;

  public View birthdayView;

  public View addressView;

  public View saveButtonView;

  public View genderIconView;

  public View birthdayIconView;

  public UserInfoAc_ViewBinding(UserInfoAc target, View view) {
    super(target, view);
    this.target = target;

    View changePhotoTarget = Utils.findRequiredView(view, R.id.tv_change_photo, "field 'tv_change_photo' and method 'onClick'");
    // The cast result is discarded: the call only checks that the view is a TextView, and the
    // target gets no field for it.
    Utils.castView(changePhotoTarget, R.id.tv_change_photo, "field 'tv_change_photo'", TextView.class);
    changePhotoView = changePhotoTarget;
    changePhotoTarget.setOnClickListener(new ChangePhotoClickListener(this, target));

    View genderTarget = Utils.findRequiredView(view, R.id.tv_gender, "field 'tv_gender' and method 'onClick'");
    target.tv_gender = (TextView) Utils.castView(genderTarget, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    genderView = genderTarget;
    genderTarget.setOnClickListener(new GenderClickListener(this, target));

    View birthdayTarget = Utils.findRequiredView(view, R.id.tv_birthday, "field 'tv_birthday' and method 'onClick'");
    target.tv_birthday = (TextView) Utils.castView(birthdayTarget, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    birthdayView = birthdayTarget;
    birthdayTarget.setOnClickListener(new BirthdayClickListener(this, target));

    View addressTarget = Utils.findRequiredView(view, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = (TextView) Utils.castView(addressTarget, R.id.tv_address, "field 'tv_address'", TextView.class);
    addressView = addressTarget;
    addressTarget.setOnClickListener(new AddressClickListener(this, target));

    View saveTarget = Utils.findRequiredView(view, R.id.tv_save_bt, "field 'tv_save_bt' and method 'onClick'");
    Utils.castView(saveTarget, R.id.tv_save_bt, "field 'tv_save_bt'", TextView.class);
    saveButtonView = saveTarget;
    saveTarget.setOnClickListener(new SaveClickListener(this, target));

    // These three views take no listener, so findRequiredViewAsType looks each one up and casts it
    // in one step, and this binding keeps no field for them.
    target.et_username = Utils.findRequiredViewAsType(view, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(view, R.id.et_email, "field 'et_email'", EditText.class);
    target.iv_userphoto = Utils.findRequiredViewAsType(view, R.id.iv_userphoto, "field 'iv_userphoto'", ImageView.class);

    View genderIconTarget = Utils.findRequiredView(view, R.id.iv_gender, "field 'iv_gender' and method 'onClick'");
    // As with tv_change_photo, the cast only checks that the view is an ImageView; the target gets
    // no iv_gender field.
    Utils.castView(genderIconTarget, R.id.iv_gender, "field 'iv_gender'", ImageView.class);
    genderIconView = genderIconTarget;
    genderIconTarget.setOnClickListener(new GenderIconClickListener(this, target));

    // The birthday icon is wired to onClick too, whose iv_birthday case opens the birthday picker.
    View birthdayIconTarget = Utils.findRequiredView(view, R.id.iv_birthday, "field 'iv_birthday' and method 'onClick'");
    Utils.castView(birthdayIconTarget, R.id.iv_birthday, "field 'iv_birthday'", ImageView.class);
    birthdayIconView = birthdayIconTarget;
    birthdayIconTarget.setOnClickListener(new BirthdayClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserInfoAc target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the target's view fields drops the activity's references to the layout's views once
    // unbinding is done.
    target.tv_gender = null;
    target.tv_birthday = null;
    target.tv_address = null;
    target.et_username = null;
    target.et_email = null;
    target.iv_userphoto = null;

    // Each listener is removed before its field is nulled; swapping the two lines in a pair would
    // throw NullPointerException.
    changePhotoView.setOnClickListener(null);
    changePhotoView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    genderIconView.setOnClickListener(null);
    genderIconView = null;
    birthdayIconView.setOnClickListener(null);
    birthdayIconView = null;

    // The base class is unbound last, after this subclass has released everything it set up.
    super.unbind();
  }
}
