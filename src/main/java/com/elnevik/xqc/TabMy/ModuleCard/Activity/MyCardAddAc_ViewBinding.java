/*
 * Wires MyCardAddAc's fields to views in the inflated layout and attaches click listeners to the
 * get-code view, the confirm button and the camera icon. The constructor resolves each view by id
 * and fails if a required view is missing or is of another type. unbind reverses this: it nulls
 * the fields, detaches the listeners, and may be called only once.
 */
package com.elnevik.xqc.TabMy.ModuleCard.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.core.main.tab.card.support.CameraClickListener;
import app.core.main.tab.card.support.CardAddOkListener;
import app.core.main.tab.card.support.GetCodeClickListener;

public class MyCardAddAc_ViewBinding extends BaseAc_ViewBinding {
  public MyCardAddAc target;

  public View tvGetCodeView;

  public View btOkView;

  public View ivCamareView;

  public MyCardAddAc_ViewBinding(MyCardAddAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    // The get-code view is kept as a typed field on the target and also as a plain View here, so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'click'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    // Each listener receives this binding and the target activity.
    view.setOnClickListener(new GetCodeClickListener(this, target));
    target.et_card_num = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'et_card_num'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'click'");
    Button btOk = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", Button.class);
    btOkView = view;
    view.setOnClickListener(new CardAddOkListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_camare, "method 'click'");
    ivCamareView = view;
    view.setOnClickListener(new CameraClickListener(this, target));
  }

  @Override
  public void unbind() {
    MyCardAddAc target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_center = null;
    target.tv_user_name = null;
    target.tv_user_phone = null;
    target.tv_get_code = null;
    target.et_card_num = null;
    target.et_code = null;

    // The listeners are removed before the views are dropped, so the views no longer hold the
    // binding or the activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
    ivCamareView.setOnClickListener(null);
    ivCamareView = null;

    super.unbind();
  }
}
