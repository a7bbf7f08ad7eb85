/*
 * Binds DeductibleAc's two amount views and its left button. It installs a click listener on that
 * button and removes it on unbind.
 */
package com.elnevik.xqc.TabMy.ModuleDeductible.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.MyTextViewForBigNum;

import app.core.feature.mine.deductible.listener.ButtonClickListener;

public class DeductibleAc_ViewBinding extends BaseAc_ViewBinding {
  public DeductibleAc target;

  /**
   * Kept as a field so unbind can detach the listener; the text views are referenced only from the
   * activity.
   */
  public View ibLeftView;

  public DeductibleAc_ViewBinding(DeductibleAc target, View source) {
    super(target, source);

    this.target = target;

    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", MyTextViewForBigNum.class);
    target.tv_money_text = Utils.findRequiredViewAsType(source, R.id.tv_money_text, "field 'tv_money_text'", TextView.class);

    // The description string names the target method and appears in the exception if ib_left is
    // missing.
    ibLeftView = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    ibLeftView.setOnClickListener(new ButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    DeductibleAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_money_text = null;

    // The listener was built with this binding and the activity, so it is removed along with the
    // bound fields.
    ibLeftView.setOnClickListener(null);
    ibLeftView = null;

    super.unbind();
  }
}
