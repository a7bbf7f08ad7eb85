/*
 * Finds PromotionDetailAc's like count text, like icon and web container in the given root view
 * (the decor view for the one-argument constructor), and sends taps on the like area to its
 * onClick. The like area is kept only here, not in the activity, so unbind can remove its
 * listener. unbind throws if called a second time.
 */
package com.valvavia.ds.TabPromotion.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;

public class PromotionDetailAc_ViewBinding extends BaseAc_ViewBinding {
    private PromotionDetailAc target;

    private View view7f08013a;

    public PromotionDetailAc_ViewBinding(PromotionDetailAc target) {
        this(target, target.getWindow().getDecorView());
    }

    public PromotionDetailAc_ViewBinding(final PromotionDetailAc target, View source) {
        super(target, source);

        this.target = target;

        target.likeTimes = Utils.findRequiredViewAsType(source, R.id_2.tv_like_times, "field 'likeTimes'", TextView.class);
        target.iv_like_times = Utils.findRequiredViewAsType(source, R.id_2.iv_like_times, "field 'iv_like_times'", ImageView.class);
        target.ll_wv_father = Utils.findRequiredViewAsType(source, R.id_2.ll_wv_father, "field 'll_wv_father'", LinearLayout.class);
        View view;
        // The like area is needed only for its click, so it is never assigned to the activity, but
        // its id must still exist or binding throws.
        view = Utils.findRequiredView(source, R.id_2.fl_like_times_click_area, "method 'onClick'");
        view7f08013a = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the check above.
        this.target = null;

        target.likeTimes = null;
        target.iv_like_times = null;
        target.ll_wv_father = null;

        // Removing the listener drops its captured reference to the activity.
        view7f08013a.setOnClickListener(null);
        view7f08013a = null;

        super.unbind();
    }
}
