/*
 * Binds InviteAc's views and clicks by hand in the ButterKnife style. The constructor looks up
 * each required view by id and checks its type; display views are stored in InviteAc's fields. The
 * four clickable views get listeners that receive both this binding and the activity, and the
 * binding keeps its own references to them. unbind nulls the activity fields, detaches those
 * listeners, and refuses a second call.
 */
package com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

import lib.app.main.tab.invite.listener.InviteAcIbLeftClickListener;
import lib.app.main.tab.invite.listener.InviteAcIvCopyClickListener;
import lib.app.main.tab.invite.listener.InviteAcTvShareClickListener;
import lib.app.main.tab.invite.listener.InviteAcTvTip3ClickListener;

public class InviteAc_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public InviteAc target;

  /**
   * This and the three view fields below exist only so unbind can remove the click listeners they
   * carry.
   */
  public View ib_left7f090412;

  public View tv_share7f090574;

  public View tv_tip37f090583;

  public View iv_copy7f09038e;

  /**
   * findRequiredView and findRequiredViewAsType fail at bind time if an id is missing from the
   * layout, so every id here must exist in invite_ac.
   */
  public InviteAc_ViewBinding(InviteAc target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_left, "field 'ib_left' and method 'onClick'");
    // The cast result is discarded: it only checks that ib_left is an ImageView, and InviteAc has
    // no field for it.
    Utils.castView(view, R.id.ib_left, "field 'ib_left'", ImageView.class);
    ib_left7f090412 = view;
    view.setOnClickListener(new InviteAcIbLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
    Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tv_share7f090574 = view;
    view.setOnClickListener(new InviteAcTvShareClickListener(this, target));
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_regulation_content = Utils.findRequiredViewAsType(source, R.id.tv_regulation_content, "field 'tv_regulation_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip3, "field 'tv_tip3' and method 'onClick'");
    // tv_tip3 is both stored on the activity and given a click listener, so unbind clears it in
    // both places.
    target.tv_tip3 = Utils.castView(view, R.id.tv_tip3, "field 'tv_tip3'", TextView.class);
    tv_tip37f090583 = view;
    view.setOnClickListener(new InviteAcTvTip3ClickListener(this, target));
    target.tv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", TextView.class);
    target.tv_condition2 = Utils.findRequiredViewAsType(source, R.id.tv_condition2, "field 'tv_condition2'", TextView.class);
    target.tv_coupon_type = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tv_coupon_type'", TextView.class);
    target.tv_coupon_type2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type2, "field 'tv_coupon_type2'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
    target.tv_invitecode = Utils.findRequiredViewAsType(source, R.id.tv_invitecode, "field 'tv_invitecode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'iv_copy' and method 'onClick'");
    // Like ib_left, iv_copy is only type-checked and kept for listener removal, not stored on the
    // activity.
    Utils.castView(view, R.id.iv_copy, "field 'iv_copy'", ImageView.class);
    iv_copy7f09038e = view;
    view.setOnClickListener(new InviteAcIvCopyClickListener(this, target));
  }

  @Override
  public void unbind() {
    InviteAc target = this.target;
    // Reading target into a local before nulling it lets the clearing below run while this.target
    // already signals "unbound".
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released with the layout.
    target.tv_center = null;
    target.tv_regulation_content = null;
    target.tv_tip3 = null;
    target.tv_condition = null;
    target.tv_condition2 = null;
    target.tv_coupon_type = null;
    target.tv_coupon_type2 = null;
    target.tv_money = null;
    target.tv_money2 = null;
    target.tv_invitecode = null;

    // Listeners are removed before the references are dropped, because they hold both this binding
    // and the activity.
    ib_left7f090412.setOnClickListener(null);
    ib_left7f090412 = null;
    tv_share7f090574.setOnClickListener(null);
    tv_share7f090574 = null;
    tv_tip37f090583.setOnClickListener(null);
    tv_tip37f090583 = null;
    iv_copy7f09038e.setOnClickListener(null);
    iv_copy7f09038e = null;
  }
}
