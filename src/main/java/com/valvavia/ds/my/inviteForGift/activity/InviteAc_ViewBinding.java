/*
 * Binds InviteAc's views. The constructor finds each annotated view under the source view and
 * assigns it to the activity's field. For the back icon, the invite-count text and the copy icon,
 * it also attaches a debouncing click listener that forwards to InviteAc.onClick. Those three
 * clickable views are also kept in private fields, so unbind can detach their listeners after the
 * activity's fields are cleared. A second unbind throws IllegalStateException.
 */
package com.valvavia.ds.my.inviteForGift.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

public class InviteAc_ViewBinding implements Unbinder {
  private InviteAc target;

  private View ibLeftView;

  private View tvTip3View;

  private View ivCopyView;

  public InviteAc_ViewBinding(InviteAc target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InviteAc_ViewBinding(final InviteAc target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_left, "field 'ib_left' and method 'onClick'");
    target.ib_left = Utils.castView(view, R.id.ib_left, "field 'ib_left'", ImageView.class);
    ibLeftView = view;
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_regulation_content = Utils.findRequiredViewAsType(source, R.id.tv_regulation_content, "field 'tv_regulation_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip3, "field 'tv_tip3' and method 'onClick'");
    target.tv_tip3 = Utils.castView(view, R.id.tv_tip3, "field 'tv_tip3'", TextView.class);
    tvTip3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", TextView.class);
    target.tv_condition2 = Utils.findRequiredViewAsType(source, R.id.tv_condition2, "field 'tv_condition2'", TextView.class);
    target.tv_coupon_type = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tv_coupon_type'", TextView.class);
    target.tv_coupon_type2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type2, "field 'tv_coupon_type2'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
    target.tv_invitecode = Utils.findRequiredViewAsType(source, R.id.tv_invitecode, "field 'tv_invitecode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'iv_copy' and method 'onClick'");
    target.iv_copy = Utils.castView(view, R.id.iv_copy, "field 'iv_copy'", ImageView.class);
    ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteAc target = this.target;
    // Clearing target first makes this check reject any second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_left = null;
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
    target.iv_copy = null;

    // The saved view references are used here because the activity's fields were already set to
    // null above.
    ibLeftView.setOnClickListener(null);
    ibLeftView = null;
    tvTip3View.setOnClickListener(null);
    tvTip3View = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
  }
}
