/*
 * Shows a web page in a WebView. The header title and the starting address come from the launching
 * Intent, which launch builds with "title" and "url" extras. After each page finishes loading, the
 * page's JumpAc() script is run and its result is passed to ARouterJumpUtil.analysisUrl. A clicked
 * link loads in place only if its address, with "http"/"https" removed, starts with the starting
 * address stripped the same way; any other link goes to parseWebViewH5LinkUrl.
 */
package com.valvavia.ds.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseWebAc;
import com.valvavia.ds.util.tools.ARouterJumpUtil;
import com.valvavia.ds.util.tools.UtilMethod;

/**
 * @Description: 网页打开
 */
public class UtilWebView extends BaseWebAc {

    /**
     * Filled in by UtilWebView_ViewBinding from the layout id wv_.
     */
    @BindView(R.id.wv_)
    WebView wv_;
    /**
     * Starting address. It is also the prefix that shouldOverrideUrlLoading compares every clicked
     * link against.
     */
    private String url;
    private String title;

    protected void init() {
        ib_left.setVisibility(View.VISIBLE);
        // Both extras are read as Strings and are expected to be set as launch sets them.
        title = (String) getIntent().getExtras().get("title");
        url = (String) getIntent().getExtras().get("url");
        tv_center.setText(title);
        initWebSetting(wv_);
        wv_.loadUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init, because init uses wv_, ib_left and tv_center from this layout.
        setContentView(R.layout.util_webview_ac);
        init();
    }

    /**
     * Settings must be applied before loadUrl in init so that they take effect for the first page.
     */
    private void initWebSetting(WebView mWebView) {
        WebSettings webSettings = mWebView.getSettings();
        //不加载缓存内容
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        // Together with NARROW_COLUMNS, this keeps the page laid out to the view's width rather
        // than to a wide desktop viewport.
        webSettings.setUseWideViewPort(false);
        //定位数据库路径
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", 0)
                .getPath());
        //开启定位
        webSettings.setGeolocationEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i("webview", "onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i("webview", "onPageFinished");
                //java调用js
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //  javascript:JumpAc() 是WebView和H5 js交互中的约定方法
                    mWebView.evaluateJavascript("javascript:JumpAc()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            // Runs once the page has loaded. JumpAc() returns the link, which the
                            // WebView hands over JSON-encoded, so its quotes are dropped first.
                            ARouterJumpUtil.analysisUrl(UtilWebView.this, value.replace("\"", ""));
                        }
                    });
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlTemp) {// 只在本页地址下直接加载
                String tempUrl = url.replace("https", "").replace("http", "");
                String tempUrl1 = urlTemp.replace("https", "").replace("http", "");
                if (tempUrl1.startsWith(tempUrl)) {
                    // The default implementation returns false, so the WebView loads the link
                    // itself.
                    return super.shouldOverrideUrlLoading(view, urlTemp);
                } else {//从第一个页面进入下一个页面时
                    parseWebViewH5LinkUrl(view, urlTemp);
                    // Returning true stops the WebView from loading this link.
                    return true;
                }
            }
        });
    }

    /**
     * Starts this screen with the two extras that init reads.
     */
    public static void launch(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, UtilWebView.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public void toBrowser(Activity ac, String url) {
        // The external-browser request is passed to UtilMethod.toBrowser with a fixed true flag.
        UtilMethod.toBrowser(ac, url, true);
    }

}
