/*
 * Shows the settings menu and opens the sub-screens. onCreate takes an optional ResMyIndexBean
 * from the intent, then init starts two requests. The pay-setting request fills userInfo, picks
 * the password row's label and shows or hides the ccb row. The group-info request stores the
 * organisation phone that AboutAc later displays. click routes each row by view id, and the
 * password rows do nothing until userInfo is set.
 */
package com.valvavia.ds.my.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.activity.ChangePwdAc;
import com.valvavia.ds.base.activity.CheckPhoneNoLogoAc;
import com.valvavia.ds.base.activity.LoginAc;
import com.valvavia.ds.base.activity.ResetPwdAc;
import com.valvavia.ds.base.activity.UtilWebView;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.my.index.bean.ResMyIndexBean;
import com.valvavia.ds.my.setting.bean.ResGetPaySettingBean;
import com.valvavia.ds.my.setting.bean.ResOrgInfoBean;
import com.valvavia.ds.util.dataSave.ChargeSetData;
import com.valvavia.ds.util.dataSave.StationSearchHisData;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.network.request.URLS;
import com.valvavia.ds.util.tools.CheckChargingOrderService;
import com.valvavia.ds.util.viewGroup.CheckBoxForBgAndPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingAc extends BaseAc {

    @BindView(R.id.tv_change_phone)
    TextView tv_change_phone;
    @BindView(R.id.tv_pwd_desc)
    TextView tv_pwd_desc;

    @BindView(R.id.tv_pwd_manager)
    TextView tv_pwd_manager;
    @BindView(R.id.tv_set_pay_type)
    TextView tv_set_pay_type;


    @BindView(R.id.bt_logout)
    Button bt_logout;

    @BindView(R.id.v_line_1)
    View v_line_1;
    @BindView(R.id.tv_ccb_bank)
    TextView tv_ccb_bank;
    @BindView(R.id.cb_ccb_pay)
    protected CheckBoxForBgAndPoint cb_ccb_pay;

    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    @BindView(R.id.tv_about)
    TextView tv_about;

    private ResMyIndexBean indexBean;
    private ResGetPaySettingBean userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // The extra is optional, and without it indexBean stays null. The phone-change path then
        // passes null on, and the change-password path passes a null phone.
        indexBean = extras != null ? (ResMyIndexBean) extras.get("indexBean") : null;
        setContentView(R.layout.setting_ac);
        init();
    }

    void init() {
        tv_center.setText("设置");
        // EventBus requires at least one @Subscribe method on the class for this call, which the
        // empty eventBusReceive supplies.
        EventBus.getDefault().register(this);
        netToGetUserInfo();
        netToGroupOrgInfo(); //集团信息
    }

    /**
     * 获取集团信息
     */
    private void netToGroupOrgInfo() {
        ApiUtil.req(this, NetWorkManager.getRequest().getOrgInfo(), new ApiUtil.CallBack<ResOrgInfoBean>() {
            @Override
            public void success(ResOrgInfoBean data) {
                // A null reply or an empty phone leaves any earlier stored phone in place, so
                // AboutAc keeps showing it.
                if (data != null && !TextUtils.isEmpty(data.orgPhone)) {
                    UserMsgData.getMMKV().encode("org_phone", data.orgPhone);
                }
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

    /**
     * Uses the same pay-setting endpoint as PaySettingAc but reads only the password and ccb
     * fields; a null reply changes nothing.
     */
    private void netToGetUserInfo() {
        ParamsMap paramsMap = new ParamsMap();
        ApiUtil.req(this,
                NetWorkManager.getRequest().getPaySetting(paramsMap),
                new ApiUtil.CallBack<ResGetPaySettingBean>() {
                    @Override
                    public void success(ResGetPaySettingBean resGetPaySettingBean) {
                        if (resGetPaySettingBean == null) {
                            return;
                        }
                        userInfo = resGetPaySettingBean;
                        // A null or 0 hasLoginPwd means no password exists yet, so the row offers
                        // to set one; any other value offers to change it.
                        if (resGetPaySettingBean.hasLoginPwd == null || resGetPaySettingBean.hasLoginPwd == 0) {
                            tv_pwd_desc.setText("设置密码");
                        } else {
                            tv_pwd_desc.setText("修改密码");
                        }

                        // A null ccbUnconPay hides the whole ccb row along with its divider. A
                        // value of 1 checks the switch, while 0 or any other value leaves it
                        // unchecked.
                        if (resGetPaySettingBean.ccbUnconPay == null) {
                            v_line_1.setVisibility(View.GONE);
                            tv_ccb_bank.setVisibility(View.GONE);
                            cb_ccb_pay.setVisibility(View.GONE);
                        } else {
                            v_line_1.setVisibility(View.VISIBLE);
                            tv_ccb_bank.setVisibility(View.VISIBLE);
                            cb_ccb_pay.setVisibility(View.VISIBLE);
                            if (resGetPaySettingBean.ccbUnconPay == 0) {
                                cb_ccb_pay.setChecked(false);
                            } else if (resGetPaySettingBean.ccbUnconPay == 1) {
                                cb_ccb_pay.setChecked(true);
                            } else {
                                cb_ccb_pay.setChecked(false);
                            }
                        }
                    }

                    @Override
                    public void unSuccess(ApiException e) {

                    }
                });
    }

    @OnClick({R.id.tv_change_phone, R.id.tv_pwd_manager, R.id.tv_pwd_desc, R.id.tv_set_pay_type, R.id.tv_about, R.id.tv_privacy, R.id.bt_logout})
    void click(View view) {
        switch (view.getId()) {
            case R.id.bt_logout://退出登录
                // The logout request is started and its reply is ignored. The local stores are
                // then cleared right away and the login screen opened, without waiting on the
                // server.
                logout();
                CheckChargingOrderService.toCheckOnece();
                //清除全部cache
                UserMsgData.getMMKV().clear();
                ChargeSetData.getMMKV().clear();
                StationSearchHisData.getMMKV().clear();

                LoginAc.launchAgain(this);
                break;
            case R.id.tv_change_phone:
                CheckPhoneNoLogoAc.launch(this, 6, indexBean);
                break;
            // Does nothing until netToGetUserInfo has succeeded and set userInfo.
            case R.id.tv_pwd_desc:
                //已有密码则跳转到【修改密码】页，未设置密码则跳转到【设置密码】页
                if (userInfo == null) {
                    break;
                }
                // A null or 0 hasLoginPwd sends the user to ResetPwdAc to set a password.
                // Otherwise ChangePwdAc gets the phone from indexBean, or null when no indexBean
                // was passed.
                if (userInfo.hasLoginPwd == null || userInfo.hasLoginPwd == 0) {
                    ResetPwdAc.launch(this, indexBean);
                } else {
                    ChangePwdAc.launch(this, indexBean == null ? null : indexBean.consPhone);
                }
                break;
            case R.id.tv_set_pay_type:
                PaySettingAc.launch(this);
                break;
            case R.id.tv_about:
                AboutAc.launch(this);//关于
                break;
            case R.id.tv_privacy:
                // The policy page is a fixed file under the agreement base URL, shown in the
                // in-app web view.
                String url = URLS.AGREEMENT_BASE_URL + "privacy.html";
                UtilWebView.launch(this, "隐私政策协议", url);
                break;
            // Uses the same branching as tv_pwd_desc.
            case R.id.tv_pwd_manager:
                if (userInfo == null) {
                    break;
                }
                if (userInfo.hasLoginPwd == null || userInfo.hasLoginPwd == 0) {
                    ResetPwdAc.launch(this, indexBean);
                } else {
                    ChangePwdAc.launch(this, indexBean == null ? null : indexBean.consPhone);
                }
                break;
        }
    }

    /**
     * Both callbacks are empty, so the server's logout result has no effect on the screen.
     */
    private void logout() {
        ApiUtil.req(this,
                NetWorkManager.getRequest().logout(new ParamsMap()),
                new ApiUtil.CallBack<Object>() {
                    @Override
                    public void success(Object data) {

                    }

                    @Override
                    public void unSuccess(ApiException e) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the bus holds no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    //////////////////////////////// 接收数据

    @Subscribe
    public void eventBusReceive(EventBusBean bean) {

    }

    public static void launch(Activity activity, ResMyIndexBean bean) {//我的-设置
        // The screen opens only when XqcApplication.isLogin returns true. indexBean is attached
        // only when it is non-null, which matches the null check in onCreate.
        if (XqcApplication.isLogin(activity, true)) {
            Intent intent = new Intent(activity, SettingAc.class);
            if (bean != null) {
                intent.putExtra("indexBean", bean);
            }
            activity.startActivity(intent);
        }
    }
}
