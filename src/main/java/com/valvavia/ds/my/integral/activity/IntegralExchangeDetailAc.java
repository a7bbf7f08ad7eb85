/*
 * Shows the details of one points-exchange item passed in the "data" extra, colours the coupon art
 * by the item's amount, and redeems the item when the button is tapped. startAcForResult launches
 * it, and init fills the views from the item. settagColor applies one of the colour sets.
 * netToExchange sends the item's id and, on success, returns the same item as the result before
 * closing. Without an item the screen closes at once.
 */
package com.valvavia.ds.my.integral.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.my.integral.bean.ResIntegralExchangeItem;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.MyEdittextForBigNum;

public class IntegralExchangeDetailAc extends BaseAc {
    /**
     * Set in init and read by netToExchange; it is non-null for any screen that gets past init.
     */
    private ResIntegralExchangeItem data;
    @BindView(R.id.tv_explain_text1)
    protected TextView tv_explain_text1;
    @BindView(R.id.tv_explain_text2)
    protected TextView tv_explain_text2;
    @BindView(R.id.tv_explain_text3)
    protected TextView tv_explain_text3;
    @BindView(R.id.tv_explain_text4)
    protected TextView tv_explain_text4;

    @BindView(R.id.tv_exchange_bt)
    protected TextView tv_exchange_bt;

    @BindView(R.id.tv_integral_exchange)
    protected TextView tv_integral_exchange;

    @BindView(R.id.iv_coupon_bg)
    protected ImageView iv_coupon_bg;

    @BindView(R.id.v_explain_tag)
    protected View v_explain_tag;
    @BindView(R.id.v_exchangepath_tag)
    protected View v_exchangepath_tag;
    @BindView(R.id.tv_price)
    protected MyEdittextForBigNum tv_price;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_integral_exchange_detail);
        init();
    }


    public void init() {
        tv_center.setText("积分兑换");
        data = (ResIntegralExchangeItem) getIntent().getSerializableExtra("data");
        // Finishing and returning before any view is filled means that later uses of data,
        // including the exchange request, do not see null.
        if (data == null) {
            finish();
            return;
        }

        tv_price.setText(data.exchangeMoney + "元");
        tv_explain_text1.setText(data.exchangeMoney + "元");
        tv_explain_text2.setText(data.type + "");
        tv_explain_text3.setText(data.threshold + "");
        tv_explain_text4.setText(data.effectiveTime + "");
        tv_integral_exchange.setText(data.exchangeRule + "");

        if (data.exchangeMoney != null) {
            // The amount's int value picks the theme: 1 gives red, 5 green, 10 yellow, and 2 or
            // any other value the blue set. An amount of 5 therefore gets bg_green_coupon and the
            // green button. A null amount skips the switch and leaves the views as the layout set
            // them.
            switch (data.exchangeMoney.intValue()){
                case 2:
                    settagColor(R.color.c_theme, R.mipmap.bg_blue_coupon,R.mipmap.pub_btn_big);
                    break;
                case 1:
                    settagColor(R.color.c_ff5b28, R.mipmap.bg_red_coupon,R.mipmap.pub_btn_big_red);
                    break;
                case 5:
                    settagColor(R.color.c_1bc473, R.mipmap.bg_green_coupon,R.mipmap.pub_btn_big_green);
                    break;
                case 10:
                    settagColor(R.color.c_e8a409, R.mipmap.bg_yellow_coupon,R.mipmap.pub_btn_big_yellow);
                    break;
                default:
                    settagColor(R.color.c_theme, R.mipmap.bg_blue_coupon,R.mipmap.pub_btn_big);
                    break;
            }
        }
    }

    /**
     * @param colorId   标签颜色ID
     * @param bgId      背景ID
     * @param sumitbtbg 兑换按钮背景ID
     */
    public void settagColor(int colorId, int bgId,int sumitbtbg) {
        // Both tag strips take the same colorId, so the explanation marker and the exchange-path
        // marker match the coupon.
        iv_coupon_bg.setImageResource(bgId);
        v_explain_tag.setBackgroundColor(getResources().getColor(colorId));
        v_exchangepath_tag.setBackgroundColor(getResources().getColor(colorId));
        tv_exchange_bt.setBackgroundResource(sumitbtbg);
    }


    @OnClick({R.id.tv_exchange_bt})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.tv_exchange_bt:
                netToExchange();
                break;
        }
    }

    /**
     * Sends only the item id. On success it shows a centred toast, hands the item back under
     * "data" with RESULT_OK so the list screen can subtract its points, and finishes.
     */
    public void netToExchange() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("id", data.id);
        ApiUtil.req(this, NetWorkManager.getRequest().integralExchange(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object result) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("兑换成功");
                Intent intent=new Intent();
                intent.putExtra("data",data);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

    /**
     * requestCode comes back to the caller's onActivityResult; the list screen passes
     * TOEXCHANGECOUPON.
     */
    public static void startAcForResult(Activity activity, int requestCode, ResIntegralExchangeItem data) {
        Intent intent = new Intent(activity,IntegralExchangeDetailAc.class);
        intent.putExtra("data",data);
        activity.startActivityForResult(intent,requestCode);
    }

}
