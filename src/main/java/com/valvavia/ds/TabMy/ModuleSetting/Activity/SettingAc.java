/*
 * Acts as the settings hub. On creation it reads an optional ResMyIndexBean extra, registers with
 * EventBus and starts two loads. The pay-setting load decides whether the password row offers to
 * set or to change a password, and whether the ccb row and its checkbox appear. The org-info load
 * stores the organisation phone in MMKV for AboutAc to show. Row taps open other screens; logout
 * sends a request, clears stored user, charge and search data, and returns to login. onDestroy
 * unregisters from EventBus, matching the registration in init.
 */
package com.valvavia.ds.TabMy.ModuleSetting.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.Base.Activity.ChangePwdAc;
import com.valvavia.ds.Base.Activity.CheckPhoneNoLogoAc;
import com.valvavia.ds.Base.Activity.LoginAc;
import com.valvavia.ds.Base.Activity.ResetPwdAc;
import com.valvavia.ds.Base.Activity.UtilWebView;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.Index.Bean.ResMyIndexBean;
import com.valvavia.ds.TabMy.ModuleSetting.Bean.ResGetPaySettingBean;
import com.valvavia.ds.TabMy.ModuleSetting.Bean.ResOrgInfoBean;
import com.valvavia.ds.Util.DataSave.ChargeSetData;
import com.valvavia.ds.Util.DataSave.StationSearchHisData;
import com.valvavia.ds.Util.DataSave.UserMsgData;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.Network.Request.URLS;
import com.valvavia.ds.Util.Tools.CheckChargingOrderService;
import com.valvavia.ds.Util.ViewGroup.CheckBoxForBgAndPoint;
import com.valvavia.ds.XqcApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 设置
 */
public class SettingAc extends BaseAc {
    @BindView(R.id.tv_pwd_desc)
    TextView tv_pwd_desc;
    @BindView(R.id.tv_ccb_bank)
    TextView tv_ccb_bank;
    @BindView(R.id.tv_pwd_manager)
    TextView tv_pwd_manager;
    @BindView(R.id.tv_change_phone)
    TextView tv_change_phone;
    @BindView(R.id.tv_about)
    TextView tv_about;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    @BindView(R.id.tv_set_pay_type)
    TextView tv_set_pay_type;
    @BindView(R.id.bt_logout)
    Button bt_logout;
    @BindView(R.id.v_line_1)
    View v_line_1;

    @BindView(R.id.cb_ccb_pay)
    protected CheckBoxForBgAndPoint cb_ccb_pay;

