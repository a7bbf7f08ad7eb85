/*
 * Lets the user view and change payment settings. On creation it loads them from the server, and
 * LoadPaySettingsCallback can pass the reply to applySettings, which fills settings and updates
 * the checkboxes and payment labels. The checkbox listeners and the two payment-type taps change
 * settings. savePaySettings sends the whole settings object, so each save includes the last loaded
 * values together with the user's changes.
 */
package com.elnevik.xqc.TabMy.ModuleSetting.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForBgAndPoint;

import app.shared.core.base.model.BaseModel;
import app.shared.core.tabs.setting.activity.AutoCouponListener;
import app.shared.core.tabs.setting.activity.AutoPayListener;
import app.shared.core.tabs.setting.activity.CouponAutoPayListener;
import app.shared.core.tabs.setting.activity.LoadPaySettingsCallback;
import app.shared.core.tabs.setting.activity.SavePaySettingsCallback;
import app.shared.core.tabs.setting.model.PaySettingResponse;
import app.shared.core.util.net.ApiClient;
import app.shared.core.util.net.params.RequestParams;
import e.h.a.c.m.U;

public class PaySettingAc extends BaseAc {

  @BindView(R.id.cb_auto_pay) public CheckBoxForBgAndPoint cb_auto_pay;
  @BindView(R.id.cb_auto_use_coupon) public CheckBoxForBgAndPoint cb_auto_use_coupon;
  @BindView(R.id.cb_coupon_auto_pay) public CheckBoxForBgAndPoint cb_coupon_auto_pay;
  @BindView(R.id.tv_wallet_pay) public TextView tv_wallet_pay;
  @BindView(R.id.tv_ccb_pay) public TextView tv_ccb_pay;
  @BindView(R.id.tv_coupon_auto_pay_tip) public TextView tv_coupon_auto_pay_tip;
  @BindView(R.id.iv_wallet_pay) public ImageView iv_wallet_pay;
  @BindView(R.id.iv_ccb_pay) public ImageView iv_ccb_pay;

  /**
   * Shared state for the screen. It is filled by applySettings and changed by clicks, then sent in
   * full on each save.
   */
  public PaySettingData settings = new PaySettingData();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pay_setting_ac);

    setupViews();
  }

  public void setupViews() {
    tv_center.setText("");

    // The load starts before the checkbox listeners are attached, so the reply may arrive either
    // before or after they are set.
    loadPaySettings();

    cb_auto_pay.setClickChangedListener(new AutoPayListener(this));
    cb_auto_use_coupon.setClickChangedListener(new AutoCouponListener(
        this));
    cb_coupon_auto_pay.setClickChangedListener(new CouponAutoPayListener(
        this));
  }

  public void loadPaySettings() {
    RequestParams params = new RequestParams();

    U.a(this, true, true,
        ApiClient.getInstance().queryPaySettings(params),
        new LoadPaySettingsCallback(this));
  }

  public void savePaySettings() {
    U.a(this, true, true,
        ApiClient.getInstance().updatePaySettings(settings),
        new SavePaySettingsCallback(this));
  }

  /**
   * An autoUseCoupons of 1 checks the coupon auto-pay box and hides its tip. Any other value
   * unchecks the box and shows the tip.
   */
  public void applySettings(PaySettingResponse data) {
    settings.autoPayment = data.autoPayment;
    settings.autoUseCoupons = data.autoUseCoupons;

    // update UI
    if (data.autoUseCoupons == 1) {
      cb_coupon_auto_pay.setChecked(true);
      tv_coupon_auto_pay_tip.setVisibility(View.GONE);
    } else {
      cb_coupon_auto_pay.setChecked(false);
      tv_coupon_auto_pay_tip.setVisibility(View.VISIBLE);
    }

    // Type 0 is the wallet and type 1 is the other payment label; other types are skipped. State 0
    // greys out the label. Any other state gives it the theme colour and makes it the payment
    // type, so if both are enabled the later one in the list wins. The check icons are not changed
    // here.
    for (PaySettingResponse.PayType payType : data.payTypes) {
      // update model
      switch (payType.type) {
        case 0:
          if (payType.state == 0) {
            tv_wallet_pay.setTextColor(getResources().getColor(R.color.c_666666));
          } else {
            tv_wallet_pay.setTextColor(getResources().getColor(R.color.c_theme));

            settings.paymentType =
                PaySettingData.PAY_TYPE_WALLET_PAY;
          }
          break;
        case 1:
          if (payType.state == 0) {
            tv_ccb_pay.setTextColor(getResources().getColor(R.color.c_666666));
          } else {
            tv_ccb_pay.setTextColor(getResources().getColor(R.color.c_theme));
            settings.paymentType =
                PaySettingData.PAY_TYPE_CCB_PAY;
          }
          break;
      }
    }
  }

  public static void start(Activity activity) {
    activity.startActivity(new Intent(activity, PaySettingAc.class));
  }

  /**
   * The two payment types work as exclusive choices. One click swaps the icons and colours,
   * records the type, and saves at once.
   */
  @OnClick({ R.id.tv_wallet_pay, R.id.tv_ccb_pay })
  public void click(View view) {
    switch (view.getId()) {
      case R.id.tv_wallet_pay:

        iv_wallet_pay.setVisibility(View.VISIBLE);
        tv_wallet_pay.setTextColor(getResources().getColor(R.color.c_theme));

        iv_ccb_pay.setVisibility(View.GONE);
        tv_ccb_pay.setTextColor(getResources().getColor(R.color.c_666666));

        settings.paymentType = PaySettingData.PAY_TYPE_WALLET_PAY;

        savePaySettings();
        break;
      case R.id.tv_ccb_pay:

        iv_wallet_pay.setVisibility(View.GONE);
        tv_wallet_pay.setTextColor(getResources().getColor(R.color.c_666666));

        iv_ccb_pay.setVisibility(View.VISIBLE);
        tv_ccb_pay.setTextColor(getResources().getColor(R.color.c_theme));

        settings.paymentType = PaySettingData.PAY_TYPE_CCB_PAY;

        savePaySettings();
        break;
      default:
        break;
    }
  }

  /**
   * An inner class, not static, holding the fields that updatePaySettings sends. The two constants
   * are the paymentType values that applySettings and click assign.
   */
  public class PaySettingData extends BaseModel {
    public static final int PAY_TYPE_WALLET_PAY = 0;
    public static final int PAY_TYPE_CCB_PAY = 1;

    public Integer autoPayment;
    public Integer autoUseCoupons;
    public Integer paymentType;
  }
}
