/*
 * Binds CouponDetailAc's web container and its tv_rechange text view from the layout, routes taps
 * on that text view to target.click, and undoes all of it in unbind. The required lookups throw if
 * a view id is absent, so the layout must contain both ids. ButterKnife's
 * DebouncingOnClickListener suppresses rapid repeat clicks.
 */
package com.valvavia.ds.promotion.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class CouponDetailAc_ViewBinding extends BaseAc_ViewBinding {
  private CouponDetailAc target;

  private View viewTvRechange;

  public CouponDetailAc_ViewBinding(CouponDetailAc target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CouponDetailAc_ViewBinding(final CouponDetailAc target, View source) {
    super(target, source);

    this.target = target;

    target.fl_webparent = Utils.findRequiredViewAsType(source, R.id.fl_webparent, "field 'fl_webparent'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_rechange, "field 'tv_rechange' and method 'click'");
    target.tv_rechange = Utils.castView(view, R.id.tv_rechange, "field 'tv_rechange'", TextView.class);
    viewTvRechange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponDetailAc target = this.target;
    // Clearing target first means a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_webparent = null;
    target.tv_rechange = null;

    viewTvRechange.setOnClickListener(null);
    viewTvRechange = null;

    super.unbind();
  }
}
