/*
 * Shows the status of a ride-hailing certification that arrives as a serializable extra, with its
 * views bound through ButterKnife. initView closes the screen when no data is passed; otherwise
 * setView maps the status id to text and an icon. The retry link appears only for a rejected
 * status; it opens NetCarAuthAc with the stored vehicle id and closes this screen.
 */
package com.valvavia.ds.my.carAuth.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.my.carAuth.bean.ResNetCarAuthStatusBean;

public class NetCarAuthResultAc extends BaseAc {

    @BindView(R.id.tv_reason)
    public TextView tv_reason;
    @BindView(R.id.tv_carnumber)
    public TextView tv_carnumber;
    @BindView(R.id.tv_carmodel)
    public TextView tv_carmodel;
    @BindView(R.id.tv_reupdata)
    public TextView tv_reupdata;
    @BindView(R.id.iv_result)
    public ImageView iv_result;

    public ResNetCarAuthStatusBean mData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_authen_onlinecar_result);
        initView();
    }


    public void initView() {
        tv_center.setText("网约车认证");

        Intent intent = getIntent();
        ResNetCarAuthStatusBean data = (ResNetCarAuthStatusBean) intent.getSerializableExtra("data");
        if (data == null) {
            finish();
            return;
        }
        mData = data;
        // Missing dictionaries become "", which matches no status branch, and missing brand or
        // model become empty text.
        setView(data.netCarAuthStatusDict == null ? "" : data.netCarAuthStatusDict.id,
                mData.netCarAuthDesc,
                data.brandDict == null ? "" : data.brandDict.desc,
                data.modelDict == null ? "" : data.modelDict.desc,
                data.licensePlate
        );
    }

    /**
     * Status "0" or "1" means under review, "2" approved, and "3" rejected. Any other value only
     * hides the retry link and leaves the layout's texts. For approval, brand and model are joined
     * with no space: "X" and "Y" show "XY".
     */
    public void setView(String status, String reason, String band, String model, String liscence) {
        // Hidden first so that only the rejected branch shows the link.
        tv_reupdata.setVisibility(View.GONE);
        if ("0".equals(status)||"1".equals(status)) {
            tv_reason.setText("您已提交网约车认证申请，我们将尽快为您审核。");
            iv_result.setImageResource(R.mipmap.ico_certificationing);
        } else if ("2".equals(status)) {
            tv_reason.setText("您的网约车认证申请已审核通过");
            tv_carnumber.setText("认证车牌号：" + liscence);
            tv_carmodel.setText("认证车型：" + band + model);
            iv_result.setImageResource(R.mipmap.ico_certification_ok);
        } else if ("3".equals(status)) {
            tv_reason.setText("您的网约车认证申请审核未通过，未通\n 过原因:" + reason);
            tv_reupdata.setVisibility(View.VISIBLE);
            iv_result.setImageResource(R.mipmap.ico_certification_error);
        }
    }

    @OnClick({R.id.ib_left, R.id.tv_reupdata})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ib_left:
                finish();
                break;
            case R.id.tv_reupdata:
                // mData was set in initView before the screen could be clicked, so the vehicle id
                // of the displayed data is passed on.
                NetCarAuthAc.startAc(this, mData.vehicleId);
                finish();
                break;
        }
    }

    public static void startAc(Activity activity, ResNetCarAuthStatusBean data) {
        Intent intent = new Intent(activity, NetCarAuthResultAc.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }
}
