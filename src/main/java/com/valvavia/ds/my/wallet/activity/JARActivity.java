/*
 * Opens the UnionPay payment plugin as soon as this screen is created, using the transaction
 * number and mode carried in the launching intent. startAc is the entry point: it stores both
 * values as extras under the same keys that onCreate reads back.
 */
package com.valvavia.ds.my.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.unionpay.UPPayAssistEx;

public class JARActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        doStartUnionPayPlugin(this, intent.getStringExtra("tn"), intent.getStringExtra("mode"));
    }

    @Override
    public void updateTextView(TextView tv) {

    }

    /**
     * 唤醒银联支付
     *
     * @param activity
     * @param tn
     * @param mode
     */
    @Override
    public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {
        // Both middle arguments are passed as a single space; only the transaction number and mode
        // come from the caller.
        UPPayAssistEx.startPay(activity, " ", " ", tn, mode);
    }

    /**
     * Callers should start this screen through startAc so that the "tn" and "mode" extras are
     * present.
     */
    public static void startAc(Activity ac, String tn, String mode) {
        Intent intent = new Intent(ac, JARActivity.class);
        intent.putExtra("tn", tn);
        intent.putExtra("mode", mode);
        ac.startActivity(intent);
    }
}
