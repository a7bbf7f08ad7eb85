/*
 * Shows the logged-in member's consumption grade: current grade name, point total, validity date,
 * and a row of up to five grade thresholds with progress markers between them. setupTitleBar runs
 * from onCreate; it sets up the title bar and fires the grade request, whose response goes to a
 * ConsLevelCallback holding this activity. bindLevelInfo then renders a ConsLevelInfo in three
 * passes over the bound views. First the summary fields, then the level labels, hiding the slots
 * beyond the list size, and last the progress markers up to the highest threshold the points
 * reach.
 */
package com.elnevik.xqc.TabMy.ModuleConLevel.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.Activity.AgreementAc;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.XqcApplication;

import core.app.module.data.api.ApiClient;
import core.app.module.data.api.config.AppConfig;
import core.app.module.data.api.config.RequestParams;
import core.app.module.data.util.date.DateUtil;
import core.app.module.ui.level.listener.ConsLevelCallback;
import core.app.module.ui.level.model.ConsLevelInfo;
import core.app.module.ui.level.model.GradeItem;
import core.network.support.request.helper.RequestHelper;

import java.text.SimpleDateFormat;

/**
 * <pre>
 *     desc   :   会员消费等级
 * </pre>
 */
public class MyConsLevelAc extends BaseAc {

    /**
     * Summary views for the current grade: name, point total and validity date. The validity date
     * stays visible only while the info's grading flag is true.
     */
    @BindView(R.id.tv_cons_name)
    public TextView tv_cons_name;
    @BindView(R.id.tv_cons_point)
    public TextView tv_cons_point;
    @BindView(R.id.tv_cons_validity)
    public TextView tv_cons_validity;
    /**
     * Threshold labels and grade-name tips for levels 0 to 4, matched by index to entries of the
     * grades list; slots past the list size are hidden in bindLevelInfo.
     */
    @BindView(R.id.tv_level0)
    public TextView tv_level0;
    @BindView(R.id.tv_level0_tip)
    public TextView tv_level0_tip;
    @BindView(R.id.tv_level1)
    public TextView tv_level1;
    @BindView(R.id.tv_level1_tip)
    public TextView tv_level1_tip;
    @BindView(R.id.tv_level2)
    public TextView tv_level2;
    @BindView(R.id.tv_level2_tip)
    public TextView tv_level2_tip;
    @BindView(R.id.tv_level3)
    public TextView tv_level3;
    @BindView(R.id.tv_level3_tip)
    public TextView tv_level3_tip;
    @BindView(R.id.tv_level4)
    public TextView tv_level4;
    @BindView(R.id.tv_level4_tip)
    public TextView tv_level4_tip;
    /**
     * Benefit icon and its label, shown or hidden together according to pointRuleFlag.
     */
    @BindView(R.id.tv_bennefit_icon)
    public TextView tv_bennefit_icon;
    @BindView(R.id.iv_bennefit_icon)
    public ImageView iv_bennefit_icon;
    /**
     * Markers leading to levels 1 to 4. Each one switches between check and uncheck images
     * depending on whether the current points reach that level's threshold, and the last visible
     * marker uses the foot variant.
     */
    @BindView(R.id.iv_level1)
    public ImageView iv_level1;
    @BindView(R.id.iv_level2)
    public ImageView iv_level2;
    @BindView(R.id.iv_level3)
    public ImageView iv_level3;
    @BindView(R.id.iv_level4)
    public ImageView iv_level4;

    /**
     * 启动Activity（需已登录）
     *
     * @param from 启动的Activity
     */
    public static void start(Activity from) {
        // The activity starts only when checkLogin returns true; otherwise nothing is launched
        // here.
        if (XqcApplication.checkLogin(from, true)) {
            from.startActivity(new Intent(from, MyConsLevelAc.class));
        }
    }

    /**
     * Each call also refetches the grade data, because the request is started at the end.
     */
    public void setupTitleBar() {
        tv_center.setText("");
        ib_right.setVisibility(View.VISIBLE);
        ib_right.setImageResource(R.mipmap.myintegral_btn_descrip);
        requestLevelData();
    }

    public void requestLevelData() {
        RequestParams params = new RequestParams();
        // The request carries no parameters, and the response is passed to a ConsLevelCallback
        // built with this activity.
        RequestHelper.request(this, true, true, ApiClient.getInstance().getConsLevel(params), new ConsLevelCallback(this));
    }