    /**
     * Set only by a successful pay-setting load; the password rows do nothing until then.
     */
    private ResGetPaySettingBean userInfo;
    /**
     * Null when the screen was opened without the extra. It is passed on to the phone and password
     * screens.
     */
    private ResMyIndexBean indexBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras is null when no extra was put, so it is checked before reading the bean.
        indexBean = getIntent().getExtras() == null ? null : (ResMyIndexBean) getIntent().getExtras().get("indexBean");
        setContentView(R.layout.setting_ac);
        init();
    }

    void init() {
        tv_center.setText("设置");
        // Matched by the unregister in onDestroy. EventBus rejects a subscriber without a
        // @Subscribe method, which eventBusReceive supplies.
        EventBus.getDefault().register(this);

        netToGetUserInfo();
        netToGroupOrgInfo();
    }


    private void netToGetUserInfo() {
        ParamsMap paramsMap = new ParamsMap();
        ApiUtil.req(this, NetWorkManager.getRequest().getPaySetting(paramsMap), new ApiUtil.CallBack<ResGetPaySettingBean>() {
            @Override
            public void success(ResGetPaySettingBean resultBean) {
                if (resultBean == null) return;
                userInfo = resultBean;

                // A null or 0 hasLoginPwd means no password exists yet, so the row offers to set
                // one; any other value offers to change it.
                if (resultBean.hasLoginPwd != null && resultBean.hasLoginPwd != 0) {
                    tv_pwd_desc.setText("修改密码");
                } else {
                    tv_pwd_desc.setText("设置密码");
                }

                // A null ccbUnconPay hides the ccb row, its divider and its checkbox. 1 checks the
                // box, and 0 or any other value leaves it unchecked.
                if (resultBean.ccbUnconPay == null) {
                    v_line_1.setVisibility(View.GONE);
                    tv_ccb_bank.setVisibility(View.GONE);
                    cb_ccb_pay.setVisibility(View.GONE);
                } else {
                    v_line_1.setVisibility(View.VISIBLE);
                    tv_ccb_bank.setVisibility(View.VISIBLE);
                    cb_ccb_pay.setVisibility(View.VISIBLE);
                    if (resultBean.ccbUnconPay == 0) {
                        cb_ccb_pay.setChecked(false);
                    } else if (resultBean.ccbUnconPay == 1) {
                        cb_ccb_pay.setChecked(true);
                    }else{
                        cb_ccb_pay.setChecked(false);
                    }
                }
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

    private void netToGroupOrgInfo() {
        ApiUtil.req(this, NetWorkManager.getRequest().getOrgInfo(), new ApiUtil.CallBack<ResOrgInfoBean>() {
            @Override
            public void success(ResOrgInfoBean resultBean) {
                // Only a non-empty phone overwrites the stored one, so an empty answer keeps any
                // earlier value.
                if (resultBean != null && !TextUtils.isEmpty(resultBean.orgPhone)) {
                    UserMsgData.getMMKV().encode("org_phone", resultBean.orgPhone);
                }
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }


    @OnClick({R.id.tv_pwd_desc, R.id.tv_pwd_manager, R.id.tv_change_phone, R.id.tv_privacy, R.id.tv_about, R.id.tv_set_pay_type, R.id.bt_logout})
    void click(View v) {
        switch (v.getId()) {
            case R.id.tv_set_pay_type:
                PaySettingAc.launch(this);
                break;
            case R.id.tv_change_phone:
                CheckPhoneNoLogoAc.launch(this, 6, indexBean);
                break;
            case R.id.tv_privacy:
                // The privacy page address is the agreement base URL followed by "privacy.html".
                UtilWebView.launch(this, "隐私政策协议", URLS.AGREEMENT_BASE_URL + "privacy.html");
                break;
            case R.id.tv_about:
                AboutAc.launch(this);
                break;
            case R.id.tv_pwd_manager:
            case R.id.tv_pwd_desc:
                // Ignored until userInfo loads. After that, no password opens the reset screen;
                // otherwise the change screen opens with the phone from indexBean, or null when
                // there is none.
                if (userInfo == null) break;
                if (userInfo.hasLoginPwd == null || userInfo.hasLoginPwd == 0) {
                    ResetPwdAc.launch(this, indexBean);
                } else {
                    ChangePwdAc.launch(this, indexBean == null ? null : indexBean.consPhone);
                }
                break;
            case R.id.bt_logout:
                // The logout request is only started here. The local stores are cleared right
                // after, without waiting for its answer, and the login screen is then launched.
                logout();
                CheckChargingOrderService.toCheckOnece();
                UserMsgData.getMMKV().clear();
                ChargeSetData.getMMKV().clear();
                StationSearchHisData.getMMKV().clear();
                LoginAc.launchAgain(this);
                break;
        }
    }

    private void logout() {
        ParamsMap paramsMap = new ParamsMap();
        ApiUtil.req(this, NetWorkManager.getRequest().logout(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object resultBean) {

            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /* ***************************************   其他   **********************************************/

    public static void launch(Activity activity, ResMyIndexBean indexBean) {
        // Opens only when XqcApplication.isLogin accepts the caller. The extra is added only for a
        // non-null bean, which is why onCreate allows for missing extras.
        if (XqcApplication.isLogin(activity, true)) {
            Intent intent = new Intent(activity, SettingAc.class);
            if (indexBean != null)
                intent.putExtra("indexBean", indexBean);
            activity.startActivity(intent);
        }
    }

    /**
     * Lets the EventBus registration succeed; EventBusBean posts arrive here and are not acted on.
     */
    @Subscribe
    public void eventBusReceive(EventBusBean bean) {


    }
}
