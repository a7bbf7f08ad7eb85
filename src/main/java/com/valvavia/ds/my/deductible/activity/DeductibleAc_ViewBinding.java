/*
 * Connects DeductibleAc to its layout through ButterKnife. The constructor looks up both amount
 * views and the left header button by id, and routes that button's clicks to target.click. unbind
 * reverses every step and can run only once.
 */
package com.valvavia.ds.my.deductible.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.MyTextViewForBigNum;

public class DeductibleAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private DeductibleAc target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View ibLeftView;

  public DeductibleAc_ViewBinding(DeductibleAc target) {
    // Uses the window's decor view as the root, so the id lookups search the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DeductibleAc_ViewBinding(final DeductibleAc target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming the field if the view is missing or has the wrong type.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", MyTextViewForBigNum.class);
    target.tv_money_text = Utils.findRequiredViewAsType(source, R.id.tv_money_text, "field 'tv_money_text'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    ibLeftView = view;
    // The debouncing listener drops clicks that come in quick succession, so one tap cannot call
    // finish twice.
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
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_money_text = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    ibLeftView.setOnClickListener(null);
    ibLeftView = null;

    // The base class's bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
