/*
 * Binds a phone number to a third-party sign-in by SMS code. The caller passes an optional WeChat
 * union id and an optional Alipay user id. The user requests a code, then submits phone and code
 * to the login endpoint with those ids attached. Requesting a code locks the phone field, unlocks
 * the code field and starts a one-second countdown that keeps the request view disabled until it
 * ends. A successful login stores the token and member type, opens the main screen and, when
 * flagged, the invite-code screen, then closes this one.
 */
package com.valvavia.ds.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.PhoneCodePwdParseUtil;
import com.valvavia.ds.base.bean.ResLoginBean;
import com.valvavia.ds.my.inviteForGift.activity.InviteCodeAc;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;

public class BindPhoneAc extends BaseAc {
    @BindView(R.id.et_phone) EditText et_phone;
    @BindView(R.id.et_code) EditText et_code;
    @BindView(R.id.tv_get_code) TextView tv_get_code;
    @BindView(R.id.bt_bind) Button bt_bind;
    private String wxUnionId;
    private String aliUserId;
    /**
     * Runs from onCreate after the layout is set. The code field accepts no typing until a code
     * request succeeds.
     */
    protected void init() {
        tv_center.setText("绑定手机");
        et_code.setInputType(EditorInfo.TYPE_NULL);

        // The two ids are read in separate try blocks, so a failure on one (no extras at all, or a
        // non-String value) is caught and leaves only that field null; an id that launch left out
        // also stays null.
        Bundle bundle=getIntent().getExtras();
        try {
            wxUnionId=(String) bundle.get("wxUnionId");
        }catch (Exception e){e.printStackTrace();}
        try {
            aliUserId=(String) bundle.get("aliUserId");
        }catch (Exception e){e.printStackTrace();}

    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_phone_ac);
        init();
    }
    @OnClick({R.id.tv_get_code,R.id.bt_bind})
    void click(View v){
        switch (v.getId()){
            // Requesting a code sends nothing unless phoneParse accepts the number. The request
            // view is disabled before the call so repeated taps cannot send duplicate requests;
            // only a failed request or the end of the countdown enables it again. Here type is put
            // as an Integer, while codeMode is a String.
            case R.id.tv_get_code:
                String strPhone=et_phone.getText().toString();
                if (PhoneCodePwdParseUtil.phoneParse(strPhone)){
                    setGetCodeClickable(false);
                    ParamsMap map=new ParamsMap();
                    map.put("mobile",strPhone);
                    map.put("codeMode","1");
                    map.put("type",2);
                    netToGetCode(map);
                }
                break;
            // Binding re-reads phone and code from the fields, and both must pass validation. Each
            // id is added only when non-empty, so a user arriving with just one of them sends only
            // that key.
            case R.id.bt_bind:
                String code=et_code.getText().toString();
                strPhone=et_phone.getText().toString();
                if (PhoneCodePwdParseUtil.phoneParse(strPhone)
                        && PhoneCodePwdParseUtil.codeParse(code)){
                    ParamsMap map=new ParamsMap();
                    map.put("mobile",strPhone);
                    map.put("code",code);
                    map.put("grantType","captcha");
                    map.put("consFrom","01");
                    if (!TextUtils.isEmpty(wxUnionId)) {map.put("unionId", wxUnionId);}
                    if (!TextUtils.isEmpty(aliUserId)) {map.put("alipayUserId", aliUserId);}

                    netToBindPhone(map);
                }
                break;
        }
    }

    /**
     * 网络请求
     */
    private void netToGetCode(ParamsMap map){
        ApiUtil.req(this
                , NetWorkManager.getRequest().getVersionCode(map)
                , new ApiUtil.CallBack<Object>() {
            // The number is frozen once a code has been sent, and the code field switches to
            // numeric input on a transparent background.
            @Override public void success(Object response) {
                et_phone.setInputType(EditorInfo.TYPE_NULL);
                et_code.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                et_code.setBackgroundColor(Color.parseColor("#00000000"));
                // Starts from 60; updateViewOfCountDown shows how the count ends and the request
                // view comes back.
                timeOfCountDown=60;
                updateViewOfCountDown();
            }
            @Override public void unSuccess(ApiException ex) {
                setGetCodeClickable(true);
            }
        });
    }
    private void netToBindPhone(ParamsMap map){
        ApiUtil.req(this
                , NetWorkManager.getRequest().login(map)
                , new ApiUtil.CallBack<ResLoginBean>() {
            // The token is stored under user_key before any navigation. MainActivity is started
            // first and InviteCodeAc second, so when consFlag is 1 the invite screen opens on top
            // of the main screen; a null consFlag counts as not 1. This activity finishes in
            // either case.
            @Override public void success(ResLoginBean response) {
                UserMsgData.getMMKV().encode("user_key",response.token);
                UserMsgData.getMMKV().encode("cons_type_code",response.consTypeCode);//会员类型
                MainActivity.launch(BindPhoneAc.this);

                //consFlag 为 1 时进入邀请码页面
                if (response.consFlag!=null && response.consFlag==1) {
                    InviteCodeAc.startAc(BindPhoneAc.this);
                }
                finish();
            }
            // A failed bind changes nothing on screen, so the user can edit the fields and tap
            // again.
            @Override public void unSuccess(ApiException ex) {}
        });
    }

    private void setGetCodeClickable(boolean clickable){
        tv_get_code.setClickable(clickable);
    }

    /**
     * 更新短信验证码按钮 上文字
     */
    int timeOfCountDown;
    Runnable runnable;
    /**
     * Shows the starting value at once, then ticks every 1000 ms on the view's handler. Starting
     * from 60, the text reads 60s, one second later 59s, and so on until the tick that takes 1 to
     * 0 shows 0s. The next tick, about 61 seconds after the start, finds 0, restores the label and
     * makes the request view clickable again.
     */
    private  void updateViewOfCountDown(){
        tv_get_code.setText(timeOfCountDown+"s");
        runnable = new Runnable() {
            @Override public void run() {
                if (timeOfCountDown>0){
                    timeOfCountDown--;
                    tv_get_code.setText(timeOfCountDown+"s");
                    tv_get_code.postDelayed(this::run,1000);
                }else {
                    setGetCodeClickable(true);
                    tv_get_code.setText("获取验证码");
                    tv_get_code.removeCallbacks(this::run);
                    runnable=null;
                }
            }
        };
        tv_get_code.postDelayed(runnable,1000);
    }
    /**
     * Absent or empty ids are left out of the intent, and init then reads them as null.
     */
    public static void launch(Activity activity,String wxUnionId,String aliUserId){
        Intent intent=new Intent(activity,BindPhoneAc.class);
        if (!TextUtils.isEmpty(wxUnionId)){
            intent.putExtra("wxUnionId",wxUnionId);
        }
        if (!TextUtils.isEmpty(aliUserId)){
            intent.putExtra("aliUserId",aliUserId);
        }
        activity.startActivity(intent);
    }
}
