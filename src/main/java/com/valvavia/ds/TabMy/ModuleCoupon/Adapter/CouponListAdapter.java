/*
 * Renders a list that mixes two coupon item types into one shared row layout and picks the content
 * for each row by the item's runtime class. update replaces the backing list and add appends to
 * it, and both end in one notifyDataSetChanged call. In convert, money coupons show a count badge,
 * a two-decimal price in 元 and a background chosen from their status and face value. Discount
 * items show a 折 rate on one fixed background. Both types fill the scope text and the validity
 * range in the same way, and an item of any other class leaves the row as it was.
 */
package com.valvavia.ds.TabMy.ModuleCoupon.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.hutool.core.util.NumberUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleCoupon.Bean.ResCouponListBean;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表适配器
 */
public class CouponListAdapter extends CommonAdapter<Object> {


    /**
     * Starts with an empty list, so the adapter shows no rows until update or add is called.
     */
    public CouponListAdapter(Context context) {
        super(context, R.layout.my_coupon_list_item, new ArrayList());
    }

    /**
     * Delegating to add means the clear and the refill trigger one refresh instead of two.
     */
    public void update(List data) {
        mDatas.clear();
        add(data);
    }

    /**
     * Appends to mDatas without a null check and then redraws every visible row.
     */
    public void add(List data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    protected void convert(final ViewHolder holder, Object t, int itemPosition) {
        // Holds one formatted date at a time and is reused for the start date and then the end
        // date.
        String time;
        if (t instanceof ResCouponListBean.ConsCouponItemBean) {
            final ResCouponListBean.ConsCouponItemBean couponBean = (ResCouponListBean.ConsCouponItemBean) t;
            holder.setText(R.id.tv_coupon_usedesc, couponBean.useDesc);
            // A missing count or a count of exactly 1 hides the badge. A count of 3, for example,
            // shows "3张".
            if (couponBean.count != null && couponBean.count != 1) {
                holder.setVisible(R.id.iv_count, true);
                holder.setText(R.id.iv_count, couponBean.count + "张");
            } else {
                holder.setVisible(R.id.iv_count, false);
            }
            // Rows are recycled, so each visibility is reset on every bind. The status icon is
            // shown again only for status "3" below.
            holder.setVisible(R.id.iv_time_status, false);
            // The "#0.00" pattern always gives two decimals: 5.0 becomes "5.00元" and 0.5 becomes
            // "0.50元".
            holder.setText(R.id.tv_price, NumberUtil.decimalFormat("#0.00", couponBean.money) + "元");
            //是否是全国批量可用
            holder.setVisible(R.id.tv_onlinecar, false);
            // Only discountType 3 turns the online-car tag back on. Types 1 and 2, and a null
            // type, leave it hidden from the line above.
            if (couponBean.discountType != null && couponBean.discountType == 1) {
                //可用于全国中检车站
            } else if (couponBean.discountType != null && couponBean.discountType == 2) {
                //全国小车可用
            } else if (couponBean.discountType != null && couponBean.discountType == 3) {
                //全国网约车可用
                holder.setVisible(R.id.tv_onlinecar, couponBean.discountType != null && couponBean.discountType == 3);
            }

            ImageView iv_coupon_bg = (ImageView) holder.getView(R.id.iv_coupon_bg);
            // Status ids "1" and "2" get the invalid background and skip the icon and face-value
            // logic, so the status icon stays hidden.
            if (couponBean.statusDict.id.equals("1") || couponBean.statusDict.id.equals("2")) {
                //已使用 已过期的优惠券
                iv_coupon_bg.setImageResource(R.mipmap.bg_green_coupon_invild);
            } else {
                // Status "3" shows the soon-to-expire icon. Any other id in this branch keeps it
                // hidden.
                if (couponBean.statusDict.id.equals("3")) {
                    //即将过期
                    holder.setVisible(R.id.iv_time_status, true);
                } else {
                    //可用
                    holder.setVisible(R.id.iv_time_status, false);
                }
                // Face values are compared exactly as doubles against 2, 5 and 10. Any other
                // amount, such as 2.5 or 20, falls through to the red background.
                if (couponBean.money.doubleValue() == 2)
                    iv_coupon_bg.setImageResource(R.mipmap.bg_blue_coupon);
                else if (couponBean.money.doubleValue() == 5)
                    iv_coupon_bg.setImageResource(R.mipmap.bg_green_coupon);
                else if (couponBean.money.doubleValue() == 10)
                    iv_coupon_bg.setImageResource(R.mipmap.bg_yellow_coupon);
                else{
                    iv_coupon_bg.setImageResource(R.mipmap.bg_red_coupon);
                }
            }

            //适用范围
            if (TextUtils.isEmpty(couponBean.stationDesc)) {
                // A null or empty stationDesc hides the scope line instead of showing blank text.
                holder.setVisible(R.id.tv_coupon_deductRange, false);
            } else {
                holder.setText(R.id.tv_coupon_deductRange, couponBean.stationDesc);
                holder.setVisible(R.id.tv_coupon_deductRange, true);
            }

            //有效期
            StringBuilder timeRange = new StringBuilder("有效期");
            // The text is built as "有效期" + start + "至" + end, with each part added only when its
            // millis value is non-null. If only the end is set, it reads 有效期至<end>. If neither is
            // set, only "有效期" is shown.
            if (couponBean.startTime != null) {
                time = TimeUtils.millis2String(couponBean.startTime, new SimpleDateFormat("yyyy.MM.dd"));
                timeRange.append(time);
            }
            if (couponBean.endTime != null) {
                time = TimeUtils.millis2String(couponBean.endTime, new SimpleDateFormat("yyyy.MM.dd"));
                timeRange.append("至" + time);
            }
            holder.setText(R.id.tv_coupon_time_range, timeRange.toString());

        } else if (t instanceof ResCouponListBean.DiscountItemBean) {
            // The discount branch does no count or status handling. It always hides the badge and
            // the status icon.
            final ResCouponListBean.DiscountItemBean couponBean = (ResCouponListBean.DiscountItemBean) t;
            holder.setText(R.id.tv_coupon_usedesc, couponBean.useDesc);

            holder.setVisible(R.id.iv_count, false);
            holder.setVisible(R.id.iv_time_status, false);
            // The discount value uses the same two-decimal format: 8.5 becomes "8.50折".
            holder.setText(R.id.tv_price, NumberUtil.decimalFormat("#0.00", couponBean.discount) + "折");
            //是否是全国批量可用
            holder.setVisible(R.id.tv_onlinecar, false);
            if (couponBean.discountType != null && couponBean.discountType == 1) {
            } else if (couponBean.discountType != null && couponBean.discountType == 2) {
            } else if (couponBean.discountType != null && couponBean.discountType == 3) {
                //全国网约车可用
                holder.setVisible(R.id.tv_onlinecar, couponBean.discountType != null && couponBean.discountType == 3);
            }
            ImageView iv_coupon_bg = (ImageView) holder.getView(R.id.iv_coupon_bg);

            // The background does not depend on the discount value or on any status field.
            iv_coupon_bg.setImageResource(R.mipmap.bg_coupon_ride_hailing);

            holder.setVisible(R.id.iv_time_status, false);

            //适用范围
            if (TextUtils.isEmpty(couponBean.stationDesc)) {
                holder.setVisible(R.id.tv_coupon_deductRange, false);
            } else {
                holder.setText(R.id.tv_coupon_deductRange, couponBean.stationDesc);
                holder.setVisible(R.id.tv_coupon_deductRange, true);
            }

            //有效期
            StringBuilder timeRange = new StringBuilder("有效期");
            if (couponBean.startTime != null) {
                time = TimeUtils.millis2String(couponBean.startTime, new SimpleDateFormat("yyyy.MM.dd"));
                timeRange.append(time);
            }
            if (couponBean.endTime != null) {
                time = TimeUtils.millis2String(couponBean.endTime, new SimpleDateFormat("yyyy.MM.dd"));
                timeRange.append("至" + time);
            }
            holder.setText(R.id.tv_coupon_time_range, timeRange.toString());
        }

    }
}
