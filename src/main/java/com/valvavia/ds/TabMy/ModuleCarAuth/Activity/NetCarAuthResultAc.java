/*
 * Displays an authorization status that startAc passes in as a Serializable extra. Statuses 0 and
 * 1 show a pending message and icon, 2 shows approval with the plate and the brand plus model, and
 * 3 shows the failure reason and a resubmit link. Resubmitting opens NetCarAuthAc with the
 * record's vehicleId and closes this screen. The annotated view fields are filled by
 * NetCarAuthResultAc_ViewBinding.
 */
package com.valvavia.ds.TabMy.ModuleCarAuth.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleCarAuth.Bean.ResNetCarAuthStatusBean;

public class NetCarAuthResultAc extends BaseAc {
    @BindView(R.id.iv_result)
    public ImageView iv_result;
    @BindView(R.id.tv_reason)
    public TextView tv_reason;
    @BindView(R.id.tv_carnumber)
    public TextView tv_carnumber;
    @BindView(R.id.tv_carmodel)
    public TextView tv_carmodel;
    @BindView(R.id.tv_reupdata)
    public TextView tv_reupdata;


    /**
     * Kept so the resubmit click can read vehicleId.
     */
    public ResNetCarAuthStatusBean mData;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_ac_authen_onlinecar_result);
        initView();
    }


    public void initView(){
        tv_center.setText("网约车认证");
        ResNetCarAuthStatusBean   data=(ResNetCarAuthStatusBean)getIntent().getSerializableExtra("data");
        // A missing extra closes the screen before any view is filled.
        if (data==null){
            finish();
            return;
        }
        mData=data;
        // Null dictionaries become empty strings so setView receives non-null ids and
        // descriptions. An empty status id matches no branch, so only the resubmit link is set,
        // and it stays hidden.
        setView(data.netCarAuthStatusDict==null?"":data.netCarAuthStatusDict.id,mData.netCarAuthDesc,data.brandDict==null?"":data.brandDict.desc,data.modelDict==null?"":data.modelDict.desc,data.licensePlate);

    }

    /**认证状态 0-待审核(提交网约车认证) 1-审核中 2-已认证(审核成功) 3-认证失败(重新提交)*/


    public void setView(String netCarAuthStatusId,String failReason,String brandDesc,String modelDesc,String licensePlate) {

        // Hidden by default and shown only for status 3; the plate and model texts are written
        // only for status 2.
        tv_reupdata.setVisibility(View.GONE);

        if ("0".equals(netCarAuthStatusId)||"1".equals(netCarAuthStatusId)){
            tv_reason.setText("您已提交网约车认证申请，我们将尽快为您审核。");
            iv_result.setImageResource(R.mipmap.ico_certificationing);

        }else if ("2".equals(netCarAuthStatusId)){
            tv_reason.setText("您的网约车认证申请已审核通过");
            tv_carnumber.setText("认证车牌号："+licensePlate);
            // Brand and model descriptions are joined with no separator.
            tv_carmodel.setText("认证车型："+brandDesc+modelDesc);
            iv_result.setImageResource(R.mipmap.ico_certification_ok);

        }else if ("3".equals(netCarAuthStatusId)){
            tv_reason.setText("您的网约车认证申请审核未通过，未通\n 过原因:"+failReason);
            tv_reupdata.setVisibility(View.VISIBLE);
            iv_result.setImageResource(R.mipmap.ico_certification_error);

        }
    }

    @OnClick({R.id.ib_left,R.id.tv_reupdata})
    public void click(View view){
        switch (view.getId()) {
            case R.id.ib_left:
                finish();
                break;
            case R.id.tv_reupdata:
                // Resubmission reuses the vehicle id from the displayed record, and this screen
                // closes so the back press returns past it.
                NetCarAuthAc.startAc(this,mData.vehicleId);
                finish();
                break;
            default:
                break;
        }
    }


    public static void startAc(Activity activity,ResNetCarAuthStatusBean data){
        Intent intent=new Intent(activity,NetCarAuthResultAc.class);
        intent.putExtra("data",data);
        activity.startActivity(intent);
    }
}
