/*
 * Shows a deductible amount, passed in by start under "money", in two text views. The left button
 * only closes the screen.
 */
package com.elnevik.xqc.TabMy.ModuleDeductible.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.MyTextViewForBigNum;
import com.elnevik.xqc.XqcApplication;

public class DeductibleAc extends BaseAc {

    @BindView(R.id.tv_money)
    public MyTextViewForBigNum tv_money;

    @BindView(R.id.tv_money_text)
    public TextView tv_money_text;

    public static void start(Activity ctx, Double money) {
        if (XqcApplication.checkLogin(ctx, true)) {
            Intent i = new Intent(ctx, DeductibleAc.class);
            // A Double argument selects the Serializable overload of putExtra, and getDoubleExtra
            // later unboxes it. A null money still stores the key and reads back as the 0.0
            // default.
            i.putExtra("money", money);
            ctx.startActivity(i);
        }
    }

    public void initData() {

        tv_center.setText("抵扣券");

        Intent intent = getIntent();

        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("money")) {
            Double money = intent.getDoubleExtra("money", 0.0);
            // The concatenation uses Double's string form, so an amount of 10 shows as 10.0 and
            // 10.0元.
            tv_money.setText(money + "");
            tv_money_text.setText(money + "元");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_ac_deductible);

        initData();

    }

    /**
     * The binding class attaches a listener to the left button.
     */
    @OnClick({R.id.ib_left})
    public void click(View v) {
        finish();
    }

}
