/*
 * Binds InviteAc's view fields to the views found under a root view, and sends clicks on ib_left,
 * tv_tip3 and iv_copy to InviteAc.onClick. The constructor looks up each id, passing a description
 * that names the field and method for error reporting. The three clickable views are also kept
 * here so that unbind can remove their listeners. unbind nulls every field and listener once, and
 * a second call throws.
 */
package com.valvavia.ds.TabMy.ModuleInviteForGift.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

public class InviteAc_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private InviteAc target;

  /**
   * These view references exist only so that unbind can clear their click listeners.
   */
  private View ibLeftView;
  private View tvTip3View;
  private View ivCopyView;

  public InviteAc_ViewBinding(InviteAc target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public InviteAc_ViewBinding(final InviteAc target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because the same view is both stored in the field and used as a
    // click source.
    view = Utils.findRequiredView(source, R.id.ib_left, "field 'ib_left' and method 'onClick'");
    target.ib_left = Utils.castView(view, R.id.ib_left, "field 'ib_left'", ImageView.class);
    ibLeftView = view;
    // The debouncing listener filters closely repeated clicks before doClick forwards the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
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
    // A second unbind fails at once instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    // Drops the activity's references to its views.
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

    // Removing the listeners stops the views from holding the listener objects, which refer back
    // to the target activity.
    ibLeftView.setOnClickListener(null);
    ibLeftView = null;
    tvTip3View.setOnClickListener(null);
    tvTip3View = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
  }
}
