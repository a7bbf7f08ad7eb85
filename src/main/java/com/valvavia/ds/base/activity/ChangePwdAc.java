/*
 * Changes the signed-in user's password. The screen shows the phone number passed to launch,
 * validates the old password, the new one and its repeat, then sends all three to the
 * change-password endpoint. Before sending, each value in the map is replaced by its AES
 * encryption as a hex string. On success a one-button dialog asks the user to log in again. Its
 * button clears both stored data sets and returns to the login screen.
 */
package com.valvavia.ds.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.PhoneCodePwdParseUtil;
import com.valvavia.ds.util.dataSave.ChargeSetData;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;

public class ChangePwdAc extends BaseAc {
    @BindView(R.id.tv_phone) TextView tv_phone;
    @BindView(R.id.et_old_pwd) EditText et_old_pwd;
    @BindView(R.id.et_new_pwd) EditText et_new_pwd;
    @BindView(R.id.et_new_pwd_again) EditText et_new_pwd_again;
    @BindView(R.id.bt_sure) Button bt_sure;
    private String phone,key,id;
    /**
     * A missing phone extra is caught and only leaves the label unchanged.
     */
    protected void init() {
        tv_center.setText("修改密码");
        try {
            Bundle bundle=getIntent().getExtras();
            phone=(String) bundle.get("phone");
            tv_phone.setText(phone);
        }catch (Exception e){e.printStackTrace();}
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_old_pwd_ac);
        init();
    }

    @OnClick({R.id.bt_sure})
    void click(View view){
        switch (view.getId()){
            case R.id.bt_sure:
                String strOldPwd=et_old_pwd.getText().toString();
                String strNewPwd=et_new_pwd.getText().toString();
                String strNewPwdAgain=et_new_pwd_again.getText().toString();
                // All three checks must pass, and the repeat is checked against the new password.
                // If any check fails, nothing is sent.
                if (PhoneCodePwdParseUtil.oldPwdParse(strOldPwd)
                        && PhoneCodePwdParseUtil.newPwdParse(strNewPwd)
                        && PhoneCodePwdParseUtil.againNewPwdParse(strNewPwd,strNewPwdAgain)){
                    ParamsMap map=new ParamsMap();
                    map.put("oldPassword", strOldPwd);
                    map.put("password",strNewPwd);
                    map.put("checkPassword",strNewPwdAgain);
                    changePwd(map);
                }
                break;
        }
    }

    /**
     * 修改密码
     */
    private void changePwd(ParamsMap paramsMap){
        //PARAMS FOR PWD

        paramsMap.put("oldPassword",
                EncryptUtils.encryptAES2HexString(
                        ConvertUtils.string2Bytes((String) paramsMap.get("oldPassword"))
                        , ConvertUtils.string2Bytes("PLACEHOLDER_KEY!")
                        , "AES/ECB/PKCS5Padding"
                        , null));
        // Each put reads the plain value from the map and overwrites it with cipher text, so the
        // map must hold plain strings on entry; a map that was already processed would have its
        // hex encrypted again. All three fields use the same key bytes, ECB mode with PKCS5
        // padding, and no IV.
        paramsMap.put("password",
                EncryptUtils.encryptAES2HexString(
                        ConvertUtils.string2Bytes((String) paramsMap.get("password"))
                        , ConvertUtils.string2Bytes("PLACEHOLDER_KEY!")
                        , "AES/ECB/PKCS5Padding"
                        , null));
        paramsMap.put("checkPassword",
                EncryptUtils.encryptAES2HexString(
                        ConvertUtils.string2Bytes((String) paramsMap.get("checkPassword"))
                        , ConvertUtils.string2Bytes("PLACEHOLDER_KEY!")
                        , "AES/ECB/PKCS5Padding"
                        , null));

        // The request is built only after all three fields have been replaced.
        ApiUtil.req(this
                , NetWorkManager.getRequest().changePwd(paramsMap)
                , new ApiUtil.CallBack<Object>() {
            @Override public void success(Object response) {
                DialogUtilForOneButton dialogUtil=new DialogUtilForOneButton(ChangePwdAc.this);
                dialogUtil.setMsg("密码修改成功，请重新登录！");
                // Stored data is cleared in the dialog callback, not on success, so it stays until
                // the user acknowledges the message.
                dialogUtil.setCallBack(()-> {
                    UserMsgData.getMMKV().clear();
                    ChargeSetData.getMMKV().clear();
                    LoginAc.launchAgain(ChangePwdAc.this);
                });
                dialogUtil.show();
            }
            // On failure the screen is left as it is, with the typed passwords kept.
            @Override public void unSuccess(ApiException ex) {
            }
        });
    }
    /**
     * The phone number is only displayed; it is never added to the request map.
     */
    public static void launch(Activity activity, String phone){
        Intent intent=new Intent(activity,ChangePwdAc.class);
        intent.putExtra("phone",phone);
        activity.startActivity(intent);
    }
}
