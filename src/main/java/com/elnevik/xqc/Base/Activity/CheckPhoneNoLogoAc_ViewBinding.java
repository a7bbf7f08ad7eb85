/*
 * Binds CheckPhoneNoLogoAc's views by id from the source view and attaches listener objects, built
 * from this binding and the target, to the voice-code, confirm and text-code views. The three
 * clickable views are kept in fields so that unbind can detach their listeners after clearing the
 * target's view fields.
 */
package com.elnevik.xqc.Base.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import charging.client.core.base.listener.SureClickListener;
import charging.client.core.base.listener.TxtCodeClickListener;
import charging.client.core.base.listener.VoiceCodeClickListener;

public class CheckPhoneNoLogoAc_ViewBinding extends BaseAc_ViewBinding {
  public CheckPhoneNoLogoAc target;

  public View voiceCodeView;

  public View sureView;

  public View txtCodeView;

  public CheckPhoneNoLogoAc_ViewBinding(CheckPhoneNoLogoAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_version_code = Utils.findRequiredViewAsType(source, R.id.et_version_code, "field 'et_version_code'", EditText.class);
    target.tv_get_version_code = Utils.findRequiredViewAsType(source, R.id.tv_get_version_code, "field 'tv_get_version_code'", TextView.class);
    target.tv_phone_for_voice_code_top_desc = Utils.findRequiredViewAsType(source, R.id.tv_phone_for_voice_code_top_desc, "field 'tv_phone_for_voice_code_top_desc'", TextView.class);
    target.tv_phone_for_voice_code = Utils.findRequiredViewAsType(source, R.id.tv_phone_for_voice_code, "field 'tv_phone_for_voice_code'", TextView.class);
    target.tv_phone_for_voice_code_end_desc = Utils.findRequiredViewAsType(source, R.id.tv_phone_for_voice_code_end_desc, "field 'tv_phone_for_voice_code_end_desc'", TextView.class);
    // The voice-code view is both assigned to the activity field and kept in voiceCodeView so its
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_get_voice_code, "field 'iv_get_voice_code' and method 'click'");
    target.iv_get_voice_code = Utils.castView(view, R.id.iv_get_voice_code, "field 'iv_get_voice_code'", ImageView.class);
    voiceCodeView = view;
    view.setOnClickListener(new VoiceCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'bt_sure' and method 'click'");
    target.bt_sure = Utils.castView(view, R.id.bt_sure, "field 'bt_sure'", Button.class);
    sureView = view;
    view.setOnClickListener(new SureClickListener(this, target));
    // The text-code view has no field in the activity, so it is looked up only to attach its
    // listener and is kept in txtCodeView.
    view = Utils.findRequiredView(source, R.id.iv_get_txt_code, "method 'click'");
    txtCodeView = view;
    view.setOnClickListener(new TxtCodeClickListener(this, target));
  }

  @Override
  public void unbind() {
    CheckPhoneNoLogoAc target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_version_code = null;
    target.tv_get_version_code = null;
    target.tv_phone_for_voice_code_top_desc = null;
    target.tv_phone_for_voice_code = null;
    target.tv_phone_for_voice_code_end_desc = null;
    target.iv_get_voice_code = null;
    target.bt_sure = null;

    voiceCodeView.setOnClickListener(null);
    voiceCodeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    txtCodeView.setOnClickListener(null);
    txtCodeView = null;

    // The base binding is unbound last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
