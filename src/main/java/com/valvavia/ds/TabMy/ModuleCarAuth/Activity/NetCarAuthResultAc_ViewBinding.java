/*
 * Attaches NetCarAuthResultAc's annotated fields to views found by id under the decor view or a
 * given root. It throws if a required view is missing or has the wrong type. tv_reupdata and
 * ib_left both route to the activity's click method through debouncing listeners. unbind reverses
 * this by nulling the fields and removing both listeners, and it can succeed only once per
 * instance.
 */
package com.valvavia.ds.TabMy.ModuleCarAuth.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;

public class NetCarAuthResultAc_ViewBinding extends BaseAc_ViewBinding {
  private NetCarAuthResultAc target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View view7f080495;

  private View view7f080158;

  @UiThread
  public NetCarAuthResultAc_ViewBinding(NetCarAuthResultAc target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetCarAuthResultAc_ViewBinding(final NetCarAuthResultAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_carnumber = Utils.findRequiredViewAsType(source, R.id.tv_carnumber, "field 'tv_carnumber'", TextView.class);
    target.tv_carmodel = Utils.findRequiredViewAsType(source, R.id.tv_carmodel, "field 'tv_carmodel'", TextView.class);
    // tv_reupdata is both a field and a click target, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_reupdata, "field 'tv_reupdata' and method 'click'");
    target.tv_reupdata = Utils.castView(view, R.id.tv_reupdata, "field 'tv_reupdata'", TextView.class);
    view7f080495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_result = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'iv_result'", ImageView.class);
    // ib_left has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    view7f080158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetCarAuthResultAc target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_reason = null;
    target.tv_carnumber = null;
    target.tv_carmodel = null;
    target.tv_reupdata = null;
    target.iv_result = null;

    view7f080495.setOnClickListener(null);
    view7f080495 = null;
    view7f080158.setOnClickListener(null);
    view7f080158 = null;

    // The base binding is released after this class's own views.
    super.unbind();
  }
}
