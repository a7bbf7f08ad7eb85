/*
 * Shows the details of a single coupon, either a fixed-amount coupon or a discount coupon. A
 * caller starts it through one of the two startAc overloads, which put the bean under the "data"
 * extra. onCreate reads that extra back, keeps it in the field matching its runtime type, inflates
 * the layout, and passes the bean to the setStatus overload for that type. Each setStatus fills
 * the price, usage, validity range, station and type text views. The usage wording differs:
 * discount coupons add that they may be used several times within the validity period.
 */
package com.valvavia.ds.TabMy.ModuleCoupon.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleCoupon.Bean.ResCouponListBean;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传递过来的数据
        Object o = getIntent().getExtras().get("data");
        // The extra is tested by type, so exactly one of the two bean fields ends up set; any
        // other object leaves both null and shows only the title.
        if(o instanceof ResCouponListBean.ConsCouponItemBean){
            consCouponItemBean= (ResCouponListBean.ConsCouponItemBean) o;
        }else if(o instanceof ResCouponListBean.DiscountItemBean){
            discountItemBean=(ResCouponListBean.DiscountItemBean)o;
        }
        // setStatus runs only after the layout is inflated, because it writes into the bound text
        // views.
        setContentView(R.layout.my_ac_coupon_detail);
        tv_center.setText("优惠券");
        if(consCouponItemBean!=null){
            setStatus(consCouponItemBean);
        }else if(discountItemBean!=null){
            setStatus(discountItemBean);
        }
    }

    //显示折扣券信息
    public void setStatus(ResCouponListBean.DiscountItemBean data){
        //设置折扣
        if(data.discount!=null){
            // The discount's string form gets "折" appended, so a discount of 8.5 shows as "8.5折".
            tv_price_text.setText(data.discount+"折");
            tv_price_tag.setText("优惠券折扣");
            if (TextUtils.isEmpty(data.useDesc)) {
                tv_usedesc_text.setText("不可拆分使用,\n不可和其他优惠券同时使用,\n有效期内可多次使用。");
            } else {
                tv_usedesc_text.setText(data.useDesc+"\n不可拆分使用,\n不可和其他优惠券同时使用,\n有效期内可多次使用。");
            }
        }
        // 有效期
        StringBuilder stringBuilder = new StringBuilder("有效期");
        if (data.startTime != null) {
            stringBuilder.append(TimeUtils.millis2String(data.startTime, new SimpleDateFormat("yyyy.MM.dd")));
        }
        if (data.endTime != null) {
            stringBuilder.append("至" + TimeUtils.millis2String(data.endTime, new SimpleDateFormat("yyyy.MM.dd")));
        }
        tv_timerange_text.setText(stringBuilder.toString());
        // 适用站点
        tv_station_text.setText(data.stationAllDesc);
        // 优惠券类型
        if(data.couponTypeDict!=null)tv_type.setText(data.couponTypeDict.desc);
    }

    /**
     * Same layout as the discount version, but the price is the money value plus "元", and
     * tv_price_tag is left unchanged.
     */
    public void setStatus(ResCouponListBean.ConsCouponItemBean data) {
        // 金额
        tv_price_text.setText(data.money + "元");
        // 优惠券使用
        if (TextUtils.isEmpty(data.useDesc)) {
            tv_usedesc_text.setText("不可拆分使用,\n不可和其他优惠券同时使用");
        } else {
            tv_usedesc_text.setText(data.useDesc+"\n不可拆分使用,\n不可和其他优惠券同时使用");
        }
        // 有效期
        StringBuilder stringBuilder = new StringBuilder("有效期");
        if (data.startTime != null) {
            stringBuilder.append(TimeUtils.millis2String(data.startTime, new SimpleDateFormat("yyyy.MM.dd")));
        }
        if (data.endTime != null) {
            stringBuilder.append("至" + TimeUtils.millis2String(data.endTime, new SimpleDateFormat("yyyy.MM.dd")));
        }
        tv_timerange_text.setText(stringBuilder.toString());
        // 适用站点
        tv_station_text.setText(data.stationAllDesc);
        // 优惠券类型
        if(data.couponTypeDict!=null)tv_type.setText(data.couponTypeDict.desc);
    }


    /**
     * The "data" key must match the key onCreate reads. The bean's runtime type later chooses
     * which setStatus overload is used.
     */
    public static void startAc(Activity activity, ResCouponListBean.ConsCouponItemBean bean) {
        Intent intent = new Intent(activity, CouponDetatilAc.class);
        intent.putExtra("data", bean);
        activity.startActivity(intent);
    }

    public static void startAc(Activity activity, ResCouponListBean.DiscountItemBean bean){
        Intent intent = new Intent(activity, CouponDetatilAc.class);
        intent.putExtra("data", bean);
        activity.startActivity(intent);
    }


}
