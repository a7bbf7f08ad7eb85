/*
 * Lets a new user enter an invitation code to claim a coupon. A tap on bt_sub reads the typed
 * code, rejects an empty one with a toast, and otherwise posts it as "invitationCode" through
 * RequestHelper.subscribe with an InviteCodeObserver holding this activity. setSuccessMode
 * switches the screen between the entry form and the result state, where bt_sub2 opens InviteAc.
 * initView also builds a success PromptDialog whose buttons go to a SuccessDialogListener.
 */
package com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import lib.app.main.tab.invite.listener.InviteCodeObserver;
import lib.app.main.tab.invite.listener.SuccessDialogListener;
import lib.app.main.util.dialog.PromptDialog;
import lib.app.main.util.net.ApiClient;
import lib.app.main.util.net.params.RequestParams;
import lib.app.main.util.ui.toast.ToastUtil;
import lib.ext.core.common.helper.RequestHelper;

public class InviteCodeAc extends BaseAc {
    /**
     * Holds the code the user types; hidden in success mode.
     */
    @BindView(R.id.et_tip3)
    public EditText et_tip3;

    @BindView(R.id.tv_tip)
    public TextView tv_tip;
    @BindView(R.id.tv_tip2)
    public TextView tv_tip2;
    /**
     * Shown only in success mode.
     */
    @BindView(R.id.tv_tip3)
    public TextView tv_tip3;
    @BindView(R.id.bt_sub)
    public Button bt_sub;
    @BindView(R.id.bt_sub2)
    public Button bt_sub2;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_cancel_tip)
    public TextView tv_cancel_tip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_code_ac);
        initView();
    }


    /**
     * tv_center is inherited, not declared in this class; the popup is built once per creation and
     * kept in successPopup for later use.
     */
    public void initView() {
        tv_center.setText("邀请码");
        successPopup = new PromptDialog(this);
        successPopup.contentText.setText("恭喜您成为蓝电的新用户\n您的优惠券已到账！");
        successPopup.iconImage.setImageResource(R.mipmap.pop_ico_success);
        successPopup.setCancelText("知道了");
        successPopup.setConfirmText("查看优惠券");
        successPopup.onButtonClickListener = new SuccessDialogListener(this);
    }

    public static void launch(Activity from) {
        from.startActivity(new Intent(from, InviteCodeAc.class));
    }

    /**
     * tv_cancel and ib_left share the same case, so both simply finish the screen.
     */
    @OnClick({R.id.ib_left, R.id.bt_sub, R.id.bt_sub2, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
            case R.id.ib_left:
                finish();
                break;
            case R.id.bt_sub:
                // The text is taken as typed, without trimming, so a code made only of spaces
                // passes the empty check and is sent.
                String inviteCode = et_tip3.getText().toString();
                submitCode(this, inviteCode);
                break;
            case R.id.bt_sub2:
                InviteAc.launch(this);
                break;
        }
    }

    public PromptDialog successPopup;

    /**
     * Empty or null input never reaches the network; it only shows the toast.
     */
    public void submitCode(Context context, String inviteCode) {
        if (TextUtils.isEmpty(inviteCode)) {
            ToastUtil.show("邀请码不能为空");
        } else {
            sendInviteCode(context, inviteCode);
        }
    }

    /**
     * true hides the form and shows the result text and bt_sub2; false restores the form but
     * leaves tv_cancel and tv_cancel_tip as they are.
     */
    public void setSuccessMode(boolean success) {
        if (success) {
            tv_tip.setVisibility(View.GONE);
            tv_tip2.setVisibility(View.GONE);
            tv_tip3.setVisibility(View.VISIBLE);
            et_tip3.setVisibility(View.GONE);
            bt_sub.setVisibility(View.GONE);

            tv_cancel.setVisibility(View.GONE);
            tv_cancel_tip.setVisibility(View.GONE);

            bt_sub2.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.VISIBLE);
            et_tip3.setVisibility(View.VISIBLE);
            tv_tip2.setVisibility(View.GONE);
            tv_tip3.setVisibility(View.GONE);
            bt_sub.setVisibility(View.VISIBLE);
            bt_sub2.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh parameter set per call, so each submit is a separate request handled by a new
     * InviteCodeObserver.
     */
    public void sendInviteCode(Context context, String inviteCode) {
        //新用户注册后发送邀请码获取优惠券
        RequestParams params = new RequestParams();
                params.put("invitationCode", inviteCode);
                RequestHelper.subscribe(context, true, true, ApiClient.getApi().submitInvitationCode(params),
                        new InviteCodeObserver(this));

    }
}
