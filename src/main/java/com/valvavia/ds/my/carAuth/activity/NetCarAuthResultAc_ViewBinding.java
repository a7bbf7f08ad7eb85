/*
 * Binds NetCarAuthResultAc's five view fields from a root view and sends clicks on the back button
 * and the retry link to its click method. The one-argument constructor uses the activity's decor
 * view as the root. unbind may run only once: it nulls the fields, removes both listeners and then
 * lets the base class clean up.
 */
package com.valvavia.ds.my.carAuth.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class NetCarAuthResultAc_ViewBinding extends BaseAc_ViewBinding {
  private NetCarAuthResultAc target;

  private View tvReupdataView;

  private View ibLeftView;

  public NetCarAuthResultAc_ViewBinding(NetCarAuthResultAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetCarAuthResultAc_ViewBinding(final NetCarAuthResultAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the view is missing from the layout or has the wrong type, so a layout
    // change fails at bind time.
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_carnumber = Utils.findRequiredViewAsType(source, R.id.tv_carnumber, "field 'tv_carnumber'", TextView.class);
    target.tv_carmodel = Utils.findRequiredViewAsType(source, R.id.tv_carmodel, "field 'tv_carmodel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reupdata, "field 'tv_reupdata' and method 'click'");
    target.tv_reupdata = Utils.castView(view, R.id.tv_reupdata, "field 'tv_reupdata'", TextView.class);
    tvReupdataView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap cannot launch NetCarAuthAc
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_result = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'iv_result'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    ibLeftView = view;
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
    // A second unbind finds target already null and throws, which keeps cleanup to a single run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_reason = null;
    target.tv_carnumber = null;
    target.tv_carmodel = null;
    target.tv_reupdata = null;
    target.iv_result = null;

    tvReupdataView.setOnClickListener(null);
    tvReupdataView = null;
    ibLeftView.setOnClickListener(null);
    ibLeftView = null;

    super.unbind();
  }
}
