/*
 * Binds the coupon image, the exchange label and the price field of the my_integral_exchange_item
 * layout to final fields under a ConstraintLayout root. inflate builds the tree and forwards its
 * root to bind. bind checks the three ids in a fixed order and either returns a complete instance
 * or throws naming the first absent id.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyEdittextForBigNum;

public final class MyIntegralExchangeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCouponBg;

    @NonNull
    public final TextView tvIntegralExchange;

    /**
     * bind casts this view to MyEdittextForBigNum, so another view class under tv_price fails with
     * ClassCastException, not with the missing-id message.
     */
    @NonNull
    public final MyEdittextForBigNum tvPrice;

    private MyIntegralExchangeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCouponBg, @NonNull TextView tvIntegralExchange,
            @NonNull MyEdittextForBigNum tvPrice) {
        this.rootView = rootView;
        this.ivCouponBg = ivCouponBg;
        this.tvIntegralExchange = tvIntegralExchange;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyIntegralExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyIntegralExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the item's own root even when a parent is given, which
        // bind needs. The parent then only supplies layout params unless attachToParent adds the
        // root.
        View root = inflater.inflate(R.layout.my_integral_exchange_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyIntegralExchangeItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the error path reports the view that broke the chain.
        // For example, if only tv_integral_exchange is absent, the image check passes, the second
        // break fires, and the message names tv_integral_exchange.
        missingId: {
            id = R.id.iv_coupon_bg;
            ImageView ivCouponBg = (ImageView) rootView.findViewById(id);
            if (ivCouponBg == null) {
                break missingId;
            }

            id = R.id.tv_integral_exchange;
            TextView tvIntegralExchange = (TextView) rootView.findViewById(id);
            if (tvIntegralExchange == null) {
                break missingId;
            }

            id = R.id.tv_price;
            MyEdittextForBigNum tvPrice = (MyEdittextForBigNum) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new MyIntegralExchangeItemBinding((ConstraintLayout) rootView, ivCouponBg,
                    tvIntegralExchange, tvPrice);
        }
        // Turns the failing id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
