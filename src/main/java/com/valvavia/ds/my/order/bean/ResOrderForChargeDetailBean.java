/*
 * Carries the full detail of one charging order: energy, fees, discounts, times, station, refund,
 * invoice and feedback state, plus nested lists of payment types and per-period fee lines. The
 * no-argument constructor gives every field a non-null default, so screens can read the bean
 * before any data is filled in.
 */
package com.valvavia.ds.my.order.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResOrderForChargeDetailBean implements Serializable {
	// 充电方式
	public Integer chargeWay;
	// 电量
	public String chgPower;
	public String consName;
	// 优惠金额
	public String discountFee;
	// 充电时长
	public String duration;
	// 优惠描述
	public String discountDesc;
	// 电费
	public String elceFee;
	// 结束时间
	public Long endTime;
	// 快充
	public Integer fastCharge;
	// 集团名
	public String groupName;
	// 车牌号
	public String licensePlate;
	// 订单号
	public String orderNo;
	// 电桩名称
	public String pileName;
	// 充值金额
	public String rechargeAmount;
	// 停车费
	public String parkFee;
	// 用券张数
	public Integer couponCount;
	// 泊位信息
	public String parkSpace;
	//支付时间
	public Long payTime;
	// 充值时间
	public Long rechargeTime;
	// 退款时间
	public Long refundTime;
	// 退款金额
	public String refundAmount;
	// 服务费
	public String servFee;
	// 开始时间
	public Long startTime;
	// 电站
	public String stationName;
	// 停充原因
	public String stopReason;
	// id
	public Integer orderId;
	// 金额
	public String amount = "";
	// station 二维码
	public String qrCode;
	// 支付方式
	public List<PayTypeItem> payTypes;
	// 支付金额
	public String payAmount = "";
	// 费用明细
	public List<FeeInfoItem> feeInfos;
	// 电站id
	public String uniqueStationId = "";

	public Boolean isGroupOrder;
	public UtilDicBean refundWayDict; // 退款方式
	public UtilDicBean orderStateDict; // 状态
	public UtilDicBean invoiceDict; // 发票
	public UtilDicBean ortModeDict; // 支付方式
	public UtilDicBean feedbackDict; // 反馈状态

	/**
	 * Strings become empty, counts and timestamps zero, lists empty and dictionary fields fresh
	 * UtilDicBean objects. Code reading a bean built here needs no null checks for values that
	 * were never set, unless something later assigns null.
	 */
	public ResOrderForChargeDetailBean() {
		this.chargeWay = 0;
		this.chgPower = "";
		this.consName = "";
		this.couponCount = 0;
		this.discountFee = "";
		this.duration = "";
		this.elceFee = "";
		this.endTime = 0l;
		this.fastCharge = 0;
		this.groupName = "";
		this.licensePlate = "";
		this.orderNo = "";
		this.pileName = "";
		this.rechargeAmount = "";
		this.parkFee = "";
		this.startTime = 0l;
		this.stationName = "";
		this.stopReason = "";
		this.orderId = 0;
		this.amount = "";
		this.qrCode = "";
		this.payTypes = new ArrayList<>();
		this.payAmount = "";
		this.feeInfos = new ArrayList<>();
		this.uniqueStationId = "";
		this.isGroupOrder = false;
		this.refundWayDict = new UtilDicBean();
		this.orderStateDict = new UtilDicBean();
		this.invoiceDict = new UtilDicBean();
		this.ortModeDict = new UtilDicBean();
		this.feedbackDict = new UtilDicBean();
		// orderType defaults to 1, unlike the other numeric codes; its field is declared further
		// down but is still assigned here.
		this.orderType = 1;
		this.parkSpace = "";
		this.payTime = 0l;
		this.rechargeTime = 0l;
		this.points = 0;
		this.refundTime = 0l;
		this.refundAmount = "";
		this.servFee = "";
		this.discountDesc = "";
	}

	public Integer orderType;
	public Integer points; // 积分点

	/**
	 * One payment option with its amount, type code, display name and selection flag, defaulting
	 * to zero, empty and false.
	 */
	public static class PayTypeItem {
		// 支付金额
		public Double amount = 0d;
		// 支付类型
		public String payType = "";
		// 支付名称
		public String payTypeDesc = "";

		// 是否选中
		public Boolean isSelect = false;
	}

	/**
	 * One fee line for a time period, split into energy, electricity fee and service fee, all held
	 * as text.
	 */
	public static class FeeInfoItem {
		// 电量
		public String chgPower = "";
		// 电费
		public String elceFee = "";
		// 服务费
		public String servFee = "";
		// 时间段
		public String time = "";
	}
}
