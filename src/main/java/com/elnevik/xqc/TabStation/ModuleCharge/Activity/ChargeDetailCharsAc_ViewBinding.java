/*
 * Binds the two LineCharts and the value text views of the charts screen into ChargeDetailCharsAc,
 * after the base binding has bound the fields common to BaseAc. unbind clears this class's fields
 * first and calls the base unbind last, which reverses the constructor's order.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

public class ChargeDetailCharsAc_ViewBinding extends BaseAc_ViewBinding {
  public ChargeDetailCharsAc target;

  public ChargeDetailCharsAc_ViewBinding(ChargeDetailCharsAc target, View source) {
    // The base class binds its own fields before this subclass binds the chart and text views.
    super(target, source);

    this.target = target;

    target.lc_0 = Utils.findRequiredViewAsType(source, R.id.lc_0, "field 'lc_0'", LineChart.class);
    target.lc_1 = Utils.findRequiredViewAsType(source, R.id.lc_1, "field 'lc_1'", LineChart.class);
    Utils.findRequiredViewAsType(source, R.id.tv_v, "field 'tv_v'", TextView.class);
    target.tv_A = Utils.findRequiredViewAsType(source, R.id.tv_A, "field 'tv_A'", TextView.class);
    target.tv_soc = Utils.findRequiredViewAsType(source, R.id.tv_soc, "field 'tv_soc'", TextView.class);
    target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
  }

  @Override
  public void unbind() {
    ChargeDetailCharsAc target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lc_0 = null;
    target.lc_1 = null;
    target.tv_A = null;
    target.tv_soc = null;
    target.tv_temp = null;

    // The base unbind runs last, after this class's fields are cleared, so teardown happens in the
    // reverse order of binding.
    super.unbind();
  }
}
