/*
 * Serializable response holding the user's current amount, grade name, its validity time, and the
 * switches for automatic and amount-based upgrading, plus the list of every grade as GradesBean
 * entries. All fields start null, false or empty until filled.
 */
package com.valvavia.ds.TabMy.ModuleConLevel.Bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResConsGradeBean implements Serializable {


    public Integer point=null;//当前用户投资额
    public String gradeName="";//用户等级名称
    public Long validTime=null;//等级有效期
    public boolean grading=false;//是否自动升级
    public boolean pointRuleFlag=false;//是否启用投资额升级
    public boolean pointGradeFlag=false;//是否启用投资等级
    public ArrayList<GradesBean> grades=null;//所有等级数据
}
