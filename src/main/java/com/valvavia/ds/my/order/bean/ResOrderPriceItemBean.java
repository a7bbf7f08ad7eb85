/*
 * Holds one price stage as text fields plus a flag for the current stage; OrderPriceAdapter
 * renders each into a list row.
 */
package com.valvavia.ds.my.order.bean;

import java.io.Serializable;

public class ResOrderPriceItemBean implements Serializable {
    // 价格
    public String price;
    // 单位
    public String unit;
    // 电价类型名称
    public String stageName;
    // 时间段
    public String stage;
    // 服务费
    public String servPrice;
    // 电费
    public String prcZxygz;
    // 当前价格标示
    public Boolean thisStage;
}
