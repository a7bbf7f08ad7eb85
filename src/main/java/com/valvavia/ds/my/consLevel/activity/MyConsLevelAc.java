/*
 * Displays the user's membership grade: name, points, validity date and a progress track of up to
 * five tiers. onCreate sets the layout, then init sets the title and the right-hand button and
 * requests the grade data with an empty parameter map. A non-null response goes to setData, which
 * fills the labels and hides track slots beyond the number of tiers returned. It then swaps node
 * images to mark the tiers whose point threshold the user has reached. The view fields are
 * assigned by MyConsLevelAc_ViewBinding, and the right button opens a web page about the grades.
 */
package com.valvavia.ds.my.consLevel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.activity.UtilWebView;
import com.valvavia.ds.my.consLevel.bean.GradesBean;
import com.valvavia.ds.my.consLevel.bean.ResConsGradeBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.network.request.URLS;

import java.text.SimpleDateFormat;

public class MyConsLevelAc extends BaseAc {

    /**
     * The labels for the current grade name, point total and validity date; setData fills them.
     */
    @BindView(R.id.tv_cons_name)
    protected TextView tv_cons_name;
    @BindView(R.id.tv_cons_point)
    protected TextView tv_cons_point;
    @BindView(R.id.tv_cons_validity)
    protected TextView tv_cons_validity;
    /**
     * Each tier slot pairs a points label and a name label, plus a node image for slots 1 to 4;
     * the slot number matches the position in the response's grades list.
     */
    @BindView(R.id.tv_level0)
    protected TextView tv_level0;
    @BindView(R.id.tv_level0_tip)
    protected TextView tv_level0_tip;
    @BindView(R.id.tv_level1)
    protected TextView tv_level1;
    @BindView(R.id.tv_level1_tip)
    protected TextView tv_level1_tip;
    @BindView(R.id.tv_level2)
    protected TextView tv_level2;
    @BindView(R.id.tv_level2_tip)
    protected TextView tv_level2_tip;
    @BindView(R.id.tv_level3)
    protected TextView tv_level3;
    @BindView(R.id.tv_level3_tip)
    protected TextView tv_level3_tip;
    @BindView(R.id.tv_level4)
    protected TextView tv_level4;
    @BindView(R.id.tv_level4_tip)
    protected TextView tv_level4_tip;
    /**
     * The benefit icon and its text are shown or hidden together, following pointRuleFlag.
     */
    @BindView(R.id.tv_bennefit_icon)
    protected TextView tv_bennefit_icon;
    @BindView(R.id.iv_bennefit_icon)
    protected ImageView iv_bennefit_icon;
    @BindView(R.id.iv_level)
    protected ImageView iv_level;
    @BindView(R.id.iv_level1)
    protected ImageView iv_level1;
    @BindView(R.id.iv_level2)
    protected ImageView iv_level2;
    @BindView(R.id.iv_level3)
    protected ImageView iv_level3;
    @BindView(R.id.iv_level4)
    protected ImageView iv_level4;

