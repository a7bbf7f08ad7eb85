/*
 * Shows a coupon amount passed in by the caller. startAc checks login, puts the amount in the
 * intent under "money" and starts this screen. onCreate inflates the layout, then init copies that
 * extra into both bound text views; the back button only finishes.
 */
package com.valvavia.ds.TabMy.ModuleDeductible.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.ViewGroup.MyTextViewForBigNum;
import com.valvavia.ds.XqcApplication;

/**
 * 我的优惠券
 */
public class DeductibleAc extends BaseAc {

    @BindView(R.id.tv_money)
    protected MyTextViewForBigNum tv_money;
    @BindView(R.id.tv_money_text)
    protected TextView tv_money_text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_deductible);//设置contentView
        init();

    }

    /**
     * Sets the title, then fills both views only when the extras hold a "money" key, so a launch
     * without it keeps the layout's own texts.
     */
    public void init() {
        tv_center.setText("抵扣券");
        Intent mIntent = getIntent();
        if (mIntent != null) {
            if (mIntent.getExtras() != null && mIntent.getExtras().containsKey("money")) {
                Double money = mIntent.getDoubleExtra("money",0);
                // Double's string form keeps a fraction part: 5 shows as "5.0" and "5.0元", 12.5 as
                // "12.5" and "12.5元".
                tv_money.setText(money + "");
                tv_money_text.setText(money + "元");
            }
        }

    }

    @OnClick({R.id.ib_left})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ib_left:
                finish();
                break;
        }
    }


    /**
     * 启动
     *
     * @param activity
     */
    public static void startAc(Activity activity,Double money) {
        // If the login check returns false, no intent is built and nothing starts.
        if (!XqcApplication.isLogin(activity, true)) {
            return;
        }
        Intent mIntent = new Intent(activity, DeductibleAc.class);
        mIntent.putExtra("money",money);
        activity.startActivity(mIntent);
    }

}
