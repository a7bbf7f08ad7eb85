/*
 * Resolves MyCardDetailAc's views by id and attaches click listeners to the back arrow, the cancel
 * button and the confirm button. Each listener is built with this binding and the target. unbind
 * clears the target's fields, detaches the three listeners, and throws if it is called a second
 * time.
 */
package com.elnevik.xqc.TabMy.ModuleCard.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.core.main.tab.card.support.DetailBackListener;
import app.core.main.tab.card.support.DetailCancelListener;
import app.core.main.tab.card.support.DetailOkListener;

public class MyCardDetailAc_ViewBinding extends BaseAc_ViewBinding {
  public MyCardDetailAc target;

  public View ivLeftView;

  public View btCancelView;

  public View btOkView;

  public MyCardDetailAc_ViewBinding(MyCardDetailAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // Views that fill a target field and also take a click are looked up once and then cast, so
    // one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'click'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DetailBackListener(this, target));
    target.fl_card_bg = Utils.findRequiredViewAsType(source, R.id.fl_card_bg, "field 'fl_card_bg'", FrameLayout.class);
    target.iv_card_status = Utils.findRequiredViewAsType(source, R.id.iv_card_status, "field 'iv_card_status'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'click'");
    // The cancel button is not stored on the target. Only its View is kept here, so unbind can
    // remove its listener.
    Button btCancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DetailCancelListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'click'");
    target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DetailOkListener(this, target));
  }

  @Override
  public void unbind() {
    MyCardDetailAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_center = null;
    target.iv_left = null;
    target.fl_card_bg = null;
    target.iv_card_status = null;
    target.tv_time = null;
    target.tv_card_num = null;
    target.bt_ok = null;

    // Detaching the listeners lets the views drop their references to this binding and to the
    // activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;

    super.unbind();
  }
}
