/*
 * Collects a redemption code and sends it with the coupon-conversion request. A zero status closes
 * the dialog, passes the returned coupon to the caller's CallBack and posts EventBus tag 18. Any
 * other status keeps the dialog open and shows the server message. The host must call setActivity
 * and setCallBack before the user confirms, because the request is issued with that activity and a
 * successful reply calls the callback directly.
 */
package com.valvavia.ds.my.coupon.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.databinding.ConvertCouponDialogBinding;
import com.valvavia.ds.my.coupon.bean.ResConverCouponBean;
import com.valvavia.ds.my.coupon.bean.ResCouponListBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 兑换优惠券弹框
 */
public class ConvertCouponDialog extends Dialog {

    private Activity activity;

    private ConvertCouponDialogBinding binding;

    private CallBack callBack;

    public ConvertCouponDialog(@NonNull Context context) {
        super(context);
        //去除dialog的标题,必须在setContentView之前
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //使dialog背景的颜色为透明色
        getWindow().setBackgroundDrawable(new BitmapDrawable());

        // Inflating the binding and setting its root in the constructor means the views exist
        // before init attaches listeners to them.
        binding = ConvertCouponDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();

    }


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack =callBack;
    }

    private void init() {


        binding.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is trimmed, so input made only of spaces counts as blank and shows the
                // centered prompt instead of sending a request.
                String code = binding.etCode.getText().toString().trim();

                if (StrUtil.isNotBlank(code)) {
                    netToConverCoupon(code);
                } else {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入兑换码");
                }

            }

        });

    }

    private void netToConverCoupon(String code) {
        ParamsMap map = new ParamsMap();
        map.put("receiveChannel", 2);
        map.put("receiveCode", code);

        ApiUtil.req(activity, NetWorkManager.getRequest().converCoupon(map), new ApiUtil.CallBack<ResConverCouponBean>() {
            @Override
            public void success(ResConverCouponBean data) {
                // Only status 0 counts as success; the error text view stays hidden until a
                // non-zero status arrives, and then it shows data.message.
                if (data.status == 0) {
                    dismiss();

                    callBack.callBack(data.couponInfo);

                    // Tag 18 is the value MyCouponLitAc.onEvent listens for, and it answers by
                    // resetting all four coupon lists.
                    EventBus.getDefault().post(new EventBusBean(18));
                } else {
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(data.message);
                }
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });

    }


    /**
     * The host implements this to receive the coupon returned by a successful conversion;
     * MyCouponLitAc uses it to open ConvertCouponSuccessDialog.
     */
    public interface CallBack {
        void callBack(ResCouponListBean.ConsCouponItemBean couponInfo);
    }
}
