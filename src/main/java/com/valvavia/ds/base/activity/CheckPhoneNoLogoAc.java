/*
 * Verifies a phone number by SMS code for three flows chosen by the intentFrom extra: recovering a
 * password, confirming the old number before a change, and confirming the new number. Code
 * requests and code checks go through CheckPhonePresenter, which receives this activity. Through
 * the ICheckPhoneView callbacks the activity updates the countdown text and, after a successful
 * check, runs the flow's next step from intentMap. Password recovery skips the check and logs in
 * by code directly, then opens the reset screen. Titles, button labels and next steps are looked
 * up per flow in three maps filled in init.
 */
package com.valvavia.ds.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.PhoneCodePwdParseUtil;
import com.valvavia.ds.base.bean.ResLoginBean;
import com.valvavia.ds.base.mvpPresenter.CheckPhonePresenter;
import com.valvavia.ds.base.mvpPresenter.ICheckPhonePresenter;
import com.valvavia.ds.base.mvpView.ICheckPhoneView;
import com.valvavia.ds.my.index.bean.ResMyIndexBean;
import com.valvavia.ds.util.dataSave.ChargeSetData;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;

import java.util.HashMap;
import java.util.Map;

public class CheckPhoneNoLogoAc extends BaseAc implements ICheckPhoneView {
    @BindView(R.id.et_phone) EditText et_phone;
    @BindView(R.id.et_version_code) EditText et_version_code;
    @BindView(R.id.tv_get_txt_code) TextView tv_get_txt_code;
    @BindView(R.id.bt_sure) Button bt_sure;
    /**
     * These values serve as map keys and, turned into strings, as the type sent with code requests
     * and checks; for example 6 is sent as "6".
     */
    public static final int INTENT_FORGET_PWD=2;
    public static final int INTENT_SET_PHONE_CHECK_OLD=6;
    public static final int INTENT_SET_PHONE_CHECK_NEW=7;
    private int intentFrom;
    private ResMyIndexBean indexBean;

    Map<Integer,String> titleMap=new HashMap<>();
    Map<Integer,String> buttonMap=new HashMap<>();
    Map<Integer,Runnable> intentMap=new HashMap<>();

    /**
     * Created during field initialization, before onCreate runs, with this activity passed for
     * both constructor arguments.
     */
    ICheckPhonePresenter presenter=new CheckPhonePresenter(this,this);

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both launch overloads put intentFrom, so the extras exist. indexBean is null when the
        // one-argument overload was used.
        indexBean=(ResMyIndexBean) getIntent().getExtras().get("indexBean");
        setContentView(R.layout.check_phone_no_logo_ac);
        init();

