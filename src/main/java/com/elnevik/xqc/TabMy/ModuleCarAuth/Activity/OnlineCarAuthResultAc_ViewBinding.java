/*
 * Binds OnlineCarAuthResultAc's views and wires debounced click listeners on the resubmit text and
 * the ib_left view to target.click. ib_left is looked up only for its listener and is not stored
 * on the activity. unbind clears the fields and listeners and throws if called twice.
 */
package com.elnevik.xqc.TabMy.ModuleCarAuth.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

public class OnlineCarAuthResultAc_ViewBinding extends BaseAc_ViewBinding {
  public OnlineCarAuthResultAc target;

  public View viewReupdata;

  public View viewBack;

  public OnlineCarAuthResultAc_ViewBinding(OnlineCarAuthResultAc target, View source) {
    super(target,source);

    this.target = target;

    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_carnumber = Utils.findRequiredViewAsType(source, R.id.tv_carnumber, "field 'tv_carnumber'", TextView.class);
    target.tv_carmodel = Utils.findRequiredViewAsType(source, R.id.tv_carmodel, "field 'tv_carmodel'", TextView.class);

    View view;
		view = Utils.findRequiredView(source, R.id.tv_reupdata, "field 'tv_reupdata' and method 'click'");
    // The resubmit view is both an activity field and kept here so unbind can detach its listener.
    target.tv_reupdata = Utils.castView(view, R.id.tv_reupdata, "field 'tv_reupdata'", TextView.class);
    viewReupdata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });

    target.iv_result = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'iv_result'", ImageView.class);

		// No castView here, so ib_left may be any View type.
		view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
		viewBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
  }

  @Override
  public void unbind() {
    OnlineCarAuthResultAc target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_reason = null;
    target.tv_carnumber = null;
    target.tv_carmodel = null;
    target.tv_reupdata = null;
    target.iv_result = null;

    // Listeners are detached before the references are dropped, so neither view keeps the activity
    // reachable.
    viewReupdata.setOnClickListener(null);
    viewReupdata = null;

	  viewBack.setOnClickListener(null);
	  viewBack = null;

    super.unbind();
  }
}