    @OnClick({R.id.ib_right})
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.ib_right) {
            // The description page URL is AppConfig.webBaseUrl with "grade.html" appended.
            AgreementAc.start(this, "积分等级说明", AppConfig.webBaseUrl + "grade.html");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_conslevel_ac);
        // setupTitleBar must come after setContentView, because it writes to title-bar views and
        // starts the request whose result fills this layout's views.
        setupTitleBar();
    }

    public void bindLevelInfo(ConsLevelInfo object) {
        tv_cons_name.setText(TextUtils.isEmpty(object.gradeName) ? "" : object.gradeName);
        // A null validTime gives empty text; otherwise the date is formatted as year-month-day.
        tv_cons_validity.setText(object.validTime == null ? "" : "" + DateUtil.format(object.validTime, new SimpleDateFormat("yyyy-MM-dd")));
        tv_cons_validity.setVisibility(View.VISIBLE);
        // Missing points count as 0 when compared with thresholds, yet the point text below shows
        // empty rather than "0".
        int curPoint = object.point == null ? 0 : object.point;

        StringBuilder builder = new StringBuilder(object.point == null ? "" : object.point + "");
        // The validity date is kept only while grading is true and is removed from layout
        // otherwise.
        if (object.grading) {
            builder.append("");
            tv_cons_validity.setVisibility(View.VISIBLE);
        } else
            tv_cons_validity.setVisibility(View.GONE);
        tv_cons_point.setText(builder.toString());
        if (object.pointRuleFlag) {
            iv_bennefit_icon.setVisibility(View.VISIBLE);
            tv_bennefit_icon.setVisibility(View.VISIBLE);
        } else {
            iv_bennefit_icon.setVisibility(View.GONE);
            tv_bennefit_icon.setVisibility(View.GONE);
        }

        // Thresholds default to Integer.MAX_VALUE so that a level absent from the list can never
        // count as reached.
        int point1 = Integer.MAX_VALUE, point2 = Integer.MAX_VALUE, point3 = Integer.MAX_VALUE, point4 = Integer.MAX_VALUE;
        // With a null grades list, the level labels and markers keep their layout state.
        if (object.grades != null) {
            int size = object.grades.size();
            // Only indices 0 to 4 are used, and a null entry leaves its slot's text unchanged.
            // Index 0 sets no threshold, because there is no marker before level 0.
            for (int i = 0; i < size; i++) {
                GradeItem bean = object.grades.get(i);
                if (bean == null)
                    continue;
                if (i == 0) {
                    bean.point.intValue();
                    tv_level0.setText(bean.point + "");
                    tv_level0_tip.setText(bean.gradeName);
                } else if (i == 1) {
                    point1 = bean.point;
                    tv_level1.setText(bean.point + "");
                    tv_level1_tip.setText(bean.gradeName);
                } else if (i == 2) {
                    point2 = bean.point;
                    tv_level2.setText(bean.point + "");
                    tv_level2_tip.setText(bean.gradeName);
                } else if (i == 3) {
                    point3 = bean.point;
                    tv_level3.setText(bean.point + "");
                    tv_level3_tip.setText(bean.gradeName);
                } else if (i == 4) {
                    point4 = bean.point;
                    tv_level4.setText(bean.point + "");
                    tv_level4_tip.setText(bean.gradeName);
                }
            }

            // The marker of the last listed level gets the unchecked foot image, and every later
            // level is hidden. A size of 5, 0 or more than 5 hides nothing.
            if (size == 5) {
            } else if (size == 4) {
                iv_level3.setImageResource(R.mipmap.mymember_img_progress_foot_uncheck);

                iv_level4.setVisibility(View.GONE);
                tv_level4.setVisibility(View.GONE);
                tv_level4_tip.setVisibility(View.GONE);
            } else if (size == 3) {
                iv_level2.setImageResource(R.mipmap.mymember_img_progress_foot_uncheck);

                iv_level3.setVisibility(View.GONE);
                tv_level3.setVisibility(View.GONE);
                tv_level3_tip.setVisibility(View.GONE);
                iv_level4.setVisibility(View.GONE);
                tv_level4.setVisibility(View.GONE);
                tv_level4_tip.setVisibility(View.GONE);
            } else if (size == 2) {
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
            } else if (size == 1) {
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

            // The highest threshold reached wins, and all earlier markers are checked. For
            // example, with thresholds 0, 100, 500, 1000 (size 4) and 600 points, point4 is
            // MAX_VALUE and 1000 fails, while 500 passes. That gives iv_level2 and iv_level1 the
            // mid check, and iv_level3 keeps its unchecked foot image.
            if (curPoint >= point4) {
                // The foot check is used only when the reached level is the last one in the list.
                if (size == 5) {
                    iv_level4.setImageResource(R.mipmap.mymember_img_progress_foot_check);
                }
                iv_level3.setImageResource(R.mipmap.mymember_img_progress_mid_check);
                iv_level2.setImageResource(R.mipmap.mymember_img_progress_mid_check);
                iv_level1.setImageResource(R.mipmap.mymember_img_progress_mid_check);
            } else if (curPoint >= point3) {
                if (size == 4) {
                    iv_level3.setImageResource(R.mipmap.mymember_img_progress_foot_check);
                } else
                    iv_level3.setImageResource(R.mipmap.mymember_img_progress_mid_check);
                iv_level2.setImageResource(R.mipmap.mymember_img_progress_mid_check);
                iv_level1.setImageResource(R.mipmap.mymember_img_progress_mid_check);
            } else if (curPoint >= point2) {
                if (size == 3) {
                    iv_level2.setImageResource(R.mipmap.mymember_img_progress_foot_check);
                } else
                    iv_level2.setImageResource(R.mipmap.mymember_img_progress_mid_check);
                iv_level1.setImageResource(R.mipmap.mymember_img_progress_mid_check);
            } else if (curPoint >= point1) {
                if (size == 2) {
                    iv_level1.setImageResource(R.mipmap.mymember_img_progress_foot_check);
                } else
                    iv_level1.setImageResource(R.mipmap.mymember_img_progress_mid_check);
            }
        }

    }
}
