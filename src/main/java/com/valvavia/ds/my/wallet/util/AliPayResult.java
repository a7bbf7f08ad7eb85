/*
 * Keeps only resultStatus from the raw map. A null map leaves it null, and TextUtils.equals of
 * null against "9000" is false.
 */
package com.valvavia.ds.my.wallet.util;

import java.util.Map;

/**
 * The result of an Alipay payment (PayTask.payV2): resultStatus "9000" is paid.
 */
public class AliPayResult {
    private String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
