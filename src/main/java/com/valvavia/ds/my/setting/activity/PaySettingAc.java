/*
 * Lets the user change payment settings that are loaded from and saved to the server. init
 * requests the current settings, and updateView copies the reply into reqBean and the three saved*
 * fields and paints the switches and the payment-type labels. Each switch change or payment-type
 * click writes one field of reqBean, updates the screen first and then sends the whole bean. A
 * successful save copies reqBean into the saved* fields. A failed one flips back each control
 * whose field differs from its saved value, then copies the saved values into reqBean.
 */
package com.valvavia.ds.my.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.ReqBaseBean;
import com.valvavia.ds.my.setting.bean.ResGetPaySettingBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.CheckBoxForBgAndPoint;

import java.util.Objects;

/**
 * 支付设置
 */
public class PaySettingAc extends BaseAc {

    @BindView(R.id.tv_auto_pay)
    TextView tv_auto_pay;
    @BindView(R.id.tv_auto_use_coupon)
    TextView tv_auto_use_coupon;

    @BindView(R.id.cb_auto_pay)
    CheckBoxForBgAndPoint cb_auto_pay;
    @BindView(R.id.cb_auto_use_coupon)
    CheckBoxForBgAndPoint cb_auto_use_coupon;
    @BindView(R.id.cb_coupon_auto_pay)
    CheckBoxForBgAndPoint cb_coupon_auto_pay;

    @BindView(R.id.tv_wallet_pay)
    TextView tv_wallet_pay;
    @BindView(R.id.tv_ccb_pay)
    TextView tv_ccb_pay;
    @BindView(R.id.tv_coupon_auto_pay_tip)
    TextView tv_coupon_auto_pay_tip;

    @BindView(R.id.iv_wallet_pay)
    ImageView iv_wallet_pay;
    @BindView(R.id.iv_ccb_pay)
    ImageView iv_ccb_pay;

    @BindView(R.id.v_line_3)
    View v_line_3;

    /**
     * This is the single request body, so every save sends all three fields as they stand and a
     * change to one setting also resends the other two values.
     */
    ReqSetPaySettingBean reqBean = new ReqSetPaySettingBean();

