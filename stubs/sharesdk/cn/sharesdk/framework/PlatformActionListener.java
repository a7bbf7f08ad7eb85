// Stand-in for ShareSDK's PlatformActionListener: hears how a share ended.
package cn.sharesdk.framework;

/**
 * Only onCancel is declared here, while ShareSDK's listener also has onComplete and onError.
 */
public interface PlatformActionListener {
    /** The share did not happen; platform is null when none was chosen. */
    void onCancel(Platform platform, int action);
}
