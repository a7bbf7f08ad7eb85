/*
 * Binds InviteCodeAc's form views and four click targets on top of the base activity binding. The
 * super constructor runs first, then each required view is found and type-checked; bt_sub, bt_sub2
 * and tv_cancel are stored on the activity and given listeners. ib_left only gets a listener.
 * unbind clears this class's fields and listeners first and then calls the base unbind.
 */
package com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import lib.app.main.tab.invite.listener.InviteCodeAcBtSub2ClickListener;
import lib.app.main.tab.invite.listener.InviteCodeAcBtSubClickListener;
import lib.app.main.tab.invite.listener.InviteCodeAcIbLeftClickListener;
import lib.app.main.tab.invite.listener.InviteCodeAcTvCancelClickListener;

public class InviteCodeAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * This class's own target reference, separate from anything the base binding keeps; a null value
   * marks it as unbound.
   */
  public InviteCodeAc target;

  /**
   * The four view fields keep clickable views only so unbind can detach their listeners.
   */
  public View bt_sub7f090077;

  public View bt_sub27f090078;

  public View tv_cancel7f090506;

  public View ib_left7f090412;

  public InviteCodeAc_ViewBinding(InviteCodeAc target, View source) {
    // The base binding is set up before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_sub, "field 'bt_sub' and method 'onClick'");
    target.bt_sub = Utils.castView(view, R.id.bt_sub, "field 'bt_sub'", Button.class);
    bt_sub7f090077 = view;
    view.setOnClickListener(new InviteCodeAcBtSubClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_sub2, "field 'bt_sub2' and method 'onClick'");
    target.bt_sub2 = Utils.castView(view, R.id.bt_sub2, "field 'bt_sub2'", Button.class);
    bt_sub27f090078 = view;
    view.setOnClickListener(new InviteCodeAcBtSub2ClickListener(this, target));
    // A missing id or a wrong widget type fails here at bind time, not later on first use.
    target.et_tip3 = Utils.findRequiredViewAsType(source, R.id.et_tip3, "field 'et_tip3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tv_cancel7f090506 = view;
    view.setOnClickListener(new InviteCodeAcTvCancelClickListener(this, target));
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
    target.tv_tip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'tv_tip3'", TextView.class);
    target.tv_cancel_tip = Utils.findRequiredViewAsType(source, R.id.tv_cancel_tip, "field 'tv_cancel_tip'", TextView.class);
    // ib_left gets only a listener, with no field on InviteCodeAc, so the description mentions
    // only the method.
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'onClick'");
    ib_left7f090412 = view;
    view.setOnClickListener(new InviteCodeAcIbLeftClickListener(this, target));
  }

  @Override
  public void unbind() {
    InviteCodeAc target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_sub = null;
    target.bt_sub2 = null;
    target.et_tip3 = null;
    target.tv_cancel = null;
    target.tv_tip = null;
    target.tv_tip2 = null;
    target.tv_tip3 = null;
    target.tv_cancel_tip = null;

    // Each listener is removed before its reference is dropped, since the listeners hold both this
    // binding and the activity.
    bt_sub7f090077.setOnClickListener(null);
    bt_sub7f090077 = null;
    bt_sub27f090078.setOnClickListener(null);
    bt_sub27f090078 = null;
    tv_cancel7f090506.setOnClickListener(null);
    tv_cancel7f090506 = null;
    ib_left7f090412.setOnClickListener(null);
    ib_left7f090412 = null;

    // The base bindings are released last, mirroring the constructor, where they were bound first.
    super.unbind();
  }
}
