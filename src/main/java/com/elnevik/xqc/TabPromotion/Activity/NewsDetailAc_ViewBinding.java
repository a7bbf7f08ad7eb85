/*
 * Binds NewsDetailAc's count views, like icon, share area and WebView container from the layout,
 * and wires the share and like areas to listener objects that get this binding and the activity.
 * The like area is bound only for its click, so no activity field is set for it. unbind clears
 * every field and listener once; a second call throws.
 */
package com.elnevik.xqc.TabPromotion.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.main.core.promotion.helper.LikeClickListener;
import app.main.core.promotion.helper.ShareClickListener;

public class NewsDetailAc_ViewBinding extends BaseAc_ViewBinding {
    public NewsDetailAc target;

  public View shareClickView;

  public View likeClickView;

  public NewsDetailAc_ViewBinding(NewsDetailAc target, View source) {
    super(target, source);

    this.target = target;

    target.likeTimes = Utils.findRequiredViewAsType(source, R.id.tv_like_times, "field 'likeTimes'", TextView.class);
    target.iv_like_times = Utils.findRequiredViewAsType(source, R.id.iv_like_times, "field 'iv_like_times'", ImageView.class);
    target.shareTimes = Utils.findRequiredViewAsType(source, R.id.tv_share_times, "field 'shareTimes'", TextView.class);
    // The share area is both a field and a click target, so the same view is cast into the field
    // and given a listener.
    View view = Utils.findRequiredView(source, R.id.fl_share_time_click_area, "field 'shareTimesClickArea' and method 'onClick'");
    target.shareTimesClickArea = Utils.castView(view, R.id.fl_share_time_click_area, "field 'shareTimesClickArea'", LinearLayout.class);
    shareClickView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    target.ll_wv_father = Utils.findRequiredViewAsType(source, R.id.ll_wv_father, "field 'll_wv_father'", LinearLayout.class);
    // The local view variable is reused here; shareClickView already holds the earlier view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.fl_like_times_click_area, "method 'onClick'");
    likeClickView = view;
    view.setOnClickListener(new LikeClickListener(this, target));
  }

  @Override
  public void unbind() {
    NewsDetailAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeTimes = null;
    target.iv_like_times = null;
    target.shareTimes = null;
    target.shareTimesClickArea = null;
    target.ll_wv_father = null;

    // Listeners are removed so the views no longer refer to this binding or the activity.
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;

    super.unbind();
  }
}
