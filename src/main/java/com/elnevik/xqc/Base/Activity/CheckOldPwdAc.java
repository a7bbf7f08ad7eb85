/*
 * Asks the user to confirm the current password. start() passes the phone number as an extra, and
 * initView shows it. The confirm button sends the phone and the typed password to checkOldPwd, and
 * the response goes to CheckPwdCallback.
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

import app.main.core.base.activity.CheckPwdCallback;
import app.main.core.util.net.ApiClient;
import app.main.core.util.net.params.RequestParams;
import app.main.core.util.toast.ToastUtil;
import app.network.client.request.helper.RequestHelper;

public class CheckOldPwdAc extends BaseAc {
    @BindView(R.id.tv_phone) public TextView tv_phone;
    @BindView(R.id.et_pwd) public EditText et_pwd;
    /**
     * Null when the activity was started without extras, because initView then fails before
     * assigning it.
     */
    public String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_old_pwd_ac);
        initView();
    }

    public static void start(Activity fromAc, String phone) {
        Intent intent = new Intent(fromAc, CheckOldPwdAc.class);
        intent.putExtra("phone", phone);
        fromAc.startActivity(intent);
    }

    public void initView() {
        tv_center.setText("\u65e7\u5bc6\u7801");
        // The whole read-and-display step is guarded, so a missing extras bundle leaves tv_phone
        // unchanged instead of crashing.
        try {
            phone = (String) getIntent().getExtras().get("phone");
            tv_phone.setText(phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.bt_sure})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.bt_sure:
                String pwd = et_pwd.getText().toString();
                // Empty input is rejected here with a toast, before any request is built.
                if(TextUtils.isEmpty(pwd)){
                    ToastUtil.show(this,"\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                RequestParams requestParams = new RequestParams();
                // The phone is sent as read from the extras, without the checks the password gets.
                requestParams.put("phoneNo", phone);
                requestParams.put("consPwd", pwd , "\u8bf7\u8f93\u51656~16\u4f4d\u5bc6\u7801", false,6 , 16);
                RequestHelper.request(this, true, true, ApiClient.getApi().checkOldPwd(requestParams), new CheckPwdCallback(this));
                break;
        }
    }
}
