/*
 * Routes a URL that comes from a web page. handleUrl pulls type, couponId, stationId and linkType
 * out of the query string. It then either opens the URL directly or, through openByParams, opens a
 * coupon activity screen or shows a share dialog for a station.
 */
package com.elnevik.xqc.Base;

import android.webkit.WebView;

import com.elnevik.xqc.TabPromotion.Activity.CouponActivityAc;

import app.main.core.base.ShareHandler;
import app.main.core.promotion.bean.ActivityBean;
import app.main.core.util.dialog.ShareDialog;
import app.network.client.request.helper.RequestHelper;

public class BaseWebAc extends BaseAc {
    /**
     * 优惠券页面统一跳转处理
     */
    public void handleUrl(WebView webview, String url) {
        String logText = "url=====" + url;
        // With no '?', indexOf returns -1, so the whole URL is split as if it were the query.
        String prefix = url.substring(url.indexOf("?") + 1);
        String[] params = prefix.split("&");
        String type = null;
        String couponId = null;
        String sId = null;
        String linkType = null;
        // Each pair is matched by substring in this order, and the first matching test wins. For
        // example, ?type=2&couponId=15 gives type 2 and couponId 15.
        for (String str : params) {
            if (str.contains("type")) {
                type = str.replace("type=", "");
            }
            else if (str.contains("couponId")) {
                couponId = str.replace("couponId=", "");
            }
            else if (str.contains("stationId")) {
                sId = str.replace("stationId=", "");
            }
            else if (str.contains("linkType")) {
                linkType = str.replace("linkType=", "");
            }
        }

        // linkType 1 opens the URL; 0 or no linkType goes through openByParams; any other value
        // does nothing.
        if (linkType != null) {
            if ("1".equals(linkType)) {
                // 0,落地页， 1,第三方链接
                RequestHelper.openUrl(this, url);

            } else if ("0".equals(linkType)) {
                openByParams(url, type, couponId, sId);
            }
        } else {
            openByParams(url, type, couponId, sId);
        }
    }

    public void openByParams(String url, String type, String couponId, String sId) {
        // A couponId that is not an integer, such as abc, throws in parseInt and falls back to
        // opening the URL.
        if (type != null && couponId != null) {
            try {
                ActivityBean info = new ActivityBean();
                info.couponId = Integer.parseInt(couponId);
                info.activityType = 1;
                CouponActivityAc.start3(this, info);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // 第三方链接
                RequestHelper.openUrl(this, url);
            }
        }
        else if (sId != null) {// 分享
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.handler = new ShareHandler(this, this, sId);
            shareDialog.display();
        }
        else {
            // 第三方链接
            RequestHelper.openUrl(this, url);
        }
    }

}
