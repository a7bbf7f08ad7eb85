/*
 * Shows one coupon that arrives through the launching Intent. start puts the coupon in the Intent
 * under "data". onCreate inflates the layout and calls initData, which reads the coupon back and
 * closes the screen if none arrived. Otherwise showCoupon fills the bound text views from the
 * coupon's fields. The coupon field is the only state the two methods share.
 */
package com.elnevik.xqc.TabMy.ModuleCoupon.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import app.core.feature.mine.coupon.bean.Coupon;
import app.core.feature.util.time.format.DateUtil;

import java.text.SimpleDateFormat;

public class CouponDetatilAc extends BaseAc {

    @BindView(R.id.tv_type)
    public TextView tv_type;

    @BindView(R.id.tv_price_text)
    public TextView tv_price_text;

    @BindView(R.id.tv_usedesc_text)
    public TextView tv_usedesc_text;

    @BindView(R.id.tv_timerange_text)
    public TextView tv_timerange_text;

    @BindView(R.id.tv_station_text)
    public TextView tv_station_text;

    @BindView(R.id.tv_price_tag)
    public TextView tv_price_tag;

    /**
     * Set only in initData, and showCoupon relies on it being non-null.
     */
    public Coupon coupon;

    public static void start(Activity ctx, Coupon coupon) {
        Intent i = new Intent(ctx, CouponDetatilAc.class);

        // initData reads this back with getSerializableExtra and casts it, so Coupon must travel
        // as a Serializable.
        i.putExtra("data", coupon);

        ctx.startActivity(i);
    }

    public void initData() {

        tv_center.setText("优惠券");

        Intent intent = getIntent();

        // Checking the key first means an Intent with no extras is never read. A missing key
        // leaves coupon null, which leads to the finish below.
        if (intent.getExtras() != null && intent.getExtras().containsKey("data")) {
            coupon = (Coupon) intent.getSerializableExtra("data");
        }

        // Returning after finish stops showCoupon from dereferencing a null coupon.
        if (coupon == null) {
            finish();
            return;
        }

        showCoupon();

    }

    public void showCoupon() {

        // A non-null discount picks the percentage text, relabels the price tag and adds the
        // multi-use note. Otherwise the money amount is shown and the price tag keeps its layout
        // text.
        if (coupon.discount != null){
            tv_price_text.setText(coupon.discount + "折");
            tv_price_tag.setText("优惠券折扣");
            if (TextUtils.isEmpty(coupon.useDesc)) {
                tv_usedesc_text.setText("不可拆分使用,\n不可和其他优惠券同时使用,\n有效期内可多次使用。");
            } else {
                tv_usedesc_text.setText(coupon.useDesc + "\n不可拆分使用,\n不可和其他优惠券同时使用,\n有效期内可多次使用。");
            }
        } else {
            tv_price_text.setText(coupon.money + "元");
            if (TextUtils.isEmpty(coupon.useDesc)) {
                tv_usedesc_text.setText("不可拆分使用,\n不可和其他优惠券同时使用");
            } else {
                tv_usedesc_text.setText(coupon.useDesc + "\n不可拆分使用,\n不可和其他优惠券同时使用");
            }
        }

        // If both times are null, the text is just the prefix. If only endTime is set, it reads
        // the prefix, then 至 and the end date, with no start date.
        StringBuilder timerange = new StringBuilder("有效期");
        if (coupon.startTime != null){
            timerange.append(DateUtil.format(coupon.startTime.longValue(), new SimpleDateFormat("yyyy.MM.dd")));
        }
        if (coupon.endTime != null){
            timerange.append("至" + DateUtil.format(coupon.endTime.longValue(), new SimpleDateFormat("yyyy.MM.dd")));
        }

        tv_timerange_text.setText(timerange.toString());

        tv_station_text.setText(coupon.stationAllDesc);

        // A null type dict leaves the type label at its layout text.
        if(coupon.couponTypeDict != null) tv_type.setText(coupon.couponTypeDict.desc);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData writes to views from this layout, so it must run after setContentView.
        setContentView(R.layout.my_ac_coupon_detail);

        initData();
    }

}
