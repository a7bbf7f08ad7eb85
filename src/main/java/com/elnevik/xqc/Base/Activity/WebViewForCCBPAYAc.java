/*
 * Hosts a payment page in a WebView that is created in code and added to the ll_wv_father
 * container. The page's links are handled by CcbWebViewClient. requestUnconPay posts a JSON
 * payload to the unconPay API and passes the response to CcbPayCallback. The activity's lifecycle
 * ties everything together: onCreate builds the view and loads the URL, the back key walks the
 * page history, and onDestroy detaches and destroys the WebView.
 */
package com.elnevik.xqc.Base.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import lib.common.util.net.request.RequestHelper;
import lib.app.core.base.web.CcbPayCallback;
import lib.app.core.base.web.CcbWebViewClient;
import lib.app.core.net.api.ApiClient;
import lib.app.core.net.api.params.RequestParams;

//用于调用相关的万能充值
public class WebViewForCCBPAYAc extends BaseAc {


    @BindView(R.id.ll_wv_father)
    public LinearLayout ll_wv_father;

    public WebView webView;

    /**
     * Expects the URL first and the title second, which is the reverse of UtilWebView.start.
     */
    public static void start(Context context, String URL, String title) {
        Intent intent = new Intent(context, WebViewForCCBPAYAc.class);
        intent.putExtra("url", URL);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public void initWebView() {

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        tv_center.setText(title);

        // The WebView is built here rather than in the layout, so onDestroy can remove it from its
        // parent. Because of this, webView stays null until initWebView runs.
        webView = new WebView(this);

        WebSettings settings = webView.getSettings();

        //不使用缓存
        settings.setCacheMode(2);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //優化布局的重排。
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //可以和JS进行交互（默认禁用）
        settings.setJavaScriptEnabled(true);

        settings.setUseWideViewPort(false);

        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());

        //启用地理定位
        settings.setGeolocationEnabled(true);

        webView.setWebViewClient(new CcbWebViewClient(WebViewForCCBPAYAc.this));


        // Passing MATCH_PARENT for both width and height makes the page fill the container.
        ll_wv_father.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        webView.loadUrl(url);

    }

    //未支付钱包充值
    public void requestUnconPay(String ccbPayJSON) {

        RequestParams params = new RequestParams();
        // The payload goes out unchanged under the single key "ccbUnconPay".
        params.put("ccbUnconPay", ccbPayJSON);

        // The server reply is handled by CcbPayCallback, which receives this activity.
        RequestHelper.request(WebViewForCCBPAYAc.this, true, true, ApiClient.getService().unconPay(params), new CcbPayCallback(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_web_ac_view);
        initWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from the container and its child views are removed before
        // destroy is called, so that destroy acts on a view that is no longer in the hierarchy.
        ll_wv_father.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history while there is any. Once there is none, the default
        // handling runs and the activity closes.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {  //表示按返回键 时的操作
            webView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

}
