package com.valvavia.ds.my.consLevel.bean;

import java.io.Serializable;

/**
 * One membership grade: reaching at least point earns gradeName.
 */
public class GradesBean implements Serializable {
    //积分	(数字)	积分(最小范围)
    public Integer point = null;
    //等级	(字符串)	等级名称
    public String gradeName = null;
}
