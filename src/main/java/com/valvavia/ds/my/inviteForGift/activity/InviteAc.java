/*
 * Shows the invite-a-friend screen. On create it sets the title and requests the invite info once,
 * with an empty parameter map. On success the response is kept in myData, and upData writes its
 * fields into the views. The back icon closes the screen, the copy icon copies the invitation code
 * once data has arrived, and the invite-count text opens the invited-people list.
 */
package com.valvavia.ds.my.inviteForGift.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseNotitleAc;
import com.valvavia.ds.my.inviteForGift.bean.ResInviteBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.UtilMethod;

/**
 * 发起邀请 - 去邀好友
 */
public class InviteAc extends BaseNotitleAc {

    @BindView(R.id.ib_left)
    protected ImageView ib_left;

    @BindView(R.id.tv_center)
    protected TextView tv_center;

    @BindView(R.id.tv_regulation_content)
    protected TextView tv_regulation_content;

    @BindView(R.id.tv_tip3)
    protected TextView tv_tip3;

    @BindView(R.id.tv_condition)
    protected TextView tv_condition;

    @BindView(R.id.tv_condition2)
    protected TextView tv_condition2;

    @BindView(R.id.tv_coupon_type)
    protected TextView tv_coupon_type;
    @BindView(R.id.tv_coupon_type2)
    protected TextView tv_coupon_type2;

    @BindView(R.id.tv_money)
    protected TextView tv_money;
    @BindView(R.id.tv_money2)
    protected TextView tv_money2;


    @BindView(R.id.tv_invitecode)
    protected TextView tv_invitecode;

    @BindView(R.id.iv_copy)
    protected ImageView iv_copy;


    /**
     * Stays null until the invite request succeeds with a non-null body. The copy click checks it,
     * so tapping copy before the response arrives does nothing.
     */
    public ResInviteBean myData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_ac);
        initView();
    }

    protected void initView() {
        tv_center.setText("邀请有礼");
        // The request is asynchronous, so the views show their layout text until the callback runs
        // upData.
        getInviteCode(this);
    }

    @OnClick({R.id.tv_tip3, R.id.ib_left, R.id.iv_copy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_left:
                finish();
                break;
            case R.id.iv_copy:
                if (myData != null) {
                    UtilMethod.copy(this, myData.invitationCode, "已复制，快去发送给好友");
                }
                //复制
                break;
            case R.id.tv_tip3:
                //进入 已邀清用户列表
                InvitePeopleAc.startAc(this);
                break;

        }
    }

    /**
     * 获取邀请信息
     */
    public void getInviteCode(Context context) {
        ParamsMap map = new ParamsMap();
        ApiUtil.req(context, NetWorkManager.getRequest().getInviteCode(map), new ApiUtil.CallBack<ResInviteBean>() {
            @Override
            public void success(ResInviteBean response) {
                // A null response is ignored, so myData keeps its previous value, which is null on
                // first load.
                if (response != null) {
                    myData = response;
                    upData(response);
                }
            }

            // The failure callback is empty, so the views keep whatever text they already had.
            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    public void upData(ResInviteBean data) {
        // reachPower is compared as a string. Empty or exactly "0.0" gives the short text. Any
        // other value gives the long form, for example "5.0" gives the text with 5.0 inserted. "0"
        // also takes the long form because it is not equal to "0.0".
        if (TextUtils.isEmpty(data.reachPower) || "0.0".equals(data.reachPower)) {
            tv_condition.setText("每邀请1位好友可得");
        } else {
            tv_condition.setText("每邀请1位好友，好友充电" + data.reachPower + "度可得");
        }
        tv_condition2.setText("所邀好友注册即可获得");


        // Each optional field is written only when present. Missing values leave the layout's
        // default text instead of blanking the view.
        if (!TextUtils.isEmpty(data.invitationCode)) {
            tv_invitecode.setText(data.invitationCode);
        }
        if (!TextUtils.isEmpty(data.inviteCount)) {
            tv_tip3.setText(data.inviteCount);
        }
        if (data.deductRangeDict != null && data.deductRangeDict.desc != null) {
            tv_coupon_type.setText(data.deductRangeDict.desc);
        }
        if (data.newDeductRangeDict != null && data.newDeductRangeDict.desc != null) {
            tv_coupon_type2.setText(data.newDeductRangeDict.desc);
        }
        if (!TextUtils.isEmpty(data.couponDesc)) {
            tv_regulation_content.setText(data.couponDesc);
        }
        // Only positive amounts are shown, so zero keeps the layout default. Concatenating with an
        // empty string turns the number into text.
        if (data.money > 0) {
            tv_money.setText("" + data.money);
        }
        if (data.newMoney > 0) {
            tv_money2.setText("" + data.newMoney);
        }
    }

    /**
     * 打开本页面
     *
     * @param activity
     */
    public static void startAc(Activity activity) {
        // No extras are passed, because the screen loads all its data by itself.
        Intent intent = new Intent(activity, InviteAc.class);
        activity.startActivity(intent);
    }
}
