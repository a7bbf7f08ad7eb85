/*
 * Binds the views of the my_integral_exchange_detail layout to typed, final fields so callers
 * reach each child without their own lookups. A caller either uses an inflate overload, which
 * builds the tree and hands its root to bind, or calls bind directly on a tree that already
 * exists. bind looks up all twenty expected ids under the root and wraps the included title block
 * in its own UtilTitleWhiteBinding. It builds an instance only when every lookup succeeds, and
 * otherwise throws naming the first absent id. An instance holds nothing but these references, so
 * bindings over different trees never share state.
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

public final class MyIntegralExchangeDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UtilTitleWhiteBinding includeTitle;

    @NonNull
    public final ImageView ivCouponBg;

    @NonNull
    public final TextView tvExchangeBt;

    @NonNull
    public final TextView tvExchangepathTag;

    @NonNull
    public final TextView tvExchangepathText;

    @NonNull
    public final TextView tvExplainTag;

    @NonNull
    public final TextView tvExplainText1;

    @NonNull
    public final TextView tvExplainText2;

    @NonNull
    public final TextView tvExplainText3;

    @NonNull
    public final TextView tvExplainText4;

    @NonNull
    public final TextView tvExplainTip1;

    @NonNull
    public final TextView tvExplainTip2;

    @NonNull
    public final TextView tvExplainTip3;

    @NonNull
    public final TextView tvExplainTip4;

    @NonNull
    public final TextView tvIntegralExchange;

    @NonNull
    public final MyEdittextForBigNum tvPrice;

    @NonNull
    public final View vExchangepathTag;

    @NonNull
    public final View vExplainTag;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    /**
     * Private, so bind is the only way to build an instance. It stores the references unchecked
     * and relies on bind having already rejected nulls.
     */
    private MyIntegralExchangeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ImageView ivCouponBg,
            @NonNull TextView tvExchangeBt, @NonNull TextView tvExchangepathTag,
            @NonNull TextView tvExchangepathText, @NonNull TextView tvExplainTag,
            @NonNull TextView tvExplainText1, @NonNull TextView tvExplainText2,
            @NonNull TextView tvExplainText3, @NonNull TextView tvExplainText4,
            @NonNull TextView tvExplainTip1, @NonNull TextView tvExplainTip2,
            @NonNull TextView tvExplainTip3, @NonNull TextView tvExplainTip4,
            @NonNull TextView tvIntegralExchange, @NonNull MyEdittextForBigNum tvPrice,
            @NonNull View vExchangepathTag, @NonNull View vExplainTag, @NonNull View vLine1,
            @NonNull View vLine2) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.ivCouponBg = ivCouponBg;
        this.tvExchangeBt = tvExchangeBt;
        this.tvExchangepathTag = tvExchangepathTag;
        this.tvExchangepathText = tvExchangepathText;
        this.tvExplainTag = tvExplainTag;
        this.tvExplainText1 = tvExplainText1;
        this.tvExplainText2 = tvExplainText2;
        this.tvExplainText3 = tvExplainText3;
        this.tvExplainText4 = tvExplainText4;
        this.tvExplainTip1 = tvExplainTip1;
        this.tvExplainTip2 = tvExplainTip2;
        this.tvExplainTip3 = tvExplainTip3;
        this.tvExplainTip4 = tvExplainTip4;
        this.tvIntegralExchange = tvIntegralExchange;
        this.tvPrice = tvPrice;
        this.vExchangepathTag = vExchangepathTag;
        this.vExplainTag = vExplainTag;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no parent layout params and stays detached until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, LayoutInflater returns the layout's own root instead of the parent, while
        // still using the parent to build matching layout params. The explicit addView below then
        // attaches the root only when asked, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.my_integral_exchange_detail, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyIntegralExchangeDetailBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so a break reports exactly the view
        // that was absent.
        int id;
        // Labeled block: any break skips the constructor call and lands on the error path after
        // the block. The block ends in a return, so control reaches the error path only through a
        // break.
        missingId: {
            id = R.id.include_title;
            // findViewById searches the root and all its descendants, so a view may sit at any
            // depth, and the first match found is taken.
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // The nested bind runs the same kind of checks on the title layout's own children and
            // can throw by itself, before anything else in this layout is checked.
            UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

            id = R.id.iv_coupon_bg;
            // Lookups run in this fixed order, so when several ids are absent only the earliest is
            // reported. For example, with both tv_explain_text3 and v_line2 absent, the message
            // names tv_explain_text3.
            ImageView ivCouponBg = (ImageView) rootView.findViewById(id);
            if (ivCouponBg == null) {
                break missingId;
            }

            id = R.id.tv_exchange_bt;
            TextView tvExchangeBt = (TextView) rootView.findViewById(id);
            if (tvExchangeBt == null) {
                break missingId;
            }

            id = R.id.tv_exchangepath_tag;
            TextView tvExchangepathTag = (TextView) rootView.findViewById(id);
            if (tvExchangepathTag == null) {
                break missingId;
            }

            id = R.id.tv_exchangepath_text;
            TextView tvExchangepathText = (TextView) rootView.findViewById(id);
            if (tvExchangepathText == null) {
                break missingId;
            }

            id = R.id.tv_explain_tag;
            TextView tvExplainTag = (TextView) rootView.findViewById(id);
            if (tvExplainTag == null) {
                break missingId;
            }

            id = R.id.tv_explain_text1;
            TextView tvExplainText1 = (TextView) rootView.findViewById(id);
            if (tvExplainText1 == null) {
                break missingId;
            }

            id = R.id.tv_explain_text2;
            TextView tvExplainText2 = (TextView) rootView.findViewById(id);
            if (tvExplainText2 == null) {
                break missingId;
            }

            id = R.id.tv_explain_text3;
            TextView tvExplainText3 = (TextView) rootView.findViewById(id);
            if (tvExplainText3 == null) {
                break missingId;
            }

            id = R.id.tv_explain_text4;
            TextView tvExplainText4 = (TextView) rootView.findViewById(id);
            if (tvExplainText4 == null) {
                break missingId;
            }

            id = R.id.tv_explain_tip1;
            TextView tvExplainTip1 = (TextView) rootView.findViewById(id);
            if (tvExplainTip1 == null) {
                break missingId;
            }

            id = R.id.tv_explain_tip2;
            TextView tvExplainTip2 = (TextView) rootView.findViewById(id);
            if (tvExplainTip2 == null) {
                break missingId;
            }

            id = R.id.tv_explain_tip3;
            TextView tvExplainTip3 = (TextView) rootView.findViewById(id);
            if (tvExplainTip3 == null) {
                break missingId;
            }

            id = R.id.tv_explain_tip4;
            TextView tvExplainTip4 = (TextView) rootView.findViewById(id);
            if (tvExplainTip4 == null) {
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

            id = R.id.v_exchangepath_tag;
            View vExchangepathTag = rootView.findViewById(id);
            if (vExchangepathTag == null) {
                break missingId;
            }

            id = R.id.v_explain_tag;
            View vExplainTag = rootView.findViewById(id);
            if (vExplainTag == null) {
                break missingId;
            }

            id = R.id.v_line1;
            View vLine1 = rootView.findViewById(id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.v_line2;
            View vLine2 = rootView.findViewById(id);
            if (vLine2 == null) {
                break missingId;
            }

            // Reached only after all twenty lookups returned views. The cast requires the layout's
            // root element to be a ConstraintLayout.
            return new MyIntegralExchangeDetailBinding((ConstraintLayout) rootView,
                    binding_includeTitle, ivCouponBg, tvExchangeBt, tvExchangepathTag,
                    tvExchangepathText, tvExplainTag, tvExplainText1, tvExplainText2, tvExplainText3,
                    tvExplainText4, tvExplainTip1, tvExplainTip2, tvExplainTip3, tvExplainTip4,
                    tvIntegralExchange, tvPrice, vExchangepathTag, vExplainTag, vLine1, vLine2);
        }
        // getResourceName turns the numeric id back into its full resource name, so the message
        // shows a readable id rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces here at bind or inflate time, not later when a field is first
        // used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
