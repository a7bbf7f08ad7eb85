/*
 * Connects IntegralExchangeDetailAc to its layout: each bound field is looked up in the source
 * view and type-checked, and the exchange button also gets a click listener that calls the
 * activity's click method. unbind clears those fields and the listener so the activity's views are
 * no longer referenced.
 */
package com.valvavia.ds.TabMy.ModuleIntegral.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.ViewGroup.MyEdittextForBigNum;

public class IntegralExchangeDetailAc_ViewBinding extends BaseAc_ViewBinding {
  private IntegralExchangeDetailAc target;

  private View tvExchangeBtView;

  public IntegralExchangeDetailAc_ViewBinding(IntegralExchangeDetailAc target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralExchangeDetailAc_ViewBinding(final IntegralExchangeDetailAc target, View source) {
    super(target, source);

    this.target = target;

    target.tv_explain_text1 = Utils.findRequiredViewAsType(source, R.id.tv_explain_text1, "field 'tv_explain_text1'", TextView.class);
    target.tv_explain_text2 = Utils.findRequiredViewAsType(source, R.id.tv_explain_text2, "field 'tv_explain_text2'", TextView.class);
    target.tv_explain_text3 = Utils.findRequiredViewAsType(source, R.id.tv_explain_text3, "field 'tv_explain_text3'", TextView.class);
    target.tv_explain_text4 = Utils.findRequiredViewAsType(source, R.id.tv_explain_text4, "field 'tv_explain_text4'", TextView.class);
    View view;
    // One lookup serves both the field and the listener. castView then checks that the view really
    // is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_exchange_bt, "field 'tv_exchange_bt' and method 'click'");
    target.tv_exchange_bt = Utils.castView(view, R.id.tv_exchange_bt, "field 'tv_exchange_bt'", TextView.class);
    tvExchangeBtView = view;
    // Debouncing drops a quick second tap, which keeps one tap from sending two exchange requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_integral_exchange = Utils.findRequiredViewAsType(source, R.id.tv_integral_exchange, "field 'tv_integral_exchange'", TextView.class);
    target.iv_coupon_bg = Utils.findRequiredViewAsType(source, R.id.iv_coupon_bg, "field 'iv_coupon_bg'", ImageView.class);
    target.v_explain_tag = Utils.findRequiredView(source, R.id.v_explain_tag, "field 'v_explain_tag'");
    target.v_exchangepath_tag = Utils.findRequiredView(source, R.id.v_exchangepath_tag, "field 'v_exchangepath_tag'");
    // tv_price must be a MyEdittextForBigNum in the layout, or the typed lookup throws.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", MyEdittextForBigNum.class);
  }

  @Override
  public void unbind() {
    IntegralExchangeDetailAc target = this.target;
    // A second unbind throws instead of clearing an empty binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_explain_text1 = null;
    target.tv_explain_text2 = null;
    target.tv_explain_text3 = null;
    target.tv_explain_text4 = null;
    target.tv_exchange_bt = null;
    target.tv_integral_exchange = null;
    target.iv_coupon_bg = null;
    target.v_explain_tag = null;
    target.v_exchangepath_tag = null;
    target.tv_price = null;

    // The listener is removed so the button no longer holds the anonymous class that refers to the
    // activity.
    tvExchangeBtView.setOnClickListener(null);
    tvExchangeBtView = null;

    // The parent binding is released after this class clears its own references.
    super.unbind();
  }
}
