/*
 * Binds the detail screen's like counter, like icon and WebView container into a PromotionDetailAc
 * and routes taps on the like area to its onClick; unbind undoes both and may run only once.
 */
package com.valvavia.ds.promotion.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class PromotionDetailAc_ViewBinding extends BaseAc_ViewBinding {
  private PromotionDetailAc target;

  /**
   * The like area has no field in the activity, so its view is kept only so unbind can detach the
   * listener.
   */
  private View likeTimesClickView;


  public PromotionDetailAc_ViewBinding(PromotionDetailAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotionDetailAc_ViewBinding(final PromotionDetailAc target, View source) {
    super(target, source);

    this.target = target;

    target.likeTimes = Utils.findRequiredViewAsType(source, R.id.tv_like_times, "field 'likeTimes'", TextView.class);
    target.iv_like_times = Utils.findRequiredViewAsType(source, R.id.iv_like_times, "field 'iv_like_times'", ImageView.class);
    target.ll_wv_father = Utils.findRequiredViewAsType(source, R.id.ll_wv_father, "field 'll_wv_father'", LinearLayout.class);

    // Throws if the layout lacks the like area. The debouncing listener passes only one tap of a
    // quick burst to onClick.
    View view = Utils.findRequiredView(source, R.id.fl_like_times_click_area, "method 'onClick'");
    likeTimesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PromotionDetailAc target = this.target;
    // Guards against a second unbind, which would otherwise touch views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeTimes = null;
    target.iv_like_times = null;
    target.ll_wv_father = null;

    likeTimesClickView.setOnClickListener(null);
    likeTimesClickView = null;
    super.unbind();
  }
}
