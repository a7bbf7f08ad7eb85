// Stand-in for ShareSDK's OnekeyShare, the maker's sharing service: not rebuilt. It takes the share's
// content and shares nowhere: show reports the share cancelled to the callback, with no platform chosen.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private PlatformActionListener callback;

    /** Signs in through the platforms' web pages rather than their apps. */
    public void disableSSOWhenAuthorize() {
    }

    /**
     * This setter and the others here keep nothing, while ShareSDK's OnekeyShare stores each value
     * for show.
     */
    public void setTitle(String title) {
    }

    /** The link behind the title. */
    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    /** A picture on this device. */
    public void setImagePath(String imagePath) {
    }

    public void setUrl(String url) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * The callback is dropped here, so onShare never runs, while ShareSDK calls it for each
     * platform.
     */
    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customizeCallback) {
    }

    public void show(Context context) {
        if (callback != null) {
            callback.onCancel(null, 0);
        }
    }
}
