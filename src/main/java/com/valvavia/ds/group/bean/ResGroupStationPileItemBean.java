package com.valvavia.ds.group.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;
import java.util.List;

public class ResGroupStationPileItemBean implements Serializable
{
    /**
     * pileId
     * pileName
     * ratVolt
     * ratePower
     * 充电桩类型
     * 国标	使用相应数据字典进行翻译
     */

    /**
     * guns  枪列表
     */
    public Integer pileId;
    public String pileName;
    public String ratVolt;
    public String ratePower;
    /**
     * Pile type and national standard arrive as dictionary entries, shown through the matching
     * dictionary as the comment above says.
     */
    public UtilDicBean pileTypeDict;
    public UtilDicBean nationalStandardDict;
    public List<GunItem> guns;

    public static class GunItem implements Serializable {
        /**
         * gunId  枪Id
         * gunNo  枪口编号
         * gunStatusDict 枪状态
         * button  启动/停止  1：表示启动   2：表示停止
         * orderId 订单Id
         * orderType 订单类型
         * fixedTime  预约时间/有效时间
         * remark 备注框信息
         */
        public Integer gunId;
        public String gunNo;
        public String qrCode;
        public UtilDicBean gunStatusDict;
        /**
         * Per the comment above, 1 means start and 2 means stop; boxed, so it may be null.
         */
        public Integer button;
        public Integer orderId;
        public Integer orderType;
        public Long fixedTime;
        public String remark;
    }
}
