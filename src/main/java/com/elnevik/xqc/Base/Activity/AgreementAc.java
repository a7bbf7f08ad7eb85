/*
 * Shows a titled web page in a WebView. start() packs a title and a URL into the Intent; onCreate
 * inflates the layout, and initViews reads both back, sets the header, configures the WebView and
 * loads the URL. Each time a page finishes loading, the page's JumpAc() script function is called,
 * and its result goes to a JsResultCallback tied to this activity.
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

import butterknife.BindView;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import app.main.core.base.activity.AgreementWebClient;
import app.main.core.base.activity.JsResultCallback;

public class AgreementAc extends BaseAc {
    @BindView(R.id.wv_) public WebView wv_;

    /**
     * Filled from the Intent extras in initViews and not set before then.
     */
    public String title, url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.util_webview_ac);

        initViews();
    }

    public static void start(Activity fromAc, String title, String url) {
        Intent intent = new Intent(fromAc,AgreementAc.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        fromAc.startActivity(intent);
    }

    public void initViews() {
        ib_left.setVisibility(View.VISIBLE);
        // Assumes the activity was opened through start(). With no extras, getExtras() returns
        // null and these lines throw; a missing key just yields null.
        title = (String) getIntent().getExtras().get("title");
        url = (String) getIntent().getExtras().get("url");
        tv_center.setText(title);

        WebSettings settings = wv_.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // JavaScript must stay enabled for the JumpAc() call made after each page load.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);

        settings.setGeolocationDatabasePath(
                getApplicationContext().getDir("database", Context.MODE_PRIVATE)
                        .getPath());
        // 启用地理定位
        settings.setGeolocationEnabled(true);

        wv_.setWebViewClient(new AgreementWebClient(this) {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // evaluateJavascript needs API 19. It is issued once the page has finished loading.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    view.evaluateJavascript("javascript:JumpAc()", new JsResultCallback(AgreementAc.this));
                }
            }
        });

        // Loading starts only after the client is set, so onPageFinished also fires for the first
        // page.
        wv_.loadUrl(url);
    }
}
