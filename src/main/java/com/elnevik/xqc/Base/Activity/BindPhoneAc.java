/*
 * Binds a phone number, optionally together with a union id and an Alipay user id. start() passes
 * the optional ids as extras, and initData reads them back. click() checks the inputs with
 * RequestParams before sending a get-code request (SMS or voice) or a bind request, whose
 * responses go to GetCodeCallback or BindCallback. The two code buttons are locked while a code
 * request is prepared. startCountdown and setCodeButtonsEnabled are static helpers that act on
 * those buttons from outside the instance.
 */
package com.elnevik.xqc.Base.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import app.main.core.base.activity.BindCallback;
import app.main.core.base.activity.CountdownTask;
import app.main.core.base.activity.GetCodeCallback;
import app.main.core.util.net.ApiClient;
import app.main.core.util.net.params.RequestParams;
import app.network.client.request.helper.RequestHelper;

public class BindPhoneAc extends BaseAc {
    /**
     * Seconds shown on the get-code button; startCountdown writes the value with an "s" suffix, so
     * 60 becomes "60s".
     */
    public int countdownSeconds;
    /**
     * The task most recently posted by startCountdown.
     */
    public Runnable countdownRunnable;

    @BindView(R.id.et_phone) public EditText et_phone;
    @BindView(R.id.et_code) public EditText et_code;
    @BindView(R.id.tv_get_code) public TextView tv_get_code;
    @BindView(R.id.tv_get_voice_code) public TextView tv_get_voice_code;

    public String unionId;
    public String aliUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_phone_ac);

        initData();
    }

    /**
     * Extras are put only for non-empty ids, so an absent id arrives as a missing key.
     */
    public static void start(Activity context, String unionId, String aliUserId) {
        Intent intent = new Intent(context, BindPhoneAc.class);
        if(!TextUtils.isEmpty(unionId)) {
            intent.putExtra("wxUnionId", unionId);
        }
        if(!TextUtils.isEmpty(aliUserId)) {
            intent.putExtra("aliUserId", aliUserId);
        }
        context.startActivity(intent);
    }

    /**
     * Shows the current seconds at once, then posts a CountdownTask on the button's message queue
     * to run one second later; this method schedules only that one run.
     */
    public static void startCountdown(BindPhoneAc ac) {
        ac.tv_get_code.setText(ac.countdownSeconds + "s");
        ac.countdownRunnable = new CountdownTask(ac);
        ac.tv_get_code.postDelayed(ac.countdownRunnable, 1000);
    }

    public static void setCodeButtonsEnabled(BindPhoneAc ac, boolean b) {
        ac.tv_get_code.setClickable(b);
        ac.tv_get_voice_code.setClickable(b);
    }

    public void initData() {
        tv_center.setText("\u7ed1\u5b9a\u624b\u673a");

        // Each read is guarded on its own. With no extras at all, bundle is null, both lookups
        // throw, and both ids stay null instead of crashing the screen.
        Bundle bundle = getIntent().getExtras();

        try {
            unionId = (String) bundle.get("wxUnionId");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            aliUserId = (String) bundle.get("aliUserId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.bt_bind, R.id.tv_get_code, R.id.tv_get_voice_code})
    public void click(View v){
        switch (v.getId()){
            case R.id.tv_get_code:
                // 短信
                // 锁定所有“获取验证码”按钮的点击事件
                toggleCodeButtons(false);

                RequestParams params = new RequestParams();

                params.put("phoneNo", et_phone.getText().toString(), "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801", false, 11, 11);
                // codeMode 1 asks for an SMS code; the voice branch sends 2 with otherwise
                // identical parameters.
                params.put("codeMode", "1");
                params.put("type", 2);

                // A set flag aborts the request, so the buttons locked above are unlocked again
                // before returning. When the request is sent, they stay locked; this method does
                // not unlock them.
                if (params.flag) {
                    toggleCodeButtons(true);
                    return;
                }
                RequestHelper.request(this, true, true, ApiClient.getApi().getVerifyCode(params), new GetCodeCallback(this));

                break;
            case R.id.tv_get_voice_code:
                // 语音
                // 锁定所有“获取验证码”按钮的点击事件
                toggleCodeButtons(false);

                RequestParams voiceParams = new RequestParams();

                voiceParams.put("phoneNo", et_phone.getText().toString(), "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801", false, 11, 11);
                voiceParams.put("codeMode", "2");
                voiceParams.put("type", 2);

                if (voiceParams.flag) {
                    toggleCodeButtons(true);
                    return;
                }
                RequestHelper.request(this, true, true, ApiClient.getApi().getVerifyCode(voiceParams), new GetCodeCallback(this));

                break;
            case R.id.bt_bind:
                RequestParams requestParams = new RequestParams();

                requestParams.put("phoneNo", et_phone.getText().toString(), "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801", false, 11, 11);
                requestParams.put("verifiyCode", et_code.getText().toString(), "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u9a8c\u8bc1\u7801", false, 4 , 6);
                requestParams.put("type", 2);
                // Unlike the code requests, binding locks no button, and it sends the code typed
                // in et_code along with the phone.
                requestParams.put("consFrom", "01");
                if(!TextUtils.isEmpty(unionId)) {
                    requestParams.put("unionId", unionId);
                }
                if(!TextUtils.isEmpty(aliUserId)) {
                    requestParams.put("alipayUserId", aliUserId);
                }
                // The cid joins a fixed prefix, the app_from string resource and the phone. For
                // example, a resource value abc and phone 13800000000 give
                // android_abc_13800000000.
                requestParams.put("cid", new StringBuilder("android_").append(getString(R.string.app_from)).append("_").append(et_phone.getText().toString()).toString());

                if(requestParams.flag)return;
                RequestHelper.request(this,true,true, ApiClient.getApi().bindPhone(requestParams), new BindCallback(this));
                break;
        }
    }

    /**
     * Same effect as the static setCodeButtonsEnabled, used from inside click().
     */
    public final void toggleCodeButtons(boolean b) {
        tv_get_code.setClickable(b);
        tv_get_voice_code.setClickable(b);
    }
}
