/*
 * Butter Knife view binding for LoginAc. The constructor looks up each required view, stores the
 * ones the activity reads in its fields, and attaches a separate listener object to each of the
 * ten clickable views. The clickable views are also kept in this binding's own fields so that
 * unbind can detach their listeners later. unbind clears the activity's fields first, then the
 * listeners, and finally lets the base binding clean up; a second call throws.
 */
package com.elnevik.xqc.Base.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.xqc.main.base.activity.AgreementClickListener;
import app.xqc.main.base.activity.AlipayClickListener;
import app.xqc.main.base.activity.ForgetPwdClickListener;
import app.xqc.main.base.activity.GetCodeClickListener;
import app.xqc.main.base.activity.GetVoiceCodeClickListener;
import app.xqc.main.base.activity.LoginClickListener;
import app.xqc.main.base.activity.PrivacyClickListener;
import app.xqc.main.base.activity.TitleCodeClickListener;
import app.xqc.main.base.activity.TitlePwdClickListener;
import app.xqc.main.base.activity.WechatClickListener;

public class LoginAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Set to null by unbind, which also makes it the marker that the bindings were already cleared.
   */
  public LoginAc target;

  /**
   * These clickable-view fields exist only so unbind can remove listeners; several of them, such
   * as the title rows, have no matching field in LoginAc.
   */
  public View llTitlePwdView;

  public View llTitleCodeView;

  public View tvForgetPwdView;

  public View tvGetCodeView;

  public View btLoginView;

  public View tvGetVoiceCodeView;

  public View ivWechatView;

  public View ivAlipayView;

  public View tvAgreementView;

  public View tvPrivacyView;

  public LoginAc_ViewBinding(LoginAc target, View source) {
    // The base binding is built first from the same target and source, and this class's unbind
    // calls the base unbind last, after its own cleanup.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, putting the description string
    // into the message, so a layout without this view fails right here at construction.
    view = Utils.findRequiredView(source, R.id.ll_title_of_pwd, "field 'll_title_of_pwd' and method 'click'");
    // The cast result is discarded; it serves only as a type check, since LoginAc has no field for
    // this row.
    Utils.castView(view, R.id.ll_title_of_pwd, "field 'll_title_of_pwd'", LinearLayout.class);
    llTitlePwdView = view;
    view.setOnClickListener(new TitlePwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_title_of_code, "field 'll_title_of_code' and method 'click'");
    Utils.castView(view, R.id.ll_title_of_code, "field 'll_title_of_code'", LinearLayout.class);
    llTitleCodeView = view;
    view.setOnClickListener(new TitleCodeClickListener(this, target));
    // findRequiredViewAsType combines the lookup and the type check for views that are only stored
    // and have no click handler.
    target.ll_pwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "", LinearLayout.class);
    target.tv_title_of_pwd = Utils.findRequiredViewAsType(source, R.id.tv_title_of_pwd, "field 'tv_title_of_pwd'", TextView.class);
    target.tv_title_of_code = Utils.findRequiredViewAsType(source, R.id.tv_title_of_code, "field 'tv_title_of_code'", TextView.class);
    target.v_title_bottom_of_pwd = Utils.findRequiredView(source, R.id.v_title_bottom_of_pwd, "field 'v_title_bottom_of_pwd'");
    target.v_title_bottom_of_code = Utils.findRequiredView(source, R.id.v_title_bottom_of_code, "field 'v_title_bottom_of_code'");
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.fl_code = Utils.findRequiredViewAsType(source, R.id.fl_code, "field 'fl_code'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd' and method 'click'");
    Utils.castView(view, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new ForgetPwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'click'");
    // tv_get_code is both a LoginAc field and a click target, so the checked cast is assigned to
    // the target here.
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new GetCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'bt_login' and method 'click'");
    Utils.castView(view, R.id.bt_login, "field 'bt_login'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    target.ll_voice_code = Utils.findRequiredViewAsType(source, R.id.ll_voice_code, "field 'll_voice_code'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_voice_code, "field 'tv_get_voice_code' and method 'click'");
    // Like tv_get_code, the voice-code button is both stored on the target and given a listener.
    target.tv_get_voice_code = Utils.castView(view, R.id.tv_get_voice_code, "field 'tv_get_voice_code'", TextView.class);
    tvGetVoiceCodeView = view;
    view.setOnClickListener(new GetVoiceCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'iv_wechat' and method 'click'");
    Utils.castView(view, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
    ivWechatView = view;
    view.setOnClickListener(new WechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_alipay, "field 'iv_alipay' and method 'click'");
    Utils.castView(view, R.id.iv_alipay, "field 'iv_alipay'", ImageView.class);
    ivAlipayView = view;
    view.setOnClickListener(new AlipayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement' and method 'click'");
    // tv_agreement is the third view that is both stored on the target and clickable.
    target.tv_agreement = Utils.castView(view, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new AgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tv_privacy' and method 'click'");
    Utils.castView(view, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
    tvPrivacyView = view;
    // Each listener is constructed with this binding and the target, so every view holds
    // references to both until unbind clears it.
    view.setOnClickListener(new PrivacyClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginAc target = this.target;
    // The target is copied to a local before nulling so the field clears below can still use it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves LoginAc holding no view references after unbinding.
    target.ll_pwd = null;
    target.tv_title_of_pwd = null;
    target.tv_title_of_code = null;
    target.v_title_bottom_of_pwd = null;
    target.v_title_bottom_of_code = null;
    target.et_phone = null;
    target.et_pwd = null;
    target.et_code = null;
    target.fl_code = null;
    target.tv_get_code = null;
    target.ll_voice_code = null;
    target.tv_get_voice_code = null;
    target.tv_agreement = null;

    // Each listener is removed before the view reference is dropped, so the views stop holding
    // this binding and the activity.
    llTitlePwdView.setOnClickListener(null);
    llTitlePwdView = null;
    llTitleCodeView.setOnClickListener(null);
    llTitleCodeView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvGetVoiceCodeView.setOnClickListener(null);
    tvGetVoiceCodeView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivAlipayView.setOnClickListener(null);
    ivAlipayView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;

    super.unbind();
  }
}
