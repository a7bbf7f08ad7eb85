/*
 * Login screen offering phone login by password or by SMS code, switched with two tabs. It also
 * turns an Alipay authorization, or a WeChat code delivered over EventBus, into a lookup of the
 * user's phone number. The active mode is read from which tab underline is visible; there is no
 * separate flag. Requesting a code disables the button and, on success, starts a countdown from 60
 * that re-enables it. A successful login stores the token and customer type in MMKV, opens
 * MainActivity, optionally opens InviteCodeAc, and finishes. The activity registers with EventBus
 * in init and unregisters in onDestroy.
 */
package com.valvavia.ds.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.AppConfig;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.PhoneCodePwdParseUtil;
import com.valvavia.ds.base.bean.AliAuthResult;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.base.bean.ResAliAuthInfoBean;
import com.valvavia.ds.base.bean.ResGetUserPhoneByAliUserIdBean;
import com.valvavia.ds.base.bean.ResGetUserPhoneByWechatCodeBean;
import com.valvavia.ds.base.bean.ResLoginBean;
import com.valvavia.ds.my.inviteForGift.activity.InviteCodeAc;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.network.request.URLS;
import com.valvavia.ds.util.tools.CheckChargingOrderService;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = AppConfig.TESTHEAD + AppConfig.LoginAc)
public class LoginAc extends BaseAc {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.cb_)
    CheckBox cb_;
    @BindView(R.id.tv_title_of_pwd)
    TextView tv_title_of_pwd;
    @BindView(R.id.v_title_bottom_of_pwd)
    View v_title_bottom_of_pwd;
    @BindView(R.id.tv_title_of_code)
    TextView tv_title_of_code;
    @BindView(R.id.v_title_bottom_of_code)
    View v_title_bottom_of_code;
    @BindView(R.id.ll_pwd)
    LinearLayout ll_pwd;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;
    @BindView(R.id.fl_code)
    LinearLayout fl_code;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.ll_title_of_code)
    LinearLayout ll_title_of_code;
    @BindView(R.id.ll_title_of_pwd)
    LinearLayout ll_title_of_pwd;

    protected void init() {
        tv_center.setText("登录");
        // The code field takes no keyboard input until a code has been requested; netToGetCode
        // then switches it to numeric input.
        et_code.setInputType(InputType.TYPE_NULL);
        // This registration is what lets eventBusReceive get events, and it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        tv_agreement.setText("《"+getString(R.string.applicationName)+"用户服务条款》");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_ac);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //---------------------------->listener
    @OnClick({R.id.ll_title_of_pwd, R.id.ll_title_of_code,R.id.tv_get_code, R.id.bt_login, R.id.tv_forget_pwd,R.id.tv_agreement})
    void click(View view) {
        String phone;
        String code;
        String pwd;
        switch (view.getId()) {
            case R.id.tv_get_code:

                // Only a phone number that passes phoneParse sends a request. The button is
                // disabled before the call so repeated taps cannot send again, and netToGetCode
                // re-enables it if the call fails.
                phone = et_phone.getText().toString();
                if (PhoneCodePwdParseUtil.phoneParse(phone)) {//手机格式正确
                    ParamsMap param = new ParamsMap();
                    param.put("mobile", phone);
                    param.put("codeMode", "1");
                    param.put("type", 2);

                    setGetCodeClickable(false);
                    netToGetCode(param);
                }
                break;
            case R.id.ll_title_of_pwd:

                // Tapping the tab that is already active does nothing.
                if (v_title_bottom_of_pwd.getVisibility() == View.VISIBLE) {
                    return;
                }
                tv_title_of_pwd.setTextColor(getResources().getColor(R.color.c_theme));
                tv_title_of_code.setTextColor(getResources().getColor(R.color.c_999999));
                v_title_bottom_of_code.setVisibility(View.INVISIBLE);
                // The underline visibility set here is the state that bt_login later reads to pick
                // the login mode.
                v_title_bottom_of_pwd.setVisibility(View.VISIBLE);

                ll_pwd.setVisibility(View.VISIBLE);
                fl_code.setVisibility(View.GONE);

                break;
            case R.id.ll_title_of_code:
                if (v_title_bottom_of_code.getVisibility() == View.VISIBLE) {
                    return;
                }
                tv_title_of_code.setTextColor(getResources().getColor(R.color.c_theme));
                tv_title_of_pwd.setTextColor(getResources().getColor(R.color.c_999999));

                v_title_bottom_of_pwd.setVisibility(View.INVISIBLE);
                v_title_bottom_of_code.setVisibility(View.VISIBLE);

                ll_pwd.setVisibility(View.GONE);
                fl_code.setVisibility(View.VISIBLE);

                break;

            case R.id.bt_login:

                // Nothing is sent unless the agreement checkbox cb_ is checked.
                if (!cb_.isChecked()) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请确认勾选用户服务条款");
                    return;
                }

                // The password underline being visible means password mode; otherwise the code
                // form is used.
                if (v_title_bottom_of_pwd.getVisibility() == View.VISIBLE) { //密码登录
                    phone = et_phone.getText().toString();
                    pwd = et_pwd.getText().toString();

                    if (PhoneCodePwdParseUtil.phoneParse(phone) && PhoneCodePwdParseUtil.pwdParse(pwd)) {
                        // The password is encrypted with AES in ECB mode with PKCS5 padding and
                        // sent as a hex string in the "password" field.
                        String s = EncryptUtils.encryptAES2HexString(ConvertUtils.string2Bytes(pwd), ConvertUtils.string2Bytes("YOUR_AES_KEY_16B"), "AES/ECB/PKCS5Padding", null);
                        ParamsMap param = new ParamsMap();
                        param.put("mobile", phone);
                        param.put("consFrom", "01");
                        param.put("grantType", "password");
                        // oprId comes from the app_from string resource and is sent in both login
                        // modes.
                        param.put("oprId", XqcApplication.getInstance().getString(R.string.app_from));
                        param.put("password", s);

                        netToLoginByCodeAndPwd(param);
                    }
                } else { //验证码登录
                    phone = et_phone.getText().toString();
                    code = et_code.getText().toString();

                    // Both the phone number and the code must pass their format checks before the
                    // login request is sent.
                    if (PhoneCodePwdParseUtil.phoneParse(phone) && PhoneCodePwdParseUtil.codeParse(code)) {
                        ParamsMap param = new ParamsMap();
                        param.put("mobile", phone);
                        param.put("code", code);
                        param.put("oprId", XqcApplication.getInstance().getString(R.string.app_from));
                        param.put("type", 2);
                        param.put("consFrom", "01");
                        param.put("grantType", "captcha");

                        netToLoginByCodeAndPwd(param);
                    }
                }
                break;

            case R.id.tv_forget_pwd:
                CheckPhoneNoLogoAc.launch(this, 2);
                break;
            case R.id.tv_agreement:
                UtilWebView.launch(this, "用户协议", URLS.AGREEMENT_BASE_URL+"register.html");
                break;
        }
    }

