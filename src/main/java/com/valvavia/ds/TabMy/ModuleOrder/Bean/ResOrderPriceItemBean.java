package com.valvavia.ds.TabMy.ModuleOrder.Bean;

import java.io.Serializable;

public class ResOrderPriceItemBean implements Serializable {
    /**
     * price : 参考价格
     * stage : 分时时间段
     * stageName : 分时时间段名称
     * servPrice : 服务费
     * prcZxygz : 电费
     */

    public String price;
    public String stage;
    public String stageName;
    public String servPrice;
    public String prcZxygz;
    /**
     * thisStage marks the stage in force now; unit is appended after servPrice and prcZxygz when
     * shown.
     */
    public Boolean thisStage;
    public String unit;
}
