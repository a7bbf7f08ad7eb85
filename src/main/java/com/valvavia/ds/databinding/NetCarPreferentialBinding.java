/*
 * Holds typed references to the views of the net_car_preferential layout: a LinearLayout root with
 * an included title bar, two image views, seven LinearLayouts, one WarpLinearLayout and nine text
 * views. The inflate overloads inflate the layout and hand its root to bind, which can also be
 * called directly on an existing tree. bind looks up each ID in order, binds the title through
 * UtilTitleWhiteBinding, and builds the binding through the private constructor only after all
 * lookups succeed. A missing ID ends in a NullPointerException that names the resource, so a
 * caller never receives a binding with a null field.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.WarpLinearLayout;

public final class NetCarPreferentialBinding implements ViewBinding {
    /**
     * Private root returned through getRoot with its LinearLayout type; bind obtains it by casting
     * the view passed in.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included title bar, built from the include's root view during bind.
     */
    @NonNull
    public final UtilTitleWhiteBinding includeTitle;

    @NonNull
    public final ImageView ivCarAuthSurress;

    @NonNull
    public final ImageView ivNetCarAuthSurress;

    @NonNull
    public final LinearLayout llCarAuth;

    @NonNull
    public final LinearLayout llCouponDesc;

    @NonNull
    public final LinearLayout llCouponInfo;

    @NonNull
    public final LinearLayout llDefaultDataView;

    /**
     * Declared with the project's WarpLinearLayout class. The layout must use that class under
     * ll_discount, since NetCarAuthStatusBinding binds the same ID as a plain LinearLayout in its
     * own layout.
     */
    @NonNull
    public final WarpLinearLayout llDiscount;

    @NonNull
    public final LinearLayout llNetCarAuth;

    @NonNull
    public final LinearLayout llNetDataView;

    @NonNull
    public final TextView tvCarAuthStatus;

    @NonNull
    public final TextView tvCarInfo;

    @NonNull
    public final TextView tvCouponDesc;

    @NonNull
    public final TextView tvCouponsName;

    @NonNull
    public final TextView tvCouponsRange;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvNetCarAuthStatus;

    @NonNull
    public final TextView tvStation;

    @NonNull
    public final TextView tvTime;

    private NetCarPreferentialBinding(@NonNull LinearLayout rootView,
            @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ImageView ivCarAuthSurress,
            @NonNull ImageView ivNetCarAuthSurress, @NonNull LinearLayout llCarAuth,
            @NonNull LinearLayout llCouponDesc, @NonNull LinearLayout llCouponInfo,
            @NonNull LinearLayout llDefaultDataView, @NonNull WarpLinearLayout llDiscount,
            @NonNull LinearLayout llNetCarAuth, @NonNull LinearLayout llNetDataView,
            @NonNull TextView tvCarAuthStatus, @NonNull TextView tvCarInfo,
            @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponsName,
            @NonNull TextView tvCouponsRange, @NonNull TextView tvDiscount,
            @NonNull TextView tvNetCarAuthStatus, @NonNull TextView tvStation,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.ivCarAuthSurress = ivCarAuthSurress;
        this.ivNetCarAuthSurress = ivNetCarAuthSurress;
        this.llCarAuth = llCarAuth;
        this.llCouponDesc = llCouponDesc;
        this.llCouponInfo = llCouponInfo;
        this.llDefaultDataView = llDefaultDataView;
        this.llDiscount = llDiscount;
        this.llNetCarAuth = llNetCarAuth;
        this.llNetDataView = llNetDataView;
        this.tvCarAuthStatus = tvCarAuthStatus;
        this.tvCarInfo = tvCarInfo;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponsName = tvCouponsName;
        this.tvCouponsRange = tvCouponsRange;
        this.tvDiscount = tvDiscount;
        this.tvNetCarAuthStatus = tvNetCarAuthStatus;
        this.tvStation = tvStation;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetCarPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root receives no layout params from a
        // container here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetCarPreferentialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that the layout's own root comes back. The parent is passed
        // only so the root's layout_ attributes are resolved against it.
        View root = inflater.inflate(R.layout.net_car_preferential, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetCarPreferentialBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // include_title is looked up first, so its nested bind runs before any other view in
            // this layout is checked.
            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

            id = R.id.iv_car_auth_surress;
            ImageView ivCarAuthSurress = rootView.findViewById(id);
            if (ivCarAuthSurress == null) {
                break missingId;
            }

            id = R.id.iv_net_car_auth_surress;
            ImageView ivNetCarAuthSurress = rootView.findViewById(id);
            if (ivNetCarAuthSurress == null) {
                break missingId;
            }

            id = R.id.ll_car_auth;
            LinearLayout llCarAuth = rootView.findViewById(id);
            if (llCarAuth == null) {
                break missingId;
            }

            id = R.id.ll_coupon_desc;
            LinearLayout llCouponDesc = rootView.findViewById(id);
            if (llCouponDesc == null) {
                break missingId;
            }

            id = R.id.ll_coupon_info;
            LinearLayout llCouponInfo = rootView.findViewById(id);
            if (llCouponInfo == null) {
                break missingId;
            }

            id = R.id.ll_default_data_view;
            LinearLayout llDefaultDataView = rootView.findViewById(id);
            if (llDefaultDataView == null) {
                break missingId;
            }

            id = R.id.ll_discount;
            // The target type comes from the variable, so a plain LinearLayout under this ID fails
            // with a ClassCastException here rather than returning null.
            WarpLinearLayout llDiscount = rootView.findViewById(id);
            if (llDiscount == null) {
                break missingId;
            }

            id = R.id.ll_net_car_auth;
            LinearLayout llNetCarAuth = rootView.findViewById(id);
            if (llNetCarAuth == null) {
                break missingId;
            }

            id = R.id.ll_net_data_view;
            LinearLayout llNetDataView = rootView.findViewById(id);
            if (llNetDataView == null) {
                break missingId;
            }

            id = R.id.tv_car_auth_status;
            TextView tvCarAuthStatus = rootView.findViewById(id);
            if (tvCarAuthStatus == null) {
                break missingId;
            }

            id = R.id.tv_car_info;
            TextView tvCarInfo = rootView.findViewById(id);
            if (tvCarInfo == null) {
                break missingId;
            }

            id = R.id.tv_coupon_desc;
            TextView tvCouponDesc = rootView.findViewById(id);
            if (tvCouponDesc == null) {
                break missingId;
            }

            id = R.id.tv_coupons_name;
            TextView tvCouponsName = rootView.findViewById(id);
            if (tvCouponsName == null) {
                break missingId;
            }

            id = R.id.tv_coupons_range;
            TextView tvCouponsRange = rootView.findViewById(id);
            if (tvCouponsRange == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_net_car_auth_status;
            TextView tvNetCarAuthStatus = rootView.findViewById(id);
            if (tvNetCarAuthStatus == null) {
                break missingId;
            }

            id = R.id.tv_station;
            TextView tvStation = rootView.findViewById(id);
            if (tvStation == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Nineteen views plus the nested title binding are passed in constructor order.
            // Several neighbours share LinearLayout or TextView types, so a reordering would
            // compile and silently swap fields.
            return new NetCarPreferentialBinding((LinearLayout) rootView, binding_includeTitle,
                    ivCarAuthSurress, ivNetCarAuthSurress, llCarAuth, llCouponDesc, llCouponInfo,
                    llDefaultDataView, llDiscount, llNetCarAuth, llNetDataView, tvCarAuthStatus,
                    tvCarInfo, tvCouponDesc, tvCouponsName, tvCouponsRange, tvDiscount,
                    tvNetCarAuthStatus, tvStation, tvTime);
        }
        // Reached only through a break, with id holding the lookup that failed. For example, if
        // ll_coupon_info is absent, the title, the two image views, ll_car_auth and ll_coupon_desc
        // are found, id stays at R.id.ll_coupon_info, and the message ends with a name of the form
        // package:id/ll_coupon_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
