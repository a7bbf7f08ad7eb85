/*
 * Connects DeductibleAc to its layout: finds both amount views and assigns them to the activity's
 * fields, and routes ib_left clicks to click. unbind reverses this for the same instance.
 */
package com.valvavia.ds.TabMy.ModuleDeductible.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.ViewGroup.MyTextViewForBigNum;

public class DeductibleAc_ViewBinding extends BaseAc_ViewBinding {
  private DeductibleAc target;

  private View ibLeftView;

  public DeductibleAc_ViewBinding(DeductibleAc target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public DeductibleAc_ViewBinding(final DeductibleAc target, View source) {
    super(target, source);

    this.target = target;

    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", MyTextViewForBigNum.class);
    target.tv_money_text = Utils.findRequiredViewAsType(source, R.id.tv_money_text, "field 'tv_money_text'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing, so the layout must contain ib_left.
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    ibLeftView = view;
    // The debouncing listener drops a rapid repeat click, so finish is not called twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeductibleAc target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_money_text = null;

    ibLeftView.setOnClickListener(null);
    ibLeftView = null;

    // The base binding is released last, after this class has dropped its own references.
    super.unbind();
  }
}
