/*
 * Settings screen for a logged-in user. It loads the user's setting info when created, then reacts
 * to taps on its rows and on the ccbUnconPay checkbox. settingInfo is the shared state read by the
 * checkbox listener, the password rows and the event handler. Checking the box never ticks it
 * directly: the box is reverted at once and is ticked only when an EventBus message with tag 7
 * arrives. The activity registers on the default EventBus in initView and unregisters in
 * onDestroy, so the two calls must stay paired.
 */
package com.elnevik.xqc.TabMy.ModuleSetting.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.Activity.AgreementAc;
import com.elnevik.xqc.Base.Activity.CheckOldPwdAc;
import com.elnevik.xqc.Base.Activity.CheckPhoneNoLogoAc;
import com.elnevik.xqc.Base.Activity.LoginAc;
import com.elnevik.xqc.Base.Activity.WebViewForCCBPAYAc;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForBgAndPoint;
import com.elnevik.xqc.XqcApplication;

import app.client.core.event.message.EventMessage;
import app.client.core.ui.setting.bean.SettingInfo;
import app.client.core.ui.setting.listener.LogoutCallback;
import app.client.core.ui.setting.listener.SettingInfoCallback;
import app.client.core.ui.setting.listener.UpdateCcbCallback;
import app.client.core.util.net.ApiClient;
import app.client.core.util.net.param.AppConfig;
import app.client.core.util.net.param.RequestParams;
import app.client.core.util.store.ConsTypeStore;
import app.client.core.util.store.UserStore;
import app.helper.common.util.misc.RequestHelper;

