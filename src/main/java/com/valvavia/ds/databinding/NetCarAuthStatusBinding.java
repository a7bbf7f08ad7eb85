/*
 * Holds typed references to the views of the net_car_auth_status layout, whose ConstraintLayout
 * root contains two ConstraintLayout sections, several image views, a LinearLayout, many text
 * views, two plain views and an included title bar. The inflate overloads inflate the layout and
 * pass its root to bind, and bind can also be applied to an existing tree. bind looks up
 * twenty-seven IDs in a fixed order and binds the included title through UtilTitleWhiteBinding.
 * Only when all of them are found does it call the private constructor, so a returned binding has
 * every public field set once and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class NetCarAuthStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCar;

    @NonNull
    public final ConstraintLayout clOnlinecar;

    /**
     * Nested binding for the included title bar, created inside bind as soon as the include's view
     * is found.
     */
    @NonNull
    public final UtilTitleWhiteBinding includeTitle;

    @NonNull
    public final ImageView ivCararrow;

    @NonNull
    public final ImageView ivCertified;

    @NonNull
    public final ImageView ivOnlinecararrow;

    @NonNull
    public final ImageView ivOnlinecarbg;

    @NonNull
    public final ImageView ivOnlinecertified;

    /**
     * Typed as LinearLayout here. NetCarPreferentialBinding looks up the same R.id.ll_discount as
     * a WarpLinearLayout, and IDs are shared across layouts, so the type in each binding must
     * match the view in that binding's own layout.
     */
    @NonNull
    public final LinearLayout llDiscount;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView tvCarbrand;

    @NonNull
    public final TextView tvCartip;

    @NonNull
    public final TextView tvCartip2;

    @NonNull
    public final TextView tvCartip3;

    @NonNull
    public final TextView tvCartip4;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDiscountTip;

    @NonNull
    public final TextView tvOnlinecartip;

    @NonNull
    public final TextView tvOnlinecartip2;

    @NonNull
    public final TextView tvOnlinecartip3;

    @NonNull
    public final TextView tvOnlinecartip4;

    @NonNull
    public final TextView tvStations;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vPoint1;

    @NonNull
    public final View vPoint2;

    private NetCarAuthStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCar, @NonNull ConstraintLayout clOnlinecar,
            @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ImageView ivCararrow,
            @NonNull ImageView ivCertified, @NonNull ImageView ivOnlinecararrow,
            @NonNull ImageView ivOnlinecarbg, @NonNull ImageView ivOnlinecertified,
            @NonNull LinearLayout llDiscount, @NonNull TextView title1, @NonNull TextView tvCarbrand,
            @NonNull TextView tvCartip, @NonNull TextView tvCartip2, @NonNull TextView tvCartip3,
            @NonNull TextView tvCartip4, @NonNull TextView tvDiscount,
            @NonNull TextView tvDiscountTip, @NonNull TextView tvOnlinecartip,
            @NonNull TextView tvOnlinecartip2, @NonNull TextView tvOnlinecartip3,
            @NonNull TextView tvOnlinecartip4, @NonNull TextView tvStations,
            @NonNull TextView tvTime, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
            @NonNull View vPoint1, @NonNull View vPoint2) {
        this.rootView = rootView;
        this.clCar = clCar;
        this.clOnlinecar = clOnlinecar;
        this.includeTitle = includeTitle;
        this.ivCararrow = ivCararrow;
        this.ivCertified = ivCertified;
        this.ivOnlinecararrow = ivOnlinecararrow;
        this.ivOnlinecarbg = ivOnlinecarbg;
        this.ivOnlinecertified = ivOnlinecertified;
        this.llDiscount = llDiscount;
        this.title1 = title1;
        this.tvCarbrand = tvCarbrand;
        this.tvCartip = tvCartip;
        this.tvCartip2 = tvCartip2;
        this.tvCartip3 = tvCartip3;
        this.tvCartip4 = tvCartip4;
        this.tvDiscount = tvDiscount;
        this.tvDiscountTip = tvDiscountTip;
        this.tvOnlinecartip = tvOnlinecartip;
        this.tvOnlinecartip2 = tvOnlinecartip2;
        this.tvOnlinecartip3 = tvOnlinecartip3;
        this.tvOnlinecartip4 = tvOnlinecartip4;
        this.tvStations = tvStations;
        this.tvTime = tvTime;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.vPoint1 = vPoint1;
        this.vPoint2 = vPoint2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetCarAuthStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the returned root has no layout params from a
        // container until one is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetCarAuthStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so that the call returns the layout's root; the parent
        // is still passed so the root's layout_ attributes are resolved against it.
        View root = inflater.inflate(R.layout.net_car_auth_status, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetCarAuthStatusBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // findViewById checks the root and its descendants and returns the first match, so an
            // ID repeated inside this tree would bind only the first occurrence found.
            id = R.id.cl_car;
            ConstraintLayout clCar = rootView.findViewById(id);
            if (clCar == null) {
                break missingId;
            }

            id = R.id.cl_onlinecar;
            ConstraintLayout clOnlinecar = rootView.findViewById(id);
            if (clOnlinecar == null) {
                break missingId;
            }

            id = R.id.include_title;
            // The include is looked up as a plain View and wrapped in its own binding at once,
            // before any of the remaining lookups run.
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

            id = R.id.iv_cararrow;
            ImageView ivCararrow = rootView.findViewById(id);
            if (ivCararrow == null) {
                break missingId;
            }

            id = R.id.iv_certified;
            ImageView ivCertified = rootView.findViewById(id);
            if (ivCertified == null) {
                break missingId;
            }

            id = R.id.iv_onlinecararrow;
            ImageView ivOnlinecararrow = rootView.findViewById(id);
            if (ivOnlinecararrow == null) {
                break missingId;
            }

            id = R.id.iv_onlinecarbg;
            ImageView ivOnlinecarbg = rootView.findViewById(id);
            if (ivOnlinecarbg == null) {
                break missingId;
            }

            id = R.id.iv_onlinecertified;
            ImageView ivOnlinecertified = rootView.findViewById(id);
            if (ivOnlinecertified == null) {
                break missingId;
            }

            id = R.id.ll_discount;
            // The result type is inferred from the variable, so a view of another class under this
            // ID fails with a ClassCastException here instead of coming back null.
            LinearLayout llDiscount = rootView.findViewById(id);
            if (llDiscount == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = rootView.findViewById(id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.tv_carbrand;
            TextView tvCarbrand = rootView.findViewById(id);
            if (tvCarbrand == null) {
                break missingId;
            }

            id = R.id.tv_cartip;
            TextView tvCartip = rootView.findViewById(id);
            if (tvCartip == null) {
                break missingId;
            }

            id = R.id.tv_cartip2;
            TextView tvCartip2 = rootView.findViewById(id);
            if (tvCartip2 == null) {
                break missingId;
            }

            id = R.id.tv_cartip3;
            TextView tvCartip3 = rootView.findViewById(id);
            if (tvCartip3 == null) {
                break missingId;
            }

            id = R.id.tv_cartip4;
            TextView tvCartip4 = rootView.findViewById(id);
            if (tvCartip4 == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_discount_tip;
            TextView tvDiscountTip = rootView.findViewById(id);
            if (tvDiscountTip == null) {
                break missingId;
            }

            id = R.id.tv_onlinecartip;
            TextView tvOnlinecartip = rootView.findViewById(id);
            if (tvOnlinecartip == null) {
                break missingId;
            }

            id = R.id.tv_onlinecartip2;
            TextView tvOnlinecartip2 = rootView.findViewById(id);
            if (tvOnlinecartip2 == null) {
                break missingId;
            }

            id = R.id.tv_onlinecartip3;
            TextView tvOnlinecartip3 = rootView.findViewById(id);
            if (tvOnlinecartip3 == null) {
                break missingId;
            }

            id = R.id.tv_onlinecartip4;
            TextView tvOnlinecartip4 = rootView.findViewById(id);
            if (tvOnlinecartip4 == null) {
                break missingId;
            }

            id = R.id.tv_stations;
            TextView tvStations = rootView.findViewById(id);
            if (tvStations == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tip1;
            TextView tvTip1 = rootView.findViewById(id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.tv_tip2;
            TextView tvTip2 = rootView.findViewById(id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = R.id.v_point1;
            // vPoint1 and vPoint2 need only to exist, since they are stored as View and accept any
            // view class.
            View vPoint1 = rootView.findViewById(id);
            if (vPoint1 == null) {
                break missingId;
            }

            id = R.id.v_point2;
            View vPoint2 = rootView.findViewById(id);
            if (vPoint2 == null) {
                break missingId;
            }

            // Twenty-seven arguments are passed in constructor order. Many are TextViews, so
            // moving any two of them still compiles but leaves the fields pointing at the wrong
            // views.
            return new NetCarAuthStatusBinding((ConstraintLayout) rootView, clCar, clOnlinecar,
                    binding_includeTitle, ivCararrow, ivCertified, ivOnlinecararrow, ivOnlinecarbg,
                    ivOnlinecertified, llDiscount, title1, tvCarbrand, tvCartip, tvCartip2,
                    tvCartip3, tvCartip4, tvDiscount, tvDiscountTip, tvOnlinecartip,
                    tvOnlinecartip2, tvOnlinecartip3, tvOnlinecartip4, tvStations, tvTime, tvTip1,
                    tvTip2, vPoint1, vPoint2);
        }
        // Reached only through a break, with id left at the failed lookup. For example, if
        // tv_cartip3 is absent, every lookup through tv_cartip2 succeeds, including the title
        // bind, id stays at R.id.tv_cartip3, and the exception names it as package:id/tv_cartip3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
