/*
 * Binds the coupon list screen's views into the fields of a CouponListAc and routes taps on three
 * of them to its click method, and unbind undoes both. The constructor looks up each view by id
 * under the given root and casts it to the field's type. It also keeps the three clickable views
 * so their listeners can be removed later. unbind may run once per binding: it nulls the
 * activity's fields, detaches the listeners and then lets the base binding clear its own views.
 */
package com.valvavia.ds.promotion.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponListAc_ViewBinding extends BaseAc_ViewBinding {
    /**
     * Held until unbind sets it to null, which is how a second unbind call is detected.
     */
    private CouponListAc target;

    /**
     * The clickable views are kept here, apart from the activity's fields, because unbind still
     * needs them after it has nulled those fields.
     */
    private View tvFillerView;
    private View ivFillerView;
    private View tvSunmitView;

    public CouponListAc_ViewBinding(CouponListAc target) {
        // Binds against the window's decor view, so every id looked up here must be somewhere in
        // the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public CouponListAc_ViewBinding(final CouponListAc target, View source) {
        // The base binding runs first and binds its own views from the same root.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing or the view has another type, so the layout must contain every id used here.
        target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
        // 侧边栏
        target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
        // The same view fills tv_filler and also receives clicks, so it is looked up once and then
        // cast separately.
        View view = Utils.findRequiredView(source, R.id.tv_filler, "field 'tv_filler' and method 'click'");
        target.tv_filler = Utils.castView(view, R.id.tv_filler, "field 'tv_filler'", TextView.class);
        tvFillerView= view;
        // The debouncing listener ignores further taps until a posted re-enable runs, so a rapid
        // double tap reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_filler, "field 'iv_filler' and method 'click'");
        target.iv_filler = Utils.castView(view, R.id.iv_filler, "field 'iv_filler'", ImageView.class);
        ivFillerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The field lv_coupons is bound to the view whose id is lv_promotion, so the field name
        // and the layout id differ.
        target.lv_coupons = Utils.findRequiredViewAsType(source, R.id.lv_promotion, "field 'lv_coupons'", MyListViewForEmptyAndNoMore.class);
        target.cl_right = Utils.findRequiredViewAsType(source, R.id.cl_right, "field 'cl_right'", ConstraintLayout.class);
        target.sl_station = Utils.findRequiredViewAsType(source, R.id.sl_station, "field 'sl_station'", SmartRefreshLayout.class);
        target.lv_station = Utils.findRequiredViewAsType(source, R.id.lv_station, "field 'lv_station'", MyListViewForEmptyAndNoMore.class);
        view = Utils.findRequiredView(source, R.id.tv_sunmit, "field 'tv_sunmit' and method 'click'");
        target.tv_sunmit = Utils.castView(view, R.id.tv_sunmit, "field 'tv_sunmit'", TextView.class);
        tvSunmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CouponListAc target = this.target;
        // A second call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sl_refresh = null;
        target.drawer_layout = null;
        target.tv_filler = null;
        target.iv_filler = null;
        target.lv_coupons = null;
        target.cl_right = null;
        target.sl_station = null;
        target.lv_station = null;
        target.tv_sunmit = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // the activity through the anonymous listeners.
        tvFillerView.setOnClickListener(null);
        tvFillerView = null;
        ivFillerView.setOnClickListener(null);
        ivFillerView = null;
        tvSunmitView.setOnClickListener(null);
        tvSunmitView = null;
        // The base unbind runs last, after this subclass has cleared its own bindings.
        super.unbind();
    }
}
