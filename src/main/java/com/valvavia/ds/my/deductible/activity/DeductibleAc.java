/*
 * Shows a voucher screen whose only content is an amount handed over by the caller. startAc opens
 * it only for a logged-in user and puts the amount into the Intent under "money". onCreate sets
 * the layout and then init reads that extra into two text views. The left header button closes the
 * screen.
 */
package com.valvavia.ds.my.deductible.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.util.viewGroup.MyTextViewForBigNum;

/**
 * 功能描述：抵扣券
 */
public class DeductibleAc extends BaseAc {


    /**
     * Receives the bare number, while tv_money_text gets the same value followed by the currency
     * unit.
     */
    @BindView(R.id.tv_money)
    protected MyTextViewForBigNum tv_money;
    @BindView(R.id.tv_money_text)
    protected TextView tv_money_text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_deductible);
            // Runs after setContentView, because init writes to views that only exist once the
            // layout is set.
            init();
    }

    public void init(){
        tv_center.setText("抵扣券");
        Intent intent = getIntent();
        if(intent!=null && intent.getExtras()!=null){
            // Without a "money" extra both views keep the text from the layout.
            if(intent.getExtras().containsKey("money")){
                // Example: an amount of 12.5 shows "12.5" in tv_money and "12.5元" in
                // tv_money_text.
                Double money = intent.getDoubleExtra("money",0D);
                tv_money.setText(money+"");
                tv_money_text.setText(money+"元");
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
     * 抵扣券
     * @param context
     */
    public static void startAc(Activity context,Double money) {
        // When the login check fails, no screen is started from here.
        if (XqcApplication.isLogin(context,true)) {
            Intent intent = new Intent(context, DeductibleAc.class);
            intent.putExtra("money",money);
            context.startActivity(intent);
        }
    }

}
