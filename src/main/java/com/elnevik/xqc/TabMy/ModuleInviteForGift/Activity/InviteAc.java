/*
 * Shows the invite-for-gift screen and lets the user copy or share an invitation code. onCreate
 * sets the layout and title, then starts one invite-info request whose result goes to an
 * InviteInfoObserver holding this activity. showInviteInfo fills the reward, condition,
 * coupon-range and rule views from an InviteInfoBean. onClick reads the inviteInfo field, and the
 * copy and share actions do nothing while that field is null.
 */
package com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseNotitleAc;
import com.elnevik.xqc.XqcApplication;

import lib.app.main.tab.invite.bean.InviteInfoBean;
import lib.app.main.tab.invite.listener.InviteInfoObserver;
import lib.app.main.util.net.ApiClient;
import lib.app.main.util.net.params.RequestParams;
import lib.ext.core.common.helper.RequestHelper;

public class InviteAc extends BaseNotitleAc {

    /**
     * Title view in the shared header, set once in initView.
     */
    @BindView(R.id.tv_center)
    public TextView tv_center;
    @BindView(R.id.tv_regulation_content)
    public TextView tv_regulation_content;


    /**
     * Shows the invite count as text and is also clickable, opening the invited-people list.
     */
    @BindView(R.id.tv_tip3)
    public TextView tv_tip3;
    @BindView(R.id.tv_condition)
    public TextView tv_condition;
    @BindView(R.id.tv_condition2)
    public TextView tv_condition2;
    @BindView(R.id.tv_coupon_type)
    public TextView tv_coupon_type;
    @BindView(R.id.tv_coupon_type2)
    public TextView tv_coupon_type2;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_money2)
    public TextView tv_money2;
    @BindView(R.id.tv_invitecode)
    public TextView tv_invitecode;
    /**
     * Read by onClick for the copy and share actions; showInviteInfo takes its own parameter and
     * does not touch this field.
     */
    public InviteInfoBean inviteInfo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView writes into tv_center.
        setContentView(R.layout.invite_ac);
        initView();
    }


    public void initView(){
        tv_center.setText("邀请有礼");

        // Called from initView, so each onCreate sends exactly one invite-info request.
        loadInviteInfo(this);
    }
    /**
     * Each view is overwritten only when its value is present, so missing or empty values leave
     * the layout's default text in place; the first set of views (money, deductRangeDict,
     * tv_condition) and the second set (newMoney, newDeductRangeDict, tv_condition2) are filled in
     * parallel.
     */
    public void showInviteInfo(InviteInfoBean inviteInfo){
            // inviteType 目前不影响界面
            if (!TextUtils.isEmpty(inviteInfo.inviteType) && !"1".equals(inviteInfo.inviteType)){
                "2".equals(inviteInfo.inviteType);
            }

            // Only an empty value or the exact string "0.0" counts as having no charging
            // threshold; for example, "5" produces "每邀请1位好友，好友充电5度可得".
            if (!TextUtils.isEmpty(inviteInfo.reachPower) && !"0.0".equals(inviteInfo.reachPower)){
                tv_condition.setText("每邀请1位好友，好友充电" + inviteInfo.reachPower + "度可得");
            }
            else {
                tv_condition.setText("每邀请1位好友可得");

            }
            // Set unconditionally, unlike every other field in this method.
            tv_condition2.setText("所邀好友注册即可获得");
            if (!TextUtils.isEmpty(inviteInfo.invitationCode)){
                tv_invitecode.setText(inviteInfo.invitationCode);
            }


            if (!TextUtils.isEmpty(inviteInfo.inviteCount)){
                tv_tip3.setText(inviteInfo.inviteCount);
            }


            // The range dict and its desc are both null-checked, so either one missing keeps the
            // layout text.
            if (inviteInfo.deductRangeDict != null){//优惠券范围 deductRangeDict desc
                String note = inviteInfo.deductRangeDict.desc;
                if (note != null){
                    tv_coupon_type.setText(note);
                }
            }
        if (inviteInfo.newDeductRangeDict != null){//优惠券范围 newDeductRangeDict desc
            String note = inviteInfo.newDeductRangeDict.desc;
            if (note != null){
                tv_coupon_type2.setText(note);
            }
        }
            if (!TextUtils.isEmpty(inviteInfo.couponDesc)){//规则描述  couponDesc
                tv_regulation_content.setText(inviteInfo.couponDesc);
            }


            // Only positive amounts are shown, so 0 keeps the default text; the value is turned
            // into text by string concatenation.
            if (inviteInfo.money >0){//优惠券面额 money   newmoney


                tv_money.setText(inviteInfo.money + "");
            }
        // newMoney follows the same positive-only rule for the second coupon view.
        if (inviteInfo.newMoney >0){
            tv_money2.setText(inviteInfo.newMoney + "");
        }


            
    }

    public static void launch(Activity from) {
        from.startActivity(new Intent(from, InviteAc.class));
    }


    /**
     * ButterKnife routes all four ids here; the binding class attaches one listener per id.
     */
    @OnClick({R.id.ib_left, R.id.iv_copy, R.id.tv_share, R.id.tv_tip3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_left:
                finish();
                break;
//          复制
            case R.id.iv_copy:
                // Copy is skipped entirely until inviteInfo has been assigned.
                if (inviteInfo != null)
                RequestHelper.copyToClipboard(this, inviteInfo.invitationCode, "已复制，快去发送给好友");
                break;
            case R.id.tv_share:
                // Without inviteInfo or a share URL, nothing is shared and the method returns
                // before the switch ends.
                if (inviteInfo == null || inviteInfo.shareWechatUrl ==null) return;
                // The code is embedded in the share text; the same URL serves as both the title
                // link and the content link below.
                String msg = "蓝电好友邀请码" + inviteInfo.invitationCode + "，新用户登录后输入邀请码，即可一起得优惠，快来获取优惠";
                String shareWechatUrl = inviteInfo.shareWechatUrl;
                OnekeyShare share = new OnekeyShare();
                share.disableSSOWhenAuthorize();
                share.setTitle("蓝电邀请有礼");
                share.setTitleUrl(shareWechatUrl);
                share.setText(msg);
                // Runs before the image path from R.string.share_img is handed to the share
                // builder, so whatever it prepares is in place before show.
                RequestHelper.prepareShareImage(this);
                share.setImagePath(XqcApplication.appContext.getString(R.string.share_img));
                share.setUrl(shareWechatUrl);
                if (!TextUtils.isEmpty("http://www.charge-app.example/about/index.html")) {
                    // Each platform's share parameters are passed through customizeShareContent
                    // together with the fixed about-page URL.
                    share.setShareContentCustomizeCallback((platform, shareParams) -> RequestHelper.customizeShareContent(
                            "http://www.charge-app.example/about/index.html", platform, shareParams));
                }
                share.show(this);
                break;

            // Same target as tapping the invite count.
            case R.id.tv_tip3:
                InvitePeopleAc.launch(this);
                break;
        }
    }


    /**
     * Sends an empty RequestParams; the response handling lives in InviteInfoObserver, which
     * receives this activity.
     */
    public void loadInviteInfo(Context ct) {
        RequestParams params = new RequestParams();
                RequestHelper.subscribe(ct, true, true, ApiClient.getApi().getInviteInfo(params),
                        new InviteInfoObserver(this));
    }


}
