// Stand-in for the UnionPay SDK's payment screen: a billing service, not rebuilt. It shows nothing and
// closes at once with the answer in the extra "pay_result": "cancel", or "success" only after a test's
// UPPayAssistEx.answerPaidForTest(true).
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", UPPayAssistEx.answerPaid ? "success" : "cancel"));
        finish();
    }
}
