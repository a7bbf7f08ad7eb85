/*
 * Offers login with the phone number passed in by launch, or a switch to binding a different
 * number. launch adds only the non-empty values as extras, and init reads each one back in its own
 * try block, so a missing value leaves only that field null. Choosing the current number sends a
 * quick-grant login. On success the token and type code are stored, the main screen opens, the
 * invite-code screen also opens when consFlag is 1, and this screen finishes.
 */
package com.valvavia.ds.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.ResLoginBean;
import com.valvavia.ds.my.inviteForGift.activity.InviteCodeAc;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;

/**
 * 一键登录界面
 */
public class OneKeyLoginAc extends BaseAc {

    @BindView(R.id.ll_current_phone)
    LinearLayout ll_current_phone;

    @BindView(R.id.ll_other_phone)
    LinearLayout ll_other_phone;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    private String consPhone;
    private String wxUnionId;
    private String aliUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_key_login_ac);
        init();
    }

    protected void init() {
        tv_center.setText("一键登录");
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // If launch put no extras, bundle is null. Each get then throws, the exception is caught,
        // and consPhone, wxUnionId and aliUserId all stay null.
        try {
            consPhone = (String) bundle.get("consPhone");
            tv_phone.setText(consPhone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            wxUnionId = (String) bundle.get("wxUnionId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            aliUserId = (String) bundle.get("aliUserId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_current_phone, R.id.ll_other_phone})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_current_phone:        //当前手机号
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("mobile", consPhone);
                paramsMap.put("grantType", "quick");
                paramsMap.put("consFrom", "01");
                // mobile is always put, even when null. unionId and alipayUserId are added only
                // when non-empty, matching how launch passes them.
                if (!TextUtils.isEmpty(wxUnionId)) {
                    paramsMap.put("unionId", wxUnionId);
                }
                if (!TextUtils.isEmpty(aliUserId)) {
                    paramsMap.put("alipayUserId", aliUserId);
                }
                netToOneKeyLogin(paramsMap);
                break;
            case R.id.ll_other_phone:      //其他手机号
                BindPhoneAc.launch(this, wxUnionId, aliUserId);
                break;
        }
    }

    /**
     * 一键登录
     */
    private void netToOneKeyLogin(ParamsMap paramsMap) {
        ApiUtil.req(this, NetWorkManager.getRequest().login(paramsMap), new ApiUtil.CallBack<ResLoginBean>() {
            @Override
            public void success(ResLoginBean response) {
                // Both values are written before MainActivity is started, and its init reads
                // cons_type_code to decide whether the group tab is shown.
                UserMsgData.getMMKV().encode("user_key", response.token);
                UserMsgData.getMMKV().encode("cons_type_code", response.consTypeCode);
                MainActivity.launch(OneKeyLoginAc.this);
                // The null check guards the unboxing. The invite-code screen is started after the
                // main screen, so it opens on top of it.
                if (response.consFlag != null && response.consFlag == 1) {
                    InviteCodeAc.startAc(OneKeyLoginAc.this);
                }
                // Finishing removes this screen, so back from the main screen does not return to
                // it.
                finish();
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    public static void launch(Activity activity, String consPhone, String wxUnionId, String aliUserId) {
        Intent intent = new Intent(activity, OneKeyLoginAc.class);
        if (!TextUtils.isEmpty(consPhone)) {
            intent.putExtra("consPhone", consPhone);
        }
        if (!TextUtils.isEmpty(wxUnionId)) {
            intent.putExtra("wxUnionId", wxUnionId);
        }
        if (!TextUtils.isEmpty(aliUserId)) {
            intent.putExtra("aliUserId", aliUserId);
        }
        activity.startActivity(intent);
    }
}
