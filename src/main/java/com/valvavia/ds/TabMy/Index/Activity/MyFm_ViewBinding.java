/*
 * Connects views found in a layout to fields of a MyFm target and sends taps on five views to its
 * click method. The constructor looks each view up by id under the given source view and keeps the
 * five tapped views in its own fields, so unbind can later remove their listeners. The constructor
 * runs first, then unbind once; unbind drops every reference it set, and a second call throws.
 */
package com.valvavia.ds.TabMy.Index.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFm_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the bound object; null after unbind marks the binding as
     * cleared.
     */
    private MyFm target;
    /**
     * Each of these keeps a view that got a click listener, so unbind can detach it.
     */
    private View view7f08016e;
    private View view7f0800c0;
    private View view7f08050d;
    private View view7f080531;
    private View view7f0801c5;

    /**
     * findRequiredView and findRequiredViewAsType fail when an id is absent from the source view,
     * so a layout missing any of these ids stops binding here; the description string names the
     * field in that error.
     */
    public MyFm_ViewBinding(final MyFm target, View source) {
        this.target = target;
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_user_level = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tv_user_level'", TextView.class);
        target.tv_onlinecar_cons = Utils.findRequiredViewAsType(source, R.id.tv_onlinecar_cons, "field 'tv_onlinecar_cons'", TextView.class);
        target.tv_wallet_value = Utils.findRequiredViewAsType(source, R.id.tv_wallet_value, "field 'tv_wallet_value'", TextView.class);
        target.tv_coupon_value = Utils.findRequiredViewAsType(source, R.id.tv_coupon_value, "field 'tv_coupon_value'", TextView.class);
        // The ad view is both a field and a tap target, so it is found once, cast for the field,
        // and kept uncast for the listener.
        View view = Utils.findRequiredView(source, R.id.iv_ad_invite, "field 'iv_ad_invite' and method 'click'");
        target.iv_ad_invite = Utils.castView(view, R.id.iv_ad_invite, "field 'iv_ad_invite'", ImageView.class);
        this.view7f08016e = view;
        // DebouncingOnClickListener ignores taps that arrive too soon after one it accepted, so a
        // quick double tap reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners forward to the same click method and pass the tapped view, so
                // one method serves every tap target.
                target.click(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.civ_user_icon, "field 'civ_user_icon' and method 'click'");
        target.civ_user_icon = Utils.castView(view2, R.id.civ_user_icon, "field 'civ_user_icon'", CircleImageView.class);
        this.view7f0800c0 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
        target.rlv_function = Utils.findRequiredViewAsType(source, R.id.rlv_function, "field 'rlv_function'", RecyclerView.class);
        // These three views are tap targets only, with no field on the target, so only this
        // binding's own field keeps them.
        View view3 = Utils.findRequiredView(source, R.id.v_coupon, "method 'click'");
        this.view7f08050d = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.v_wallet, "method 'click'");
        this.view7f080531 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.iv_setting, "method 'click'");
        this.view7f0801c5 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Clears the target's view fields first, then each stored view's listener and reference, so
     * neither this binding nor the views still point at the target.
     */
    @Override
    public void unbind() {
        MyFm target = this.target;
        if (target != null) {
            // Set before the rest, so any later call finds null and throws instead of clearing
            // twice.
            this.target = null;
            target.tv_user_name = null;
            target.tv_user_level = null;
            target.tv_onlinecar_cons = null;
            target.tv_wallet_value = null;
            target.tv_coupon_value = null;
            target.iv_ad_invite = null;
            target.civ_user_icon = null;
            target.smart_rl_ = null;
            target.rlv_function = null;
            // Removing the listener matters because each listener holds the target; nulling the
            // field alone would leave the view still pointing at it.
            this.view7f08016e.setOnClickListener(null);
            this.view7f08016e = null;
            this.view7f0800c0.setOnClickListener(null);
            this.view7f0800c0 = null;
            this.view7f08050d.setOnClickListener(null);
            this.view7f08050d = null;
            this.view7f080531.setOnClickListener(null);
            this.view7f080531 = null;
            this.view7f0801c5.setOnClickListener(null);
            this.view7f0801c5 = null;
            return;
        }
        // Reached only when target is already null, which means unbind has already run.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
