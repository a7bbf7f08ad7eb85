/*
 * Shows one points-exchange coupon and submits its exchange. startAcForResult passes a
 * serializable ResIntegralExchangeItem under "data". init reads it back, fills the text views, and
 * picks a colour scheme from the amount. Tapping the exchange button sends the item's id to the
 * server; on success the same item is returned to the caller with RESULT_OK and the screen closes.
 */
package com.valvavia.ds.TabMy.ModuleIntegral.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleIntegral.Bean.ResIntegralExchangeItem;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.MyEdittextForBigNum;

public class IntegralExchangeDetailAc extends BaseAc {
    /**
     * Set once in init and read again in netToExchange and its success callback.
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
        setContentView(R.layout.my_integral_exchange_detail);//设置contentView
        init();
    }

    public void init() {
        tv_center.setText("积分兑换");

        data = (ResIntegralExchangeItem) getIntent().getSerializableExtra("data");
        // The return is needed: without it, the lines below would dereference a null item even
        // though finish has been called.
        if (data == null) {
            finish();
            return;
        }

        // Each field is joined into a string, so a null field shows as "null" rather than failing.
        tv_price.setText(data.exchangeMoney + "元");
        tv_explain_text1.setText(data.exchangeMoney + "元");
        tv_explain_text2.setText(data.type + "");
        tv_explain_text3.setText(data.threshold + "");
        tv_explain_text4.setText(data.effectiveTime + "");
        tv_integral_exchange.setText("" + data.exchangeRule);
        // intValue drops the fraction, so 2.5 selects the 2 case. Amounts 1, 2, 5 and 10 get red,
        // blue, green and orange themes; any other amount falls back to the same blue theme as 2.
        if (data.exchangeMoney != null)
            switch (data.exchangeMoney.intValue()) {
                case 2://2元蓝色兑换券
                    settagColor(R.color.c_theme, R.mipmap.bg_blue_coupon, R.mipmap.pub_btn_big);
                    break;
                case 5://5元绿色兑换券
                    settagColor(R.color.c_1bc473, R.mipmap.bg_green_coupon, R.mipmap.pub_btn_big_green);
                    break;
                case 10://10元橙色兑换券
                    settagColor(R.color.c_e8a409, R.mipmap.bg_yellow_coupon, R.mipmap.pub_btn_big_yellow);
                    break;
                case 1://1元红色兑换券
                    settagColor(R.color.c_ff5b28, R.mipmap.bg_red_coupon, R.mipmap.pub_btn_big_red);
                    break;
                default:
                    settagColor(R.color.c_theme, R.mipmap.bg_blue_coupon, R.mipmap.pub_btn_big);
                    break;
            }
    }

    /**
     * Applies one theme: couponbg to the coupon image, color to both tag strips, and sumitbtbg to
     * the button background.
     */
    public void settagColor(int color, int couponbg, int sumitbtbg) {
        iv_coupon_bg.setImageResource(couponbg);
        v_explain_tag.setBackgroundColor(getResources().getColor(color));
        v_exchangepath_tag.setBackgroundColor(getResources().getColor(color));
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
     * Sends only the item's id. The result intent carries the same item back so the caller's
     * onActivityResult can tell which coupon was exchanged.
     */
    public void netToExchange() {
        ParamsMap pMap = new ParamsMap();
        pMap.put("id", data.id);
        ApiUtil.req(this, NetWorkManager.getRequest().integralExchange(pMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object result) {
                ToastUtils.showShort("兑换成功");
                Intent mIntent = new Intent();
                mIntent.putExtra("data", data);
                setResult(RESULT_OK, mIntent);
                finish();

            }

            // On failure nothing is done here: no result is set and the screen stays open.
            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    /**
     * The caller receives the result under REQ_CODE. data must be non-null, or the new screen
     * finishes at once in init.
     */
    public static void startAcForResult(Activity activity, int REQ_CODE, ResIntegralExchangeItem data) {
        Intent mIntent = new Intent(activity, IntegralExchangeDetailAc.class);
        mIntent.putExtra("data", data);
        activity.startActivityForResult(mIntent, REQ_CODE);

    }

}
