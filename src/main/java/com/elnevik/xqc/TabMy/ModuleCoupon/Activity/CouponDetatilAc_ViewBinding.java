/*
 * Connects CouponDetatilAc's six text-view fields to views found in the given source view, and
 * disconnects them on unbind. The base binding runs first for inherited fields, and unbind clears
 * this class's fields before delegating back to the base.
 */
package com.elnevik.xqc.TabMy.ModuleCoupon.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

public class CouponDetatilAc_ViewBinding extends BaseAc_ViewBinding {
  public CouponDetatilAc target;

  public CouponDetatilAc_ViewBinding(CouponDetatilAc target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is not a TextView.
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
    // target is cleared before the fields, so any second unbind call throws here.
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
