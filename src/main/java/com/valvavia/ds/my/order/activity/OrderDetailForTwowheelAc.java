/*
 * Shows one charging order's details and, while the order is unpaid, lets the user pick a coupon
 * and payment types and pay. onCreate reads the order id and type from the launch extras and
 * fetches the detail. An order with chargeWay 0 is handed to OrderDetailForChargeActivity; any
 * other order is kept in chargeDetailBean and drawn by updateView, which branches on
 * orderStateDict.id: "0" charging, "4" unpaid, anything else paid. A coupon picked in
 * CanUsedCouponListAc comes back through onActivityResult, which rewrites discountFee, payAmount
 * and discountDesc on that same bean and redraws. netToPayOrder sends the chosen coupon and pay
 * types, posts a list-refresh event and closes the screen.
 */
package com.valvavia.ds.my.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.databinding.OrderDetailForBatteryChargeAcBinding;
import com.valvavia.ds.my.coupon.bean.ResCanUsedCouponListBean;
import com.valvavia.ds.my.order.bean.ResOrderForChargeDetailBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.UtilMethod;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class OrderDetailForTwowheelAc extends BaseAc {

    /** 请求去选择优惠 */
    public static final int REQ_TO_SELECT_DISCOUNT = 10001;

    /**
     * View binding inflated in onCreate; every other method writes through it, so none of them may
     * run before onCreate has set it.
     */
    private OrderDetailForBatteryChargeAcBinding binding;

    /** 订单Id */
    private Integer orderId;
    /** 订单类型 */
    private Integer orderType;
    /** 充电详情对象 */
    private ResOrderForChargeDetailBean chargeDetailBean;
    /** 选择的优惠 */
    private Integer selectDiscountType;

    /** 选择的优惠Id */
    private Integer selectDiscountId;
    /** 选择的优惠类型 */
    private Integer selectDiscountCouponType;

    /**
     * Both extras are read straight from getExtras() and cast to Integer, so the activity expects
     * to be started through launch or launchForResult, which put both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.orderType = (Integer) getIntent().getExtras().get("orderType");
        this.orderId = (Integer) getIntent().getExtras().get("orderId");
        binding = OrderDetailForBatteryChargeAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeTitle.tvCenter.setText("订单详情");
        // The fetch runs after setContentView because its success path calls updateView, which
        // writes into the binding.
        netToGetOrderDetail();
    }

    /**
     * 获取订单详情
     */
    private void netToGetOrderDetail() {
        // The order id goes both into the path argument of orderForChargeDetail and into the
        // parameter map, together with the order type.
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("orderId", orderId);
        paramsMap.put("orderType", orderType);
        ApiUtil.req(this, NetWorkManager.getRequest().orderForChargeDetail(orderId, paramsMap), new ApiUtil.CallBack<ResOrderForChargeDetailBean>() {
            @Override
            public void success(ResOrderForChargeDetailBean data) {
                // For chargeWay 0 the server's own orderType and orderId are passed on to the
                // other detail screen, and the data is neither stored nor drawn here.
                if (data.chargeWay == 0) {
                    OrderDetailForChargeActivity.launch(OrderDetailForTwowheelAc.this, data.orderType, data.orderId);
                    return;
                }
                // The bean must be stored before updateView, which reads only this field and
                // returns early while it is null.
                chargeDetailBean = data;
                updateView();
            }

            // A failed request leaves the screen as it was: nothing is drawn on a first load, and
            // the previous data stays after a refresh.
            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    /**
     * 重置
     */
    private void resetView() {
        /* 顶部群信息 */
        binding.llGroupName.setVisibility(View.GONE);
        /* 优惠 */
        binding.llSelectDiscount.setVisibility(View.GONE);
        /* 优惠信息(已支付状态) */
        binding.llCouponInfo.setVisibility(View.GONE);
        /* 支付类型模块(充电结束状态) */
        binding.llLoadEndPayType.setVisibility(View.GONE);
        /* 赠送积分 */
        binding.llIntegralInfo0.setVisibility(View.GONE);
        /* 开发票 */
        binding.tvInvoiceDesc0.setVisibility(View.GONE);

        /* 退款信息 */
        binding.llFastCharge.setVisibility(View.GONE);
        /* 实际积分 */
        binding.llIntegralInfo1.setVisibility(View.GONE);
        /* 开发票 */
        binding.tvInvoiceDesc1.setVisibility(View.GONE);

        // Hides the "charging" block; updateView shows it again only for state "0".
        binding.llLoadEnd.setVisibility(View.GONE);

        // The pay button is hidden here and shown again only for unpaid orders, so it cannot stay
        // visible after a state change.
        binding.btToPay.setVisibility(View.GONE);
        // updateView adds one row per pay type on every call, so without clearing them here each
        // refresh or coupon change would stack duplicate rows.
        binding.llPayType.removeAllViews();
    }

    /**
     * 更新界面
     */
    private void updateView() {
        // Guards calls made before the detail has loaded.
        if (chargeDetailBean == null) {
            return;
        }
        // Every section starts hidden, and only the sections for the current state are turned on
        // below.
        resetView();
        /* 充电站名称 */
        binding.tvChargeStationValue.setText(TextUtils.isEmpty(chargeDetailBean.stationName) ? "" : chargeDetailBean.stationName);
        /* 充电设备编码 */
        binding.tvChargeNoValue.setText(TextUtils.isEmpty(chargeDetailBean.qrCode) ? "" : chargeDetailBean.qrCode);
        // INVISIBLE rather than GONE keeps the copy icon's space, so the layout does not shift
        // when there is no device code.
        if (TextUtils.isEmpty(chargeDetailBean.qrCode)) {
            binding.ivChargeNoValueCopy.setVisibility(View.INVISIBLE);
        } else {
            binding.ivChargeNoValueCopy.setVisibility(View.VISIBLE);
            binding.ivChargeNoValueCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UtilMethod.copy(OrderDetailForTwowheelAc.this, chargeDetailBean.qrCode, null);
                }
            });
        }
        /* 充电桩名称 */
        binding.tvChargeDeviceValue.setText(!TextUtils.isEmpty(chargeDetailBean.pileName) ? chargeDetailBean.pileName : "");
        /* 订单号 */
        if (chargeDetailBean.isGroupOrder) {
            // Group orders show a different prefix and also reveal the group-name row that
            // resetView hid.
            binding.tvOrderNo.setText("集团订单：" + (TextUtils.isEmpty(chargeDetailBean.orderNo) ? "" : chargeDetailBean.orderNo));
            binding.llGroupName.setVisibility(View.VISIBLE);
            /* 群名称 */
            binding.tvChargeGroupNameValue.setText(TextUtils.isEmpty(chargeDetailBean.groupName) ? "" : chargeDetailBean.groupName);
        } else {
            //个人订单
            binding.tvOrderNo.setText("个人订单：" + (TextUtils.isEmpty(chargeDetailBean.orderNo) ? "" : chargeDetailBean.orderNo));
        }
        /* 实付金额 */
        binding.tvCostPayValue.setText("实付 " + (TextUtils.isEmpty(chargeDetailBean.payAmount) ? "0" : NumberUtil.decimalFormat("#0.00", Double.parseDouble(chargeDetailBean.payAmount))) + "元");
        //0 充电中
        if (chargeDetailBean.orderStateDict.id.equals("0")) {
            //充电中(刷新充电)
            binding.llLoadEnd.setVisibility(View.VISIBLE);
            // Refresh repeats the whole detail request, which stores a new bean and redraws
            // through updateView.
            binding.btRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    netToGetOrderDetail();
                }
            });
        } else {
            /** 订单详情(除去充电中状态) */
            binding.llPriceDetail.setVisibility(View.VISIBLE);
            /* 开始充电时间 */
            binding.tvParkTimeStartValue.setText(
                    chargeDetailBean.startTime != null ?
                            TimeUtils.millis2String(chargeDetailBean.startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) :
                            "");
            /* 结束充电时间 */
            binding.tvParkTimeEndValue.setText(
                    chargeDetailBean.endTime != null ?
                            TimeUtils.millis2String(
                                    chargeDetailBean.endTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) :
                            "");
            /* 停止充电原因 */
            binding.tvStopChargeType.setText(TextUtils.isEmpty(chargeDetailBean.stopReason) ? "" : chargeDetailBean.stopReason);
            /* 充电时长 */
            binding.tvChargeDuration.setText(TextUtils.isEmpty(chargeDetailBean.duration) ? "" : chargeDetailBean.duration);
            /* 费 用 */
            binding.tvCost.setText(TextUtils.isEmpty(chargeDetailBean.amount) ? "0" : chargeDetailBean.amount + "元");

            //4 未支付
            if (chargeDetailBean.orderStateDict.id.equals("4")) {
                /**
                 * 未支付状态
                 */
                /* 选择优惠 */
                if (chargeDetailBean.couponCount > 0) {
                    // The coupon row appears only when the server reports at least one usable
                    // coupon.
                    binding.llSelectDiscount.setVisibility(View.VISIBLE);
                    binding.llSelectDiscount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The current selection type and coupon id are passed along, and the
                            // result returns under REQ_TO_SELECT_DISCOUNT to onActivityResult.
                            CanUsedCouponListAc.launch(OrderDetailForTwowheelAc.this, orderId, orderType, selectDiscountType, selectDiscountId, REQ_TO_SELECT_DISCOUNT);
                        }
                    });
                    // null means no choice yet, -1 means the user chose no coupon, and any other
                    // type shows the discountDesc that onActivityResult wrote into the bean.
                    if (selectDiscountType == null) {
                        binding.tvDeductionValue.setText("选择优惠券");
                    } else if (selectDiscountType == -1) {
                        binding.tvDeductionValue.setText("不使用优惠券");
                    } else {
                        binding.tvDeductionValue.setText(chargeDetailBean.discountDesc);
                    }
                }

                /* 选择支付类型 */
                binding.llLoadEndPayType.setVisibility(View.VISIBLE);
                // With no pay types the section stays visible but has no rows, and netToPayOrder
                // will then ask the user to choose one.
                if (CollUtil.isNotEmpty(chargeDetailBean.payTypes)) {
                    // More than one type means the title advertises multiple choice, because
                    // netToPayOrder joins every selected type into one code.
                    if (chargeDetailBean.payTypes.size() > 1) {
                        binding.tvPayTypeTitle1.setText("支付方式(可多选)");
                    } else {
                        binding.tvPayTypeTitle1.setText("支付方式");
                    }
                    /* 多个单选按钮 */
                    for (ResOrderForChargeDetailBean.PayTypeItem payTypeItem : chargeDetailBean.payTypes) {
                        // Each row's check state starts from the item's isSelect flag, so choices
                        // survive a redraw as long as the bean is the same object.
                        View view = View.inflate(this, R.layout.activity_order_detail_for_charge_pay_type, null);
                        ((CheckBox) view.findViewById(R.id.cb_pay_type)).setText(payTypeItem.payTypeDesc);
                        ((TextView) view.findViewById(R.id.tv_wallet_balance_value)).setText(payTypeItem.amount + "元");
                        ((CheckBox) view.findViewById(R.id.cb_pay_type)).setChecked(payTypeItem.isSelect);
                        ((CheckBox) view.findViewById(R.id.cb_pay_type)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Writes straight into the bean's item, which netToPayOrder reads;
                                // a refetch replaces the bean and with it these choices.
                                payTypeItem.isSelect = isChecked;
                            }
                        });
                        binding.llPayType.addView(view);
                    }
                }

                // The pay button exists only in the unpaid branch.
                binding.btToPay.setVisibility(View.VISIBLE);
                binding.btToPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        netToPayOrder();
                    }
                });
            } else {
                /**
                 * 已支付状态(正常状态和失败状态)
                 */
                /* 优惠券优惠 */
                if (NumberUtil.isNumber(chargeDetailBean.discountFee) && Double.parseDouble(chargeDetailBean.discountFee) > 0) {
                    // Coupon info is shown only when discountFee parses as a number above zero;
                    // text such as "5元" fails the number check and hides the block.
                    binding.llCouponInfo.setVisibility(View.VISIBLE);
                    binding.tvDeductionDescStartForPaySuccess.setText(
                            TextUtils.isEmpty(chargeDetailBean.discountFee) ? "优惠0元" :
                                    ("优惠" + chargeDetailBean.discountFee + "元(-" + chargeDetailBean.discountFee + ")")
                    );
                }
                //0 普通充电 1 急充
                if (chargeDetailBean.fastCharge == 0) {
                    /** 普通充电 */
                    /* 支付类型 */
                    binding.llLoadEndPayType.setVisibility(View.VISIBLE);
                    // For normal charging, the pay-type line shows the order state's description
                    // text.
                    binding.tvPayTypeTitle1.setText("支付方式");
                    binding.tvPayType1.setText(chargeDetailBean.orderStateDict.desc);
                    /* 赠送积分 */
                    if (chargeDetailBean.points != null) {
                        // Earned points are shown only when the server sends a value.
                        binding.llIntegralInfo0.setVisibility(View.VISIBLE);
                        binding.tvGetIntegralValue0.setText(chargeDetailBean.points + "积分");
                    }
                    /* 是否开发票 */
                    if (chargeDetailBean.invoiceDict != null) {
                        binding.tvInvoiceDesc0.setVisibility(View.VISIBLE);
                        binding.tvInvoiceDesc0.setText(chargeDetailBean.invoiceDict.desc);
                    }
                } else if (chargeDetailBean.fastCharge == 1) {
                    /** 急充 **/
                    binding.llFastCharge.setVisibility(View.VISIBLE);
                    /* 支付方式 */
                    binding.tvPayType0.setText(chargeDetailBean.orderStateDict.desc);
                    /* 充值金额 */
                    binding.tvSpeedChargeAmoutDesc.setText("充值" + chargeDetailBean.rechargeAmount + "元");
                    /*充值到账时间*/
                    if (chargeDetailBean.payTime != null) {
                        // The top-up time is set only when present, otherwise the view keeps its
                        // previous text.
                        binding.tvPayTip.setText(TimeUtils.millis2String(
                                chargeDetailBean.payTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                    }
                    /* 实付 */
                    binding.tvPayValue.setText("实付 " + (TextUtils.isEmpty(chargeDetailBean.payAmount) ? "0" : NumberUtil.decimalFormat(
                            "#0.00", Double.parseDouble(chargeDetailBean.payAmount))) + "元");

                    // Refund time appears only when the server sends one.
                    if (chargeDetailBean.refundTime != null) {
                        binding.tvBackForSpeedCharge.setText(TimeUtils.millis2String(
                                chargeDetailBean.refundTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                    }
                    // Joins the refund way's description, or nothing, with the refund amount; with
                    // no description and a refund amount of 3 the text is "3元".
                    binding.tvBackForSpeedChargeDesc.setText((chargeDetailBean.refundWayDict == null || chargeDetailBean.refundWayDict.desc == null ? "" : chargeDetailBean.refundWayDict.desc) + chargeDetailBean.refundAmount + "元");
                    /* 实际积分 */
                    if (chargeDetailBean.points != null) {
                        binding.llIntegralInfo1.setVisibility(View.VISIBLE);
                        binding.tvGetIntegralValue1.setText(chargeDetailBean.points + "积分");
                    }
                    /* 是否开发票 */
                    if (chargeDetailBean.invoiceDict != null) {
                        binding.tvInvoiceDesc1.setVisibility(View.VISIBLE);
                        binding.tvInvoiceDesc1.setText(chargeDetailBean.invoiceDict.desc);
                    }
                }
            }
        }
    }


    /**
     * Only REQ_TO_SELECT_DISCOUNT results are handled; each branch edits chargeDetailBean in place
     * and then calls updateView to redraw.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No result data, for example when the picker is left with back, keeps the previous coupon
        // selection.
        if (data == null) {
            return;
        }
        if (requestCode == REQ_TO_SELECT_DISCOUNT) {
            // Overwrites the previous selection type; updateView uses it for the coupon row label.
            selectDiscountType = (Integer) data.getExtras().get("selectDiscountType");

            /** 不使用优惠券 **/
            if (selectDiscountType == -1) {
                // Choosing no coupon drops the chosen coupon, restores the full amount as the
                // payable sum and clears the discount text.
                selectDiscountId = null;
                selectDiscountCouponType = null;
                chargeDetailBean.discountFee = "";
                // The payable sum goes back to the undiscounted amount.
                chargeDetailBean.payAmount = chargeDetailBean.amount;
                chargeDetailBean.discountDesc = "不使用优惠券";
                updateView();
            } else if (selectDiscountType == 0) {
                /** 代表是满减券 **/
                ResCanUsedCouponListBean.CouponsItemBean selectDiscountItem = (ResCanUsedCouponListBean.CouponsItemBean) data.getExtras().get("selectDiscountItem");
                // Fixed-amount coupon: payable is amount minus money, so amount "20.00" with money
                // 5 gives "15.0", which the header later formats as 15.00.
                selectDiscountId = selectDiscountItem.couponId;
                /** 优惠券 */
                chargeDetailBean.discountFee = selectDiscountItem.money + "元";
                /* 实付 */
                chargeDetailBean.payAmount = "" + NumberUtil.sub(Double.parseDouble(chargeDetailBean.amount), selectDiscountItem.money.doubleValue());
                // With money 5 this reads "已使用5元优惠券（-5)".
                chargeDetailBean.discountDesc = "已使用" + selectDiscountItem.money + "元优惠券（-" + selectDiscountItem.money + ")";
                // Kept for netToPayOrder, which sends it as discountType.
                selectDiscountCouponType = selectDiscountItem.discountType;
                updateView();

            } else if (selectDiscountType == 1) {
                /** 代表是打折券 **/
                ResCanUsedCouponListBean.DiscountItemBean selectDiscountItem = (ResCanUsedCouponListBean.DiscountItemBean) data.getExtras().get("selectDiscountItem");
                // The discount is on a scale of ten, so 8 means paying 80 percent of the part it
                // covers.
                selectDiscountId = selectDiscountItem.couponId;
                /** 优惠券 */
                chargeDetailBean.discountFee = selectDiscountItem.discount + "折";

                // With no deduct range, the whole amount is discounted: amount 20 and discount 8
                // give 20*8/10 = 16.0.
                if (selectDiscountItem.deductRangeDict == null || TextUtils.isEmpty(selectDiscountItem.deductRangeDict.id)) {
                    /* 实付 */
                    chargeDetailBean.payAmount = "" + NumberUtil.mul(Double.parseDouble(chargeDetailBean.amount), selectDiscountItem.discount.doubleValue()) / 10;
                } else if (selectDiscountItem.deductRangeDict.id.equals("0")) {
                    // Range "0" discounts only the service fee: amount 20, servFee 5 and discount
                    // 8 give 20 - 5*(10-8)/10 = 19.0.
                    chargeDetailBean.payAmount = String.valueOf(Double.parseDouble(chargeDetailBean.amount) - NumberUtil.mul(Double.parseDouble(chargeDetailBean.servFee), 10 - selectDiscountItem.discount.doubleValue()) / 10);
                } else if (selectDiscountItem.deductRangeDict.id.equals("1")) {
                    // Range "1" applies the same formula to the electricity fee in elceFee instead
                    // of the service fee.
                    chargeDetailBean.payAmount = String.valueOf(Double.parseDouble(chargeDetailBean.amount) - NumberUtil.mul(Double.parseDouble(chargeDetailBean.elceFee), 10 - selectDiscountItem.discount.doubleValue()) / 10);
                } else {
                    // Any other range id falls back to discounting the whole amount.
                    chargeDetailBean.payAmount = "" + NumberUtil.mul(Double.parseDouble(chargeDetailBean.amount), selectDiscountItem.discount.doubleValue()) / 10;
                }
                // The shown saving is amount minus the new payAmount to two decimals: 20 and 19.0
                // give "1.00".
                chargeDetailBean.discountDesc = "已使用" + selectDiscountItem.discount + "折优惠券（-" +
                        NumberUtil.decimalFormat("#0.00", NumberUtil.sub(Double.parseDouble(chargeDetailBean.amount), Double.parseDouble(chargeDetailBean.payAmount))) +
                        ")";

                // Kept for netToPayOrder alongside the coupon id.
                selectDiscountCouponType = selectDiscountItem.discountType;
                updateView();
            }
        }
    }

    /**
     * 支付订单
     */
    private void netToPayOrder() {
        // couponId and discountType are added only when a coupon was picked; after "no coupon"
        // both are null, so both are left out.
        ParamsMap paramsMap = new ParamsMap();
        if (selectDiscountId != null) {
            paramsMap.put("couponId", selectDiscountId);
        }
        if (selectDiscountCouponType != null) {
            paramsMap.put("discountType", selectDiscountCouponType);
        }
        paramsMap.put("orderId", orderId);
        paramsMap.put("orderType", orderType);
        // Selected type codes are joined as text in list order: items with codes 1 and 8 both
        // checked give "18".
        String payType = "";
        if (chargeDetailBean.payTypes != null) {
            for (ResOrderForChargeDetailBean.PayTypeItem payTypeItem : chargeDetailBean.payTypes) {
                if (payTypeItem.isSelect) {
                    payType = payType + payTypeItem.payType;
                }
            }
        }
        /* 同时选中 1 和 8 时传 9 */
        if (payType.equals("18") || payType.equals("81")) {
            // Both orders of that pair are matched, so the result does not depend on the list
            // order.
            payType = "9";
        }
        // With nothing selected the user gets a toast and no request is sent.
        if (TextUtils.isEmpty(payType)) {
            DialogUtilForOneButton.showToast(this, "请选择支付方式");
        } else {
            paramsMap.put("payType", payType);
            // On success the list screen is told to refresh through event code 6 and this screen
            // closes; a failure leaves the screen open as it is.
            ApiUtil.req(this, NetWorkManager.getRequest().orderPay(paramsMap), new ApiUtil.CallBack<Object>() {
                @Override
                public void success(Object data) {
                    /* 列表刷新 */
                    EventBus.getDefault().post(new EventBusBean(6, null));
                    OrderDetailForTwowheelAc.this.finish();
                }

                @Override
                public void unSuccess(ApiException e) {
                }
            });
        }
    }

    /**
     * Puts the two extras that onCreate reads.
     */
    public static void launch(Activity activity, Integer orderType, Integer orderId) {
        Intent intent = new Intent(activity, OrderDetailForTwowheelAc.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

    /**
     * Same extras as launch, but the caller gets its onActivityResult under reqCodeToOrderDetail.
     */
    public static void launchForResult(Activity activity, Integer orderType, Integer orderId, Integer reqCodeToOrderDetail) {
        Intent intent = new Intent(activity, OrderDetailForTwowheelAc.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("orderId", orderId);
        activity.startActivityForResult(intent, reqCodeToOrderDetail);
    }
}
