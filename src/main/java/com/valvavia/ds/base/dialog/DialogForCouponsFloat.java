/*
 * Dialog with no title bar that shows a coupon image, a close icon and one action button. The
 * constructor sets up the window, inflates the view-binding layout and makes the close icon
 * dismiss the dialog. setCouponsFloatBean must be called afterwards to fill in the button text,
 * load picUrl through Glide and attach the caller's listener to the button.
 */
package com.valvavia.ds.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.valvavia.ds.base.bean.ResCouponsFloatBean;
import com.valvavia.ds.databinding.DialogForCouponsFloatBinding;

public class DialogForCouponsFloat extends Dialog {
    private DialogForCouponsFloatBinding binding;
    private ResCouponsFloatBean couponsFloatBean;
    public DialogForCouponsFloat(Context context) {
        super(context);
        // Must run before setContentView, because Android rejects window feature requests after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A BitmapDrawable without a bitmap draws nothing, so only the inflated layout is visible.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        binding = DialogForCouponsFloatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogForCouponsFloat.this.dismiss();
            }
        });
    }

    public void setCouponsFloatBean(ResCouponsFloatBean resCouponsFloatBean, View.OnClickListener toGetCoupons) {
        couponsFloatBean = resCouponsFloatBean;
        // Reads button and then picUrl from the given bean, so the bean itself must not be null.
        binding.tvOk.setText(resCouponsFloatBean.button);
        Glide.with(this.getContext())
                .load(couponsFloatBean.picUrl)
                .into(binding.ivFloat);
        // The listener is used as given. Tapping the button does not dismiss the dialog unless the
        // listener does so.
        binding.tvOk.setOnClickListener(toGetCoupons);
    }
}
