/*
 * Shows the outcome of an online car authentication from the AuthResultInfo passed in the Intent
 * under "data". initData reads it and finishes when it is missing. Otherwise it keeps the info and
 * calls showResult, which picks the text and icon by status string. Only status "3" shows the
 * resubmit button, which reopens OnlineCarAuthAc for the same vehicleId and closes this page.
 */
package com.elnevik.xqc.TabMy.ModuleCarAuth.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import app.client.main.mine.carauth.bean.AuthResultInfo;

/**
 * 网约车认证结果页
 *
 */
public class OnlineCarAuthResultAc extends BaseAc {

    /**
     * 网约车结果
     */
    public AuthResultInfo resultInfo;

    @BindView(R.id.tv_reason)
    public  TextView  tv_reason;
    @BindView(R.id.tv_carnumber)
    public  TextView  tv_carnumber;
    @BindView(R.id.tv_carmodel)
    public  TextView  tv_carmodel;
    @BindView(R.id.tv_reupdata)
    public  TextView  tv_reupdata;
    @BindView(R.id.iv_result)
    public  ImageView iv_result;

    /**
     * Resubmitting uses resultInfo, which initData sets before the page can be shown.
     */
    @OnClick({R.id.tv_reupdata, R.id.ib_left})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.tv_reupdata:
                OnlineCarAuthAc.start(this, resultInfo.vehicleId);
                finish();
                break;
            case R.id.ib_left:
                finish();
                break;
        }
    }

    public void initData() {

        tv_center.setText("网约车认证");

        // Reads the Serializable that start puts under the same key.
        AuthResultInfo info = (AuthResultInfo) getIntent().getSerializableExtra("data");

        if (info == null) {
            finish();
            return;
        }

        resultInfo = info;

        showResult(
                info.onlineServiceStatus,
                info.onlineServiceStatusDesc,
                info.carBrand,
                info.carModel,
                info.licensePlate
        );
    }

    /**
     * @param status ： 0、1为审核中，2为审核通过，3为审核未通过
     */
    public void showResult(String status , String reason , String brand , String model,String licensePlate) {

        // Hidden first so only status "3" shows it. Any other value, such as null or "4", leaves
        // the texts unset and the button hidden.
        tv_reupdata.setVisibility(View.GONE);

        if ("0".equals(status) || "1".equals(status)) {
            tv_reason.setText("您已提交网约车认证申请，我们将尽快为您审核。");
            // 审核中
            iv_result.setImageResource(R.mipmap.ico_certificationing);

        } else if ("2".equals(status)) {
            tv_reason.setText("您的网约车认证申请已审核通过");
            tv_carnumber.setText("认证车牌号：" + licensePlate);
            // Brand and model are joined with no separator, so "A" and "B" show as "AB".
            tv_carmodel.setText("认证车型：" + brand+model);
            // 审核成功
            iv_result.setImageResource(R.mipmap.ico_certification_ok);

        } else if ("3".equals(status)) {
            // The reason returned for the rejection follows a line break in the message.
            tv_reason.setText("您的网约车认证申请审核未通过，未通\n 过原因:" + reason);
            tv_reupdata.setVisibility(View.VISIBLE);
            // 审核失败
            iv_result.setImageResource(R.mipmap.ico_certification_error);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_ac_authen_onlinecar_result);

        initData();
    }

    /**
     * info goes into the Intent as "data"; a null value makes initData finish the page.
     */
    public static void start(Activity activity , AuthResultInfo info) {

        Intent intent = new Intent(activity, OnlineCarAuthResultAc.class);
        intent.putExtra("data", info);
        activity.startActivity(intent);
    }
}
