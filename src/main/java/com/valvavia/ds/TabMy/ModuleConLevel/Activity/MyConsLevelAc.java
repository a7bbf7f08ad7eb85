/*
 * Requests the member's grade data once on creation and renders the grade name, the points, the
 * validity date, a benefit icon pair, and up to five grade rows with a progress track. setData
 * fills each row from the grade list by position. It hides the rows beyond the list's size and
 * gives the last remaining track piece an end image. It then marks the track up to the highest
 * grade threshold that the member's points reach. The right header button opens a web page about
 * the grades, and a failed request leaves the layout untouched.
 */
package com.valvavia.ds.TabMy.ModuleConLevel.Activity;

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
import com.valvavia.ds.Base.Activity.UtilWebView;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleConLevel.Bean.GradesBean;
import com.valvavia.ds.TabMy.ModuleConLevel.Bean.ResConsGradeBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.Network.Request.URLS;
import com.valvavia.ds.XqcApplication;

import java.text.SimpleDateFormat;

/**
 * 会员等级
 */
public class MyConsLevelAc extends BaseAc {
    /**
     * Header texts for grade name, points and validity, all filled by setData.
     */
    @BindView(R.id.tv_cons_name)
    protected TextView tv_cons_name;
    @BindView(R.id.tv_cons_point)
    protected TextView tv_cons_point;
    @BindView(R.id.tv_cons_validity)
    protected TextView tv_cons_validity;

    /**
     * Rows 0 to 4 pair a point threshold with a grade name; row i shows the grade at position i of
     * the returned list.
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
     * Shown together only when the response's pointRuleFlag is true, hidden together otherwise.
     */
    @BindView(R.id.tv_bennefit_icon)
    protected TextView tv_bennefit_icon;
    @BindView(R.id.iv_bennefit_icon)
    protected ImageView iv_bennefit_icon;

    @BindView(R.id.iv_level)
    protected ImageView iv_level;

    /**
     * Track pieces for grades 1 to 4; setData switches their images between checked and unchecked,
     * middle and end variants.
     */
    @BindView(R.id.iv_level1)
    protected ImageView iv_level1;

    @BindView(R.id.iv_level2)
    protected ImageView iv_level2;

    @BindView(R.id.iv_level3)
    protected ImageView iv_level3;