    /**
     * Values last accepted by the server, put back into reqBean when a save fails.
     */
    Integer savedAutoPayment;
    Integer savedAutoUseCoupons;
    Integer savedPaymentType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_setting_ac);
        init();
    }

    void init() {
        tv_center.setText("支付设置");
        netGetPaySetting();

        cb_auto_pay.setClickChangedListener(new CheckBoxForBgAndPoint.ClickChangedListener() {
            @Override
            public void changed(boolean b) {
                // The flag passed to the listener becomes 1 for on and 0 for off before the save
                // is sent.
                if (b) {
                    reqBean.autoPayment = 1;
                } else {
                    reqBean.autoPayment = 0;
                }
                netSetPaySetting();
            }
        });

        cb_auto_use_coupon.setClickChangedListener(new CheckBoxForBgAndPoint.ClickChangedListener() {
            // This switch's listener leaves reqBean untouched and sends nothing; the coupon field
            // is driven by cb_coupon_auto_pay below.
            @Override
            public void changed(boolean b) {
            }
        });

        cb_coupon_auto_pay.setClickChangedListener(new CheckBoxForBgAndPoint.ClickChangedListener() {
            @Override
            public void changed(boolean b) {
                // Same 1/0 mapping, written to autoUseCoupons.
                if (b) {
                    reqBean.autoUseCoupons = 1;
                } else {
                    reqBean.autoUseCoupons = 0;
                }
                netSetPaySetting();
            }
        });
    }

    /**
     * The highlight changes before the request is sent. Wallet sends paymentType 0 and ccb sends
     * 1. A failed save in netSetPaySetting restores the previous highlight.
     */
    @OnClick({R.id.tv_wallet_pay, R.id.tv_ccb_pay})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_wallet_pay:
                showPayType(0);
                reqBean.paymentType = 0;
                netSetPaySetting();
                break;
            case R.id.tv_ccb_pay:
                showPayType(1);
                reqBean.paymentType = 1;
                netSetPaySetting();
                break;
        }
    }

    /**
     * Sends an empty parameter map. A failed load leaves reqBean and the saved* fields as they
     * were, which is null on first entry.
     */
    void netGetPaySetting() {
        ParamsMap paramsMap = new ParamsMap();
        ApiUtil.req(this,
                NetWorkManager.getRequest().getPaySetting(paramsMap),
                new ApiUtil.CallBack<ResGetPaySettingBean>() {
                    @Override
                    public void success(ResGetPaySettingBean resGetPaySettingBean) {
                        updateView(resGetPaySettingBean);
                    }

                    @Override
                    public void unSuccess(ApiException e) {
                    }
                });
    }

    /**
     * On failure, the control whose value differs from the last saved value is put back, and
     * reqBean returns to the saved values.
     */
    void netSetPaySetting() {
        ApiUtil.req(this,
                NetWorkManager.getRequest().setPaySetting(reqBean),
                new ApiUtil.CallBack<Object>() {
                    @Override
                    public void success(Object data) {
                        // The values the server just accepted become the baseline that a later
                        // failed save restores to.
                        savedAutoPayment = reqBean.autoPayment;
                        savedAutoUseCoupons = reqBean.autoUseCoupons;
                        savedPaymentType = reqBean.paymentType;
                        // Re-applies the switch's current state and shows the coupon tip only
                        // while the switch is off.
                        if (cb_coupon_auto_pay.isChecked()) {
                            cb_coupon_auto_pay.setChecked(true);
                            tv_coupon_auto_pay_tip.setVisibility(View.GONE);
                        } else {
                            cb_coupon_auto_pay.setChecked(false);
                            tv_coupon_auto_pay_tip.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void unSuccess(ApiException e) {
                        // On failure the changed control is put back, and the coupon tip follows
                        // the switch.
                        if (!Objects.equals(savedAutoPayment, reqBean.autoPayment)) {
                            cb_auto_pay.setChecked(!cb_auto_pay.isChecked());
                        }
                        if (!Objects.equals(savedAutoUseCoupons, reqBean.autoUseCoupons)) {
                            if (cb_coupon_auto_pay.isChecked()) {
                                cb_coupon_auto_pay.setChecked(false);
                                tv_coupon_auto_pay_tip.setVisibility(View.VISIBLE);
                            } else {
                                cb_coupon_auto_pay.setChecked(true);
                                tv_coupon_auto_pay_tip.setVisibility(View.GONE);
                            }
                        }
                        if (!Objects.equals(savedPaymentType, reqBean.paymentType)) {
                            // With a null baseline, showPayType hides both markers and greys both
                            // labels.
                            showPayType(savedPaymentType);
                        }
                        // The reset comes after the checks because the comparisons above need the
                        // requested values still in reqBean.
                        reqBean.autoPayment = savedAutoPayment;
                        reqBean.autoUseCoupons = savedAutoUseCoupons;
                        reqBean.paymentType = savedPaymentType;
                    }
                });
    }

    /**
     * The switches are set from the reply, then each payType entry colours its label: select 0
     * greys it, and any other value highlights it and makes its type the current paymentType. An
     * entry with another payType is ignored. If no entry is selected, paymentType keeps its
     * earlier value; if both are selected, the later one in the list wins.
     */
    void updateView(ResGetPaySettingBean response) {
        reqBean.autoPayment = response.autoPayment;
        reqBean.autoUseCoupons = response.autoUseCoupons;
        cb_auto_pay.setChecked(Integer.valueOf(1).equals(response.autoPayment));
        if (response.autoUseCoupons == 1) {
            cb_coupon_auto_pay.setChecked(true);
            tv_coupon_auto_pay_tip.setVisibility(View.GONE);
        } else {
            cb_coupon_auto_pay.setChecked(false);
            tv_coupon_auto_pay_tip.setVisibility(View.VISIBLE);
        }
        for (ResGetPaySettingBean.PayTypeItem item : response.payTypes) {
            switch (item.payType) {
                case 0://钱包支付
                    if (item.select == 0) {
                        tv_wallet_pay.setTextColor(getResources().getColor(R.color.c_666666));
                    } else {
                        tv_wallet_pay.setTextColor(getResources().getColor(R.color.c_theme));
                        reqBean.paymentType = 0;
                    }
                    break;
                case 1://建行支付
                    if (item.select == 0) {
                        tv_ccb_pay.setTextColor(getResources().getColor(R.color.c_666666));
                    } else {
                        tv_ccb_pay.setTextColor(getResources().getColor(R.color.c_theme));
                        reqBean.paymentType = 1;
                    }
                    break;
            }
        }
        // These are taken last so that the baseline matches exactly what reqBean now holds.
        savedAutoPayment = reqBean.autoPayment;
        savedAutoUseCoupons = reqBean.autoUseCoupons;
        savedPaymentType = reqBean.paymentType;
    }

    private void showPayType(Integer type) {
        // Integer.valueOf(...).equals handles null, and only 0 or 1 lights a marker. Any other
        // value, such as 2, leaves both markers hidden and both labels grey.
        boolean wallet = Integer.valueOf(0).equals(type);
        boolean ccb = Integer.valueOf(1).equals(type);
        iv_wallet_pay.setVisibility(wallet ? View.VISIBLE : View.GONE);
        tv_wallet_pay.setTextColor(getResources().getColor(wallet ? R.color.c_theme : R.color.c_666666));
        iv_ccb_pay.setVisibility(ccb ? View.VISIBLE : View.GONE);
        tv_ccb_pay.setTextColor(getResources().getColor(ccb ? R.color.c_theme : R.color.c_666666));
    }

    /**
     * The fields are Integer so they can stay null until the server values arrive.
     */
    public class ReqSetPaySettingBean extends ReqBaseBean {

        public Integer autoPayment;
        public Integer autoUseCoupons;
        public Integer paymentType;
    }

    /**
     * Starts the screen with no extras; all of its state comes from the load request.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, PaySettingAc.class));
    }
}
