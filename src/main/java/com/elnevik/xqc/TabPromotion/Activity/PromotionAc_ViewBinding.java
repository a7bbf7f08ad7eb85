/*
 * Binds PromotionAc's views: each required view is found by id, cast to its type and assigned to
 * the activity's field. The three clickable views each get their own listener object and are kept,
 * so unbind can detach them. unbind clears the fields, removes those listeners and then calls the
 * base unbind; calling it twice throws.
 */
package com.elnevik.xqc.TabPromotion.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.main.core.promotion.listener.FillerClickListener;
import app.main.core.promotion.listener.ImageFillerClickListener;
import app.main.core.promotion.listener.SubmitClickListener;

public class PromotionAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Set to null by unbind, which is also how a second unbind is detected.
   */
  public PromotionAc target;

  /**
   * Kept only so that unbind can remove the click listener; viewSubmit and viewFillerIcon serve
   * the same purpose.
   */
  public View viewFillerText;

  public View viewSubmit;

  public View viewFillerIcon;

  public PromotionAc_ViewBinding(final PromotionAc target, View source) {
    // The base binding runs first for the views declared in BaseAc.
    super(target, source);

    this.target = target;

    View view;
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.cl_right = Utils.findRequiredViewAsType(source, R.id.cl_right, "field 'cl_right'", ConstraintLayout.class);
    // One lookup serves both the field and the click handler, so the error message names both.
    view = Utils.findRequiredView(source, R.id.tv_filler, "field 'tv_filler' and method 'click'");
    target.tv_filler = Utils.castView(view, R.id.tv_filler, "field 'tv_filler'", TextView.class);
    viewFillerText = view;
    // Each listener receives this binding and the activity.
    view.setOnClickListener(new FillerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sunmit, "field 'tv_sunmit' and method 'click'");
    // The cast checks the view's type only; the result is dropped because the activity has no
    // field for it. iv_filler is handled the same way below.
    Utils.castView(view, R.id.tv_sunmit, "field 'tv_sunmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_filler, "field 'iv_filler' and method 'click'");
    Utils.castView(view, R.id.iv_filler, "field 'iv_filler'", ImageView.class);
    viewFillerIcon = view;
    view.setOnClickListener(new ImageFillerClickListener(this, target));
    target.lv_station = Utils.findRequiredViewAsType(source, R.id.lv_station, "field 'lv_station'", ListView.class);
    target.lv_promotion = Utils.findRequiredViewAsType(source, R.id.lv_promotion, "field 'lv_promotion'", MyListViewForEmptyAndNoMore.class);
  }

  @Override
  public void unbind() {
    PromotionAc target = this.target;
    // A second unbind fails here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_refresh = null;
    target.drawer_layout = null;
    target.cl_right = null;
    target.tv_filler = null;
    target.lv_station = null;
    target.lv_promotion = null;

    // Removing the listeners drops the views' references to the listener objects, which were built
    // with this binding and the activity.
    viewFillerText.setOnClickListener(null);
    viewFillerText = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewFillerIcon.setOnClickListener(null);
    viewFillerIcon = null;

    // The base fields are released last, after this class's fields.
    super.unbind();
  }
}