    @BindView(R.id.iv_level4)
    protected ImageView iv_level4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_conslevel_ac);
        init();
    }

    /**
     * tv_center and ib_right come from the base class; each call of init sends the grade request
     * again.
     */
    public void init() {
        tv_center.setText("会员等级");
        ib_right.setVisibility(View.VISIBLE);
        ib_right.setImageResource(R.mipmap.myintegral_btn_descrip);
        netToGetGrade();
    }

    @OnClick({R.id.ib_right})
    protected void click(View view) {
        if (view.getId() == R.id.ib_right) {
            // The page address is the agreement base URL plus a fixed file name.
            UtilWebView.launch(this, "等级说明", URLS.AGREEMENT_BASE_URL + "grade.html");
        }
    }


    // 开始Activity
    public static void startAc(Activity activity) {
        // Nothing is started when the login check returns false.
        if (XqcApplication.isLogin(activity, true)) {
            activity.startActivity(new Intent(activity, MyConsLevelAc.class));
        }
    }


    public void netToGetGrade() {
        // The request carries an empty parameter map, and the failure callback does nothing, so on
        // error the views keep their layout defaults.
        ParamsMap map = new ParamsMap();
        ApiUtil.req(this, NetWorkManager.getRequest().getConsGrade(map), new ApiUtil.CallBack<ResConsGradeBean>() {
            @Override
            public void success(ResConsGradeBean data) {
                // A null body is skipped, since setData reads its fields without checks.
                if (data!=null){
                    setData(data);
                }
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });


    }

    protected void setData(ResConsGradeBean data) {
        // An empty or null grade name falls back to a fixed default label.
        tv_cons_name.setText(TextUtils.isEmpty(data.gradeName) ? "青铜会员" : data.gradeName);
        // validTime is formatted as a calendar date; when it is null the text is cleared.
        tv_cons_validity.setText(data.validTime == null ? "" : "有效期至" + TimeUtils.millis2String(data.validTime, new SimpleDateFormat("yyyy-MM-dd")));
        // This visibility is overridden just below: the validity line stays shown only while
        // grading is true.
        tv_cons_validity.setVisibility(View.VISIBLE);
        // A null point counts as zero for the track comparison and shows as zero in the text.
        int point = data.point != null ? data.point : 0;
        StringBuilder stringBuilder = new StringBuilder(data.point == null ? "0积分" : data.point + "积分");
        // While grading is true a marker is appended, e.g. 350 points reads "350积分(保级中)".
        if (data.grading) {
            stringBuilder.append("(保级中)");
            tv_cons_validity.setVisibility(View.VISIBLE);
        } else {
            tv_cons_validity.setVisibility(View.GONE);
        }
        tv_cons_point.setText(stringBuilder.toString());
        if (data.pointRuleFlag) {
            iv_bennefit_icon.setVisibility(View.VISIBLE);
            tv_bennefit_icon.setVisibility(View.VISIBLE);
        }else {
            iv_bennefit_icon.setVisibility(View.GONE);
            tv_bennefit_icon.setVisibility(View.GONE);
        }
        if (data.grades != null ) {
            int size = data.grades.size();
            // 各等级所需积分, 未返回的等级保持为最大值
            int max1 = Integer.MAX_VALUE;
            int max2 = Integer.MAX_VALUE;
            int max3 = Integer.MAX_VALUE;
            int max4 = Integer.MAX_VALUE;
            // Only positions 0 to 4 are used; extra entries are ignored, and a null entry leaves
            // that row's text as laid out.
            for (int i = 0; i < size; i++) {
                GradesBean bean = data.grades.get(i);
                if (bean!=null) {
                    // Position 0 is shown but not kept as a threshold; the track compares points
                    // only with the grades at positions 1 to 4.
                    if (i == 0) {
                        bean.point.intValue();
                        tv_level0.setText(bean.point + "积分");
                        tv_level0_tip.setText(bean.gradeName);
                    } else if (i == 1) {
                        // point is unboxed into the threshold, so each entry at positions 1 to 4
                        // needs a point value.
                        max1 = bean.point;
                        tv_level1.setText(bean.point + "积分");
                        tv_level1_tip.setText(bean.gradeName);
                    } else if (i == 2) {
                        max2 = bean.point;
                        tv_level2.setText(bean.point + "积分");
                        tv_level2_tip.setText(bean.gradeName);
                    } else if (i == 3) {
                        max3 = bean.point;
                        tv_level3.setText(bean.point + "积分");
                        tv_level3_tip.setText(bean.gradeName);
                    } else if (i == 4) {
                        max4 = bean.point;
                        tv_level4.setText(bean.point + "积分");
                        tv_level4_tip.setText(bean.gradeName);
                    }
                }
            }
            // Rows past the list size are hidden and the last shown piece becomes an unchecked end
            // piece; size 5 keeps every row, and a size of 0 or above 5 matches no case and
            // changes nothing.
            switch (size){

                case 5:

                    break;
                case 4:
                    iv_level3.setImageResource(R.mipmap.mymember_img_progress_foot_uncheck);
                    iv_level4.setVisibility(View.GONE);
                    tv_level4.setVisibility(View.GONE);
                    tv_level4_tip.setVisibility(View.GONE);
                    break;
                case 3:
                    iv_level2.setImageResource(R.mipmap.mymember_img_progress_foot_uncheck);
                    iv_level3.setVisibility(View.GONE);
                    tv_level3.setVisibility(View.GONE);
                    tv_level3_tip.setVisibility(View.GONE);
                    iv_level4.setVisibility(View.GONE);
                    tv_level4.setVisibility(View.GONE);
                    tv_level4_tip.setVisibility(View.GONE);
                    break;
                case 2:
                    iv_level1.setImageResource(R.mipmap.mymember_img_progress_foot_uncheck);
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
                    break;
                case 1:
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
                    break;
            }


            // Thresholds are tested from the highest down and the first match wins; a grade that
            // was not returned keeps Integer.MAX_VALUE and cannot match. E.g. grades at 0, 100,
            // 500 and 1000 give max1=100, max2=500, max3=1000, so 600 points takes the max2 branch
            // and checks pieces 1 and 2, while piece 3 keeps the unchecked end image set by the
            // switch.
            if (point >= max4) {

                // Piece 4 ends the track only when five grades came back, so only then does it get
                // the checked end image.
                if (size==5){
                    iv_level4.setImageResource(R.mipmap.mymember_img_progress_foot_check);
                }
                // Every lower piece is reached as well, so each takes the checked middle image.
                iv_level3.setImageResource(R.mipmap.mymember_img_progress_mid_check);
                iv_level2.setImageResource(R.mipmap.mymember_img_progress_mid_check);
                iv_level1.setImageResource(R.mipmap.mymember_img_progress_mid_check);
            } else if (point >= max3) {

                // With four grades piece 3 ends the track; with more it is a middle piece.
                if (size==4){
                    iv_level3.setImageResource(R.mipmap.mymember_img_progress_foot_check);
                }else {
                    iv_level3.setImageResource(R.mipmap.mymember_img_progress_mid_check);
                }
                iv_level2.setImageResource(R.mipmap.mymember_img_progress_mid_check);
                iv_level1.setImageResource(R.mipmap.mymember_img_progress_mid_check);
            } else if (point >= max2) {

                // Same rule one step lower: with three grades piece 2 ends the track.
                if (size==3){
                    iv_level2.setImageResource(R.mipmap.mymember_img_progress_foot_check);
                }else{
                    iv_level2.setImageResource(R.mipmap.mymember_img_progress_mid_check);
                }
                iv_level1.setImageResource(R.mipmap.mymember_img_progress_mid_check);
            } else if (point >= max1) {
                // Same rule for piece 1, which ends the track when two grades came back; below
                // max1 no image is changed here.
                if (size==2){
                    iv_level1.setImageResource(R.mipmap.mymember_img_progress_foot_check);
                }else {
                    iv_level1.setImageResource(R.mipmap.mymember_img_progress_mid_check);
                }
            }


        }
    }
}
