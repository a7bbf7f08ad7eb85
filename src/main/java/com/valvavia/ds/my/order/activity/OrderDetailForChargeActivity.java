/*
 * Shows the detail of one charging order and, for an order in state "4", lets the user pick a
 * coupon and payment types and then pay. onCreate reads the order id and type from the intent and
 * requests the detail. The response is stored in chargeDetailBean, and updateView rebuilds the
 * screen from it each time it changes. A coupon choice returns through onActivityResult, which
 * rewrites the bean's discount and pay-amount fields before calling updateView again.
 * netToPayOrder reads the selection flags that the pay-type checkboxes wrote into the bean,
 * submits the payment, posts an event and closes the screen.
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
import com.valvavia.ds.databinding.ActivityOrderDetailForChargeBinding;
import com.valvavia.ds.my.coupon.bean.ResCanUsedCouponListBean;
import com.valvavia.ds.my.order.bean.ResOrderForChargeDetailBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.UtilMethod;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;
import com.valvavia.ds.util.viewGroup.TimeFeeDetailItem;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields hold the state shared between the network callbacks, the render pass and the coupon
 * result. chargeDetailBean is the only source updateView draws from, and onActivityResult edits
 * that same object in place.
 */
public class OrderDetailForChargeActivity extends BaseAc {
    private ActivityOrderDetailForChargeBinding binding;
    private ResOrderForChargeDetailBean chargeDetailBean;
    /**
     * Request code passed to the coupon list screen; onActivityResult handles a returned result
     * only when it comes back with this code.
     */
    public static final int REQ_TO_SELECT_DISCOUNT = 10001;
    /**
     * selectDiscountType stays null until the coupon screen returns; -1 means no coupon, 0 an
     * amount coupon and 1 a discount coupon. selectDiscountId and selectDiscountCouponType are
     * sent with the payment only when they are non-null.
     */
    private Integer orderType, orderId, reqCodeToOrderDetail, selectDiscountType, selectDiscountId, selectDiscountCouponType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderDetailForChargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tv_center.setText("订单详情");

        // Both launch helpers put orderType and orderId, so the extras bundle exists. Neither
        // helper puts reqCodeToOrderDetail, so that field is null whichever helper started the
        // screen.
        orderType = (Integer) getIntent().getExtras().get("orderType");
        orderId = (Integer) getIntent().getExtras().get("orderId");
        reqCodeToOrderDetail = (Integer) getIntent().getExtras().get("reqCodeToOrderDetail");

