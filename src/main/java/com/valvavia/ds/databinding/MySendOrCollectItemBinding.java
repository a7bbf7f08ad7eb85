/*
 * Binds the four text views of the my_send_or_collect_item layout (date, HTML content, like and
 * message) to final fields under a LinearLayout root. inflate builds the tree and passes its root
 * to bind, which checks the ids in order. It returns a full instance when all four exist and
 * otherwise throws naming the first one missing.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class MySendOrCollectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvHtmlContent;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvMessage;

    /**
     * Private constructor, used only by bind after each view was found non-null.
     */
    private MySendOrCollectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvHtmlContent, @NonNull TextView tvLike, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvHtmlContent = tvHtmlContent;
        this.tvLike = tvLike;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MySendOrCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MySendOrCollectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutInflater is never asked to attach, so it returns the item's root. The root is
        // added to parent only when attachToParent is true, and bind always receives the item
        // root.
        View root = inflater.inflate(R.layout.my_send_or_collect_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MySendOrCollectItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break reports that view. For example, with only
        // tv_like absent, date and content pass and the message names tv_like.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_html_content;
            TextView tvHtmlContent = (TextView) rootView.findViewById(id);
            if (tvHtmlContent == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = (TextView) rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = (TextView) rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            // Every view was found. The cast requires the layout root to be a LinearLayout.
            return new MySendOrCollectItemBinding((LinearLayout) rootView, tvDate, tvHtmlContent,
                    tvLike, tvMessage);
        }
        // Converts the failing id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
