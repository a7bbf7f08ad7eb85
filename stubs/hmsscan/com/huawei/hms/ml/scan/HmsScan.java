// Stand-in for the HMS Scan Kit's HmsScan: one code that the scanner read. Written from its callers,
// not rebuilt.
package com.huawei.hms.ml.scan;

public class HmsScan {
    /** Every code format the scanner knows. */
    public static final int ALL_SCAN_TYPE = 0;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    /** The text the code holds. */
    public String getOriginalValue() {
        return originalValue;
    }
}
