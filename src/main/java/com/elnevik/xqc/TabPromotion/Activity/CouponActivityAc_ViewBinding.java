/*
 * Binds CouponActivityAc's web container and recharge text view from the inflated layout, hooks
 * the recharge view to a CouponClickListener, and reverses all of it in unbind, which may run only
 * once.
 */
package com.elnevik.xqc.TabPromotion.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.main.core.promotion.helper.CouponClickListener;

public class CouponActivityAc_ViewBinding extends BaseAc_ViewBinding {
    public CouponActivityAc target;

  public View rechargeView;

  public CouponActivityAc_ViewBinding(CouponActivityAc target, View source) {
    super(target, source);

    this.target = target;

    target.fl_webparent = Utils.findRequiredViewAsType(source, R.id.fl_webparent, "field 'fl_webparent'", FrameLayout.class);
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and click method in that error.
    View view = Utils.findRequiredView(source, R.id.tv_rechange, "field 'tv_rechange' and method 'click'");
    target.tv_rechange = Utils.castView(view, R.id.tv_rechange, "field 'tv_rechange'", TextView.class);
    // Kept so unbind can detach the listener even after the target's field has been cleared.
    rechargeView = view;
    view.setOnClickListener(new CouponClickListener(this, target));
  }

  @Override
  public void unbind() {
    CouponActivityAc target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_webparent = null;
    target.tv_rechange = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;

    super.unbind();
  }
}
