/*
 * Opens the ShareSDK one-key share panel for a title, text and link, always attaching the launcher
 * icon as the image. Before the panel shows, saveBitmapToFile writes that icon as a PNG to the
 * path named by the share_img string resource, if the file is not already there. Both share
 * methods then point the panel at that same path. Per-platform callbacks can rewrite the content:
 * WeChat can receive a mini-program page, and QQ can receive its own link.
 */
package com.valvavia.ds.util.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.blankj.utilcode.util.LogUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareUtil {
    /**
     * Convenience form with no result listener.
     */
    public static void oneKeyShare(final Activity activity, final String title, final String text, final String url, final String wxStationUrl) {
        oneKeyShare(activity, title, text, url, wxStationUrl, null);
    }

    /**
     * url is used both as the title link and as the content link. The listener, when given,
     * receives the platform action results.
     */
    public static void oneKeyShare(final Activity context, final String title, final String text, final String url, final String wxStationUrl, PlatformActionListener listener) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(text);

        // 设置自定义的外部回调
        if (listener != null)
            oks.setCallback(listener);

        //本地图片地址。
        saveBitmapToFile(context);
        // Reads the same resource string as saveBitmapToFile, so the image path matches the file
        // it just wrote.
        oks.setImagePath(XqcApplication.getInstance().getString(R.string.share_img));
        oks.setUrl(url);
        // The WeChat override is installed only for a non-empty path; otherwise WeChat receives
        // the ordinary link share.
        if (!TextUtils.isEmpty(wxStationUrl)) {
            //重写分享内容定制回调，微信以小程序形式分享
            oks.setShareContentCustomizeCallback((platform, paramsToShare) -> {
                // Other platforms keep the title, text and link set above.
                if (platform.getName().equals("Wechat")) {
                    paramsToShare.setShareType(11);
                    paramsToShare.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
                    paramsToShare.setWxPath(wxStationUrl);
                }
            });
        }
        oks.show(context);
    }

    public static void oneKeyShareForInvinte(final Activity activity, final String title, final String text, final String url, final String QQUrl) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(text);


        //本地图片地址。
        saveBitmapToFile(activity);
        oks.setImagePath(XqcApplication.getInstance().getString(R.string.share_img));
        oks.setUrl(url);
        // Only QQ switches to QQUrl; every other platform keeps url.
        if (!TextUtils.isEmpty(QQUrl)) {
            //重写分享内容定制回调
            oks.setShareContentCustomizeCallback((platform, paramsToShare) -> {
                if (platform.getName().equals("QQ")) {
                    paramsToShare.setUrl(QQUrl);
                }
            });
        }
        oks.show(activity);
    }


    /**
     * Writes the launcher icon only once. Later calls return early when the file exists, so a
     * changed icon does not replace an image already on disk.
     */
    private static void saveBitmapToFile(Context context) {
        //本地图片地址。
        String shareImagPath = XqcApplication.getInstance().getString(R.string.share_img);
        try {
            File file = new File(shareImagPath);
            if (file.exists()) return;
        } catch (Exception e) {
        }

        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        File file = new File(shareImagPath);
        // The parent directory is everything before the last separator, for example /a/b/logo.png
        // gives /a/b, which is created when absent.
        String dir = shareImagPath.substring(0, shareImagPath.lastIndexOf(File.separator));
        File fileJpg = new File(dir);
        if (!fileJpg.exists()) fileJpg.mkdirs();
        BufferedOutputStream bos = null;
        try {
            // Errors creating or writing the file are only logged, and the share panel still opens
            // with whatever is at the path.
            file.createNewFile();
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bmp.compress(Bitmap.CompressFormat.PNG, 100/*ignored for PNG*/, bos);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        } finally {
            // The stream is closed only if it was opened, and a close error is logged rather than
            // thrown.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    LogUtils.e(e.getMessage());
                }
            }
        }

    }
}
