/*
 * Displays one coupon's details from the "data" extra, which the two startAc overloads fill with
 * either a ConsCouponItemBean or a DiscountItemBean. onCreate picks the bean by its runtime type,
 * sets the layout and title, and then calls the matching setStatus overload. That overload writes
 * price, usage notes, time range, station text and type into the bound views. If the extra is
 * neither type, neither field is set and the views keep their layout contents.
 */
package com.valvavia.ds.my.coupon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.my.coupon.bean.ResCouponListBean;

import java.text.SimpleDateFormat;

public class CouponDetatilAc extends BaseAc {


    @BindView(R.id.tv_type)
    protected TextView tv_type;
    @BindView(R.id.tv_price_text)
    protected TextView tv_price_text;
    @BindView(R.id.tv_usedesc_text)
    protected TextView tv_usedesc_text;
    @BindView(R.id.tv_timerange_text)
    protected TextView tv_timerange_text;
    @BindView(R.id.tv_station_text)
    protected TextView tv_station_text;
    @BindView(R.id.tv_price_tag)
    protected TextView tv_price_tag;
    private ResCouponListBean.ConsCouponItemBean consCouponItemBean;
    private ResCouponListBean.DiscountItemBean discountItemBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //根据传入数据的类型区分优惠券对象
        Bundle b = getIntent().getExtras();
        // Checking instanceof is what lets one extra key carry either bean type without a separate
        // flag.
        Object obj = b.get("data");
        if (obj instanceof ResCouponListBean.ConsCouponItemBean) {
            consCouponItemBean = (ResCouponListBean.ConsCouponItemBean) obj;
        } else if (obj instanceof ResCouponListBean.DiscountItemBean) {
            discountItemBean = (ResCouponListBean.DiscountItemBean) obj;
        }

        // The layout must be set before setStatus runs, because both overloads write to the views
        // bound from it.
        setContentView(R.layout.my_ac_coupon_detail);

        tv_center.setText("优惠券");

        if (consCouponItemBean != null) {
            setStatus(consCouponItemBean);
        } else if (discountItemBean != null) {
            setStatus(discountItemBean);
        }
    }


    public void setStatus(ResCouponListBean.DiscountItemBean data) {
        // A null discount skips the price, the tag and the usage text, so those views keep what
        // the layout defines; the time range, station and type below are still filled.
        if(data.discount!=null){
            // For example, a discount of 8 is shown as 8折.
            tv_price_text.setText(data.discount+"折");
            tv_price_tag.setText("优惠券折扣");

            // An empty or null useDesc drops the custom first line, so the fixed rules start the
            // text; otherwise the rules follow it on new lines.
            if (TextUtils.isEmpty(data.useDesc)) {
                tv_usedesc_text.setText(
                        "不可拆分使用," +
                                "\n不可和其他优惠券同时使用," +
                                "\n有效期内可多次使用。");
            }else{
                tv_usedesc_text.setText(data.useDesc+
                        "\n不可拆分使用," +
                        "\n不可和其他优惠券同时使用," +
                        "\n有效期内可多次使用。");
            }
        }

        // The range allows missing ends: both present gives start至end, only a start gives just the
        // start, only an end gives 至end, and neither leaves the view empty. SimpleDateFormat uses
        // the device's default time zone.
        StringBuilder sb = new StringBuilder("");
        if (data.startTime != null) {
            sb.append(TimeUtils.millis2String(data.startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        }
        if (data.endTime != null) {
            sb.append("至" + TimeUtils.millis2String(data.endTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        }
        tv_timerange_text.setText(sb.toString());
        tv_station_text.setText(data.stationAllDesc);
        if (data.couponTypeDict != null) {
            tv_type.setText(data.couponTypeDict.desc);
        }
    }

    /**
     * Unlike the discount overload, this one always writes the price as money plus 元 and never
     * sets tv_price_tag, and its fixed rules leave out the multiple-use line.
     */
    public void setStatus(ResCouponListBean.ConsCouponItemBean data) {
        tv_price_text.setText(data.money + "元");
        if (TextUtils.isEmpty(data.useDesc)) {
            tv_usedesc_text.setText(
                    "不可拆分使用," +
                            "\n不可和其他优惠券同时使用");
        }else{
            tv_usedesc_text.setText(data.useDesc+
                    "\n不可拆分使用," +
                    "\n不可和其他优惠券同时使用");
        }

        StringBuilder sb = new StringBuilder("");
        if (data.startTime != null) {
            sb.append(TimeUtils.millis2String(data.startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        }
        if (data.endTime != null) {
            sb.append("至" + TimeUtils.millis2String(data.endTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        }
        tv_timerange_text.setText(sb.toString());
        tv_station_text.setText(data.stationAllDesc);
        if (data.couponTypeDict != null) {
            tv_type.setText(data.couponTypeDict.desc);
        }
    }


    /**
     * Both overloads put the bean under the same "data" key that onCreate reads back.
     */
    public static void startAc(Activity activity, ResCouponListBean.ConsCouponItemBean item) {
        Intent intent = new Intent(activity, CouponDetatilAc.class);
        intent.putExtra("data", item);
        activity.startActivity(intent);
    }

    public static void startAc(Activity activity, ResCouponListBean.DiscountItemBean item) {
        Intent intent = new Intent(activity, CouponDetatilAc.class);
        intent.putExtra("data", item);
        activity.startActivity(intent);
    }
}
