// Stand-in for the Alipay SDK's PayTask: a billing service, not rebuilt. No payment is made: payV2
// answers resultStatus "6001", the user cancelled. Only a test's own call to answerPaidForTest(true)
// makes it answer "9000", paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether payV2 answers paid from now on. */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** Answers at once with resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        // Fixed answer, ignoring orderInfo, whereas the SDK's payV2 carries out the payment.
        answer.put("resultStatus", answerPaid ? "9000" : "6001");
        answer.put("result", "");
        answer.put("memo", answerPaid ? "paid" : "cancelled by the user");
        return answer;
    }
}
