/*
 * Activity base for web pages that turns an H5 link into native navigation. parseWebViewH5LinkUrl
 * splits the query string into type, couponId, stationId and linkType; linkType 1 opens the URL in
 * a browser, while 0 or no linkType hands over to chenkOrther, which prefers a coupon screen, then
 * a station screen, and otherwise falls back to the browser.
 */
package com.valvavia.ds.base;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebView;

import com.valvavia.ds.promotion.activity.CouponDetailAc;
import com.valvavia.ds.promotion.bean.CouponsItemBean;
import com.valvavia.ds.station.station.activity.StationDetailAc;
import com.valvavia.ds.station.station.bean.ResStationDetailBean;
import com.valvavia.ds.util.tools.UtilMethod;

public class BaseWebAc extends BaseAc {

    /**
     * 解析h5活动地址
     */
    public void parseWebViewH5LinkUrl(WebView webview, String url) {
        Log.i("webview", "url=====" + url);
        // Without a '?' indexOf gives -1, so the whole URL is treated as the parameter string.
        String params = url.substring(url.indexOf("?")+1);
        String[] arr = params.split("&");
        String type = null;
        String couponId = null;
        String stationId = null;
        String linkType = null;
        for (int i = 0; i < arr.length; i++) {
            // Keys are matched by substring in this order, and a later pair with the same key
            // overwrites an earlier one; e.g. '?type=2&couponId=15' yields type '2' and couponId
            // '15'.
            if (arr[i].contains("type")) {
                type = arr[i].replace("type=", "");
            } else if (arr[i].contains("couponId")) {
                couponId = arr[i].replace("couponId=", "");
            } else if (arr[i].contains("stationId")) {
                stationId = arr[i].replace("stationId=", "");
            }else if (arr[i].contains("linkType")) {
                linkType = arr[i].replace("linkType=", "");
            }
        }
        // A linkType other than 0 or 1 leads to no navigation at all.
        if (linkType != null ) {
            if ("1".equals(linkType)){
                toBrowser(this, url);
            }else if ("0".equals(linkType)){
                chenkOrther(url,type,couponId,stationId);
            }
        }else {
            chenkOrther(url,type,couponId,stationId);
        }
    }

    public void chenkOrther(String url,String type, String couponId, String stationId){
        // Both type and couponId are needed for the coupon screen; with the example above it opens
        // CouponDetailAc for coupon 15 with activity type 2, and non-numeric values fall back to
        // the browser.
        if (type != null && couponId != null) {
            try {
                ResStationDetailBean.BannerItemBean bannerItemBean = new ResStationDetailBean.BannerItemBean();
                bannerItemBean.couponId = Integer.parseInt(couponId);
                bannerItemBean.activityType = 1;
                CouponsItemBean promotionsBean = new CouponsItemBean();
                promotionsBean.couponId = Integer.parseInt(couponId);
                promotionsBean.activityType = Integer.parseInt(type);
                CouponDetailAc.startAc(this,promotionsBean);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                toBrowser(this, url);
            }
        } else if (stationId != null) {
            // stationId is passed on as the raw string, with no number parsing.
            StationDetailAc.startAc(this, stationId);
        } else {
            //其他的 H5 地址跳转
            toBrowser(this, url);
        }
    }

    public void  toBrowser(Activity activity, String url){
        UtilMethod.toBrowser(this, url);
    }

}
