/*
 * Describes one pile of a station: its id, name, type, rated voltage and power, national-standard
 * type, guns and fee information. Each gun carries an id, a number, a status dictionary entry, a
 * QR code address and a remark. Reference fields are set to null explicitly, which matches Java's
 * default. A fresh object therefore has no guns list and no fee information until they are
 * assigned.
 */
package com.valvavia.ds.station.station.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;
import java.util.List;

public class ResStationPileItem implements Serializable {

    /**
     * 桩ID
     */
    public Integer pileId = null;

    /**
     * 桩的名字
     */
    public String pileName;

    /**
     * 桩类型
     */
    public UtilDicBean pileTypeDict = null;

    /**
     * 额定电压
     */
    public String ratVolt;

    /**
     * 额定功率
     */
    public String ratePower;

    /**
     * 枪口数组
     */
    public List<GunItemBean> guns = null;


    /**
     * 枪口
     */
    public static class GunItemBean {
        /**
         * Gun id, number and status entry all start as null, so readers must check them before
         * use.
         */
        public Integer gunId = null;
        public String gunNo = null;
        public UtilDicBean gunStatusDict = null;

        /**
         * 二维码地址
         */
        public String qrCode = null;
        /**
         * Free-text remark for the gun, null by default.
         */
        public String remark = null;
    }


    /**
     * 国标类型
     */
    public UtilDicBean nationalStandardDict = null;

    /**
     * 计费信息
     */
    public PriceInfoBean feeInfo = null;

    /**
     * 费用标准
     */
    public static class PriceInfoBean {
        /**
         * 计费id
         */
        public Integer priceId = null;

        /**
         * 计费类型(国标/目标/员工计费)
         */
        public String priceName = null;

        /**
         * 时段(如峰时/平时)
         */
        public String thisStage = null;

        /**
         * 时段的电费计费
         */
        public String thisStageFee = null;

        /**
         * 下一个时时段
         */
        public String nextStage = null;
        /**
         * 下一个时时段的电费计费
         */
        public String nextStageFee = null;

        /**
         * 计费单位(如按时/按次)
         */
        public String unit = null;

        /**
         * 计费备注
         */
        public String remark = null;
    }
}
