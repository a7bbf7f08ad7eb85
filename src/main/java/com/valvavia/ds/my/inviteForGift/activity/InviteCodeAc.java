/*
 * Lets the user enter an invitation code. bt_sub checks that the text is non-empty and sends it to
 * the server. On success it posts an EventBusBean with code 10 on the default EventBus and shows a
 * two-button dialog built once in initView. The dialog's left button switches the page to its
 * filled-in state through showView(true). The right button opens the coupon list and closes this
 * page. bt_sub2 opens the invite screen, and back or cancel close the page.
 */
package com.valvavia.ds.my.inviteForGift.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.my.coupon.activity.MyCouponLitAc;
import com.valvavia.ds.my.inviteForGift.bean.ResInviteBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.DialogUtilForDoubleButton;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写邀请码页面
 */
public class InviteCodeAc extends BaseAc {

    @BindView(R.id.bt_sub)
    protected Button bt_sub;

    @BindView(R.id.bt_sub2)
    protected Button bt_sub2;


    @BindView(R.id.et_tip3)
    protected EditText et_tip3;


    @BindView(R.id.tv_cancel)
    protected TextView tv_cancel;
    @BindView(R.id.tv_tip)
    protected TextView tv_tip;
    @BindView(R.id.tv_tip2)
    protected TextView tv_tip2;
    @BindView(R.id.tv_tip3)
    protected TextView tv_tip3;
    @BindView(R.id.tv_cancel_tip)
    protected TextView tv_cancel_tip;


    public ResInviteBean myData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_code_ac);
        initView();
    }


    /**
     * Built once in initView and reused. The submit success callback shows it, so initView must
     * run before any submit.
     */
    DialogUtilForDoubleButton dialog;
    protected void initView() {
        tv_center.setText("邀请码");
        dialog = new DialogUtilForDoubleButton(this);
        dialog.setMsg("恭喜您成为示例能源的新用户\n您的优惠券已到账！");
        dialog.setIcon(R.mipmap.success);
        dialog.setLeftButton("知道了");
        dialog.setRightButton("查看优惠券");
        dialog.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
            @Override
            public void leftClick() {
                // The left button keeps the page open and switches it to the filled-in layout.
                showView(true);
            }

            @Override
            public void rightClick() {
                MyCouponLitAc.startAc(InviteCodeAc.this);
                // Finishing after starting the coupon list means pressing back from there does not
                // return to this page.
                finish();
            }
        });
    }

    public void upData(ResInviteBean response) {
    }


    @OnClick({R.id.bt_sub, R.id.tv_cancel, R.id.ib_left, R.id.bt_sub2})
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.ib_left:
            // ib_left falls through to tv_cancel, so both close the page.
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.bt_sub2:
                InviteAc.startAc(this);
                break;
            case R.id.bt_sub:
                // The text is sent as typed. A code of only spaces is not empty and will be
                // submitted.
                checkCode(this,et_tip3.getText().toString());
                break;
        }

    }

    /**
     * 填写完 邀请码 要显示哪些view
     *
     * @param success 是否成功
     */
    public void showView(boolean success) {
        //填写状态
        if (success) {
            //填写成功
            tv_tip.setVisibility(View.GONE);
            // In the filled-in state only tv_tip3 and bt_sub2 stay visible. The input, the submit
            // button and the cancel views are hidden.
            tv_tip2.setVisibility(View.GONE);
            tv_tip3.setVisibility(View.VISIBLE);
            et_tip3.setVisibility(View.GONE);
            bt_sub.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
            tv_cancel_tip.setVisibility(View.GONE);
            bt_sub2.setVisibility(View.VISIBLE);
        } else {
            // This branch does not change tv_cancel or tv_cancel_tip, so their visibility stays as
            // it was.
            tv_tip.setVisibility(View.VISIBLE);
            et_tip3.setVisibility(View.VISIBLE);
            tv_tip2.setVisibility(View.GONE);
            tv_tip3.setVisibility(View.GONE);
            bt_sub.setVisibility(View.VISIBLE);
            bt_sub2.setVisibility(View.GONE);
        }
    }


    /**
     * 校验邀请码非空后提交
     */
    public void checkCode(Context context,String invitationCode) {
        if (TextUtils.isEmpty(invitationCode)) {
            // Shows a centred toast, and no request is made.
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("邀请码不能为空");
        }else{
            putInviteCode(context, invitationCode);
        }
    }
    /**
     * 提交邀请码
     */
    public void putInviteCode(Context context, String invitationCode) {
        ParamsMap map = new ParamsMap();
        // The code is sent under the key invitationCode.
        map.put("invitationCode", invitationCode);
        ApiUtil.req(context, NetWorkManager.getRequest().checkInviteCode(map), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                // The event is posted before the dialog shows. Subscribers receive only the id 10
                // and null data.
                EventBus.getDefault().post(new EventBusBean(10, null));
                dialog.show();
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    /**
     * 打开本页面
     *
     * @param activity
     */
    public static void startAc(Activity activity) {
        // No extras are passed, and the page starts in its layout's default state.
        Intent intent = new Intent(activity, InviteCodeAc.class);
        activity.startActivity(intent);
    }

}
