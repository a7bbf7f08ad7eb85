/*
 * Binds InvitePeopleAc on top of the base binding. It checks that the refresh layout and list view
 * exist with the expected types, without storing them anywhere, and wires the back button. unbind
 * detaches that one listener and then calls the base unbind.
 */
package com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity;

import android.view.View;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lib.app.main.tab.invite.listener.InvitePeopleAcIbLeftClickListener;

public class InvitePeopleAc_ViewBinding extends BaseAc_ViewBinding {
  public InvitePeopleAc target;

  public View ib_left7f090412;

  public InvitePeopleAc_ViewBinding(InvitePeopleAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both results are discarded: the activity has no fields for these views, but a missing id or
    // a wrong type still fails at bind time.
    Utils.findRequiredViewAsType(source, R.id.sl_invitepeople, "field 'sl_invitepeople'", SmartRefreshLayout.class);
    Utils.findRequiredViewAsType(source, R.id.lv_invitepeople, "field 'lv_invitepeople'", MyListViewForEmptyAndNoMore.class);
    // Only the back button has a listener here, with no activity field behind it.
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    ib_left7f090412 = view;
    view.setOnClickListener(new InvitePeopleAcIbLeftClickListener(this, target));
  }

  @Override
  public void unbind() {
    InvitePeopleAc target = this.target;
    // Guards against a second unbind call by throwing once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ib_left7f090412.setOnClickListener(null);
    ib_left7f090412 = null;

    // The base unbind runs after this class has removed its own listener.
    super.unbind();
  }
}