    /**
     * Sets the title and shows the right-hand button with its description icon, then starts the
     * grade request; the grade views keep their layout defaults until the response arrives.
     */
    public void init(){
        tv_center.setText("会员等级");
        ib_right.setVisibility(View.VISIBLE);
        ib_right.setImageResource(R.mipmap.myintegral_btn_descrip);
        netToGetGrade();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_conslevel_ac);
        // Runs after setContentView because init and the request callback write to views of this
        // layout.
        init();
    }

    @OnClick(R.id.ib_right)
    protected void click(View view){
        int id = view.getId();
        // Only ib_right is routed here, through the binding class; the page is
        // URLS.AGREEMENT_BASE_URL with grade.html appended.
        if(id == R.id.ib_right){//等级说明

            UtilWebView.launch(this, "等级说明", URLS.AGREEMENT_BASE_URL+"grade.html");

        }
    }

    public static void startAc(Activity activity){
        if(XqcApplication.isLogin(activity,true)){
            activity.startActivity(new Intent(activity,MyConsLevelAc.class));
        }
    }
    /**
     * 获取等级信息
     *
     */
    public void netToGetGrade(){

        // The grade request carries no parameters.
        ParamsMap map= new ParamsMap();

        ApiUtil.req(this, NetWorkManager.getRequest().getConsGrade(map),
                new ApiUtil.CallBack<ResConsGradeBean>() {
                    @Override
                    public void success(ResConsGradeBean data) {
                        // A null body is ignored, so the screen keeps its layout text.
                        if(data!=null){
                            setData(data);
                        }
                    }

                    @Override
                    public void unSuccess(ApiException e) {

                    }
                });

    }

    protected void setData(ResConsGradeBean data){
        // A null or empty gradeName falls back to a fixed default name.
        tv_cons_name.setText(TextUtils.isEmpty(data.gradeName)? "青铜会员":data.gradeName);
        // validTime is formatted as epoch milliseconds in year-month-day form; a null value gives
        // an empty label.
        tv_cons_validity.setText(data.validTime ==null? "":"有效期至"+ TimeUtils.millis2String(data.validTime, new SimpleDateFormat("yyyy-MM-dd")));
        tv_cons_validity.setVisibility(View.VISIBLE);
        // A null point total counts as 0, both for display and for the tier comparisons below.
        int point = data.point == null ? 0 : data.point;
        StringBuilder builder = new StringBuilder(data.point==null? "0积分":data.point + "积分");
        // Whatever visibility was set above, the validity label ends up visible only when grading
        // is true. grading also appends the suffix to the points text; for example, 350 points
        // while grading shows "350积分(保级中)".
        if(data.grading){
            builder.append("(保级中)");
            tv_cons_validity.setVisibility(View.VISIBLE);
        }else {
            tv_cons_validity.setVisibility(View.GONE);
        }
        tv_cons_point.setText(builder.toString());

        if(data.pointRuleFlag){
            iv_bennefit_icon.setVisibility(View.VISIBLE);
            tv_bennefit_icon.setVisibility(View.VISIBLE);
        }else {
            iv_bennefit_icon.setVisibility(View.GONE);
            tv_bennefit_icon.setVisibility(View.GONE);
        }

        // Thresholds for tiers 1 to 4 start at Integer.MAX_VALUE, so a tier missing from the list
        // never counts as reached for any total below that value. Tier 0's threshold is displayed
        // but never compared.
        int level1 = Integer.MAX_VALUE,level2= Integer.MAX_VALUE,level3= Integer.MAX_VALUE,level4= Integer.MAX_VALUE;
        if(data.grades!=null) {
            int size = data.grades.size();
            // The first five entries fill slots 0 to 4 and later entries are ignored. A null entry
            // leaves its slot's text unchanged but still counts toward size.
            for (int i = 0; i < size; i++) {
                GradesBean bean = data.grades.get(i);
                if(bean!=null){
                    if(i==0){
                        int value = bean.point;
                        tv_level0.setText(bean.point + "积分");
                        tv_level0_tip.setText(bean.gradeName);
                    }else if(i==1){
                        tv_level1.setText(bean.point + "积分");
                        tv_level1_tip.setText(bean.gradeName);
                        level1 = bean.point;
                    }else if(i==2){
                        tv_level2.setText(bean.point + "积分");
                        tv_level2_tip.setText(bean.gradeName);
                        level2 = bean.point;
                    }else if(i==3){
                        tv_level3.setText(bean.point + "积分");
                        tv_level3_tip.setText(bean.gradeName);
                        level3 = bean.point;
                    }else if(i==4){
                        tv_level4.setText(bean.point + "积分");
                        tv_level4_tip.setText(bean.gradeName);
                        level4 = bean.point;
                    }
                }
            }

            // 等级不足5个时，隐藏多余的进度节点
            if(size!=5){
                // With four tiers, slot 3 becomes the last node and gets the unchecked foot image,
                // and slot 4 is hidden. Smaller sizes move the foot image down and hide more
                // slots. A size of 0 or above 5 hides nothing.
                if(size == 4){
                    iv_level3.setImageResource(R.mipmap.mymember_img_progress_foot_uncheck);//底部
                    iv_level4.setVisibility(View.GONE);
                    tv_level4.setVisibility(View.GONE);
                    tv_level4_tip.setVisibility(View.GONE);
                }else if(size == 3){
                    iv_level2.setImageResource(R.mipmap.mymember_img_progress_foot_uncheck);//底部
                    iv_level3.setVisibility(View.GONE);
                    tv_level3.setVisibility(View.GONE);
                    tv_level3_tip.setVisibility(View.GONE);

                    iv_level4.setVisibility(View.GONE);
                    tv_level4.setVisibility(View.GONE);
                    tv_level4_tip.setVisibility(View.GONE);

                }else if(size == 2){
                    // With two tiers, slot 1's name label is hidden as well, while its points
                    // label and node stay.
                    iv_level1.setImageResource(R.mipmap.mymember_img_progress_foot_uncheck);//底部
                    tv_level1_tip.setVisibility(View.GONE);

                    iv_level2.setVisibility(View.GONE);
                    tv_level2.setVisibility(View.GONE);
                    tv_level2_tip.setVisibility(View.GONE);

                    iv_level3.setVisibility(View.GONE);
                    tv_level3.setVisibility(View.GONE);
                    tv_level3_tip.setVisibility(View.GONE);

                    iv_level4.setVisibility(View.GONE);
                    tv_level4.setVisibility(View.GONE);
                    tv_level4_tip.setVisibility(View.GONE);
                }else if(size == 1){
                    // With one tier, every slot from 1 upward is hidden, leaving only slot 0.
                    iv_level1.setVisibility(View.GONE);
                    tv_level1.setVisibility(View.GONE);
                    tv_level1_tip.setVisibility(View.GONE);

                    iv_level2.setVisibility(View.GONE);
                    tv_level2.setVisibility(View.GONE);
                    tv_level2_tip.setVisibility(View.GONE);

                    iv_level3.setVisibility(View.GONE);
                    tv_level3.setVisibility(View.GONE);
                    tv_level3_tip.setVisibility(View.GONE);

                    iv_level4.setVisibility(View.GONE);
                    tv_level4.setVisibility(View.GONE);
                    tv_level4_tip.setVisibility(View.GONE);
                }
            }

            // 根据当前积分点亮已达到的进度节点
            if(point >= level4){
                // Slot 4 gets the checked foot image only when all five tiers exist, since it is
                // then the last node.
                if(size == 5){
                    iv_level4.setImageResource(R.mipmap.mymember_img_progress_foot_check);//底部
                }
                iv_level3.setImageResource(R.mipmap.mymember_img_progress_mid_check);
                iv_level2.setImageResource(R.mipmap.mymember_img_progress_mid_check);
                iv_level1.setImageResource(R.mipmap.mymember_img_progress_mid_check);

            }else if(point >= level3){
                // When slot 3 is the last visible node (four tiers), it takes the checked foot
                // image instead of the middle one.
                if(size == 4){
                    iv_level3.setImageResource(R.mipmap.mymember_img_progress_foot_check);//底部
                }else {
                    iv_level3.setImageResource(R.mipmap.mymember_img_progress_mid_check);
                }
                iv_level2.setImageResource(R.mipmap.mymember_img_progress_mid_check);
                iv_level1.setImageResource(R.mipmap.mymember_img_progress_mid_check);

            }else if(point >= level2){
                // Example: with thresholds 0, 100, 500, a total of 600 reaches slot 2, which is
                // the last node when size is 3, so it gets the checked foot image.
                if(size == 3){
                    iv_level2.setImageResource(R.mipmap.mymember_img_progress_foot_check);
                }else {
                    iv_level2.setImageResource(R.mipmap.mymember_img_progress_mid_check);//中间
                }
                iv_level1.setImageResource(R.mipmap.mymember_img_progress_mid_check);

            }else if(point >= level1){
                // Slot 1 likewise takes the checked foot image when only two tiers exist.
                if(size == 2){
                    iv_level1.setImageResource(R.mipmap.mymember_img_progress_foot_check);
                }else {

                    iv_level1.setImageResource(R.mipmap.mymember_img_progress_mid_check);//中间
                }
            }
        }

    }

}