        netToGetOrderDetail();
    }

    /**
     * Loads or reloads the order detail. It runs from onCreate and again from the refresh button
     * shown for state "0". The order id goes both as a call argument and in the parameter map.
     */
    private void netToGetOrderDetail() {
        ParamsMap map = new ParamsMap();
        map.put("orderId", orderId);
        map.put("orderType", orderType);
        ApiUtil.req(this, NetWorkManager.getRequest().orderForChargeDetail(orderId, map), new ApiUtil.CallBack<ResOrderForChargeDetailBean>() {
            @Override
            public void success(ResOrderForChargeDetailBean chargeDetailBean) {
                // When chargeWay is 1, the two-wheel detail screen is opened and the bean is not
                // stored. This screen then keeps its inflated layout without any data.
                if (chargeDetailBean.chargeWay == 1) {
                    OrderDetailForTwowheelAc.launch(OrderDetailForChargeActivity.this, chargeDetailBean.orderType, chargeDetailBean.orderId);
                    return;
                }
                // The callback parameter has the same name as the field, so the field is named
                // through the outer instance.
                OrderDetailForChargeActivity.this.chargeDetailBean = chargeDetailBean;
                updateView();
            }

            // A failed load changes nothing, so any previously rendered detail stays on screen.
            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    /**
     * Hides every optional section and removes the rows added at runtime. updateView calls it
     * before each render, so a refresh or a returned coupon never duplicates fee rows or pay-type
     * checkboxes. The fee container's own visibility is left alone, so an expanded fee list stays
     * expanded after a re-render.
     */
    private void resetView() {
        binding.llGroupName.setVisibility(View.GONE);
        binding.llFeeOfTimingLong.setVisibility(View.GONE);
        binding.llSelectDiscount.setVisibility(View.GONE);//优惠券
        binding.llCouponInfo.setVisibility(View.GONE);
        binding.llLoadEndPayType.setVisibility(View.GONE);
        binding.llIntegralInfo0.setVisibility(View.GONE);//积分
        binding.tvInvoiceDesc0.setVisibility(View.GONE);
        binding.llFastCharge.setVisibility(View.GONE);
        binding.llIntegralInfo1.setVisibility(View.GONE);//积分
        binding.tvInvoiceDesc1.setVisibility(View.GONE);
        binding.llLoadEnd.setVisibility(View.GONE);
        binding.btToPay.setVisibility(View.GONE);
        binding.llPriceContainer.removeAllViews();
        binding.llPayType.removeAllViews();
    }

    /**
     * Does nothing until a detail has been stored. After that, each call rebuilds the whole screen
     * from chargeDetailBean, picking sections by orderStateDict.id and fastCharge.
     */
    private void updateView() {
        if (chargeDetailBean == null) return;
        resetView();
        binding.tvChargeStationValue.setText(TextUtils.isEmpty(chargeDetailBean.stationName) ? "" : chargeDetailBean.stationName);

        binding.tvChargeNoValue.setText(TextUtils.isEmpty(chargeDetailBean.qrCode) ? "" : chargeDetailBean.qrCode);
        // When there is no code, the copy icon is made INVISIBLE rather than GONE, so the row
        // keeps its layout space.
        if (!TextUtils.isEmpty(chargeDetailBean.qrCode)) {
            binding.ivChargeNoValueCopy.setVisibility(View.VISIBLE);
            binding.ivChargeNoValueCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UtilMethod.copy(OrderDetailForChargeActivity.this, chargeDetailBean.qrCode, null);
                }
            });
        } else {
            binding.ivChargeNoValueCopy.setVisibility(View.INVISIBLE);
        }

        binding.tvChargeDeviceValue.setText(TextUtils.isEmpty(chargeDetailBean.pileName) ? "" : chargeDetailBean.pileName);
        if (chargeDetailBean.ortModeDict != null) {
            if (!TextUtils.isEmpty(chargeDetailBean.ortModeDict.desc)) {
                // The suffix is appended only if the description lacks it. For example, "X"
                // becomes "X设备", while "X设备" is left as is.
                binding.tvChargeDevice.setText(chargeDetailBean.ortModeDict.desc.endsWith("设备") ? chargeDetailBean.ortModeDict.desc : chargeDetailBean.ortModeDict.desc + "设备");
            }
        }
        // Group orders show the group name row and the group price note. Personal orders show
        // neither, and only the label prefix differs.
        if (chargeDetailBean.isGroupOrder) {
            binding.tvOrderNo.setText("集团订单：" + (TextUtils.isEmpty(chargeDetailBean.orderNo) ? "" : chargeDetailBean.orderNo));
            binding.llGroupName.setVisibility(View.VISIBLE);
            binding.tvChargeGroupNameValue.setText(TextUtils.isEmpty(chargeDetailBean.groupName) ? "" : chargeDetailBean.groupName);
            binding.tvGroupPriceDesc.setVisibility(View.VISIBLE);
        } else {
            binding.tvOrderNo.setText("个人订单：" + (TextUtils.isEmpty(chargeDetailBean.orderNo) ? "" : chargeDetailBean.orderNo));
            binding.tvGroupPriceDesc.setVisibility(View.GONE);
        }

        binding.tvCarCardValue.setText(TextUtils.isEmpty(chargeDetailBean.licensePlate) ? "" : chargeDetailBean.licensePlate);
        binding.tvParkPlaceValue.setText(TextUtils.isEmpty(chargeDetailBean.parkSpace) ? "" : chargeDetailBean.parkSpace);

        // Any non-null list shows the fee section, so an empty list shows the header with no rows.
        if (chargeDetailBean.feeInfos != null) {
            binding.llFeeOfTimingLong.setVisibility(View.VISIBLE);
            binding.tvFeeTimeDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the fee list between GONE and VISIBLE and swaps the arrow
                    // icon to match. The current visibility is read from the view itself, not kept
                    // in a field.
                    boolean isShow = binding.llPriceContainer.getVisibility() == View.GONE;
                    binding.llPriceContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    if (isShow) {
                        binding.tvFeeTimeDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.btn_uparrow), null);
                    } else {
                        binding.tvFeeTimeDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.btn_unfold), null);
                    }
                }
            });
            // One TimeFeeDetailItem view per fee entry, added in list order.
            for (ResOrderForChargeDetailBean.FeeInfoItem item : chargeDetailBean.feeInfos) {
                TimeFeeDetailItem timeFeeDetailItem = new TimeFeeDetailItem(this);
                timeFeeDetailItem.setData(item);
                binding.llPriceContainer.addView(timeFeeDetailItem);
            }
        }
        // A non-empty payAmount is parsed and shown with two decimals, so "12.5" becomes "12.50"
        // and an empty value shows "0". A non-numeric string makes Double.parseDouble throw
        // NumberFormatException.
        binding.tvCostPayValue.setText("实付 " + (TextUtils.isEmpty(chargeDetailBean.payAmount) ? "0" : NumberUtil.decimalFormat("#0.00", Double.parseDouble(chargeDetailBean.payAmount))) + "元");

        // For state "0", only the refresh block is shown. orderStateDict and its id must be
        // non-null here, or this comparison throws.
        if (chargeDetailBean.orderStateDict.id.equals("0")) {
            binding.llLoadEnd.setVisibility(View.VISIBLE);
            binding.btRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    netToGetOrderDetail();
                }
            });
        } else {
            // Any state other than "0" shows the price breakdown, the times and the stop reason,
            // plus a link to the price rule screen for the same order.
            binding.llPriceDetail.setVisibility(View.VISIBLE);
            binding.tvPriceRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderPriceActivity.launch(OrderDetailForChargeActivity.this, orderType, orderId);
                }
            });
            // startTime and endTime are epoch milliseconds, formatted as date and time to the
            // second. A null time leaves the field empty.
            binding.tvParkTimeStartValue.setText(chargeDetailBean.startTime != null ? TimeUtils.millis2String(chargeDetailBean.startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) : "");
            binding.tvParkTimeEndValue.setText(chargeDetailBean.endTime != null ? TimeUtils.millis2String(chargeDetailBean.endTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) : "");
            binding.tvStopChargeType.setText(TextUtils.isEmpty(chargeDetailBean.stopReason) ? "" : chargeDetailBean.stopReason);
            // An empty amount shows a bare "0" with no unit. A present value is shown as received,
            // with the unit appended.
            binding.tvCost.setText(TextUtils.isEmpty(chargeDetailBean.amount) ? "0" : chargeDetailBean.amount + "元");
            binding.chargeCostValue.setText(TextUtils.isEmpty(chargeDetailBean.chgPower) ? "0" : chargeDetailBean.chgPower + "度");
            binding.chargePriceValue.setText(TextUtils.isEmpty(chargeDetailBean.elceFee) ? "0" : chargeDetailBean.elceFee + "元");
            binding.serviceCostValue.setText(TextUtils.isEmpty(chargeDetailBean.servFee) ? "0" : chargeDetailBean.servFee + "元");
            binding.tvParkCostValue.setText(!TextUtils.isEmpty(chargeDetailBean.parkFee) ? chargeDetailBean.parkFee + "元" : "0");
            // State "4" is the only branch that shows the coupon selector, the pay-type checkboxes
            // and the pay button.
            if (chargeDetailBean.orderStateDict.id.equals("4")) {
                if (chargeDetailBean.couponCount > 0) {
                    binding.llSelectDiscount.setVisibility(View.VISIBLE);
                    binding.llSelectDiscount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The current selection is passed along, so the coupon list can open
                            // with the earlier choice.
                            CanUsedCouponListAc.launch(OrderDetailForChargeActivity.this, orderId, orderType, selectDiscountType, selectDiscountId, REQ_TO_SELECT_DISCOUNT);
                        }
                    });
                    // The label follows the last returned choice: null means nothing chosen yet,
                    // -1 means no coupon, and any other value shows the discountDesc built in
                    // onActivityResult.
                    if (selectDiscountType == null) {
                        binding.tvDeductionValue.setText("选择优惠券");
                    } else if (selectDiscountType == -1) {
                        binding.tvDeductionValue.setText("不使用优惠券");
                    } else {
                        binding.tvDeductionValue.setText(chargeDetailBean.discountDesc);
                    }
                }
                binding.llLoadEndPayType.setVisibility(View.VISIBLE);
                if (CollUtil.isNotEmpty(chargeDetailBean.payTypes)) {
                    // More than one available pay type switches the title to the multi-select
                    // wording.
                    if (chargeDetailBean.payTypes.size() > 1) {
                        binding.tvPayTypeTitle1.setText("支付方式(可多选)");
                    } else {
                        binding.tvPayTypeTitle1.setText("支付方式");
                    }
                    // Rows are rebuilt from each item's isSelect on every render, so ticked boxes
                    // survive a coupon re-render. setChecked runs before the listener is attached,
                    // so setting the initial state does not write back.
                    for (ResOrderForChargeDetailBean.PayTypeItem payTypeItem : chargeDetailBean.payTypes) {
                        View view = View.inflate(OrderDetailForChargeActivity.this, R.layout.activity_order_detail_for_charge_pay_type, null);
                        ((CheckBox) view.findViewById(R.id.cb_pay_type)).setText(payTypeItem.payTypeDesc);
                        ((TextView) view.findViewById(R.id.tv_wallet_balance_value)).setText(payTypeItem.amount + "元");
                        ((CheckBox) view.findViewById(R.id.cb_pay_type)).setChecked(payTypeItem.isSelect);
                        ((CheckBox) view.findViewById(R.id.cb_pay_type)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Writes the choice into the bean item; netToPayOrder reads these
                                // flags when building payType.
                                payTypeItem.isSelect = isChecked;
                            }
                        });
                        binding.llPayType.addView(view);
                    }
                }
                binding.btToPay.setVisibility(View.VISIBLE);
                binding.btToPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        netToPayOrder();
                    }
                });
            } else {
                // Any state other than "0" and "4" shows the discount line only when discountFee
                // is a number greater than zero. For example, "3" renders "优惠3元(-3)".
                if (NumberUtil.isNumber(chargeDetailBean.discountFee) && Double.parseDouble(chargeDetailBean.discountFee) > 0) {
                    binding.llCouponInfo.setVisibility(View.VISIBLE);
                    binding.tvDeductionDescStartForPaySuccess.setText(TextUtils.isEmpty(chargeDetailBean.discountFee) ? "优惠0元" : "优惠" + chargeDetailBean.discountFee + "元(-" + chargeDetailBean.discountFee + ")");
                }
                // fastCharge 0 shows the plain payment block and 1 shows the fast-charge block
                // with recharge and refund lines. Any other value shows neither.
                if (chargeDetailBean.fastCharge == 0) {
                    binding.llLoadEndPayType.setVisibility(View.VISIBLE);
                    binding.tvPayTypeTitle1.setText("支付方式");
                    // The payment-method text is taken from the order state description, not from
                    // a pay type field.
                    binding.tvPayType1.setText(chargeDetailBean.orderStateDict.desc);
                    if (chargeDetailBean.points != null) {
                        binding.llIntegralInfo0.setVisibility(View.VISIBLE);
                        binding.tvGetIntegralValue0.setText(chargeDetailBean.points + "积分");
                    }
                    if (chargeDetailBean.invoiceDict != null) {
                        binding.tvInvoiceDesc0.setVisibility(View.VISIBLE);
                        binding.tvInvoiceDesc0.setText(chargeDetailBean.invoiceDict.desc);
                    }
                } else if (chargeDetailBean.fastCharge == 1) {
                    binding.llFastCharge.setVisibility(View.VISIBLE);
                    binding.tvPayType0.setText(chargeDetailBean.orderStateDict.desc);
                    binding.tvSpeedChargeAmoutDesc.setText("充值" + chargeDetailBean.rechargeAmount + "元");
                    if (chargeDetailBean.payTime != null) {
                        binding.tvPayTip.setText(TimeUtils.millis2String(chargeDetailBean.payTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                    }
                    binding.tvPayValue.setText("实付 " + (TextUtils.isEmpty(chargeDetailBean.payAmount) ? "0" : NumberUtil.decimalFormat("#0.00", Double.parseDouble(chargeDetailBean.payAmount))) + "元");
                    if (chargeDetailBean.refundTime != null) {
                        binding.tvBackForSpeedCharge.setText(TimeUtils.millis2String(chargeDetailBean.refundTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                    }
                    // A missing refund way description becomes an empty prefix, so only the amount
                    // and unit remain.
                    binding.tvBackForSpeedChargeDesc.setText((chargeDetailBean.refundWayDict != null && chargeDetailBean.refundWayDict.desc != null ? chargeDetailBean.refundWayDict.desc : "") + chargeDetailBean.refundAmount + "元");
                    if (chargeDetailBean.points != null) {
                        binding.llIntegralInfo1.setVisibility(View.VISIBLE);
                        binding.tvGetIntegralValue1.setText(chargeDetailBean.points + "积分");
                    }
                    if (chargeDetailBean.invoiceDict != null) {
                        binding.tvInvoiceDesc1.setVisibility(View.VISIBLE);
                        binding.tvInvoiceDesc1.setText(chargeDetailBean.invoiceDict.desc);
                    }
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent is ignored. The resultCode is not checked, so any returned data
        // for the request code is handled.
        if (data == null) return;
        if (requestCode == REQ_TO_SELECT_DISCOUNT) {
            // The coupon screen must return an Integer "selectDiscountType". It is kept in the
            // field so updateView and the next coupon screen launch can see it.
            selectDiscountType = (Integer) data.getExtras().get("selectDiscountType");
            // -1 means the user chose no coupon. The coupon and discount are cleared and the full
            // amount is payable again.
            if (selectDiscountType == -1) {
                selectDiscountId = null;
                selectDiscountCouponType = null;
                chargeDetailBean.discountFee = "";
                // The pay amount is reset to the full order amount string.
                chargeDetailBean.payAmount = chargeDetailBean.amount;
                chargeDetailBean.discountDesc = "不使用优惠券";
                updateView();
            } else if (selectDiscountType == 0) {
                ResCanUsedCouponListBean.CouponsItemBean selectDiscountItem = (ResCanUsedCouponListBean.CouponsItemBean)
                        data.getExtras().get("selectDiscountItem");
                // Amount coupon: payAmount = amount − money, computed with NumberUtil.sub. For
                // example, amount "20.00" and money 5 give 15.0, stored as "15.0", and discountFee
                // becomes "5元".
                selectDiscountId = selectDiscountItem.couponId;
                chargeDetailBean.discountFee = selectDiscountItem.money + "元";
                chargeDetailBean.payAmount = NumberUtil.sub(Double.parseDouble(chargeDetailBean.amount), selectDiscountItem.money.doubleValue()) + "";
                chargeDetailBean.discountDesc = "已使用" + selectDiscountItem.money + "元优惠券（-" + selectDiscountItem.money + ")";
                // The coupon's discountType is saved so netToPayOrder can send it as
                // "discountType".
                selectDiscountCouponType = selectDiscountItem.discountType;
                updateView();
            } else if (selectDiscountType == 1) {//折扣
                ResCanUsedCouponListBean.DiscountItemBean selectDiscountItem = (ResCanUsedCouponListBean.DiscountItemBean)
                        data.getExtras().get("selectDiscountItem");
                // Discount coupon, where discount is on a ten-point scale. With range "0", only
                // servFee is discounted: amount 20, servFee 5 and discount 8 give 20 − 5×(10−8)/10
                // = 19.0. Range "1" applies the same formula to elceFee instead.
                selectDiscountId = selectDiscountItem.couponId;
                chargeDetailBean.discountFee = selectDiscountItem.discount + "折";
                if (selectDiscountItem.deductRangeDict != null && !TextUtils.isEmpty(selectDiscountItem.deductRangeDict.id)) {
                    if (selectDiscountItem.deductRangeDict.id.equals("0")) {
                        chargeDetailBean.payAmount = (Double.parseDouble(chargeDetailBean.amount)
                                - NumberUtil.mul(Double.parseDouble(chargeDetailBean.servFee), (10d - selectDiscountItem.discount.doubleValue())) / 10d) + "";
                    } else if (selectDiscountItem.deductRangeDict.id.equals("1")) {
                        chargeDetailBean.payAmount = (Double.parseDouble(chargeDetailBean.amount)
                                - NumberUtil.mul(Double.parseDouble(chargeDetailBean.elceFee), (10d - selectDiscountItem.discount.doubleValue())) / 10d) + "";
                    } else {
                        // Any other range, or a missing range, discounts the whole amount: 20 × 8
                        // / 10 = 16.0. The stored string is an unformatted double, and updateView
                        // formats it to two decimals when it is displayed.
                        chargeDetailBean.payAmount = NumberUtil.mul(Double.parseDouble(chargeDetailBean.amount), selectDiscountItem.discount.doubleValue()) / 10d + "";
                    }
                } else {
                    chargeDetailBean.payAmount = NumberUtil.mul(Double.parseDouble(chargeDetailBean.amount), selectDiscountItem.discount.doubleValue()) / 10d + "";
                }
                // The saving shown is amount − new payAmount, formatted to two decimals. For
                // example, 20 − 16.0 shows "-4.00".
                chargeDetailBean.discountDesc = "已使用" + selectDiscountItem.discount + "折优惠券（-" + NumberUtil.decimalFormat("#0.00", NumberUtil.sub(Double.parseDouble(chargeDetailBean.amount), Double.parseDouble(chargeDetailBean.payAmount))) + ")";
                selectDiscountCouponType = selectDiscountItem.discountType;
                // The re-render shows the new pay amount and the coupon description on the
                // selector.
                updateView();
            }
        }
    }

    /**
     * Builds and sends the payment request for this order. It is reached only from the pay button,
     * which is shown only for state "4".
     */
    private void netToPayOrder() {
        ParamsMap map = new ParamsMap();
        if (selectDiscountId != null) {
            map.put("couponId", selectDiscountId);
        }
        if (selectDiscountCouponType != null) {
            map.put("discountType", selectDiscountCouponType);
        }
        map.put("orderId", orderId);
        map.put("orderType", orderType);
        // Concatenates the payType of each ticked item in list order. For example, items 1 and 8
        // ticked in that order give "18".
        String choosePayTypes = "";
        if (chargeDetailBean.payTypes != null) {
            for (ResOrderForChargeDetailBean.PayTypeItem item : chargeDetailBean.payTypes) {
                if (item.isSelect) {
                    choosePayTypes += item.payType;
                }
            }
        }
        // the combination of types 1 and 8 is sent as type 9
        if (choosePayTypes.equals("18") || choosePayTypes.equals("81")) {
            choosePayTypes = "9";
        }

        // With nothing ticked, a toast asks the user to choose a payment method and no request is
        // sent.
        if (TextUtils.isEmpty(choosePayTypes)) {
            DialogUtilForOneButton.showToast(OrderDetailForChargeActivity.this, "请选择支付方式");
        } else {
            map.put("payType", choosePayTypes);
            ApiUtil.req(this, NetWorkManager.getRequest().orderPay(map),
                    new ApiUtil.CallBack<Object>() {

                        @Override
                        public void success(Object response) {
                            // On success, an EventBusBean with code 7 is posted for subscribers
                            // elsewhere, and then this screen closes.
                            EventBus.getDefault().post(new EventBusBean(7, null));
                            finish();
                        }

                        // A failed payment is ignored, leaving the screen and the selections as
                        // they were.
                        @Override
                        public void unSuccess(ApiException ex) {

                        }
                    });
        }
    }

    /**
     * Opens the detail screen without expecting a result.
     */
    public static void launch(Activity activity, Integer orderType, Integer orderId) {
        Intent intent = new Intent(activity, OrderDetailForChargeActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

    /**
     * The request code goes only to startActivityForResult and is not added as an extra.
     */
    public static void launchForResult(Activity activity, Integer orderType, Integer orderId, Integer reqCodeToOrderDetail) {
        Intent intent = new Intent(activity, OrderDetailForChargeActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("orderId", orderId);
        activity.startActivityForResult(intent, reqCodeToOrderDetail);
    }
}
