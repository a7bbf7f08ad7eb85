/*
 * Lets the user view and change payment settings: auto-pay, coupon auto-pay, and which of two
 * payment types is used. netGetPaySetting passes the server's values to updateView, which copies
 * them into reqBean and records them as the saved values. Each checkbox toggle or payment-type tap
 * edits one field of reqBean and calls netSetPaySetting, which posts the whole of reqBean. The
 * saved values move forward on success and are written back into reqBean and the views on failure.
 * They stay null until the first load succeeds.
 */
package com.valvavia.ds.TabMy.ModuleSetting.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.ReqBaseBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleSetting.Bean.ResGetPaySettingBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.CheckBoxForBgAndPoint;

/**
 * 支付设置
 */
public class PaySettingAc extends BaseAc {
    @BindView(R.id.tv_auto_pay) TextView tv_auto_pay;
    @BindView(R.id.tv_auto_use_coupon) TextView tv_auto_use_coupon;
    @BindView(R.id.cb_auto_pay) CheckBoxForBgAndPoint cb_auto_pay;
    @BindView(R.id.cb_auto_use_coupon) CheckBoxForBgAndPoint cb_auto_use_coupon;
    @BindView(R.id.cb_coupon_auto_pay) CheckBoxForBgAndPoint cb_coupon_auto_pay;

    @BindView(R.id.tv_wallet_pay) TextView tv_wallet_pay;
    @BindView(R.id.tv_ccb_pay) TextView tv_ccb_pay;
    @BindView(R.id.tv_coupon_auto_pay_tip) TextView tv_coupon_auto_pay_tip;
    @BindView(R.id.iv_wallet_pay) ImageView iv_wallet_pay;
    @BindView(R.id.iv_ccb_pay) ImageView iv_ccb_pay;
    @BindView(R.id.v_line_3) View v_line_3;

    /**
     * Single request body shared by every change. A handler edits one field but all three are
     * sent, so the other two carry whatever updateView or earlier changes left there.
     */
    ReqSetPaySettingBean reqBean = new ReqSetPaySettingBean();

