/*
 * Serializable holder for a charge order's detail that carries money and power values as strings
 * and times as Long. A freshly built instance has no null field. The constructor sets every field
 * except two defaults, fills dictionary fields with new UtilDicBean objects, and gives the
 * instance its own empty lists. The two nested item types follow the same rule through their field
 * initializers.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 充电订单详情
 */

public class ResOrderForChargeDetailBean implements Serializable {
    public Integer chargeWay;
    public String chgPower;
    public String consName;
    public Integer couponCount;
    public String discountFee;
    public String duration;
    public String elceFee;
    public Long endTime;
    public Integer fastCharge;
    /**
     * Breakdown list of FeeInfoItem entries, each carrying power, electricity fee, service fee and
     * a time text, all as strings.
     */
    public List<FeeInfoItem> feeInfos;
    public UtilDicBean feedbackDict;
    public String groupName;
    public UtilDicBean invoiceDict;
    public Boolean isGroupOrder;
    public String licensePlate;
    public Integer orderId;
    public String orderNo;
    public Integer orderType;
    public UtilDicBean orderStateDict;
    public UtilDicBean ortModeDict;
    public String parkFee;
    public String parkSpace;
    public String payAmount;
    public Long payTime;
    /**
     * Payment method entries, each with a Double amount, a type code, a description and an
     * isSelect flag that starts false.
     */
    public List<PayTypeItem> payTypes;
    public String pileName;
    public Integer points;
    public String qrCode;
    public String rechargeAmount;
    public Long rechargeTime;
    public String refundAmount;
    public Long refundTime;
    public UtilDicBean refundWayDict;
    public String servFee;
    public Long startTime;
    public String stationName;
    public String stopReason;
    /**
     * These two get their empty-string defaults from the declaration. Field initializers run
     * before the constructor body, and the constructor leaves these two fields alone.
     */
    public String uniqueStationId = "";
    public String amount = "";
    public String discountDesc;

    /**
     * Static, so an instance can be made without an order. Its defaults come from field
     * initializers.
     */
    public static class PayTypeItem {
        public Double amount = 0.0;
        public String payType = "";
        public String payTypeDesc = "";
        public Boolean isSelect = false;
    }
    public static class FeeInfoItem {
        public String chgPower = "";
        public String elceFee = "";
        public String servFee = "";
        public String time = "";
    }

    /**
     * Sets text and amounts to empty strings, numbers and times to 0 or 0L, and the group flag to
     * false. Lists and UtilDicBean objects are created fresh, so instances never share them.
     */
    public ResOrderForChargeDetailBean() {
        this.chargeWay = 0;
        this.chgPower = "";
        this.consName = "";
        this.couponCount = 0;
        this.discountFee = "";
        this.duration = "";
        this.elceFee = "";
        this.endTime = 0L;
        this.fastCharge = 0;
        this.feeInfos = new ArrayList<>();
        this.feedbackDict = new UtilDicBean();
        this.groupName = "";
        this.invoiceDict = new UtilDicBean();
        this.isGroupOrder = false;
        this.licensePlate = "";
        this.orderId = 0;
        this.orderNo = "";
        this.orderStateDict = new UtilDicBean();
        // orderType is the only numeric field here that starts at 1 rather than 0.
        this.orderType = 1;
        this.ortModeDict = new UtilDicBean();
        this.parkFee = "";
        this.parkSpace = "";
        this.payAmount = "";
        this.payTime = 0L;
        this.payTypes = new ArrayList<>();
        this.pileName = "";
        this.points = 0;
        this.qrCode = "";
        this.rechargeAmount = "";
        this.rechargeTime = 0L;
        this.refundAmount = "";
        this.refundTime = 0L;
        this.refundWayDict = new UtilDicBean();
        this.servFee = "";
        this.startTime = 0L;
        this.stationName = "";
        this.stopReason = "";
        this.discountDesc = "";
    }
}
