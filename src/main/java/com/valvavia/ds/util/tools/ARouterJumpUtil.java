/*
 * Turns a routing URL into a screen launch: the URL is parsed into a scheme, a page and a
 * parameter map, and only the scheme "xqc" is accepted. Most pages go through the ARouter path
 * "/xqc/<page>" with the parameters attached. The pages "browser" and "webview" instead open their
 * "url" parameter in an external browser chooser or in the in-app web view.
 */
package com.valvavia.ds.util.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.valvavia.ds.base.activity.UtilWebView;
import com.valvavia.ds.base.bean.ResArourterBean;

public class ARouterJumpUtil {

    public static void analysisUrl(Activity context, String url) {
        analysisUrl(context, url, 0);
    }

    /**
     * A reqestCode of 0 means no result is expected; any other value is passed to ARouter so the
     * Activity can receive a result.
     */
    public static void analysisUrl(Activity context, String url, int reqestCode) {
        ResArourterBean resArourterBean = UtilMethod.getRountrer(url);
        // A null parse result, an empty page or scheme, or any scheme other than "xqc" returns
        // quietly, and nothing is launched.
        if (resArourterBean == null || TextUtils.isEmpty(resArourterBean.page) || TextUtils.isEmpty(resArourterBean.schem)
                || !"xqc".equals(resArourterBean.schem)) return;
        Postcard postcard = ARouter.getInstance().build("/xqc/" + resArourterBean.page);
        if (resArourterBean.dataMap.size() > 0) {
            // Parameters travel twice: once as the whole bean under "ARouterData", and once as one
            // String extra per map key.
            postcard.withSerializable("ARouterData", resArourterBean);
            for (String key : resArourterBean.dataMap.keySet()) {
                postcard.withString(key, resArourterBean.dataMap.get(key));
            }
        }
        // The postcard is built for every page but is used only in the final branch. The browser
        // and webview pages need a "url" entry, or nothing happens.
        if ("browser".equals(resArourterBean.page)) {
            if (resArourterBean.dataMap.containsKey("url")) {
                String url1 = resArourterBean.dataMap.get("url").toString();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url1));
                ActivityUtils.startActivity(Intent.createChooser(intent, "请选择浏览器"));
            }
        } else if ("webview".equals(resArourterBean.page)) {
            if (resArourterBean.dataMap.containsKey("url")) {
                String url1 = resArourterBean.dataMap.get("url").toString();
                UtilWebView.launch(context, "", url1);
            }
        } else {
            // With no reqestCode, a null context still navigates through the no-argument call. The
            // reqestCode path passes context as it is.
            if (reqestCode == 0) {
                if (context == null) {
                    postcard.navigation();
                } else {
                    postcard.navigation(context);
                }
            } else {
                postcard.navigation(context, reqestCode);
            }
        }
    }

}
