/*
 * Shows the detail of one points-for-coupon offer and submits the exchange. start passes the offer
 * as a serializable extra under "data" and opens the screen for a result. onCreate sets the
 * layout; bindData then reads the offer back, fills the text views and picks a colour scheme from
 * the coupon amount through applyTheme. Tapping the exchange button calls exchange, which sends
 * the offer id in a request and hands the reply to ExchangeCallback.
 */
package com.elnevik.xqc.TabMy.ModuleIntegral.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.MyEdittextForBigNum;

import app.support.http.request.helper.RequestHelper;
import app.feature.core.page.integral.listener.ExchangeCallback;
import app.feature.core.page.integral.model.IntegralExchangeItem;
import app.feature.core.network.api.ApiClient;
import app.feature.core.network.api.common.RequestParams;

/**
 * 积分换券
 */
public class IntegralExchangeDetailAc extends BaseAc {
    @BindView(R.id.tv_explain_text1)
    public TextView tv_explain_text1;
    @BindView(R.id.tv_explain_text2)
    public TextView tv_explain_text2;
    @BindView(R.id.tv_explain_text3)
    public TextView tv_explain_text3;
    @BindView(R.id.tv_explain_text4)
    public TextView tv_explain_text4;
    @BindView(R.id.tv_exchange_bt)
    public TextView tv_exchange_bt;
    @BindView(R.id.tv_integral_exchange)
    public TextView tv_integral_exchange;
    @BindView(R.id.iv_coupon_bg)
    public ImageView iv_coupon_bg;
    @BindView(R.id.v_explain_tag)
    public View v_explain_tag;
    @BindView(R.id.v_exchangepath_tag)
    public View v_exchangepath_tag;
    @BindView(R.id.tv_price)
    public MyEdittextForBigNum tv_price;
    /**
     * Offer read from the launching intent in bindData; exchange reads its id, so bindData must
     * run first.
     */
    public IntegralExchangeItem exchangeItem;

    /**
     * Static accessor, so code that holds the activity instance can read the current offer.
     */
    public static IntegralExchangeItem getExchangeItem(IntegralExchangeDetailAc ac) {
        return ac.exchangeItem;
    }

    /**
     * The caller chooses requestCode; the list screen uses 100 and matches that value in its
     * onActivityResult.
     */
    public static void start(Activity activity, int requestCode, IntegralExchangeItem item) {
        Intent intent = new Intent(activity, IntegralExchangeDetailAc.class);
        intent.putExtra("data", item);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_integral_exchange_detail);
        bindData();
    }

    public void bindData() {
        tv_center.setText("");
        // The key "data" must match the one used in start.
        exchangeItem = (IntegralExchangeItem) getIntent().getSerializableExtra("data");
        if (exchangeItem == null) {
            finish();
        }
        tv_price.setText(exchangeItem.exchangeMoney + "");
        tv_explain_text1.setText(exchangeItem.exchangeMoney + "");
        tv_explain_text2.setText(exchangeItem.type + "");
        tv_explain_text3.setText(exchangeItem.threshold + "");
        tv_explain_text4.setText(exchangeItem.effectiveTime + "");
        tv_integral_exchange.setText(exchangeItem.exchangeRule + "");

        // Only a non-null amount picks a scheme; otherwise the layout's own colours stay. For
        // example, an amount of 5 gives the green colour, coupon background and button. An amount
        // of 3, or any other unlisted amount, gets the same blue scheme as 2.
        if (exchangeItem.exchangeMoney != null) {
            switch (exchangeItem.exchangeMoney) {
                case 10:
                    applyTheme(R.color.c_e8a409, R.mipmap.bg_yellow_coupon, R.mipmap.pub_btn_big_yellow);
                    break;
                case 1:
                    applyTheme(R.color.c_ff5b28, R.mipmap.bg_red_coupon, R.mipmap.pub_btn_big_red);
                    break;
                case 2:
                    applyTheme(R.color.c_theme, R.mipmap.bg_blue_coupon, R.mipmap.pub_btn_big);
                    break;
                case 5:
                    applyTheme(R.color.c_1bc473, R.mipmap.bg_green_coupon, R.mipmap.pub_btn_big_green);
                    break;
                default:
                    applyTheme(R.color.c_theme, R.mipmap.bg_blue_coupon, R.mipmap.pub_btn_big);
                    break;
            }
        }
    }

    /**
     * themeColor is a colour resource id resolved through getResources and applied to both tag
     * views. bgResId goes to the coupon image, and btnResId becomes the exchange button's
     * background.
     */
    public void applyTheme(int themeColor, int bgResId, int btnResId) {
        iv_coupon_bg.setImageResource(bgResId);
        v_explain_tag.setBackgroundColor(getResources().getColor(themeColor));
        v_exchangepath_tag.setBackgroundColor(getResources().getColor(themeColor));
        tv_exchange_bt.setBackgroundResource(btnResId);
    }

    @OnClick(R.id.tv_exchange_bt)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_exchange_bt:
                exchange();
                break;
        }
    }

    /**
     * Builds the request with the offer id and sends the exchangeCoupon call through
     * RequestHelper, with an ExchangeCallback holding this activity to handle the reply.
     */
    public void exchange() {
        RequestParams params = new RequestParams();
        params.put("", exchangeItem.id);

        RequestHelper.send(this, true, true, ApiClient.getService().exchangeCoupon(params),
                new ExchangeCallback(this));
    }
}
