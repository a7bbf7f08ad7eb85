/*
 * Shows the about screen: init sets up the title bar and back button inherited from BaseAc, then
 * fills two text views. The first holds the app name joined to a descriptive string resource. The
 * second holds a hotline and the installed version name. The phone number is read from the MMKV
 * key "org_phone", which SettingAc writes after it fetches organisation info.
 */
package com.valvavia.ds.TabMy.ModuleSetting.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.DataSave.UserMsgData;

/**
 * 关于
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
        ib_left.setOnClickListener((view -> finish()));
        // The six leading spaces indent the first line of the paragraph.
        String string = "      "+getString(R.string.applicationName) + getString(R.string.my_about);
        tv_about_desc.setText(string);

        String phone = UserMsgData.getMMKV().decodeString("org_phone");
        String version = AppUtils.getAppVersionName();
        // With no stored phone, the fixed about_hot_line resource stands in for the hotline. With
        // a stored phone, the label is followed by that number. The version label comes after
        // either one.
        String phone_and_version = (TextUtils.isEmpty(phone)? getString(R.string.about_hot_line):"服务热线："+phone)
                    + "  版本号："+version;
        tv_phone_and_version.setText(phone_and_version);
    }


    public static void launch(Activity activity){
        Intent intent = new Intent(activity,AboutAc.class);
        activity.startActivity(intent);
    }
}
