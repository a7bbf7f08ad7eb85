/*
 * Shows the user's invitation code and the reward terms for inviting friends. onCreate sets the
 * layout, and initView sets the title and calls getInviteCode, which sends an empty request
 * through ApiUtil. A non-null response is stored in myData and passed to upData, which fills each
 * view only when the matching field has a value. Clicks on ib_left close the screen, tv_tip3 opens
 * InvitePeopleAc, and iv_copy copies the code. A failed request changes nothing, so the layout's
 * own texts stay.
 */
package com.valvavia.ds.TabMy.ModuleInviteForGift.Activity;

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

import com.valvavia.ds.Base.BaseNotitleAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleInviteForGift.Bean.ResInviteBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.Tools.UtilMethod;

public class InviteAc extends BaseNotitleAc {

    protected @BindView(R.id.ib_left)
    ImageView ib_left;

    protected @BindView(R.id.tv_center)
    TextView tv_center;

    protected @BindView(R.id.tv_regulation_content)
    TextView tv_regulation_content;

    protected @BindView(R.id.tv_tip3)
    TextView tv_tip3;

    protected @BindView(R.id.tv_condition)
    TextView tv_condition;

    protected @BindView(R.id.tv_condition2)
    TextView tv_condition2;

    protected @BindView(R.id.tv_coupon_type)
    TextView tv_coupon_type;

    protected @BindView(R.id.tv_coupon_type2)
    TextView tv_coupon_type2;

    protected @BindView(R.id.tv_money)
    TextView tv_money;

    protected @BindView(R.id.tv_money2)
    TextView tv_money2;

    protected @BindView(R.id.tv_invitecode)
    TextView tv_invitecode;

    protected @BindView(R.id.iv_copy)
    ImageView iv_copy;






    /**
     * Stays null until the first successful response, so a copy click before then does nothing.
     */
    public ResInviteBean myData;





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initView, because initView writes to tv_center.
        setContentView(R.layout.invite_ac);
        initView();
    }

    protected void initView() {
        tv_center.setText("邀请有礼");

        // The code is fetched once for each creation of the screen.
        getInviteCode(this);
    }

    @OnClick({R.id.ib_left, R.id.iv_copy, R.id.tv_tip3})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ib_left:
                this.finish();
                break;

            case R.id.tv_tip3:
                InvitePeopleAc.startAc(this);
                break;

            case R.id.iv_copy:
                // Copies only after data has arrived. The toast text is passed along with the
                // code.
                if(myData!=null) {
                    UtilMethod.copy(this, myData.invitationCode, "已复制，快去发送给好友");
                }
                break;
        }
    }

    //获取邀请码
    public void getInviteCode(Context context) {
        // The request carries no parameters.
        final ParamsMap paramsMap = new ParamsMap();

        ApiUtil.req(context, NetWorkManager.getRequest().getInviteCode(paramsMap), new ApiUtil.CallBack<ResInviteBean>() {
            @Override
            public void success(ResInviteBean myData) {
                // A null response is ignored and any earlier myData is kept.
                if (myData != null) {
                    // The qualified name is needed because the callback parameter has the same
                    // name as the field.
                    InviteAc.this.myData=myData;
                    upData(myData);
                }
            }

            // Errors are left to ApiUtil, and the screen keeps its current texts.
            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

    public void upData(ResInviteBean yhjListBeen) {
        //条件1
        if(!TextUtils.isEmpty(yhjListBeen.reachPower)&&!"0.0".equals(yhjListBeen.reachPower)){
            tv_condition.setText("每邀请1位好友，好友充电"+yhjListBeen.reachPower+"度可得");
        }else{
            tv_condition.setText("每邀请1位好友可得");
        }

        tv_condition2.setText("所邀好友注册即可获得");

        // Each view below is set only when its field is present, so a missing value keeps the
        // layout's default text.
        if (!TextUtils.isEmpty(yhjListBeen.invitationCode)) {
            tv_invitecode.setText(yhjListBeen.invitationCode);
        }

        if (!TextUtils.isEmpty(yhjListBeen.inviteCount)) {
            tv_tip3.setText(yhjListBeen.inviteCount);
        }


        if (yhjListBeen.deductRangeDict != null && yhjListBeen.deductRangeDict.desc != null) {
            tv_coupon_type.setText(yhjListBeen.deductRangeDict.desc);
        }

        if (yhjListBeen.newDeductRangeDict != null && yhjListBeen.newDeductRangeDict.desc != null) {
            tv_coupon_type2.setText(yhjListBeen.newDeductRangeDict.desc);
        }

        if (!TextUtils.isEmpty(yhjListBeen.couponDesc)) {
            tv_regulation_content.setText(yhjListBeen.couponDesc);
        }

        // A zero or negative amount is skipped and the default text stays.
        if (yhjListBeen.money > 0) {
            tv_money.setText("" + yhjListBeen.money);
        }

        if (yhjListBeen.newMoney > 0) {
            tv_money2.setText("" + yhjListBeen.newMoney);
        }
    }


    /**
     * Opens the screen as a new activity on top of the caller.
     */
    public static void startAc(Activity activity) {
        Intent intent = new Intent(activity, InviteAc.class);
        activity.startActivity(intent);
    }

}
