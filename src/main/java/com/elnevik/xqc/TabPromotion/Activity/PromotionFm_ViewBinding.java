/*
 * Binds PromotionFm's four views by id to its fields and checks each view's type. unbind sets
 * those fields to null, and calling it a second time throws.
 */
package com.elnevik.xqc.TabPromotion.Activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PromotionFm_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a repeated call can be detected.
   */
  public PromotionFm target;

  public PromotionFm_ViewBinding(PromotionFm target, View source) {
    this.target = target;

    target.sl_activity_refresh = Utils.findRequiredViewAsType(source, R.id.sl_activity_refresh, "field 'sl_activity_refresh'", SmartRefreshLayout.class);
    target.vp_activity = Utils.findRequiredViewAsType(source, R.id.vp_activity, "field 'vp_activity'", ViewPager.class);
    target.ll_activity_point = Utils.findRequiredViewAsType(source, R.id.ll_activity_point, "field 'll_activity_point'", LinearLayout.class);
    target.lv_activity = Utils.findRequiredViewAsType(source, R.id.lv_activity, "field 'lv_activity'", MyListViewForEmptyAndNoMore.class);
  }

  @Override
  public void unbind() {
    PromotionFm target = this.target;
    // A second unbind fails here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_activity_refresh = null;
    target.vp_activity = null;
    target.ll_activity_point = null;
    target.lv_activity = null;
  }
}
