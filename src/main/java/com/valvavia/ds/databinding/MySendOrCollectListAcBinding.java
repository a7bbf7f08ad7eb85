/*
 * Binds the my_send_or_collect_list_ac layout: a FrameLayout root with an included title, a
 * MyRecyclerViewForEmptyAndNoMore and a SmartRefreshLayout. The included title is wrapped in its
 * own UtilTitleWhiteBinding, so its children are checked during this bind. inflate builds the tree
 * and forwards its root to bind, which returns an instance only when all three ids resolve.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MySendOrCollectListAcBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Nested binding of the included title layout, stored under the field name include.
     */
    @NonNull
    public final UtilTitleWhiteBinding include;

    /**
     * Typed by a cast in bind, so a view of another class under rl_list raises ClassCastException
     * rather than the missing-id error.
     */
    @NonNull
    public final MyRecyclerViewForEmptyAndNoMore rlList;

    @NonNull
    public final SmartRefreshLayout slList;

    private MySendOrCollectListAcBinding(@NonNull FrameLayout rootView,
            @NonNull UtilTitleWhiteBinding include, @NonNull MyRecyclerViewForEmptyAndNoMore rlList,
            @NonNull SmartRefreshLayout slList) {
        this.rootView = rootView;
        this.include = include;
        this.rlList = rlList;
        this.slList = slList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MySendOrCollectListAcBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MySendOrCollectListAcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes LayoutInflater return this layout's root. The explicit addView then attaches
        // it only on request, so bind never receives the parent.
        View root = inflater.inflate(R.layout.my_send_or_collect_list_ac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MySendOrCollectListAcBinding bind(@NonNull View rootView) {
        int id;
        // id names the lookup in progress: include, then rl_list, then sl_list. A break therefore
        // reports the earliest absent one.
        missingId: {
            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            // The nested bind may throw for a missing title child, which ends this bind before
            // rl_list and sl_list are looked up.
            UtilTitleWhiteBinding binding_include = UtilTitleWhiteBinding.bind(include);

            id = R.id.rl_list;
            MyRecyclerViewForEmptyAndNoMore rlList = (MyRecyclerViewForEmptyAndNoMore) rootView.findViewById(id);
            if (rlList == null) {
                break missingId;
            }

            id = R.id.sl_list;
            SmartRefreshLayout slList = (SmartRefreshLayout) rootView.findViewById(id);
            if (slList == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The root must be a FrameLayout.
            return new MySendOrCollectListAcBinding((FrameLayout) rootView, binding_include,
                    rlList, slList);
        }
        // Turns the failing id into its resource name so the exception shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
