/*
 * Lets a signed-in user set a new password for the phone number shown on screen, then forces a
 * fresh login. The caller passes a ResMyIndexBean through launch, and onCreate reads it back to
 * fill the phone label. The confirm button validates the phone, the password and its repeat, then
 * encrypts both passwords and posts them through reSetPwd. On success a one-button dialog clears
 * the stored user and charge settings and hands control to LoginAc.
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
import com.valvavia.ds.my.index.bean.ResMyIndexBean;
import com.valvavia.ds.util.dataSave.ChargeSetData;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;

public class ResetPwdAc extends BaseAc {
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_pwd_again)
    EditText et_pwd_again;
    @BindView(R.id.bt_sure)
    Button bt_sure;

    /**
     * Profile data passed in by launch. It stays null when the extra is missing, and the phone
     * label then keeps its layout text.
     */
    private ResMyIndexBean indexBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure reading the extras, such as a launch with no extras at all, is swallowed so
        // the screen still opens with indexBean left null.
        try{
            indexBean = (ResMyIndexBean)getIntent().getExtras().get("indexBean");
        }catch (Exception e){}
        setContentView(R.layout.reset_pwd_ac);
        tv_center.setText("设置密码");
        if(indexBean!=null){
            tv_phone.setText(indexBean.consPhone);
        }
    }

    @OnClick({R.id.bt_sure})
    void bt_sure(View v) {
        if(v.getId()==R.id.bt_sure){
            // The phone comes from the label rather than user input, so validation fails whenever
            // no bean supplied a valid number.
            String phoneNum = tv_phone.getText().toString();
            String newPwd = et_pwd.getText().toString();
            String checkPwd = et_pwd_again.getText().toString();
            // The checks run left to right and stop at the first failure, so nothing is sent
            // unless the phone, the password and the repeated password all pass.
            if(PhoneCodePwdParseUtil.phoneParse(phoneNum)&&PhoneCodePwdParseUtil.pwdParse(newPwd)&&PhoneCodePwdParseUtil.againPwdParse(newPwd,checkPwd)){
                // Both values are encrypted with the same fixed key and AES/ECB/PKCS5Padding and
                // sent as hex strings. The phone number is only validated here and is never put
                // into the request.
                newPwd = EncryptUtils.encryptAES2HexString(ConvertUtils.string2Bytes(newPwd), ConvertUtils.string2Bytes("PLACEHOLDER_KEY_"), "AES/ECB/PKCS5Padding", null);
                checkPwd = EncryptUtils.encryptAES2HexString(ConvertUtils.string2Bytes(checkPwd), ConvertUtils.string2Bytes("PLACEHOLDER_KEY_"), "AES/ECB/PKCS5Padding", null);
                ParamsMap paramsMap=new ParamsMap();
                paramsMap.put("password",newPwd);
                paramsMap.put("checkPassword",checkPwd);
                reSetPwd(paramsMap);
            }
        }
    }

    private void reSetPwd(ParamsMap paramsMap) {
        ApiUtil.req(this, NetWorkManager.getRequest().resetPwd(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object b) {
                DialogUtilForOneButton dialogUtilForOneButton=new DialogUtilForOneButton(ResetPwdAc.this);
                dialogUtilForOneButton.setMsg("密码重置成功，请重新登录！");
                // The stores are cleared only when the user taps the dialog's button. Both are
                // emptied before LoginAc starts, so the login screen opens with them already
                // empty.
                dialogUtilForOneButton.setCallBack(()->{
                    UserMsgData.getMMKV().clear();
                    ChargeSetData.getMMKV().clear();
                    LoginAc.launchAgain(ResetPwdAc.this);
                });
                dialogUtilForOneButton.show();
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

    /**
     * Pass null to open the screen without profile data. The extra is then omitted and onCreate
     * leaves indexBean null.
     */
    public static void launch(Activity activity, ResMyIndexBean indexBean) {
        Intent intent = new Intent(activity, ResetPwdAc.class);
        if(indexBean!=null) {
            intent.putExtra("indexBean", indexBean);
        }
        activity.startActivity(intent);
    }


}
