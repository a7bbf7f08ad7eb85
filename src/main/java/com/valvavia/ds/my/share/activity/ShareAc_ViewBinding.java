/*
 * Binds the share button of ShareAc into its bt_share field and routes clicks to target.onClick
 * through ButterKnife's DebouncingOnClickListener, which drops clicks that arrive too soon after
 * one already handled. unbind reverses this and may run only once.
 */
package com.valvavia.ds.my.share.activity;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class ShareAc_ViewBinding extends BaseAc_ViewBinding {
  public ShareAc target;

  public View shareButtonView;

  /**
   * target is final because the anonymous listener below captures it.
   */
  public ShareAc_ViewBinding(final ShareAc target, View view) {
    super(target, view);
    this.target = target;

    View shareTarget = Utils.findRequiredView(view, R.id.bt_share, "field 'bt_share' and method 'onClick'");
    target.bt_share = Utils.castView(shareTarget, R.id.bt_share, "field 'bt_share'", Button.class);
    shareButtonView = shareTarget;
    shareTarget.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareAc target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.bt_share = null;

    // Removing the listener stops the anonymous class from keeping the activity reachable through
    // the button after unbind.
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;

    super.unbind();
  }
}
