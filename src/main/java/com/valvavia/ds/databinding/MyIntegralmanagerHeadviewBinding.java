/*
 * Binds the head section of the my_integralmanager_headview layout, namely two images, a
 * MyTextViewForBigNum and two text views, to final fields under a ConstraintLayout root. inflate
 * produces the tree and passes its root to bind. bind looks the five ids up in order and returns
 * an instance only when all of them exist. Field types come from the casts in bind, not from the
 * name prefixes, so a maintainer should check the declared type before using a field.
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
import com.valvavia.ds.util.viewGroup.MyTextViewForBigNum;

public final class MyIntegralmanagerHeadviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEcchangeCounpon;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Despite the iv prefix, this field is a MyTextViewForBigNum, and ivIntegralAllTip is a plain
     * TextView. Neither is an ImageView.
     */
    @NonNull
    public final MyTextViewForBigNum ivIntegralAll;

    @NonNull
    public final TextView ivIntegralAllTip;

    @NonNull
    public final TextView tvHisTip;

    /**
     * Private, so bind is the only creator. It stores the five views and the root without further
     * checks.
     */
    private MyIntegralmanagerHeadviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEcchangeCounpon, @NonNull ImageView ivIcon,
            @NonNull MyTextViewForBigNum ivIntegralAll, @NonNull TextView ivIntegralAllTip,
            @NonNull TextView tvHisTip) {
        this.rootView = rootView;
        this.ivEcchangeCounpon = ivEcchangeCounpon;
        this.ivIcon = ivIcon;
        this.ivIntegralAll = ivIntegralAll;
        this.ivIntegralAllTip = ivIntegralAllTip;
        this.tvHisTip = tvHisTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyIntegralmanagerHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyIntegralmanagerHeadviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes LayoutInflater return this layout's root even with a parent, and the
        // optional addView below does the attaching, so bind gets the right view either way.
        View root = inflater.inflate(R.layout.my_integralmanager_headview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyIntegralmanagerHeadviewBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a null lookup breaks out with id still naming that view. For example, if
        // iv_icon is absent, iv_ecchange_counpon passes, the break fires with id equal to
        // R.id.iv_icon, and the error names iv_icon.
        missingId: {
            id = R.id.iv_ecchange_counpon;
            ImageView ivEcchangeCounpon = (ImageView) rootView.findViewById(id);
            if (ivEcchangeCounpon == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_integral_all;
            // A view of another class under iv_integral_all throws ClassCastException here instead
            // of the missing-id error.
            MyTextViewForBigNum ivIntegralAll = (MyTextViewForBigNum) rootView.findViewById(id);
            if (ivIntegralAll == null) {
                break missingId;
            }

            id = R.id.iv_integral_all_tip;
            TextView ivIntegralAllTip = (TextView) rootView.findViewById(id);
            if (ivIntegralAllTip == null) {
                break missingId;
            }

            id = R.id.tv_his_tip;
            TextView tvHisTip = (TextView) rootView.findViewById(id);
            if (tvHisTip == null) {
                break missingId;
            }

            // All five views were found. The root must be a ConstraintLayout for this cast.
            return new MyIntegralmanagerHeadviewBinding((ConstraintLayout) rootView,
                    ivEcchangeCounpon, ivIcon, ivIntegralAll, ivIntegralAllTip, tvHisTip);
        }
        // getResourceName makes the thrown message show the id's name rather than its integer
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
