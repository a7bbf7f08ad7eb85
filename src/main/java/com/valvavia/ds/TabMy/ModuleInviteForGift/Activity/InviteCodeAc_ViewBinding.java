/*
 * Binds the invite-code screen's views to InviteCodeAc: each required view is looked up by id in a
 * layout root, cast to its type and stored in the activity's field. Clicks on bt_sub, bt_sub2,
 * tv_cancel and ib_left all go to the activity's single onClick, which must tell them apart by
 * view id. unbind undoes this in reverse: it clears the fields, removes the listeners and then
 * lets the base binding clean up. A binding can be unbound only once.
 */
package com.valvavia.ds.TabMy.ModuleInviteForGift.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;

public class InviteCodeAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Non-null until unbind; unbind uses a null value to detect a second call.
   */
  private InviteCodeAc target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; ib_left has no
   * activity field, so this is its only reference.
   */
  private View btSubView;
  private View btSub2View;
  private View tvCancelView;
  private View ibLeftView;

  public InviteCodeAc_ViewBinding(InviteCodeAc target) {
    // Searches the whole window, so the content view must already be set or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public InviteCodeAc_ViewBinding(final InviteCodeAc target, View source) {
    // The base binding binds its own views on the same root before this class binds its views.
    super(target, source);

    this.target = target;

    View view;
    // The description string is used in the error message if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.bt_sub, "field 'bt_sub' and method 'onClick'");
    target.bt_sub = Utils.castView(view, R.id.bt_sub, "field 'bt_sub'", Button.class);
    btSubView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // pending.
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
    // Bound only for its click, so there is no cast and no field on the target.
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
    // A second call throws instead of running the cleanup again on already-nulled fields.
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

    // Removing the listeners drops the anonymous classes' references to the activity.
    btSubView.setOnClickListener(null);
    btSubView = null;
    btSub2View.setOnClickListener(null);
    btSub2View = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ibLeftView.setOnClickListener(null);
    ibLeftView = null;

    // The base cleanup runs last, after this subclass has released its own references.
    super.unbind();
  }
}
