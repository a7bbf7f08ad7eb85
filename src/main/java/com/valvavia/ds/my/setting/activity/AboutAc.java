/*
 * Shows the about screen: a back button that finishes the activity, an indented description built
 * from two string resources, and one line that joins the service phone and the app version. The
 * phone is read from the UserMsgData store under "org_phone". SettingAc writes that key when its
 * group-info request returns a non-empty phone.
 */
package com.valvavia.ds.my.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.util.dataSave.UserMsgData;

/**
 * 关于该APP
 */
public class AboutAc extends BaseAc {

    @BindView(R.id.tv_about_desc)
    TextView tv_about_desc;
    @BindView(R.id.tv_phone_and_version)
    TextView tv_phone_and_version;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_ac);
        init();
    }

    void init() {
        tv_center.setText("关于");
        ib_left.setVisibility(View.VISIBLE);
        ib_left.setOnClickListener(v -> finish());

        String desc = "      "
                + getString(com.valvavia.ds.R.string.applicationName)
                + getString(com.valvavia.ds.R.string.my_about);
        tv_about_desc.setText(desc);

        // A missing or empty phone falls back to the about_hot_line resource. Otherwise the line
        // reads "服务热线：" plus the phone, two spaces, then "版本号：" and the version name.
        String phone = UserMsgData.getMMKV().decodeString("org_phone");
        String version = AppUtils.getAppVersionName();
        String message = (TextUtils.isEmpty(phone) ? getString(R.string.about_hot_line) : "服务热线：" + phone)
                + "  版本号：" + version;
        tv_phone_and_version.setText(message);
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, AboutAc.class));
    }
}
