// Stand-in for the HMS Scan Kit's OnResultCallback: what RemoteView hands the codes it reads to.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] hmsScans);
}
