/*
 * Shows one item in a WebView and lets the user toggle a like on it. launchActivity puts a type
 * and an item id into the intent. initView reads them, picks the title from the type, builds the
 * WebView inside ll_wv_father and calls initData. initData stores the server's reply in infoBean,
 * and bindView draws it. A tap on the like area changes likeState and likeCount on screen at once;
 * requestLike then sends the new state and, on success, copies both into infoBean and redraws.
 */
package com.valvavia.ds.TabPromotion.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.Base.BaseWebAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabPromotion.Bean.ResInfoDetailItem;
import com.valvavia.ds.TabPromotion.Bean.ResPromotionInfoBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.Tools.PermissionDialogUtil;

import permissions.dispatcher.PermissionRequest;

public class PromotionDetailAc extends BaseWebAc {
    public static final String UNLIKED = "0";
    public static final String LIKED = "1";

    @BindView(R.id_2.ll_wv_father)
    protected LinearLayout ll_wv_father;
    /**
     * Created in initView, not bound from the layout, so bindView and onDestroy rely on initView
     * having run.
     */
    protected WebView       mWebView;

    private ResInfoDetailItem infoBean;
    private static final String INFOID = "infoId";
    /**
     * Item id from the intent, or -1 if the extra is absent; the like request reuses it.
     */
    private int    infoId;
    private static final String TYPE = "type";

    /**
     * The item id travels under this key, not under INFOID.
     */
    private static final String FIND_BEAN = "infoBean";
    private static final String FIND_TITLE = "infoTitle";

    @BindView(R.id_2.tv_like_times)
    protected TextView  likeTimes;
    @BindView(R.id_2.iv_like_times)
    protected ImageView iv_like_times;

