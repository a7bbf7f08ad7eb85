/*
 * Binds RefundNewAc's views in the ButterKnife pattern. The constructor finds the required views,
 * assigns the two layout fields on the activity, and attaches click listeners for the confirm
 * button and the bottom tip. It keeps those two views so that unbind can detach the listeners
 * later.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.core.module.tab.wallet.helper.SureClickListener;
import app.core.module.tab.wallet.helper.TipClickListener;

/**
 * 退款
 */
public class RefundNewAc_ViewBinding extends BaseAc_ViewBinding {
  public RefundNewAc target;

  public View sureView, tipView;

  public RefundNewAc_ViewBinding(final RefundNewAc target, View source) {
    super(target, source);
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.bt_sure, "field 'bt_sure' and method 'click'");
    // The cast result is not stored because the activity has no field for this button; the call
    // only checks the view type.
    Utils.castView(view, R.id.bt_sure, "field 'bt_sure'", Button.class);
    sureView = view;
    view.setOnClickListener(new SureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_bottom_tip2, "field 'tv_bottom_tip2' and method 'click'");
    Utils.castView(view, R.id.tv_bottom_tip2, "field 'tv_bottom_tip2'", TextView.class);
    tipView = view;
    view.setOnClickListener(new TipClickListener(this, target));
    target.sl_charge = Utils.findRequiredViewAsType(source, R.id.sl_charge, "field 'sl_charge'", SmartRefreshLayout.class);
    target.lv_charge = Utils.findRequiredViewAsType(source, R.id.lv_charge, "field 'lv_charge'", MyListViewForEmptyAndNoMore.class);
  }

  @Override
  public void unbind() {
    RefundNewAc target = this.target;
    // Nulling target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_charge = null;
    target.lv_charge = null;

    // Removing the listeners means the views no longer hold references back to this binding and
    // the activity.
    sureView.setOnClickListener(null);
    sureView = null;
    tipView.setOnClickListener(null);
    tipView = null;

    super.unbind();
  }
}
