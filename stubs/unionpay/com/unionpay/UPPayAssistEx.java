// Stand-in for the UnionPay SDK's UPPayAssistEx: a billing service, not rebuilt. startPay opens
// UPPayActivity for a result; it pays nothing and answers pay_result "cancel". Only a test's own call
// to answerPaidForTest(true) makes it answer "success".
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {
    /** The request code of the payment screen. */
    public static final int REQUEST_CODE = 10;

    static volatile boolean answerPaid;

    /** For tests only: whether the payment screen answers paid from now on. */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** tn is the order's trade number and mode "00" the live service. Returns 0 once the screen opens. */
    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        // All four strings are ignored here, while the real SDK uses tn and mode to run the
        // payment.
        activity.startActivityForResult(new Intent(activity, UPPayActivity.class), REQUEST_CODE);
        return 0;
    }
}
