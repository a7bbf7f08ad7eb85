/*
 * Serializable response holder for a points summary. It holds a total that starts at 0 rather than
 * null, a list of per-record items, and a nullable Boolean flag whose value comes from the server.
 */
package com.valvavia.ds.my.integral.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;
import java.util.List;

public class ResIntergralManagerBean implements Serializable {
    public Integer totalPoint = 0;
    public List<IntergralItemBean> list;
    public Boolean pointRuleFlag;


     /**
      * The nested item class is static, so it holds no reference to an outer instance. It declares
      * no Serializable of its own.
      */
     public static   class IntergralItemBean {
         public UtilDicBean pointTypeDict;
         public Integer gainPoint;
         public Long gainTime;
         public Integer cpointId;
     }
}
