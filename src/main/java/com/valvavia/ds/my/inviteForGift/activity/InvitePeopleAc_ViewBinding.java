/*
 * Binds InvitePeopleAc's refresh layout and list fields from a layout root and sends ib_left
 * clicks to the activity's click method. unbind clears both fields, detaches the listener and then
 * runs the base cleanup; calling it twice throws.
 */
package com.valvavia.ds.my.inviteForGift.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitePeopleAc_ViewBinding extends BaseAc_ViewBinding {
  private InvitePeopleAc target;

  private View ibLeftView;

  public InvitePeopleAc_ViewBinding(InvitePeopleAc target) {
    // Uses the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public InvitePeopleAc_ViewBinding(final InvitePeopleAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.sl_invitepeople = Utils.findRequiredViewAsType(source, R.id.sl_invitepeople, "field 'sl_invitepeople'", SmartRefreshLayout.class);
    target.lv_invitepeople = Utils.findRequiredViewAsType(source, R.id.lv_invitepeople, "field 'lv_invitepeople'", MyListViewForEmptyAndNoMore.class);
    // ib_left is bound only for its click and has no field on the target.
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    ibLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitePeopleAc target = this.target;
    // The target is nulled before cleanup, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_invitepeople = null;
    target.lv_invitepeople = null;

    // Dropping the listener releases the anonymous class's reference to the activity.
    ibLeftView.setOnClickListener(null);
    ibLeftView = null;

    super.unbind();
  }
}
