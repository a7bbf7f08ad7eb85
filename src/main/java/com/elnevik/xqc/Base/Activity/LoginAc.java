/*
 * Login screen that lets a user sign in with phone and password, with phone and an SMS or voice
 * code, or through WeChat or Alipay authorisation. Every tapped control goes through click. A tap
 * either swaps the visible form between the password and code tabs, or builds a RequestParams and
 * passes an ApiClient call plus a callback object to RequestHelper. The visibility of
 * v_title_bottom_of_pwd is the shared state that tells the login button which mode is active.
 * WeChat results come back as an EventBus message handled in eventBus, while handleAuthResult
 * accepts an Alipay result map; EventBus registration in initViews is undone in onDestroy.
 */
package com.elnevik.xqc.Base.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.ui.util.ActivityNavigator;
import app.helper.net.request.util.RequestHelper;
import app.xqc.main.base.activity.AlipayLoginCallback;
import app.xqc.main.base.activity.CountdownRunnable;
import app.xqc.main.base.activity.CodeLoginCallback;
import app.xqc.main.base.activity.LoginAuthCallback;
import app.xqc.main.base.activity.LoginCodeTask;
import app.xqc.main.base.activity.PwdLoginCallback;
import app.xqc.main.base.activity.SendCodeCallback;
import app.xqc.main.base.activity.VerifyCodeCallback;
import app.xqc.main.base.model.AlipayResult;
import app.xqc.main.base.model.EventMessage;
import app.xqc.main.support.net.ApiClient;
import app.xqc.main.support.net.config.AppConfig;
import app.xqc.main.support.net.config.RequestParams;
import app.xqc.main.support.feature.FeatureToggle;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginAc extends BaseAc  {
    @BindView(R.id.ll_pwd)
    public LinearLayout ll_pwd;
    @BindView(R.id.tv_title_of_pwd)
    public TextView tv_title_of_pwd;
    @BindView(R.id.tv_title_of_code)
    public TextView tv_title_of_code;
    @BindView(R.id.v_title_bottom_of_pwd)
    public View v_title_bottom_of_pwd;
    @BindView(R.id.v_title_bottom_of_code)
    public View v_title_bottom_of_code;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_pwd)
    public EditText et_pwd;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.fl_code)
    public FrameLayout fl_code;
    @BindView(R.id.tv_get_code)
    public TextView tv_get_code;
    @BindView(R.id.ll_voice_code)
    public LinearLayout ll_voice_code;
    @BindView(R.id.tv_get_voice_code)
    public TextView tv_get_voice_code;
    @BindView(R.id.tv_agreement)
    public TextView tv_agreement;
    /**
     * Shown as the button text by startCountdown; it is read there but never assigned anywhere in
     * this class.
     */
    public int countdownSeconds;
    /**
     * Holds the CountdownRunnable most recently posted on tv_get_code; each startCountdown call
     * replaces it with a new instance.
     */
    public Runnable countdownRunnable;

    /**
     * Runs from onCreate after setContentView, so the views it touches exist; it also registers
     * with EventBus, and onDestroy unregisters.
     */
    public void initViews() {
        tv_center.setText("");
        EventBus.getDefault().register(this);

        //是否开通语音
        if (FeatureToggle.isVoiceCodeEnabled()) {
            ll_voice_code.setVisibility(View.VISIBLE);
        } else {
            ll_voice_code.setVisibility(View.GONE);
        }

        //客户协议
        tv_agreement.setText(ActivityNavigator.newStringBuilder("")
                .append(getString(R.string.applicationName))
                .append("用户服务条款》")
                .toString());
    }

    /**
     * Wraps the raw map in an AlipayResult, and only when the status equals "9000" and the code
     * equals "200" sends the user id to the Alipay login endpoint; any other combination does
     * nothing at all.
     */
    public void handleAuthResult(Map<String, String> resultMap){
        AlipayResult result = new AlipayResult(resultMap, true);
        if (TextUtils.equals(result.getResultStatus(), "9000") && TextUtils.equals(result.getResultCode(), "200")) {
            // 调支付宝登录接口
            RequestHelper.request(LoginAc.this, true, true, ApiClient.getInstance().alipayLogin(result.getUserId(), new RequestParams()), new LoginAuthCallback(LoginAc.this));
        }
    }

    @OnClick({R.id.ll_title_of_pwd, R.id.ll_title_of_code, R.id.tv_forget_pwd, R.id.tv_get_code, R.id.bt_login, R.id.tv_get_voice_code, R.id.iv_wechat, R.id.iv_alipay,R.id.tv_agreement,R.id.tv_privacy})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_agreement: //用户服务
                AgreementAc.start(LoginAc.this, "", AppConfig.baseWebUrl + "register.html");
                break;
            case R.id.tv_privacy: //隐私政策
                AgreementAc.start(LoginAc.this, "", AppConfig.baseWebUrl + "privacy.html");
                break;
            case R.id.iv_alipay: //支付宝登录
                // Alipay sign-in starts by fetching auth info with empty params;
                // AlipayLoginCallback receives the response.
                RequestParams requestParams = new RequestParams();
                RequestHelper.request(LoginAc.this, true, true, ApiClient.getInstance().getAlipayAuthInfo(requestParams), new AlipayLoginCallback(LoginAc.this));
                break;
            case R.id.iv_wechat: //微信登录
                // The WeChat app is asked for authorisation; the auth code comes back later as an
                // EventMessage, which eventBus forwards to wechatLogin.
                IWXAPI api = WXAPIFactory.createWXAPI(LoginAc.this, getString(R.string.wx_app_id));
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
                break;
            case R.id.ll_title_of_pwd: //密码
                // Acts only when the password tab is not already selected, so a repeated tap does
                // nothing; the voice row is made INVISIBLE rather than GONE, so it keeps its
                // layout space.
                if (v_title_bottom_of_pwd.getVisibility() != View.VISIBLE) {
                    ActivityNavigator.setTextColor(this, R.color.c_theme, tv_title_of_pwd);
                    ActivityNavigator.setTextColor(this, R.color.c_999999, tv_title_of_code);
                    v_title_bottom_of_code.setVisibility(View.INVISIBLE);
                    v_title_bottom_of_pwd.setVisibility(View.VISIBLE);

                    ll_voice_code.setVisibility(View.INVISIBLE);
                    ll_pwd.setVisibility(View.VISIBLE);
                    fl_code.setVisibility(View.GONE);

                }
                break;
            case R.id.ll_title_of_code: //验证码
                // The voice row is re-evaluated from the feature toggle on every switch to the
                // code tab, so it matches the same rule used in initViews.
                if (v_title_bottom_of_code.getVisibility() != View.VISIBLE) {
                    ActivityNavigator.setTextColor(this, R.color.c_theme, tv_title_of_code);
                    ActivityNavigator.setTextColor(this, R.color.c_999999, tv_title_of_pwd);
                    v_title_bottom_of_pwd.setVisibility(View.INVISIBLE);
                    v_title_bottom_of_code.setVisibility(View.VISIBLE);
                    //是否开通语音
                    if (FeatureToggle.isVoiceCodeEnabled()) {
                        ll_voice_code.setVisibility(View.VISIBLE);
                    } else {
                        ll_voice_code.setVisibility(View.GONE);
                    }

                    ll_pwd.setVisibility(View.GONE);
                    fl_code.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_forget_pwd: //忘记密码
                CheckPhoneNoLogoAc.start(LoginAc.this, null, null, null, null, 3);
                break;
            case R.id.tv_get_code: { //获取手机验证码
                // Both code buttons are disabled before validation and re-enabled only when
                // params.flag is set, so an invalid phone leaves them usable; once a request is
                // sent, nothing in this method re-enables them.
                setGetCodeEnabled(false);
                RequestParams params = new RequestParams();
                params.put("phoneNo", et_phone.getText().toString(), "请输入正确的手机号码", false, 11, 11);
                // The SMS and voice branches differ only in codeMode, "1" here and "2" in the
                // voice branch.
                params.put("codeMode", "1");
                params.put("type", 2);
                if (params.flag) {
                    setGetCodeEnabled(true);
                    return;
                }
                RequestHelper.request(this, true, true, ApiClient.getInstance().sendCode(params), new SendCodeCallback(LoginAc.this));
                break;
            }
            case R.id.tv_get_voice_code: { //获取语音验证码
                setGetCodeEnabled(false);
                RequestParams params = new RequestParams();
                params.put("phoneNo", et_phone.getText().toString(), "请输入正确的手机号码", false, 11, 11);
                params.put("codeMode", "2");
                params.put("type", 2);
                if (params.flag) {
                    setGetCodeEnabled(true);
                    return;
                }
                RequestHelper.request(this, true, true, ApiClient.getInstance().sendCode(params), new SendCodeCallback(LoginAc.this));
                break;
            }
            case R.id.bt_login:
                // The mode comes from the underline's visibility: after a tap on the code tab,
                // v_title_bottom_of_pwd is INVISIBLE, so the else branch logs in with et_code.
                if (v_title_bottom_of_pwd.getVisibility() == View.VISIBLE) { //密码登录
                    RequestParams params = new RequestParams();
                    // Each put whose boolean result is checked stops the login on true; the
                    // params.flag check afterwards covers the puts whose result is ignored.
                    if (params.put("phoneNo", et_phone.getText().toString(), "请输入正确的手机号码", false, 11, 11))
                        return;
                    if (params.put("", et_pwd.getText().toString(), "", false, 6, 16)) return;
                    params.put("consFrom", "01");
                    params.put("", "android_" + getString(R.string.app_from) + "_" + et_phone.getText().toString());
                    if (params.flag) return;
                    RequestHelper.request(this, true, true, ApiClient.getInstance().loginByPwd(params), new PwdLoginCallback(LoginAc.this));
                } else {//验证码登录
                    RequestParams params = new RequestParams();
                    if (params.put("phoneNo", et_phone.getText().toString(), "请输入正确的手机号码", false, 11, 11))
                        return;
                    if (params.put("verifiyCode", et_code.getText().toString(), "", false, 4, 6))
                        return;
                    params.put("type", 2);
                    params.put("consFrom", "01");
                    params.put("", "android_" + getString(R.string.app_from) + "_" +et_phone.getText().toString());
                    if (params.flag) return;
                    // Unlike password login, this request also carries type 2, the same value the
                    // code-sending branches use.
                    RequestHelper.request(this, true, true, ApiClient.getInstance().loginByCode(params), new CodeLoginCallback(LoginAc.this));

                }
                break;
        }
    }


    /**
     * 用户登录信息处理
     */
    public void runLoginTask(String body) {

        // The response body goes to LoginCodeTask, which runs on AsyncTask's shared thread pool
        // instead of the default serial executor, so it does not queue behind other AsyncTasks.
        LoginCodeTask task = new LoginCodeTask(this, body);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Subscribe
    public void eventBus(EventMessage msg) {
        //微信授权回调
        if (msg.tag == 9) {
            RequestParams params = new RequestParams();
            params.put("code", (String) msg.sendBean);
            RequestHelper.request(LoginAc.this, true, true, ApiClient.getInstance().wechatLogin(params), new VerifyCodeCallback(LoginAc.this));
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because initViews reads and changes its views.
        setContentView(R.layout.login_ac);
        initViews();
    }

    /**
     * 显示倒计时秒数，1秒后执行倒计时任务
     */
    public static void startCountdown(LoginAc activity) {
        // Shows the current count at once, for example 60 appears as "60". It then posts a fresh
        // CountdownRunnable to run once, 1000 ms later, on tv_get_code's message queue.
        activity.tv_get_code.setText(activity.countdownSeconds + "");
        activity.countdownRunnable = new CountdownRunnable(activity);
        activity.tv_get_code.postDelayed(activity.countdownRunnable, 1000L);
    }

    /**
     * 设置获取验证码按钮是否可点击
     */
    public static void setGetCodeClickable(LoginAc activity, boolean clickable) {
        // Static twin of setGetCodeEnabled; both always toggle the SMS and voice buttons together.
        activity.tv_get_code.setClickable(clickable);
        activity.tv_get_voice_code.setClickable(clickable);
    }

    /**
     * 设置点击按钮是否可点击
     */
    public final void setGetCodeEnabled(boolean pwdBtnableFlag) {
        // Toggles clickability of both code buttons as a pair, so the user can never request SMS
        // and voice codes at the same time through one while the other is locked.
        tv_get_code.setClickable(pwdBtnableFlag);
        tv_get_voice_code.setClickable(pwdBtnableFlag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so the destroyed activity receives no further
        // EventBus messages.
        EventBus.getDefault().unregister(this);
    }

    public static void start(Activity activity) {
        ActivityNavigator.start(activity, LoginAc.class);
    }

    //重启返回主界面
    public static void restartToMain(Activity activity) {
        // startActivities stacks the intents in order, so LoginAc sits on top of a fresh
        // MainActivity and backing out of login lands on the home screen; the calling activity is
        // then finished.
        activity.startActivities(new Intent[]{new Intent(activity, MainActivity.class), new Intent(activity, LoginAc.class)});
        activity.finish();
    }
}
