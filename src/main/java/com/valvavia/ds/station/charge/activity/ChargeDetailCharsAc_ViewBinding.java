/*
 * Fills ChargeDetailCharsAc's annotated chart and label fields with views looked up by id in the
 * source view. Each lookup fails if the view is missing or has another type, and unbind sets the
 * fields back to null. The one-argument constructor uses the window's decor view, so it needs the
 * content view to be set already.
 */
package com.valvavia.ds.station.charge.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class ChargeDetailCharsAc_ViewBinding extends BaseAc_ViewBinding {
  private ChargeDetailCharsAc target;

  public ChargeDetailCharsAc_ViewBinding(ChargeDetailCharsAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeDetailCharsAc_ViewBinding(ChargeDetailCharsAc target, View source) {
    // The superclass binds BaseAc's own views before the fields of this class.
    super(target, source);

    this.target = target;

    target.lc_0 = Utils.findRequiredViewAsType(source, R.id.lc_0, "field 'lc_0'", LineChart.class);
    target.lc_1 = Utils.findRequiredViewAsType(source, R.id.lc_1, "field 'lc_1'", LineChart.class);
    target.tv_v = Utils.findRequiredViewAsType(source, R.id.tv_v, "field 'tv_v'", TextView.class);
    target.tv_A = Utils.findRequiredViewAsType(source, R.id.tv_A, "field 'tv_A'", TextView.class);
    target.tv_soc = Utils.findRequiredViewAsType(source, R.id.tv_soc, "field 'tv_soc'", TextView.class);
    target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
  }

  @Override
  public void unbind() {
    ChargeDetailCharsAc target = this.target;
    // Throws on a second unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lc_0 = null;
    target.lc_1 = null;
    target.tv_v = null;
    target.tv_A = null;
    target.tv_soc = null;
    target.tv_temp = null;

    // Clears the fields of this class before the superclass clears its own, the reverse of the
    // binding order.
    super.unbind();
  }
}
