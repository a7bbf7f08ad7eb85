/*
 * A serializable point summary: totalPoint, which starts at 0, a rule flag, and the list of point
 * records that IntegralHistoryAdapter renders row by row.
 */
package com.valvavia.ds.TabMy.ModuleIntegral.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;
import java.util.List;

public class ResIntergralManagerBean implements Serializable {


    public Integer totalPoint = 0;
    public Boolean pointRuleFlag;

    public List<IntergralItemBean> list;


    public static class IntergralItemBean {

        /**
         * Epoch milliseconds. A null value shows as an empty time in the history list.
         */
        public Long gainTime;
        public Integer gainPoint;
        public Integer cpointId;
        public UtilDicBean pointTypeDict;

    }

}
