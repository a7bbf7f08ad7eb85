// Stand-in for the HMS Scan Kit's HmsScanAnalyzerOptions: how ScanUtil decodes a picture. Written from
// its callers, not rebuilt.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    /** A photo from the gallery rather than a camera frame: ScanUtil then searches it harder. */
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    public static class Creator {
        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