    /**
     * Values last loaded from or accepted by the server, put back into reqBean and the views when
     * a save fails.
     */
    Integer savedAutoPayment, savedAutoUseCoupons, savedPaymentType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_setting_ac);
        init();
    }

    void init() {
        tv_center.setText("支付设置");

        // A failed load does nothing, leaving reqBean and the saved values null.
        netGetPaySetting();
        cb_auto_pay.setClickChangedListener(new CheckBoxForBgAndPoint.ClickChangedListener() {
            @Override
            public void changed(boolean checked) {
                // Maps the box to the server's 1/0 flag and saves at once. For example, unchecking
                // sends autoPayment 0 together with the current autoUseCoupons and paymentType.
                if(checked){
                    reqBean.autoPayment = 1;
                } else {
                    reqBean.autoPayment = 0;
                }
                netSetPaySetting();
            }
        });
        cb_auto_use_coupon.setClickChangedListener(new CheckBoxForBgAndPoint.ClickChangedListener() {
            @Override
            public void changed(boolean checked) {
            }
        });
        cb_coupon_auto_pay.setClickChangedListener(new CheckBoxForBgAndPoint.ClickChangedListener() {
            @Override
            public void changed(boolean checked) {
                // This box, not cb_auto_use_coupon, drives autoUseCoupons: checked sends 1,
                // unchecked sends 0.
                if(checked){
                    reqBean.autoUseCoupons = 1;
                } else {
                    reqBean.autoUseCoupons = 0;
                }
                netSetPaySetting();
            }
        });
    }

    @OnClick({R.id.tv_wallet_pay, R.id.tv_ccb_pay})
    void click(View v) {
        // Marks the tapped row with its check image and theme colour, greys the other row, then
        // saves. Code 0 is the wallet row and 1 the ccb row, the same codes that updateView and
        // showPaymentType read. The views change before the server answers, and a failure redraws
        // them through showPaymentType.
        switch (v.getId()){
            case R.id.tv_wallet_pay:
                iv_wallet_pay.setVisibility(View.VISIBLE);
                tv_wallet_pay.setTextColor(getResources().getColor(R.color.c_theme));
                iv_ccb_pay.setVisibility(View.GONE);
                tv_ccb_pay.setTextColor(getResources().getColor(R.color.c_666666));

                reqBean.paymentType = 0;
                netSetPaySetting();
                break;
            case R.id.tv_ccb_pay:
                iv_wallet_pay.setVisibility(View.GONE);
                tv_wallet_pay.setTextColor(getResources().getColor(R.color.c_666666));
                iv_ccb_pay.setVisibility(View.VISIBLE);
                tv_ccb_pay.setTextColor(getResources().getColor(R.color.c_theme));

                reqBean.paymentType = 1;
                netSetPaySetting();
                break;
        }
    }

    /**
     * Sends an empty parameter map. The failure branch is empty, so a failed load leaves the
     * screen with its layout defaults.
     */
    void netGetPaySetting() {
        ParamsMap paramsMap = new ParamsMap();
        ApiUtil.req(this, NetWorkManager.getRequest().getPaySetting(paramsMap), new ApiUtil.CallBack<ResGetPaySettingBean>() {
            @Override
            public void success(ResGetPaySettingBean resultBean) {
                updateView(resultBean);
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

    /**
     * Sends every setting at once. On success the coupon checkbox keeps its state and the tip
     * shows only while it is unchecked; on failure every setting and its view go back to the
     * values last loaded or saved.
     */
    void netSetPaySetting() {
        ApiUtil.req(this, NetWorkManager.getRequest().setPaySetting(reqBean), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object resultBean) {
                // Records what the server accepted, so a later failure reverts to this state
                // rather than to the first load.
                savedAutoPayment = reqBean.autoPayment;
                savedAutoUseCoupons = reqBean.autoUseCoupons;
                savedPaymentType = reqBean.paymentType;
                // Re-applies the box's own state to sync the tip, which shows only while coupon
                // auto-pay is off.
                if(cb_coupon_auto_pay.isChecked()){
                    cb_coupon_auto_pay.setChecked(true);
                    tv_coupon_auto_pay_tip.setVisibility(View.GONE);
                } else {
                    cb_coupon_auto_pay.setChecked(false);
                    tv_coupon_auto_pay_tip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void unSuccess(ApiException e) {
                // Restores all three fields, including ones the failed change did not touch, so
                // reqBean matches the saved state again. Integer.valueOf(1).equals treats a null
                // saved value as unchecked.
                reqBean.autoPayment = savedAutoPayment;
                reqBean.autoUseCoupons = savedAutoUseCoupons;
                reqBean.paymentType = savedPaymentType;
                cb_auto_pay.setChecked(Integer.valueOf(1).equals(savedAutoPayment));
                if(Integer.valueOf(1).equals(savedAutoUseCoupons)){
                    cb_coupon_auto_pay.setChecked(true);
                    tv_coupon_auto_pay_tip.setVisibility(View.GONE);
                } else {
                    cb_coupon_auto_pay.setChecked(false);
                    tv_coupon_auto_pay_tip.setVisibility(View.VISIBLE);
                }
                showPaymentType(savedPaymentType);
            }
        });
    }

    /**
     * Draws the selection from a type code. 0 marks the wallet row, 1 marks the ccb row, and null
     * or any other code greys both rows and hides both check images.
     */
    private void showPaymentType(Integer type) {
        boolean wallet = Integer.valueOf(0).equals(type);
        boolean ccb = Integer.valueOf(1).equals(type);
        iv_wallet_pay.setVisibility(wallet ? View.VISIBLE : View.GONE);
        tv_wallet_pay.setTextColor(getResources().getColor(wallet ? R.color.c_theme : R.color.c_666666));
        iv_ccb_pay.setVisibility(ccb ? View.VISIBLE : View.GONE);
        tv_ccb_pay.setTextColor(getResources().getColor(ccb ? R.color.c_theme : R.color.c_666666));
    }

    /**
     * Copies the loaded flags into reqBean and the checkboxes. The payment type is taken from the
     * payTypes list: each item with a nonzero select sets paymentType to its code, so if both are
     * selected the later item wins. Items with a payType other than 0 or 1 are skipped.
     */
    void updateView(ResGetPaySettingBean resultBean) {
        reqBean.autoPayment = resultBean.autoPayment;
        reqBean.autoUseCoupons = resultBean.autoUseCoupons;
        cb_auto_pay.setChecked(Integer.valueOf(1).equals(resultBean.autoPayment));

        // The tip under coupon auto-pay is hidden when the flag is 1 and shown for any other
        // value.
        if(resultBean.autoUseCoupons == 1){
            cb_coupon_auto_pay.setChecked(true);
            tv_coupon_auto_pay_tip.setVisibility(View.GONE);
        } else {
            cb_coupon_auto_pay.setChecked(false);
            tv_coupon_auto_pay_tip.setVisibility(View.VISIBLE);
        }

        for (ResGetPaySettingBean.PayTypeItem bean: resultBean.payTypes) {
            switch (bean.payType){
                case 0:
                    if(bean.select == 0){
                        tv_wallet_pay.setTextColor(getResources().getColor(R.color.c_666666));
                    } else {
                        tv_wallet_pay.setTextColor(getResources().getColor(R.color.c_theme));
                        reqBean.paymentType = 0;
                    }
                    break;
                case 1:
                    if(bean.select == 0){
                        tv_ccb_pay.setTextColor(getResources().getColor(R.color.c_666666));
                    } else {
                        tv_ccb_pay.setTextColor(getResources().getColor(R.color.c_theme));
                        reqBean.paymentType = 1;
                    }
                    break;
            }
        }
        // Snapshot taken after the loop, so a failed save reverts to the loaded state. paymentType
        // stays null when no item in the list is selected.
        savedAutoPayment = reqBean.autoPayment;
        savedAutoUseCoupons = reqBean.autoUseCoupons;
        savedPaymentType = reqBean.paymentType;
    }



    /* ***************************************   其他   **********************************************/

    public static void launch(Activity activity){
        // Starts the screen with no extras, since everything it shows is loaded over the network.
        Intent intent = new Intent(activity, PaySettingAc.class);
        activity.startActivity(intent);
    }

    /* ***************************************   数据类   **********************************************/
    public class ReqSetPaySettingBean extends ReqBaseBean {
        /**
         * Nullable so these stay null until loaded. The two flags use 1 for on and 0 for off.
         */
        public Integer autoPayment;
        public Integer autoUseCoupons;
        /**
         * 0 selects the wallet row and 1 the ccb row.
         */
        public Integer paymentType;
    }


}
