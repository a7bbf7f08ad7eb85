/*
 * Binds BindPhoneAc's two input fields and two code buttons, after the base binding has set up the
 * title bar. It wires the three clickable views to listener objects that each receive both this
 * binding and the activity. The views carrying listeners are kept in fields so that unbind can
 * detach each listener and drop the references.
 */
package com.elnevik.xqc.Base.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.main.core.base.activity.BindClickListener;
import app.main.core.base.activity.GetCodeClickListener;
import app.main.core.base.activity.VoiceCodeClickListener;

public class BindPhoneAc_ViewBinding extends BaseAc_ViewBinding {
  public BindPhoneAc target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  public View getCodeView;
  public View bindView;
  public View voiceCodeView;

  public BindPhoneAc_ViewBinding(BindPhoneAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // findRequiredView throws if the layout lacks the view, so the layout must contain every id
    // bound here.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'click'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new GetCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_bind, "field 'bt_bind' and method 'click'");
    // The cast only checks bt_bind's type; the button is not stored on the activity.
    Utils.castView(view, R.id.bt_bind, "field 'bt_bind'", Button.class);
    bindView = view;
    view.setOnClickListener(new BindClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_get_voice_code, "field 'tv_get_voice_code' and method 'click'");
    target.tv_get_voice_code = Utils.castView(view, R.id.tv_get_voice_code, "field 'tv_get_voice_code'", TextView.class);
    voiceCodeView = view;
    view.setOnClickListener(new VoiceCodeClickListener(this, target));
  }

  @Override
  public void unbind() {
    BindPhoneAc target = this.target;
    // A second unbind fails at once. Otherwise the fields are nulled, the listeners detached, and
    // the base bindings released last by super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tv_get_code = null;
    target.tv_get_voice_code = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    bindView.setOnClickListener(null);
    bindView = null;
    voiceCodeView.setOnClickListener(null);
    voiceCodeView = null;

    super.unbind();
  }
}
