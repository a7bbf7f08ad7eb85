/*
 * A screen where a user enters an invitation code. bt_sub passes the typed text to checkCode,
 * which shows a toast for empty input or otherwise calls putInviteCode to send the code as
 * invitationCode. On success it posts EventBusBean(11, null) on the default EventBus and shows a
 * dialog that initView built. "知道了" switches the screen to its code-entered state through
 * showView(true), and "查看优惠券" opens MyCouponLitAc and closes this screen. In that state bt_sub2
 * opens InviteAc, and ib_left or tv_cancel close the screen.
 */
package com.valvavia.ds.TabMy.ModuleInviteForGift.Activity;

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

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleCoupon.Activity.MyCouponLitAc;
import com.valvavia.ds.TabMy.ModuleInviteForGift.Bean.ResInviteBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForDoubleButton;

import org.greenrobot.eventbus.EventBus;

public class InviteCodeAc extends BaseAc {


    protected
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    protected
    @BindView(R.id.tv_tip2)
    TextView tv_tip2;

    protected
    @BindView(R.id.tv_tip3)
    TextView tv_tip3;

    protected
    @BindView(R.id.et_tip3)
    EditText et_tip3;

    protected
    @BindView(R.id.bt_sub)
    Button bt_sub;

    protected
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    protected
    @BindView(R.id.tv_cancel_tip)
    TextView tv_cancel_tip;


    protected
    @BindView(R.id.bt_sub2)
    Button bt_sub2;


    public ResInviteBean myData;

    /**
     * Built once in initView. The success callback of putInviteCode shows it, so initView must run
     * before any submission.
     */
    DialogUtilForDoubleButton dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_code_ac);
        initView();
    }

    protected void initView() {
        tv_center.setText("邀请码");


        dialog = new DialogUtilForDoubleButton(this);

        // The dialog's message, icon and both button labels are fixed here, before any request is
        // made.
        dialog.setMsg("恭喜您成为示例应用的新用户\n您的优惠券已到账！");
        dialog.setIcon(R.mipmap.success);
        dialog.setLeftButton("知道了");
        dialog.setRightButton("查看优惠券");

        dialog.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
            @Override
            public void leftClick() {
                // Keeps the screen open but hides the input and shows the post-entry view.
                showView(true);
            }

            @Override
            public void rightClick() {
                MyCouponLitAc.startAc(InviteCodeAc.this);
                // Finishes after opening the coupon list, so going back skips this screen.
                finish();
            }
        });

    }

    @OnClick({R.id.bt_sub, R.id.bt_sub2, R.id.tv_cancel, R.id.ib_left})
    public void onClick(View view) {
        switch (view.getId()) {

            // Both ids fall through to the same finish.
            case R.id.ib_left:
            case R.id.tv_cancel:
                this.finish();
                break;

            case R.id.bt_sub:
                // The text is sent as typed. Only a zero-length string counts as empty, so spaces
                // alone are submitted.
                checkCode(this, et_tip3.getText().toString());
                break;

            case R.id.bt_sub2:
                InviteAc.startAc(this);
                break;
        }
    }

    public void showView(boolean putted) {
        // true hides the prompt, the input, the submit and both cancel views, and shows tv_tip3
        // and bt_sub2.
        if (putted) {
            tv_tip.setVisibility(View.GONE);
            tv_tip2.setVisibility(View.GONE);
            tv_tip3.setVisibility(View.VISIBLE);

            et_tip3.setVisibility(View.GONE);
            bt_sub.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
            tv_cancel_tip.setVisibility(View.GONE);

            bt_sub2.setVisibility(View.VISIBLE);

        } else {
            // false restores the prompt, the input and bt_sub and hides the post-entry views.
            // tv_cancel and tv_cancel_tip are left as they are.
            tv_tip.setVisibility(View.VISIBLE);
            et_tip3.setVisibility(View.VISIBLE);

            tv_tip2.setVisibility(View.GONE);
            tv_tip3.setVisibility(View.GONE);

            bt_sub.setVisibility(View.VISIBLE);
            bt_sub2.setVisibility(View.GONE);
        }
    }

    public void upData(ResInviteBean yhjListBeen) {


    }

    public void checkCode(Context context, String inviteCode) {
        // An empty code stops here with a toast and makes no request.
        if (TextUtils.isEmpty(inviteCode)) {
            ToastUtils.showShort("邀请码不能为空");
        } else {
            putInviteCode(context, inviteCode);
        }
    }

    //检验邀请码
    public void putInviteCode(Context context, String inviteCode) {
        final ParamsMap paramsMap = new ParamsMap();
        // The code is sent under the invitationCode key.
        paramsMap.put("invitationCode", inviteCode);

        ApiUtil.req(context, NetWorkManager.getRequest().checkInviteCode(paramsMap), new ApiUtil.CallBack<Object>() {
            // The response body is not read. Only success matters.
            @Override
            public void success(Object myData) {
                // Posts event type 11 with no payload before the dialog opens.
                EventBus.getDefault().post(new EventBusBean(11, null));
                dialog.show();
            }

            // Errors are left to ApiUtil, and the input stays visible so the user can try again.
            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }


    /**
     * Opens the code-entry screen on top of the calling activity.
     */
    public static void startAc(Activity activity) {
        Intent intent = new Intent(activity, InviteCodeAc.class);
        activity.startActivity(intent);
    }
}
