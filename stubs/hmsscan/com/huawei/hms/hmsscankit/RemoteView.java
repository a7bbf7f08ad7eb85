// Stand-in for the HMS Scan Kit's RemoteView, the camera scanner: a device, not rebuilt. It is a plain
// view with no camera behind it. It scans between onStart/onResume and onPause/onStop/onDestroy; while
// it scans, simulateCameraRead(text) stands for the camera reading a code and hands it to the
// OnResultCallback set on it.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

public class RemoteView extends FrameLayout {
    private static final List<RemoteView> SCANNING = new ArrayList<>();

    private OnResultCallback onResultCallback;

    public RemoteView(Context context) {
        super(context);
    }

    public RemoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The camera reads a code holding this text: each scanning view hands it to its result callback.
     * Returns false when no view is scanning.
     */
    public static boolean simulateCameraRead(String originalValue) {
        List<RemoteView> views = new ArrayList<>(SCANNING);
        for (RemoteView view : views) {
            if (view.onResultCallback != null) {
                view.onResultCallback.onResult(new HmsScan[]{new HmsScan(originalValue)});
            }
        }
        return !views.isEmpty();
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.onResultCallback = callback;
    }

    /**
     * The callback is dropped and never called, unlike Scan Kit's RemoteView, which calls it to
     * show the torch button when the light is dim.
     */
    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
    }

    /** There is no torch to turn on or off. */
    public void switchLight() {
    }

    /**
     * Empty body: nothing is prepared here, while Scan Kit's RemoteView sets up its camera from
     * this call.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
        startScanning();
    }

    public void onResume() {
        startScanning();
    }

    public void onPause() {
        SCANNING.remove(this);
    }

    public void onStop() {
        SCANNING.remove(this);
    }

    public void onDestroy() {
        SCANNING.remove(this);
    }

    private void startScanning() {
        if (!SCANNING.contains(this)) {
            SCANNING.add(this);
        }
    }

    /** With no camera preview, the bounding box and the formats change nothing. */
    public static class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
