/*
 * Binds a mixed list of coupon entries to one row layout, filling the same views differently for
 * fixed-amount coupon items and for discount items. Items are stored as Object in the inherited
 * mDatas list. update replaces the contents and add appends, and both end with one
 * notifyDataSetChanged. convert checks each item's runtime type and sets text, visibility and
 * background for that row.
 */
package com.valvavia.ds.my.coupon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.hutool.core.util.NumberUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.my.coupon.bean.ResCouponListBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Items are typed as Object so one list can hold both item kinds. The backing list starts as the
 * empty ArrayList passed to CommonAdapter here.
 */
public class CouponListAdapter extends CommonAdapter<Object> {
    public CouponListAdapter(Context context) {
        super(context, R.layout.my_coupon_list_item, new ArrayList<Object>());
    }

    /**
     * Returns the live backing list itself, not a snapshot. The list view's click handler reads
     * items from it by position.
     */
    public List<Object> getData() {
        return mDatas;
    }

    /**
     * Clears, then delegates to add, so a full replace redraws the list once rather than twice.
     */
    public void update(List datas) {
        mDatas.clear();
        add(datas);
    }

    /**
     * Appends the items and tells the list to redraw. Callers pass a non-null list.
     */
    public void add(List list_datas) {
        mDatas.addAll(list_datas);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final ViewHolder holder, final Object o, final int position) {

        if (o instanceof ResCouponListBean.ConsCouponItemBean) {
            ResCouponListBean.ConsCouponItemBean info = (ResCouponListBean.ConsCouponItemBean) o;

            holder.setText(R.id.tv_coupon_usedesc, info.useDesc);

            // The badge is hidden for a null count or a count of 1. Otherwise it shows the count
            // with a suffix, e.g. 3 becomes "3张".
            if (info.count == null || info.count == 1) {
                holder.setVisible(R.id.iv_count, false);
            } else {
                holder.setVisible(R.id.iv_count, true);
                holder.setText(R.id.iv_count, info.count + "张");
            }

            // Reset first, because a recycled row may still show the icon; only status "3" below
            // turns it back on.
            holder.setVisible(R.id.iv_time_status, false);

            // The amount is shown with two decimals, e.g. 5 becomes "5.00元".
            holder.setText(R.id.tv_price, NumberUtil.decimalFormat("#0.00", info.money) + "元");

            // Hidden by default. Only discountType 3 shows this label; types 1 and 2 fall into
            // empty branches and leave it hidden.
            holder.setVisible(R.id.tv_onlinecar, false);
            if (info.discountType != null && info.discountType == 1) {

            } else if (info.discountType != null && info.discountType == 2) {

            } else if (info.discountType != null && info.discountType == 3) {
                holder.setVisible(R.id.tv_onlinecar, info.discountType != null && info.discountType == 3);
            }

            ImageView mIvCouponBg = (ImageView) holder.getView(R.id.iv_coupon_bg);

            // statusDict and its id must be non-null here, or equals throws. Ids "1" and "2" get
            // the invalid background and keep the time-status icon hidden.
            if (info.statusDict.id.equals("1") || info.statusDict.id.equals("2")) {
                mIvCouponBg.setImageResource(R.mipmap.bg_green_coupon_invild);
            } else {
                if (info.statusDict.id.equals("3")) {
                    holder.setVisible(R.id.iv_time_status, true);
                } else {
                    holder.setVisible(R.id.iv_time_status, false);
                }

                // For other statuses the background depends on the exact amount: 2 is blue, 5
                // green, 10 yellow, and anything else (e.g. 20) red. money must be non-null.
                if (info.money.doubleValue() == 2d) {
                    mIvCouponBg.setImageResource(R.mipmap.bg_blue_coupon);
                } else if (info.money.doubleValue() == 5d) {
                    mIvCouponBg.setImageResource(R.mipmap.bg_green_coupon);
                } else if (info.money.doubleValue() == 10d) {
                    mIvCouponBg.setImageResource(R.mipmap.bg_yellow_coupon);
                } else {
                    mIvCouponBg.setImageResource(R.mipmap.bg_red_coupon);
                }
            }

            // A null or empty stationDesc hides the range line.
            if (TextUtils.isEmpty(info.stationDesc)) {
                holder.setVisible(R.id.tv_coupon_deductRange, false);
            } else {
                holder.setText(R.id.tv_coupon_deductRange, info.stationDesc);
                holder.setVisible(R.id.tv_coupon_deductRange, true);
            }

            // The text starts with the prefix, then adds each date that is present in yyyy.MM.dd.
            // The end date is joined by "至". If both dates are null, only the prefix is shown.
            StringBuilder mDateRangeSb = new StringBuilder("有效期");
            if (info.startTime != null) {
                mDateRangeSb.append(TimeUtils.millis2String(info.startTime, new SimpleDateFormat("yyyy.MM.dd")));
            }
            if (info.endTime != null) {
                mDateRangeSb.append("至" + TimeUtils.millis2String(info.endTime, new SimpleDateFormat("yyyy.MM.dd")));
            }
            holder.setText(R.id.tv_coupon_time_range, mDateRangeSb.toString());

        } else if (o instanceof ResCouponListBean.DiscountItemBean) {
            // Discount rows reuse the same layout but never show a count badge, and their
            // background does not depend on status.
            ResCouponListBean.DiscountItemBean info = (ResCouponListBean.DiscountItemBean) o;
            holder.setText(R.id.tv_coupon_usedesc, info.useDesc);

            holder.setVisible(R.id.iv_count, false);

            holder.setVisible(R.id.iv_time_status, false);

            // The discount rate is shown with two decimals and a "折" suffix, e.g. 8.5 becomes
            // "8.50折".
            holder.setText(R.id.tv_price, NumberUtil.decimalFormat("#0.00", info.discount) + "折");

            holder.setVisible(R.id.tv_onlinecar, false);
            if (info.discountType != null && info.discountType == 1) {

            } else if (info.discountType != null && info.discountType == 2) {

            } else if (info.discountType != null && info.discountType == 3) {
                holder.setVisible(R.id.tv_onlinecar, info.discountType != null && info.discountType == 3);
            }

            ImageView mIvCouponBg = (ImageView) holder.getView(R.id.iv_coupon_bg);
            // Every discount row gets this single background, whatever its amount or status.
            mIvCouponBg.setImageResource(R.mipmap.bg_coupon_ride_hailing);

            holder.setVisible(R.id.iv_time_status, false);

            if (TextUtils.isEmpty(info.stationDesc)) {
                holder.setVisible(R.id.tv_coupon_deductRange, false);
            } else {
                holder.setText(R.id.tv_coupon_deductRange, info.stationDesc);
                holder.setVisible(R.id.tv_coupon_deductRange, true);
            }

            // Builds the same validity text as the coupon branch above.
            StringBuilder mDateRangeSb = new StringBuilder("有效期");
            if (info.startTime != null) {
                mDateRangeSb.append(TimeUtils.millis2String(info.startTime, new SimpleDateFormat("yyyy.MM.dd")));
            }
            if (info.endTime != null) {
                mDateRangeSb.append("至" + TimeUtils.millis2String(info.endTime, new SimpleDateFormat("yyyy.MM.dd")));
            }

            holder.setText(R.id.tv_coupon_time_range, mDateRangeSb.toString());

        }

    }


}
