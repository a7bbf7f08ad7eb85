/*
 * Binds the six TextView fields of CouponDetatilAc to their layout ids and clears them again on
 * unbind; the super calls bind and clear the views that belong to BaseAc.
 */
package com.valvavia.ds.my.coupon.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class CouponDetatilAc_ViewBinding extends BaseAc_ViewBinding {
  private CouponDetatilAc target;

  public CouponDetatilAc_ViewBinding(CouponDetatilAc target) {
    // The one-argument form searches the activity's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponDetatilAc_ViewBinding(CouponDetatilAc target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the id is absent or the
    // view is not a TextView, so a layout change fails here when binding.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_price_text = Utils.findRequiredViewAsType(source, R.id.tv_price_text, "field 'tv_price_text'", TextView.class);
    target.tv_usedesc_text = Utils.findRequiredViewAsType(source, R.id.tv_usedesc_text, "field 'tv_usedesc_text'", TextView.class);
    target.tv_timerange_text = Utils.findRequiredViewAsType(source, R.id.tv_timerange_text, "field 'tv_timerange_text'", TextView.class);
    target.tv_station_text = Utils.findRequiredViewAsType(source, R.id.tv_station_text, "field 'tv_station_text'", TextView.class);
    target.tv_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tv_price_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponDetatilAc target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type = null;
    target.tv_price_text = null;
    target.tv_usedesc_text = null;
    target.tv_timerange_text = null;
    target.tv_station_text = null;
    target.tv_price_tag = null;

    super.unbind();
  }
}