import e.c.a.a.a_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingAc extends BaseAc {
    @BindView(R.id.tv_pwd_desc)         public TextView tv_pwd_desc;
    @BindView(R.id.cb_ccb_pay)          public CheckBoxForBgAndPoint cb_ccb_pay;
    @BindView(R.id.tv_ccb_bank)         public TextView tv_ccb_bank;
    @BindView(R.id.v_line_1)            public View v_line_1;

    /**
     * Stays null until assigned. While it is null, taps on the password rows and checking the box
     * have no effect, and tag-7 events are ignored.
     */
    public SettingInfo settingInfo;

    /**
     * Opens the screen only when XqcApplication.checkLogin passes for the calling activity;
     * otherwise nothing is launched here.
     */
    public static void start(Activity ac) {
        if (XqcApplication.checkLogin(ac, true)) {
            a_2.a(ac, SettingAc.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_ac);

        // initView must run after setContentView, because it writes to views of the inflated
        // layout.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in initView. Without it the bus would keep a reference to
        // this destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    public void initView() {
        tv_center.setText("设置");

        //注册事件总线
        EventBus.getDefault().register(this);

        String phoneStr = UserStore.getInstance().preferences.getString("user_id", "");

        // isChecked is the state the tap asks for: true means the user tried to turn the option
        // on, false means off.
        cb_ccb_pay.setClickChangedListener(new CheckBoxForBgAndPoint.OnClickChangedListener() {
            @Override
            public void onClickChanged(boolean isChecked) {
                // The box is put back to its previous state first, so a tap alone never changes
                // what is shown. A checked state shows up later, through reciveOpenCCB.
                cb_ccb_pay.setChecked(!isChecked);
                if (isChecked) {
                    if (settingInfo != null && settingInfo.ccbUnconPay != null) {
                        // ccbUnconPay 0 opens the binding web page, but only when ccbUnconUrl is
                        // non-empty. A value of 2 asks the server to set it to "1". Any other
                        // value, such as 1, does nothing beyond the revert.
                        if (settingInfo.ccbUnconPay == 0) {
                            if(!TextUtils.isEmpty(settingInfo.ccbUnconUrl)) {
                                WebViewForCCBPAYAc.start(SettingAc.this, settingInfo.ccbUnconUrl, "无感支付绑卡");
                            }
                        }else if (settingInfo.ccbUnconPay == 2) {
                            updateCcbUnconPay("1");
                        }
                    }
                } else {
                    // Unchecking sends "0" even when settingInfo is still null.
                    updateCcbUnconPay("0");
                }
            }
        });

        RequestParams params = new RequestParams();
        // Sent once per onCreate. The response goes to a SettingInfoCallback built with this
        // activity.
        RequestHelper.request(this, true, true, ApiClient.getApi().getSettingInfo(params), new SettingInfoCallback( this));
    }

    /**
     * The ids listed here are the rows whose taps reach this switch; an id not listed never
     * arrives.
     */
    @OnClick({R.id.tv_set_pay_type, R.id.tv_pwd_manager, R.id.tv_pwd_desc, R.id.tv_change_phone, R.id.tv_about, R.id.tv_privacy, R.id.bt_logout })
    public void click(View v) {
        RequestParams params;
        switch (v.getId()) {

            case R.id.tv_set_pay_type:
                PaySettingAc.start(this);
                break;
            case R.id.tv_pwd_manager:
            case R.id.tv_pwd_desc:
                // Does nothing until settingInfo is set. A null or 0 hasLoginPwd leads to the
                // phone-check flow with mode 4 instead of the old-password check.
                if (settingInfo == null) {
                    break;
                }
                // A non-null, non-zero hasLoginPwd routes to CheckOldPwdAc with the stored
                // user_phone. The preference lookups return null when a key is absent.
                if(settingInfo.hasLoginPwd != null && settingInfo.hasLoginPwd != 0) {
                    CheckOldPwdAc.start(this, UserStore.getInstance().preferences.getString("user_phone", null));
                }else {
                    CheckPhoneNoLogoAc.start(this, UserStore.getInstance().preferences.getString("user_id", null),
                            UserStore.getInstance().preferences.getString("user_key", null),
                            UserStore.getInstance().preferences.getString("user_phone", null), "", 4);
                }
                break;
            case R.id.tv_change_phone:
                // Opens the same phone-check screen as the password path, with the same three
                // stored values but mode 6.
                CheckPhoneNoLogoAc.start(this, UserStore.getInstance().preferences.getString("user_id", null),
                        UserStore.getInstance().preferences.getString("user_key", null),
                        UserStore.getInstance().preferences.getString("user_phone", null), "", 6);
                break;
            case R.id.tv_about:
                AboutAc.start(this);
                break;
            case R.id.tv_privacy:
                AgreementAc.start(this, "隐私政策", AppConfig.baseUrl + "privacy.html");
                break;
            case R.id.bt_logout:
                //请求接口退登
                params = new RequestParams();
                // The logout request is started before the local stores are cleared. Nothing waits
                // for its response before the activities are finished and the login screen is
                // restarted.
                RequestHelper.request(this, true, true, ApiClient.getApi().logout(params), new LogoutCallback( this));

                // Closes every tracked activity, this one included, before the stores are wiped
                // and the app restarts at login.
                XqcApplication.instance.finishAllActivities();

                //清除存在本地的用户数据
                UserStore.getInstance().clear();
                ConsTypeStore.getInstance().clear();

                LoginAc.restartToMain(this);
                break;
        }
    }

    /**
     * Sends the new value as a string, "0" or "1" from the listener. The reply is handled by an
     * UpdateCcbCallback built with this activity.
     */
    public void updateCcbUnconPay(String ccbUnconPay) {
        RequestParams params = new RequestParams();
        params.put("ccbUnconPay", ccbUnconPay);
        RequestHelper.request(this, true, true, ApiClient.getApi().updateCcbUnconPay(params), new UpdateCcbCallback( this));
    }

    @Subscribe
    public void reciveOpenCCB(EventMessage msg) {
        if (msg != null) {
            // Only tag 7 is handled. It sets ccbUnconPay to 1 locally and ticks the box without a
            // server round trip, and does nothing while settingInfo is null.
            if (msg.tag == 7) {
                if (settingInfo != null) {
                    settingInfo.ccbUnconPay = 1;
                    cb_ccb_pay.setChecked(true);
                }
            }
        }
    }
}