        //首页传值
        if (null!=indexBean){
            // init has already attached the phone watcher, so setting the text here fires it. A
            // number of 11 or more characters enables the get-code view; the field is then locked
            // against typing.
            et_phone.setText(indexBean.consPhone);
            et_phone.setInputType(InputType.TYPE_NULL);
        }

    }

    /**
     * Each flow's next step is registered as a Runnable that reads indexBean when it runs, not
     * when it is registered.
     */
    protected void init() {
        et_version_code.setInputType(InputType.TYPE_NULL);
        et_version_code.setHint("短信验证码");
        titleMap.put(INTENT_FORGET_PWD,"找回密码");
        titleMap.put(INTENT_SET_PHONE_CHECK_OLD,"原手机号码");
        titleMap.put(INTENT_SET_PHONE_CHECK_NEW,"新手机号码");
        buttonMap.put(INTENT_FORGET_PWD,"下一步");
        buttonMap.put(INTENT_SET_PHONE_CHECK_OLD,"下一步");
        buttonMap.put(INTENT_SET_PHONE_CHECK_NEW,"确定");
        intentMap.put(INTENT_FORGET_PWD,()->{
            ResetPwdAc.launch(this,indexBean);
            finish();
        });
        // Checking the old number opens a new instance of this screen in the new-number flow and
        // closes this one.
        intentMap.put(INTENT_SET_PHONE_CHECK_OLD,()->{
            //跳转 更换手机号码新手机验证
            launch(this,INTENT_SET_PHONE_CHECK_NEW);
            finish();
        });
        // For the final step of a number change, storage is cleared and the login screen opened
        // only when the user confirms the dialog.
        intentMap.put(INTENT_SET_PHONE_CHECK_NEW,()->{
            DialogUtilForOneButton dialogUtil=new DialogUtilForOneButton(this);
            dialogUtil.setMsg("手机号码修改成功，请重新登录！");
            dialogUtil.setCallBack(()-> {
                UserMsgData.getMMKV().clear();
                ChargeSetData.getMMKV().clear();
                LoginAc.launch(this);
            });
            dialogUtil.show();
        });

        et_phone.addTextChangedListener(textWatcherPhone);

        tv_center.setText(titleMap.get(intentFrom));
        // The get-code view stays disabled until the phone watcher sees at least 11 characters.
        tv_get_txt_code.setClickable(false);
        // If intentFrom is missing or is not an Integer, the exception is caught and intentFrom
        // stays 0, which matches no key in the maps.
        try {
            Bundle bundle=getIntent().getExtras();
            intentFrom=(Integer)bundle.get("intentFrom");
            tv_center.setText(titleMap.get(intentFrom));
            bt_sure.setText(buttonMap.get(intentFrom));
        }catch (Exception e){e.printStackTrace();}
    }

    @OnClick({R.id.bt_sure,R.id.tv_get_txt_code})
    void click(View view){
        switch (view.getId()){
            case R.id.bt_sure:
               // In password recovery the confirm button logs in by code instead of asking the
               // presenter to check the code.
               if (INTENT_FORGET_PWD==intentFrom){
                   //登录后跳转重置密码页面
                   netToLogin();
               }else {
                   String strPhone=et_phone.getText().toString();
                   String strCode=et_version_code.getText().toString();
                   // The other flows ask the presenter to check the code, and a successful result
                   // arrives through checkSuccess.
                   ParamsMap map=new ParamsMap();
                   if (PhoneCodePwdParseUtil.phoneParse(strPhone)
                           && PhoneCodePwdParseUtil.codeParse(strCode)){
                       map.put("mobile",strPhone);
                       map.put("code",strCode);
                       map.put("type",""+intentFrom);
                       presenter.checkVersionCode(map);
                   }
               }
                break;
            case R.id.tv_get_txt_code:
                String strPhone=et_phone.getText().toString();
                // Nothing is requested unless the number passes phoneParse. The current flow's
                // number goes along as type, so the code is requested for that flow.
                if (PhoneCodePwdParseUtil.phoneParse(strPhone)){
                    ParamsMap map=new ParamsMap();
                    map.put("mobile",strPhone);
                    map.put("codeMode","1");
                    map.put("type",""+intentFrom);
                    presenter.getVersionCode(map);
                }
                break;
        }
    }

    /**
     * 自动登录
     */
    private void netToLogin(){
        // Uses the same phone and code validation as the other flows, and sends nothing if it
        // fails. On success only the token is stored. A fresh ResMyIndexBean carrying just the
        // phone replaces any bean passed in, and then ResetPwdAc opens.
        String strPhone=et_phone.getText().toString();
        String strCode=et_version_code.getText().toString();
        ParamsMap map=new ParamsMap();
        if (PhoneCodePwdParseUtil.phoneParse(strPhone)
                && PhoneCodePwdParseUtil.codeParse(strCode)){
            map.put("mobile",strPhone);
            map.put("consFrom","01");
            map.put("grantType","captcha");
            map.put("code",strCode);
            ApiUtil.req(this
                    , NetWorkManager.getRequest().login(map)
                    , new ApiUtil.CallBack<ResLoginBean>() {
                @Override public void success(ResLoginBean response) {
                    UserMsgData.getMMKV().encode("user_key",response.token);
                    indexBean=new ResMyIndexBean();
                    indexBean.consPhone=et_phone.getText().toString();
                    ResetPwdAc.launch(CheckPhoneNoLogoAc.this,indexBean);
                    finish();
                }
                @Override public void unSuccess(ApiException ex) {}
            });
        }
    }

    TextWatcher textWatcherPhone =new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }
        @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }
        @Override public void afterTextChanged(Editable editable) {textChanged(et_phone); }
    };

    void textChanged(TextView editText){
        switch (editText.getId()){
            case R.id.et_phone:
                // Only the length is checked here: 10 characters keep the get-code view disabled,
                // and 11 or more enable it. The format is checked later by phoneParse when the
                // view is tapped.
                if (et_phone.getText().toString().length()>=11){
                    setBtClickableForGetVersioncode(true);
                }else {
                    setBtClickableForGetVersioncode(false);
                }
                break;
        }
    }
    /*
       get version code
     */
    public void setBtClickableForGetVersioncode(boolean enable) {
        tv_get_txt_code.setClickable(enable);
    }
    @Override
    public void setGetVersioncodeTiming(Integer mills) {
        et_phone.setInputType(InputType.TYPE_NULL);
        et_version_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_version_code.setBackgroundColor(Color.parseColor("#00000000"));
        setBtClickableForGetVersioncode(false);
        tv_get_txt_code.setText(mills + "s");
    }
    @Override
    public void getVersioncodeTimingFinish() {
        setBtClickableForGetVersioncode(true);
        tv_get_txt_code.setText("获取验证码");
    }
    @Override public void checkSuccess() {
        // Posting through a new Handler on the current thread's looper runs the flow's step after
        // this callback returns, not inside it.
        new Handler().post(intentMap.get(intentFrom));
    }
    @Override public void checkFail(ApiException ex) {}


    public static void launch(Activity activity, int intentFrom){
        Intent intent=new Intent(activity,CheckPhoneNoLogoAc.class);
        intent.putExtra("intentFrom",intentFrom);
        activity.startActivity(intent);
    }

    /**
     * indexBean is added only when non-null. Without it, onCreate reads null and leaves the phone
     * field editable.
     */
    public static void launch(Activity activity, int intentFrom, ResMyIndexBean indexBean){
        Intent intent=new Intent(activity,CheckPhoneNoLogoAc.class);
        intent.putExtra("intentFrom",intentFrom);
        if (null!=indexBean){
            intent.putExtra("indexBean",indexBean);
        }
        activity.startActivity(intent);
    }
}
