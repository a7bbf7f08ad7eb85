/*
 * Launches the UnionPay payment plugin. startAc packs a transaction number and a mode into the
 * intent extras, and onCreate reads them back under the same keys and hands them to
 * UPPayAssistEx.startPay.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Activity;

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
        // The keys must match those written by startAc, and a missing extra arrives as null.
        doStartUnionPayPlugin(this, intent.getStringExtra("tn"), intent.getStringExtra("mode"));
    }

    @Override
    public void updateTextView(TextView tv) {

    }

    @Override
    public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {
        UPPayAssistEx.startPay(activity, " ", " ", tn, mode);
    }

    public static void startAc(Activity ac, String tn, String mode) {
        Intent intent = new Intent(ac, JARActivity.class);
        intent.putExtra("tn", tn);
        intent.putExtra("mode", mode);
        ac.startActivity(intent);
    }

}
