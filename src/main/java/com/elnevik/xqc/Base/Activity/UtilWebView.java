/*
 * Shows a page in a WebView that is bound from the layout, with the title and URL it receives
 * through intent extras. start packs the two values into the intent, and onCreate sets the layout
 * before initWebView reads them. initWebView then configures the WebView settings and installs a
 * client that, after every finished page, runs the page's JumpAc script. Only after that does it
 * load the URL.
 */
package com.elnevik.xqc.Base.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseWebAc;

import lib.app.core.base.web.JumpCallback;
import lib.app.core.base.web.UtilWebViewClient;

public class UtilWebView extends BaseWebAc {

    @BindView(R.id.wv_)
    public WebView wv_;
    public String title;   //标题
    public String url;     //网址

    /**
     * Expects the title first and the URL second, which is the reverse of
     * WebViewForCCBPAYAc.start.
     */
    public static void start(Activity context, String title, String url) {
        Intent intent = new Intent(context, UtilWebView.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public void initWebView() {

        ib_left.setVisibility(View.VISIBLE);

        // The activity must be started with both extras, for example through start: getExtras()
        // has no null check, and each value is cast straight to String.
        title = (String) getIntent().getExtras().get("title");
        url = (String) getIntent().getExtras().get("url");

        tv_center.setText(title);

        WebSettings settings = wv_.getSettings();

        //不使用缓存
        settings.setCacheMode(2);
        // Lets pages served over HTTPS load some HTTP resources, following the WebView
        // compatibility policy.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //優化布局的重排。
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //可以和JS进行交互（默认禁用）
        settings.setJavaScriptEnabled(true);

        settings.setUseWideViewPort(false);

        // getDir creates the private "database" directory if it does not exist yet, so geolocation
        // always gets a real path.
        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        //启用地理定位
        settings.setGeolocationEnabled(true);

        wv_.setWebViewClient(new UtilWebViewClient(UtilWebView.this) {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // evaluateJavascript only exists from API 19, so on older devices the JumpAc call
                // is skipped.
                if (Build.VERSION.SDK_INT >= 19)
                    view.evaluateJavascript("javascript:JumpAc()", new JumpCallback(UtilWebView.this));
            }
        });

        // Loading only after the client is set ensures the first page's onPageFinished also
        // reaches the override above.
        wv_.loadUrl(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.util_webview_ac);
        // Runs after setContentView because it uses wv_, ib_left and tv_center, which come from
        // the inflated layout.
        initWebView();
    }

}
