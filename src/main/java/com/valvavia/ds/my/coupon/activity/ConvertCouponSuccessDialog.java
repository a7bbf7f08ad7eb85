/*
 * Shows the result of a redemption: the coupon count, the validity dates formatted as yyyy-MM-dd
 * with the station description on a second line, and the amount. An OK button closes it. The text
 * is filled only when show runs, so setCouponInfo must be called before show, or init reads fields
 * of a null coupon.
 */
package com.valvavia.ds.my.coupon.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.valvavia.ds.databinding.ConvertCouponSuccessDialogBinding;
import com.valvavia.ds.my.coupon.bean.ResCouponListBean;

/**
 * 兑换优惠券成功弹框
 */
public class ConvertCouponSuccessDialog extends Dialog {

    private Activity activity;

    private ConvertCouponSuccessDialogBinding binding;

    private ResCouponListBean.ConsCouponItemBean couponInfo;

    public ConvertCouponSuccessDialog(@NonNull Context context) {
        super(context);
        //去除dialog的标题,必须在setContentView之前
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //使dialog背景的颜色为透明色
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        binding = ConvertCouponSuccessDialogBinding.inflate(getLayoutInflater());
        binding = ConvertCouponSuccessDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCouponInfo(ResCouponListBean.ConsCouponItemBean couponInfo) {
        this.couponInfo = couponInfo;
    }

    private void init() {

        // With a count of 2 and money of 10, the labels read 优惠券（2张） and ￥ 10元.
        binding.tvNum.setText("优惠券（"+couponInfo.count+"张）");
        binding.tvDesc.setText("有效期"+DateUtil.format(new DateTime(couponInfo.startTime),"yyyy-MM-dd")+
                 "至"+DateUtil.format(new DateTime(couponInfo.endTime),"yyyy-MM-dd")
        +"\n"+couponInfo.stationDesc);

        binding.tvAmount.setText("￥ "+couponInfo.money+"元");

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConvertCouponSuccessDialog.this.dismiss();
            }
        });

    }


    /**
     * init runs after super.show on every call, so each show refills the views from the current
     * couponInfo and attaches the OK listener again.
     */
    @Override
    public void show() {
        super.show();
        init();

    }
}
