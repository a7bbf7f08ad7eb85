/*
 * Renders a mixed list of coupons in one row layout, where each item is either a fixed-amount
 * coupon or a discount coupon. convert picks the branch by the item's runtime type. Both branches
 * fill the same views: usage text, value, validity range, optional scope text and a background
 * image chosen by status or value. update replaces the list contents and add appends, and both
 * redraw the list. Items of any other type leave a recycled row as it was.
 */
package com.valvavia.ds.my.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.hutool.core.util.NumberUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.my.coupon.bean.ResCanUsedCouponListBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Typed on Object so both coupon bean kinds can share one list and one layout.
 */
public class CanUsedCouponAdapter extends CommonAdapter<Object> {
  public CanUsedCouponAdapter(Context context) {
    super(context, R.layout.can_used_coupon_list_item, new ArrayList<>());
  }

  /**
   * Clears the list and then reuses add, so the list is redrawn only once per update.
   */
  public void update(List<Object> dataTemp) {
    mDatas.clear();
    add(dataTemp);
  }

  public void add(List<Object> dataTemp) {
    mDatas.addAll(dataTemp);
    notifyDataSetChanged();
  }

  @Override
  protected void convert(ViewHolder viewHolder, Object item, int position) {
    if (item instanceof ResCanUsedCouponListBean.CouponsItemBean) {
      ResCanUsedCouponListBean.CouponsItemBean item1 = (ResCanUsedCouponListBean.CouponsItemBean) item;
      viewHolder.setText(R.id.tv_coupon_usedesc, item1.useDesc);
      // A null or single count hides the quantity badge; a count of 3, for example, shows as "3张".
      if (item1.count == null || item1.count == 1) {
        viewHolder.setVisible(R.id.iv_count, false);
      } else {
        viewHolder.setVisible(R.id.iv_count, true);
        viewHolder.setText(R.id.iv_count, item1.count + "张");
      }
      // 设置色块状态
      viewHolder.setVisible(R.id.iv_time_status, false);
      // Amounts are shown with two decimals, so a money value of 5 becomes "5.00元".
      viewHolder.setText(R.id.tv_price, NumberUtil.decimalFormat("#0.00", item1.money) + "元");
      // Hidden on every bind so a recycled row does not keep the label from an earlier item; only
      // discountType 3 shows it again.
      viewHolder.setVisible(R.id.tv_onlinecar, false);
      if ((item1.discountType != null && item1.discountType == 1)
              || (item1.discountType != null && item1.discountType == 2)) {
        // 类型1、2不显示 tv_onlinecar
      } else if (item1.discountType != null && item1.discountType == 3) {
        viewHolder.setVisible(R.id.tv_onlinecar, item1.discountType != null && item1.discountType == 3);
      }
      ImageView view = viewHolder.getView(R.id.iv_coupon_bg);
      // useStatus 0 takes priority and selects the invalid background whatever the amount.
      // Otherwise the amount picks the colour: 2.0 blue, 5.0 green, 10.0 yellow, and anything else
      // red. The checks are exact matches, so 5.01 gets red.
      if (item1.useStatus != null && item1.useStatus == 0) {
        view.setImageResource(R.mipmap.bg_green_coupon_invild);
      } else if (item1.money == 2.0) {
        view.setImageResource(R.mipmap.bg_blue_coupon);
      } else if (item1.money == 5.0) {
        view.setImageResource(R.mipmap.bg_green_coupon);
      } else if (item1.money == 10.0) {
        view.setImageResource(R.mipmap.bg_yellow_coupon);
      } else {
        view.setImageResource(R.mipmap.bg_red_coupon);
      }
      viewHolder.setVisible(R.id.iv_time_status, false);
      // A null or empty scope text hides the view, because TextUtils.isEmpty treats both cases
      // alike.
      if (TextUtils.isEmpty(item1.stationDesc)) {
        viewHolder.setVisible(R.id.tv_coupon_deductRange, false);
      } else {
        viewHolder.setText(R.id.tv_coupon_deductRange, item1.stationDesc);
        viewHolder.setVisible(R.id.tv_coupon_deductRange, true);
      }
      // Builds the validity label in yyyy.MM.dd form, and either date may be missing. A null start
      // with an end time gives "有效期至" followed by the end date; two nulls leave only the prefix.
      StringBuilder stringBuffer = new StringBuilder("有效期");
      if (item1.startTime != null) {
        stringBuffer.append(TimeUtils.millis2String(item1.startTime, new SimpleDateFormat("yyyy.MM.dd")));
      }
      if (item1.endTime != null) {
        stringBuffer.append("至" + TimeUtils.millis2String(item1.endTime, new SimpleDateFormat("yyyy.MM.dd")));
      }
      viewHolder.setText(R.id.tv_coupon_time_range, stringBuffer.toString());
    } else if (item instanceof ResCanUsedCouponListBean.DiscountItemBean) {
      // Discount coupons never show a quantity badge, and their value gets a "折" suffix, so a
      // discount of 8.5 shows as "8.50折".
      ResCanUsedCouponListBean.DiscountItemBean item1 = (ResCanUsedCouponListBean.DiscountItemBean) item;
      viewHolder.setText(R.id.tv_coupon_usedesc, item1.useDesc);
      viewHolder.setVisible(R.id.iv_count, false);
      // 设置色块状态
      viewHolder.setVisible(R.id.iv_time_status, false);
      viewHolder.setText(R.id.tv_price, NumberUtil.decimalFormat("#0.00", item1.discount) + "折");
      viewHolder.setVisible(R.id.tv_onlinecar, false);
      if ((item1.discountType != null && item1.discountType == 1)
              || (item1.discountType != null && item1.discountType == 2)) {
        // 类型1、2不显示 tv_onlinecar
      } else if (item1.discountType != null && item1.discountType == 3) {
        viewHolder.setVisible(R.id.tv_onlinecar, item1.discountType != null && item1.discountType == 3);
      }
      ImageView view = viewHolder.getView(R.id.iv_coupon_bg);
      // This branch has only two backgrounds: the invalid one for useStatus 0 and one fixed image
      // otherwise, with no colour by value.
      if (item1.useStatus != null && item1.useStatus == 0) {
        view.setImageResource(R.mipmap.bg_green_coupon_invild);
      } else {
        view.setImageResource(R.mipmap.bg_coupon_ride_hailing);
      }
      viewHolder.setVisible(R.id.iv_time_status, false);
      if (TextUtils.isEmpty(item1.stationDesc)) {
        viewHolder.setVisible(R.id.tv_coupon_deductRange, false);
      } else {
        viewHolder.setText(R.id.tv_coupon_deductRange, item1.stationDesc);
        viewHolder.setVisible(R.id.tv_coupon_deductRange, true);
      }
      StringBuilder stringBuffer = new StringBuilder("有效期");
      if (item1.startTime != null) {
        stringBuffer.append(TimeUtils.millis2String(item1.startTime, new SimpleDateFormat("yyyy.MM.dd")));
      }
      if (item1.endTime != null) {
        stringBuffer.append("至" + TimeUtils.millis2String(item1.endTime, new SimpleDateFormat("yyyy.MM.dd")));
      }
      viewHolder.setText(R.id.tv_coupon_time_range, stringBuffer.toString());
    }
  }
}
