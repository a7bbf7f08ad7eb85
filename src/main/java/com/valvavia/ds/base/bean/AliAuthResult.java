/*
 * Turns the map an Alipay authorisation call returns into three strings. resultStatus is copied as
 * it is, and the result text is split on "&" into key=value pairs, of which only result_code and
 * user_id are kept. A null map or an empty result text stops early, and every field not yet filled
 * stays null.
 */
package com.valvavia.ds.base.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result of an Alipay authorisation (AuthTask.authV2): resultStatus ("9000" is success) and
 * the result text, whose "&"-separated key=value pairs give result_code ("200") and user_id.
 */
public class AliAuthResult {
    private String resultStatus;
    private String resultCode;
    private String userId;

    /**
     * @param removeBrackets strip the quotes some SDK versions put around each value
     */
    public AliAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Each pair is split at its first "=", so a value may itself contain "=". A pair with no
        // "=" is skipped, and a key that appears twice keeps its last value.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            // The length check keeps a lone quote from reaching substring(1, 0), which would
            // throw; a value of just two quotes becomes an empty string.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            switch (pair.substring(0, eq)) {
                case "result_code":
                    resultCode = value;
                    break;
                case "user_id":
                    userId = value;
                    break;
                default:
                    break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getUserId() {
        return userId;
    }
}
