// Stand-in for the Alipay SDK's AuthTask: a sign-in service, not rebuilt. It authorizes no one: authV2
// answers resultStatus "6001", the user cancelled.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /** Answers at once with resultStatus, result and memo. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        // Always 6001 whatever authInfo holds, whereas the SDK runs the real sign-in.
        answer.put("resultStatus", "6001");
        answer.put("result", "");
        answer.put("memo", "cancelled by the user");
        return answer;
    }
}