    /**
     * onClick changes these before the server confirms, and bindView overwrites them from every
     * bean it shows.
     */
    private boolean likeState = false;
    private int likeCount = 0;
    private int shareCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_ac_detail);
        // initView uses views from the layout, so it must follow setContentView.
        initView();
    }

    public void initView() {
        infoId = getIntent().getIntExtra(FIND_BEAN, -1);
        int type = getIntent().getIntExtra(TYPE, -1);
        // Types 0, 1 and 2 each get their own title; any other value, including the -1 default,
        // gets the generic title.
        if (type == 0) {
            tv_center.setText("动态详情");
        } else if (type == 1) {
            tv_center.setText("活动详情");
        } else if (type == 2) {
            tv_center.setText("官网活动详情");
        } else {
            tv_center.setText("详情");
        }

        mWebView = new WebView(this);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);

        initWebSetting(mWebView);
        // -1 is MATCH_PARENT for both width and height, so the web view fills its container.
        ll_wv_father.addView(mWebView, -1, -1);

        initData(infoId);
    }

    private void initWebSetting(WebView webView) {
        WebSettings webSetting = webView.getSettings();
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //将图片调整到适合webView的大小
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(false);
        // Geolocation data is kept in the app-private "database" directory.
        webSetting.setGeolocationDatabasePath(getApplicationContext().getDir("database", MODE_PRIVATE).getPath());
        webSetting.setGeolocationEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i("webview", "onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i("webview", "onPageFinished");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                parseWebViewH5LinkUrl(view, url);
                // Returning true stops the WebView from loading the link itself; every navigation
                // is handed to parseWebViewH5LinkUrl instead.
                return true;
            }
        });
    }

    /**
     * An infoUrl that starts with "http" (which also matches https) is loaded as a URL; anything
     * else is taken as an HTML body with no base URL. infoUrl and infoBeingLikedState must be
     * non-null here.
     */
    protected void bindView(ResInfoDetailItem bean) {
        String path = bean.infoUrl;

        if (path.startsWith("http")) {
            mWebView.loadUrl(path);
        } else {
            mWebView.loadDataWithBaseURL(null, path, "text/html", "utf-8", null);
        }
        int like = bean.infoBeingLiked;
        try {
            likeCount = like;
            shareCount = bean.infoBeingShared;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        likeTimes.setText(likeCount + "");
        // Only state 1 shows as liked (selected text and the pressed icon); any other value shows
        // as unliked.
        if (1 == bean.infoBeingLikedState.intValue()) {
            likeTimes.setSelected(true);
            iv_like_times.setImageResource(R.mipmap.activity_btn_like_pre);
            likeState = true;
        } else {
            likeTimes.setSelected(false);
            iv_like_times.setImageResource(R.mipmap.activity_btn_like_nor);

            likeState = false;
        }
    }

    protected void initData(int infoId) {
        ParamsMap map = new ParamsMap();
        map.put(INFOID, infoId);
        // On success the reply becomes infoBean and is drawn. On failure a toast shows the server
        // message, or a fixed text if there is no exception.
        ApiUtil.req(PromotionDetailAc.this, NetWorkManager.getRequest().getNewsDetail(infoId, map), new ApiUtil.CallBack<ResInfoDetailItem>() {
            @Override
            public void success(ResInfoDetailItem response) {
                infoBean = response;

                bindView(infoBean);
            }

            @Override
            public void unSuccess(ApiException ex) {
                if (ex != null)
                    ToastUtils.showShort(ex.getMsg());
                else
                    ToastUtils.showShort("获取详情失败,请重试");
            }
        });
    }

    public static void launchActivity(Context context, int type, Integer id) {
        // A null id starts nothing.
        if (id == null) return;
        Intent intent = new Intent(context, PromotionDetailAc.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(FIND_BEAN, id);
        context.startActivity(intent);

    }

    public static void launchActivity(Context context, ResPromotionInfoBean bean) {
        Intent intent = new Intent(context, PromotionDetailAc.class);
        intent.putExtra(TYPE, bean.infoType);
        intent.putExtra(FIND_BEAN, bean.infoId);
        intent.putExtra(FIND_TITLE, bean.infoHead);
        context.startActivity(intent);
    }

    private void setLikeTimesSelector(boolean selected) {
        likeTimes.setSelected(selected);
    }

    @OnClick({R.id_2.fl_like_times_click_area})
    public void onClick(View view) {
        if (view.getId() == R.id_2.fl_like_times_click_area) {
            // Example: a count of 5, unliked; a tap shows 6 and liked and sends "1". A second tap
            // before the reply shows 5 and sends "0". If a request fails, the on-screen change
            // stays and only the toast appears.
            if (likeState) {
                likeTimes.setText(--likeCount + "");
                likeState = false;
            } else {
                likeTimes.setText(++likeCount + "");
                likeState = true;
            }
            // Only the text selection changes here; the icon changes when a successful reply
            // rebinds the bean.
            setLikeTimesSelector(likeState);

            requestLike(infoId, likeState);
        }
    }

    public void share() {

    }

    /**
     * The dispatcher calls this when a rationale is due; the request lets the dialog go on or
     * cancel.
     */
    public void showRationaleForStore(PermissionRequest request) {
        PermissionDialogUtil.showTipDialogForStore(request, this);
    }

    public void showDeniedForStore() {
        PermissionDialogUtil.showDeniedStoreToast();
    }

    public void showNeverAskForStore() {
        PermissionDialogUtil.showNeverAskStoreToast();
    }

    /**
     * On success, if infoBean is set (initData has succeeded), the current likeCount and state
     * are copied into it and the screen is rebound; otherwise nothing more is done.
     */
    private void requestLike(int infoId, boolean state) {
        ParamsMap query = new ParamsMap();
        query.put("infoId", infoId);
        // The state is sent as the string "1" or "0".
        query.put("infoBeingLiked", state ? "1" : "0");
        ApiUtil.req(PromotionDetailAc.this, NetWorkManager.getRequest().putInfoLike(query), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                if (infoBean == null) return;
                infoBean.infoBeingLiked = likeCount;
                // state is the value captured when the request was sent, but likeCount is read
                // when the reply arrives, so a tap in between can be reflected in the count.
                infoBean.infoBeingLikedState = state ? 1 : 0;
                infoBean = infoBean;

                bindView(infoBean);
            }

            @Override
            public void unSuccess(ApiException ex) {

                if (ex != null)
                    ToastUtils.showShort(ex.getMsg());
                else
                    ToastUtils.showShort("获取详情失败,请重试");
            }
        });
    }

    /**
     * Reports a share of infoId; on success it copies shareCount into infoBean and redraws.
     */
    private void requestShare(int infoId) {
        ParamsMap query = new ParamsMap();
        query.put("infoId", infoId);
        ApiUtil.req(PromotionDetailAc.this, NetWorkManager.getRequest().putInfoShare(query), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                infoBean.infoBeingShared = shareCount;
                infoBean = infoBean;

                bindView(infoBean);
            }

            @Override
            public void unSuccess(ApiException ex) {
                if (ex != null)
                    ToastUtils.showShort(ex.getMsg());
                else
                    ToastUtils.showShort("获取详情失败,请重试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //这部分是处理网页缓存泄漏的处理。
        ll_wv_father.removeView(mWebView);
        mWebView.removeAllViews();
        mWebView.destroy();
    }
}
