package com.valvavia.ds.my.consLevel.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's current points, grade and validity, plus the grade list shown when grading is on.
 */
public class ResConsGradeBean implements Serializable {

    //消费点数	(数字)	当前消费点数
    public Integer point = null;
    //等级	(字符串)	当前等级
    public String gradeName = "";
    //有效期	(数字)	当前等级有效期
    public Long validTime = null;
    public boolean grading = false;
    //是否显示积分规则	(布尔)	是否显示积分规则
    public boolean pointRuleFlag = false;
    //是否显示等级	(布尔)	是否分等级
    public boolean pointGradeFlag = false;
    //等级列表	(数组)	会员等级说明
    public ArrayList<GradesBean> grades = null;
}
