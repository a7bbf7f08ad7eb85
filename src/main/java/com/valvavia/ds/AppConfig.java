/*
 * Holds app-wide constants: a debug flag and string keys, most of them short path fragments such
 * as "station/list" or "coupon/list", plus a few absolute paths that start with a slash and the
 * browser, webview and login keys. Everything except isDebug is a compile-time constant, so
 * callers get the values inlined.
 */
package com.valvavia.ds;

public class AppConfig {
    //调试模式
    public static boolean isDebug = true;

    /**
     * TESTHEAD is TESTHEADNAME wrapped in slashes; keep the two in step if either changes.
     */
    public static final String TESTHEAD = "/xqc/";
    public static final String TESTHEADNAME = "xqc";
    public static final String Browser = "browser";
    public static final String Webview = "webview";
    public static final String LoginAc = "login";
    //推广
    public static final String ShareAc = "Act/ShareAc";
    //认证
    public static final String CarAuthAc = "Act/CarAuthAc";
    public static final String StationListAc = "station/list";
    public static final String StationMaoAc = "station/map";
    public static final String StationDetailAc = "station/detail";
    public static final String GroupStationDetailAc = "group/station/detail";
    public static final String StationSearchAc = "station/search";
    public static final String PromotionListAc = "promotion/list";
    public static final String PromotionDetailAc = "promotion/detail";
    public static final String MyCouponLitAc = "coupon/list";
    public static final String SERVICE = "/custom/service";
    public static final String FRAGMENT = "/app/BlankFragment";
    public static final String ScanCharge = "charge/scan";
    //平安 网约车认证
    public static final String NetCarAuthAc = "netcar/auth";
    //二级页面功能界面
    public static final String SecondHomeFunction = "service/all";
    //动态配置
    public static final String OBJECT_CUSTOM_JSON = "/custom/json";
    //平安数据 路由配置
    public static final String InsuranceAc = "insurance";
}
