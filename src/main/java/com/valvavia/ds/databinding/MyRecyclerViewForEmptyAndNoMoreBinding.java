/*
 * Binds the my_recycler_view_for_empty_and_no_more layout: a FrameLayout root holding two
 * FrameLayout containers, two included layouts and a RecyclerView. Each include is found as a
 * plain view and then wrapped by its own binding's bind, so its children are checked as part of
 * this bind. inflate creates the tree and forwards the root to bind, which returns an instance
 * only when every id resolves, and otherwise throws naming the first one absent.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class MyRecyclerViewForEmptyAndNoMoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final FrameLayout flNoMore;

    /**
     * Nested binding of the included empty layout, so its children are reached through this object
     * rather than as views here.
     */
    @NonNull
    public final UtilEmptyBinding includeEmpty;

    @NonNull
    public final UtilListNoMoreBinding includeNoMore;

    /**
     * Looked up under the id rl_, with a trailing underscore, although the field is named rl.
     */
    @NonNull
    public final RecyclerView rl;

    /**
     * Private, so instances come only from bind, after every reference has been checked for null.
     */
    private MyRecyclerViewForEmptyAndNoMoreBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flEmpty, @NonNull FrameLayout flNoMore,
            @NonNull UtilEmptyBinding includeEmpty, @NonNull UtilListNoMoreBinding includeNoMore,
            @NonNull RecyclerView rl) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.flNoMore = flNoMore;
        this.includeEmpty = includeEmpty;
        this.includeNoMore = includeNoMore;
        this.rl = rl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyRecyclerViewForEmptyAndNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyRecyclerViewForEmptyAndNoMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own FrameLayout root. attachToParent
        // is honored by the addView below instead.
        View root = inflater.inflate(R.layout.my_recycler_view_for_empty_and_no_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyRecyclerViewForEmptyAndNoMoreBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, and checks run in this order: fl_empty, fl_no_more,
        // include_empty, include_no_more, rl_. With several ids absent, only the earliest is
        // reported.
        missingId: {
            id = R.id.fl_empty;
            FrameLayout flEmpty = (FrameLayout) rootView.findViewById(id);
            if (flEmpty == null) {
                break missingId;
            }

            id = R.id.fl_no_more;
            FrameLayout flNoMore = (FrameLayout) rootView.findViewById(id);
            if (flNoMore == null) {
                break missingId;
            }

            id = R.id.include_empty;
            View includeEmpty = rootView.findViewById(id);
            if (includeEmpty == null) {
                break missingId;
            }
            // If this nested bind throws for one of its own children, the exception leaves this
            // bind before include_no_more and rl_ are checked.
            UtilEmptyBinding binding_includeEmpty = UtilEmptyBinding.bind(includeEmpty);

            id = R.id.include_no_more;
            View includeNoMore = rootView.findViewById(id);
            if (includeNoMore == null) {
                break missingId;
            }
            // Same pattern for the no-more include, which is wrapped only after its container view
            // was found.
            UtilListNoMoreBinding binding_includeNoMore = UtilListNoMoreBinding.bind(includeNoMore);

            id = R.id.rl_;
            RecyclerView rl = (RecyclerView) rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }

            // The root element must be a FrameLayout for this cast.
            return new MyRecyclerViewForEmptyAndNoMoreBinding((FrameLayout) rootView, flEmpty,
                    flNoMore, binding_includeEmpty, binding_includeNoMore, rl);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
