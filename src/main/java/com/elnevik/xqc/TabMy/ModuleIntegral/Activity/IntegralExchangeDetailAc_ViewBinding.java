/*
 * Binds IntegralExchangeDetailAc's views from the inflated layout and clears them again. The
 * constructor assigns every annotated field of the activity by id, using required lookups that
 * also check the type. Only the exchange button also gets a click listener, built from this
 * binding and the target. That button is kept in exchangeButtonView so unbind can remove the
 * listener. unbind throws if run twice; otherwise it nulls each activity field, detaches the
 * listener and finally calls the base unbind.
 */
package com.elnevik.xqc.TabMy.ModuleIntegral.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.MyEdittextForBigNum;

import app.feature.core.page.integral.listener.ExchangeDetailClickListener;

public class IntegralExchangeDetailAc_ViewBinding extends BaseAc_ViewBinding {
  public IntegralExchangeDetailAc target;

  /**
   * Kept only so unbind can clear the button's listener after the activity field has been nulled.
   */
  public View exchangeButtonView;

  public IntegralExchangeDetailAc_ViewBinding(IntegralExchangeDetailAc target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_explain_text1 = Utils.findRequiredViewAsType(source, R.id.tv_explain_text1, "field 'tv_explain_text1'", TextView.class);
    target.tv_explain_text2 = Utils.findRequiredViewAsType(source, R.id.tv_explain_text2, "field 'tv_explain_text2'", TextView.class);
    target.tv_explain_text3 = Utils.findRequiredViewAsType(source, R.id.tv_explain_text3, "field 'tv_explain_text3'", TextView.class);
    target.tv_explain_text4 = Utils.findRequiredViewAsType(source, R.id.tv_explain_text4, "field 'tv_explain_text4'", TextView.class);
    // Looked up once and reused both for the typed field and for the listener, so the button needs
    // no second lookup.
    view = Utils.findRequiredView(source, R.id.tv_exchange_bt, "field 'tv_exchange_bt' and method 'click'");
    target.tv_exchange_bt = Utils.castView(view, R.id.tv_exchange_bt, "field 'tv_exchange_bt'", TextView.class);
    exchangeButtonView = view;
    view.setOnClickListener(new ExchangeDetailClickListener(this, target));
    target.tv_integral_exchange = Utils.findRequiredViewAsType(source, R.id.tv_integral_exchange, "field 'tv_integral_exchange'", TextView.class);
    target.iv_coupon_bg = Utils.findRequiredViewAsType(source, R.id.iv_coupon_bg, "field 'iv_coupon_bg'", ImageView.class);
    target.v_explain_tag = Utils.findRequiredView(source, R.id.v_explain_tag, "field 'v_explain_tag'");
    target.v_exchangepath_tag = Utils.findRequiredView(source, R.id.v_exchangepath_tag, "field 'v_exchangepath_tag'");
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", MyEdittextForBigNum.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept because this.target is cleared before the activity fields are nulled
    // through it.
    IntegralExchangeDetailAc target = this.target;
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

    exchangeButtonView.setOnClickListener(null);
    exchangeButtonView = null;

    super.unbind();
  }
}