//---------------------------->支付宝登录
    protected void aliLogin(final String info) {
        // AuthTask.authV2 blocks, so it runs on the thread-pool executor, and onPostExecute hands
        // the result back on the main thread.
        new AsyncTask<Integer, Integer, Map>() {

            @Override
            protected Map doInBackground(Integer... integers) {
                AuthTask authTask = new AuthTask(LoginAc.this);
                Map map = authTask.authV2(info, true);
                return map;
            }

            @Override
            protected void onPostExecute(Map map) {
                super.onPostExecute(map);

                aliLoginResult(map);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected void aliLoginResult(Map map) {
        // Any other status or code falls through the if, and nothing further happens.
        AliAuthResult authResult = new AliAuthResult(map, true);
        //resultStatus为“9000”且result_code为200才表示授权成功
        if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
            String alipayUserId = authResult.getUserId();

            //1.根据用户的支付宝ID 去 后台查询数据。
            ParamsMap params = new ParamsMap();

            ApiUtil.req(this, NetWorkManager.getRequest().getUserPhoneByAliUserId(alipayUserId, params), new ApiUtil.CallBack<ResGetUserPhoneByAliUserIdBean>() {
                @Override
                public void success(ResGetUserPhoneByAliUserIdBean result) {
                    //2.如果后台返回的用户有手机号则跳转到一键登录页
                    if (TextUtils.isEmpty(result.consPhone)) {
                        //3.如果后台返回的用户没有手机号则跳转到绑定手机页面
                        BindPhoneAc.launch(LoginAc.this, null, result.alipayUserId);
                    } else {
                        OneKeyLoginAc.launch(LoginAc.this, result.consPhone, null, result.alipayUserId);
                    }
                }

                @Override
                public void unSuccess(ApiException e) {
                }
            });

        }
    }

    @Subscribe
    public void eventBusReceive(EventBusBean eventBusBean) {
        // Only tag 9 is handled, and its sendBean is cast to String as the code. All other tags
        // are ignored.
        if (eventBusBean.tag == 9) { //微信临时登录凭证获取成功
            String code = (String) eventBusBean.sendBean;

            ParamsMap params = new ParamsMap();
            params.put("code", code);
            ApiUtil.req(this, NetWorkManager.getRequest().getUserPhoneByWechatCode(params), new ApiUtil.CallBack<ResGetUserPhoneByWechatCodeBean>() {
                @Override
                public void success(ResGetUserPhoneByWechatCodeBean result) {

                    if (TextUtils.isEmpty(result.consPhone)) {
                        // WeChat passes its unionId in the second argument and null for the Alipay
                        // id, the reverse of the Alipay path.
                        BindPhoneAc.launch(LoginAc.this, result.unionId, null);
                    } else {
                        OneKeyLoginAc.launch(LoginAc.this, result.consPhone,result.unionId, null );
                    }
                }

                @Override
                public void unSuccess(ApiException e) {
                }
            });
        }

    }


    //----------------------------------------------------------->net request
    private void netToGetAliAuthInfo(ParamsMap params) {
        ApiUtil.req(this, NetWorkManager.getRequest().getAliAuthInfo(params), new ApiUtil.CallBack<ResAliAuthInfoBean>() {
            @Override
            public void success(ResAliAuthInfoBean result) {
                // The server's authStr starts the Alipay authorization, whose result comes back
                // through aliLoginResult.
                aliLogin(result.authStr);
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    private void netToGetCode(ParamsMap params) {
        ApiUtil.req(this, NetWorkManager.getRequest().getVersionCode(params), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object result) {
                // After a code is sent, the phone field is locked so the phone number cannot
                // change, the code field accepts digits, and its background becomes transparent.
                et_phone.setInputType(InputType.TYPE_NULL);
                et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
                et_code.setBackgroundColor(Color.parseColor("#00000000"));

                timeOfCountDown = 60;
                updateViewOfCountDown();
            }

            @Override
            public void unSuccess(ApiException e) {
                setGetCodeClickable(true);
            }
        });
    }

    private void netToLoginByCodeAndPwd(ParamsMap params) {
        ApiUtil.req(this, NetWorkManager.getRequest().login(params), new ApiUtil.CallBack<ResLoginBean>() {
            @Override
            public void success(ResLoginBean result) {
                // CheckChargingOrderService.toCheckOnece is called before the token and customer
                // type are stored.
                CheckChargingOrderService.toCheckOnece();

                // The token is stored under "user_key" and the customer type under
                // "cons_type_code".
                UserMsgData.getMMKV().encode("user_key", result.token);
                UserMsgData.getMMKV().encode("cons_type_code", result.consTypeCode);
                MainActivity.launch(LoginAc.this);
                // consFlag is a nullable Integer, so it is null-checked first; only the value 1
                // opens InviteCodeAc on top of MainActivity.
                if (result.consFlag != null && result.consFlag == 1){
                    InviteCodeAc.startAc(LoginAc.this);
                }
                // Finishing removes the login screen, so going back does not return to it.
                finish();
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    //------------------------------------------>获取验证数的逻辑处理
    Runnable runnable;
    /**
     * Seconds left on the countdown, shared by netToGetCode, which sets it to 60, and the
     * runnable, which lowers it.
     */
    int timeOfCountDown;

    private void setGetCodeClickable(boolean isClickable) {
        tv_get_code.setClickable(isClickable);
    }

    private void updateViewOfCountDown() {

        // The starting value shows at once; the first decrement comes a second later.
        tv_get_code.setText(timeOfCountDown + "s");

        runnable = new Runnable() {
            @Override
            public void run() {
                // Trace from 60: each tick lowers the value and shows it, so "59s" through "0s"
                // appear over 60 seconds. The next tick finds 0, restores the label and makes the
                // button clickable again.
                if (timeOfCountDown > 0) {
                    timeOfCountDown--;
                    tv_get_code.setText(timeOfCountDown + "s");

                    // Each tick schedules the next one a second later until the count reaches
                    // zero.
                    tv_get_code.postDelayed(this::run, 1000);
                } else {
                    setGetCodeClickable(true);
                    tv_get_code.setText("获取验证码");

                    tv_get_code.removeCallbacks(this::run);
                    runnable = null;
                }
            }
        };
        tv_get_code.postDelayed(runnable, 1000);
    }


    //-------------------------------------------------------------->other
    public static void launch(Activity context) {
        // Plain launch, which leaves the current activity on the back stack.
        context.startActivity(new Intent(context, LoginAc.class));
    }

    public static void launchAgain(Activity context) {
        // MainActivity sits below LoginAc, so backing out of login lands on the main screen; the
        // calling activity is then finished.
        Intent[] intents = new Intent[]{
                new Intent(context, MainActivity.class),
                new Intent(context, LoginAc.class)
        };
        context.startActivities(intents);
        context.finish();
    }
}
