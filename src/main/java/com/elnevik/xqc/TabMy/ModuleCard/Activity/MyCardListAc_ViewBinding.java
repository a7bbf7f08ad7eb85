/*
 * Resolves MyCardListAc's refresh layout and card list by id. It also attaches a click listener to
 * the add-card text, built with this binding and the target. unbind nulls both fields, detaches
 * the listener, and throws if the bindings were already cleared.
 */
package com.elnevik.xqc.TabMy.ModuleCard.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.core.main.tab.card.support.AddCardClickListener;

public class MyCardListAc_ViewBinding extends BaseAc_ViewBinding {
  public MyCardListAc target;

  public View tvAddcardView;

  public MyCardListAc_ViewBinding(MyCardListAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    target.lv_card = Utils.findRequiredViewAsType(source, R.id.lv_card, "field 'lv_card'", MyListViewForEmptyAndNoMore.class);
    view = Utils.findRequiredView(source, R.id.tv_addcard, "field 'tv_addcard' and method 'click'");
    // The add-card view is not stored on the target. The View kept here lets unbind remove its
    // listener.
    TextView tvAddcard = Utils.castView(view, R.id.tv_addcard, "field 'tv_addcard'", TextView.class);
    tvAddcardView = view;
    view.setOnClickListener(new AddCardClickListener(this, target));
  }

  @Override
  public void unbind() {
    MyCardListAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_refresh = null;
    target.lv_card = null;

    tvAddcardView.setOnClickListener(null);
    tvAddcardView = null;

    super.unbind();
  }
}
