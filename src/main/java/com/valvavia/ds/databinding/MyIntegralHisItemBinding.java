/*
 * Binds the two text views and the MyEdittextForBigNum of the my_integral_his_item layout to final
 * fields under a ConstraintLayout root. Callers use inflate to build and bind in one step, or bind
 * on an existing tree. bind returns an instance only when all three ids are found, and otherwise
 * throws with the name of the first one missing.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyEdittextForBigNum;

public final class MyIntegralHisItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvIntegralChange;

    @NonNull
    public final TextView tvIntegralTime;

    /**
     * Obtained by a cast in bind, so a view of another class under tv_point raises
     * ClassCastException rather than the missing-id error.
     */
    @NonNull
    public final MyEdittextForBigNum tvPoint;

    /**
     * Private constructor, reached only from bind after every reference has been checked for null.
     */
    private MyIntegralHisItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvIntegralChange, @NonNull TextView tvIntegralTime,
            @NonNull MyEdittextForBigNum tvPoint) {
        this.rootView = rootView;
        this.tvIntegralChange = tvIntegralChange;
        this.tvIntegralTime = tvIntegralTime;
        this.tvPoint = tvPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyIntegralHisItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyIntegralHisItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done here with addView instead of by LayoutInflater, so bind always gets
        // the layout's root and not the parent.
        View root = inflater.inflate(R.layout.my_integral_his_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyIntegralHisItemBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the lookup that failed, and checks run change, time, then
        // point, so the earliest absent id in that order is reported.
        missingId: {
            id = R.id.tv_integral_change;
            TextView tvIntegralChange = (TextView) rootView.findViewById(id);
            if (tvIntegralChange == null) {
                break missingId;
            }

            id = R.id.tv_integral_time;
            TextView tvIntegralTime = (TextView) rootView.findViewById(id);
            if (tvIntegralTime == null) {
                break missingId;
            }

            id = R.id.tv_point;
            MyEdittextForBigNum tvPoint = (MyEdittextForBigNum) rootView.findViewById(id);
            if (tvPoint == null) {
                break missingId;
            }

            // The root element must be a ConstraintLayout, or this cast fails.
            return new MyIntegralHisItemBinding((ConstraintLayout) rootView, tvIntegralChange,
                    tvIntegralTime, tvPoint);
        }
        // Builds the message from the resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
