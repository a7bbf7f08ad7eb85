/*
 * Describes one pile at a station: its power and voltage text, type and standard dictionaries, and
 * the guns it carries.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;
import java.util.List;

public class ResGroupStationPileItemBean implements Serializable {
    public Integer pileId;
    public String pileName;
    public String ratePower;
    public String ratVolt;
    public UtilDicBean pileTypeDict;
    public UtilDicBean nationalStandardDict;
    public List<GunItem> guns;

    /**
     * Each gun holds its number, any linked order and its type, a button value, a QR code, a
     * status dictionary and a fixed time.
     */
    public static class GunItem implements Serializable {
        public Integer gunId;
        public String gunNo;
        public Integer orderId;
        public Integer button;
        public Integer orderType;//订单类型（1：实时订单，2：预约订单）
        public String qrCode;
        public UtilDicBean gunStatusDict;
        public Long fixedTime;
        public String remark;//代收提示语
    }
}
