/*
 * Holds typed references to the views of the net_car_auth_ac layout: a LinearLayout root with a
 * button, two edit texts, two image views, two text views and an included title bar. Both inflate
 * overloads end in bind, and bind can also be called on a view tree the caller already has. bind
 * looks up every view once and passes them to the private constructor, so every public field of a
 * returned binding is non-null and final. If any listed ID is absent, bind throws rather than
 * returning a partial binding.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class NetCarAuthAcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btCommit;

    @NonNull
    public final EditText etNameText;

    @NonNull
    public final EditText etNoText;

    /**
     * Nested binding for the included title layout, built from the include's root view rather than
     * from a single widget.
     */
    @NonNull
    public final UtilTitleWhiteBinding includeTitle;

    @NonNull
    public final ImageView ivNamePhotoTip;

    @NonNull
    public final ImageView ivNoPhotoTip;

    @NonNull
    public final TextView tvNamePhotoTip;

    @NonNull
    public final TextView tvNoPhotoTip;

    private NetCarAuthAcBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
            @NonNull EditText etNameText, @NonNull EditText etNoText,
            @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ImageView ivNamePhotoTip,
            @NonNull ImageView ivNoPhotoTip, @NonNull TextView tvNamePhotoTip,
            @NonNull TextView tvNoPhotoTip) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.etNameText = etNameText;
        this.etNoText = etNoText;
        this.includeTitle = includeTitle;
        this.ivNamePhotoTip = ivNamePhotoTip;
        this.ivNoPhotoTip = ivNoPhotoTip;
        this.tvNamePhotoTip = tvNamePhotoTip;
        this.tvNoPhotoTip = tvNoPhotoTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetCarAuthAcBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent LayoutParams to be read
        // into, so whoever adds this root to a container supplies its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetCarAuthAcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the call returns the layout's own root rather than
        // the parent. The parent is still passed so the root's layout_ attributes are resolved
        // against it. When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.net_car_auth_ac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetCarAuthAcBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.bt_commit;
            Button btCommit = rootView.findViewById(id);
            if (btCommit == null) {
                break missingId;
            }

            id = R.id.et_name_text;
            EditText etNameText = rootView.findViewById(id);
            if (etNameText == null) {
                break missingId;
            }

            id = R.id.et_no_text;
            EditText etNoText = rootView.findViewById(id);
            if (etNoText == null) {
                break missingId;
            }

            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

            id = R.id.iv_name_photo_tip;
            ImageView ivNamePhotoTip = rootView.findViewById(id);
            if (ivNamePhotoTip == null) {
                break missingId;
            }

            id = R.id.iv_no_photo_tip;
            ImageView ivNoPhotoTip = rootView.findViewById(id);
            if (ivNoPhotoTip == null) {
                break missingId;
            }

            id = R.id.tv_name_photo_tip;
            TextView tvNamePhotoTip = rootView.findViewById(id);
            if (tvNamePhotoTip == null) {
                break missingId;
            }

            id = R.id.tv_no_photo_tip;
            TextView tvNoPhotoTip = rootView.findViewById(id);
            if (tvNoPhotoTip == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Arguments must follow the
            // constructor's order; because the two EditTexts and the tip views share types, a swap
            // would still compile but bind the wrong views.
            return new NetCarAuthAcBinding((LinearLayout) rootView, btCommit, etNameText, etNoText,
                    binding_includeTitle, ivNamePhotoTip, ivNoPhotoTip, tvNamePhotoTip,
                    tvNoPhotoTip);
        }
        // Reached only through a break, so id still holds the lookup that failed. For example, if
        // et_no_text is absent, bt_commit and et_name_text are found, id stays at R.id.et_no_text,
        // and the message ends with a name of the form package:id/et_no_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
