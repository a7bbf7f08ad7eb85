/*
 * Binds InviteCodeAc's views on top of BaseAc_ViewBinding. After the super constructor runs, each
 * field here is looked up. Four views (bt_sub, bt_sub2, tv_cancel and ib_left) get debouncing
 * listeners that forward to onClick. unbind clears this class's fields and listeners before
 * calling super.unbind, and throws if called twice.
 */
package com.valvavia.ds.my.inviteForGift.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class InviteCodeAc_ViewBinding extends BaseAc_ViewBinding {
  private InviteCodeAc target;

  private View btSubView;

  private View btSub2View;

  private View tvCancelView;

  private View ibLeftView;

  public InviteCodeAc_ViewBinding(InviteCodeAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteCodeAc_ViewBinding(final InviteCodeAc target, View source) {
    // Java requires this call first. It binds the views declared in BaseAc before this class adds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_sub, "field 'bt_sub' and method 'onClick'");
    target.bt_sub = Utils.castView(view, R.id.bt_sub, "field 'bt_sub'", Button.class);
    btSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sub2, "field 'bt_sub2' and method 'onClick'");
    target.bt_sub2 = Utils.castView(view, R.id.bt_sub2, "field 'bt_sub2'", Button.class);
    btSub2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_tip3 has no click handler, so only the field is assigned.
    target.et_tip3 = Utils.findRequiredViewAsType(source, R.id.et_tip3, "field 'et_tip3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
    target.tv_tip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'tv_tip3'", TextView.class);
    target.tv_cancel_tip = Utils.findRequiredViewAsType(source, R.id.tv_cancel_tip, "field 'tv_cancel_tip'", TextView.class);
    // For ib_left only the click is wired. No field is assigned here, as the description string
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'onClick'");
    ibLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteCodeAc target = this.target;
    // Nulling target right after this check makes any second unbind throw.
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

    btSubView.setOnClickListener(null);
    btSubView = null;
    btSub2View.setOnClickListener(null);
    btSub2View = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ibLeftView.setOnClickListener(null);
    ibLeftView = null;

    // The base unbind runs last, after this class's own listeners are removed.
    super.unbind();
  }
}
