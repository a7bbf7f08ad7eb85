/*
 * Shows one info item in a WebView with a like counter the user can toggle. initView reads the
 * item id and type from the launching intent and titles the screen by type. It then builds the
 * WebView and asks the server for the item. The response passes through bindView, which loads the
 * page and draws the like state. A tap on the like area changes the count locally before reporting
 * it, and a successful report stores the new values in the cached item and binds it again.
 */
package com.valvavia.ds.promotion.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.AppConfig;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseWebAc;
import com.valvavia.ds.promotion.bean.ResInfoDetailItem;
import com.valvavia.ds.promotion.bean.ResPromotionInfoBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.PermissionDialogUtil;

import permissions.dispatcher.PermissionRequest;

/**
 * Reachable through the router under this path as well as through the launchActivity helpers.
 */
@Route(path = AppConfig.TESTHEAD + AppConfig.PromotionDetailAc)
public class PromotionDetailAc extends BaseWebAc {
    /**
     * Values sent as the infoBeingLiked parameter of the like request.
     */
    public static final String LIKED = "1";
    public static final String UNLIKED = "0";

    @BindView(R.id.ll_wv_father)
    protected LinearLayout ll_wv_father;
    @BindView(R.id.tv_like_times)
    protected TextView likeTimes;
    @BindView(R.id.iv_like_times)
    protected ImageView iv_like_times;

    /**
     * Created in initView rather than inflated, and destroyed by this activity in onDestroy.
     */
    protected WebView mWebView;


    private static final String FIND_BEAN = "infoBean";
    private static final String FIND_TITLE = "infoTitle";
    private static final String TYPE = "type";

    /**
     * The last item passed to bindView; the WebView client compares navigation URLs against its
     * infoUrl.
     */
    ResInfoDetailItem findDetailBean;
    /**
     * The item from the latest successful detail response, updated in place by the like and share
     * callbacks.
     */
    private ResInfoDetailItem infoBean;
    private int infoId;
    /**
     * The local like state and counts, drawn by bindView and changed by onClick before the server
     * confirms.
     */
    private boolean likeState = false;
    private int likeCount = 0;
    private int shareCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_ac_detail);
        // initView needs the inflated layout, because it adds the WebView to ll_wv_father and sets
        // the title.
        initView();
    }


    public void initView() {
        // Without the extra, infoId is -1 and that value is still requested. A link
        // (ARouterJumpUtil) hands both extras on as strings instead of ints.
        String linkInfoId = getIntent().getStringExtra(FIND_BEAN);
        // A string extra takes precedence; Integer.parseInt throws NumberFormatException if it is
        // not a plain integer.
        infoId = linkInfoId == null ? getIntent().getIntExtra(FIND_BEAN, -1) : Integer.parseInt(linkInfoId);
        String linkType = getIntent().getStringExtra(TYPE);
        int type = linkType == null ? getIntent().getIntExtra(TYPE, -1) : Integer.parseInt(linkType);
        // Types 0, 1 and 2 each get their own title, and any other value, including the -1
        // default, gets a generic one.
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
        // The settings and client are installed before anything loads, since the first load only
        // happens in bindView after the response arrives.
        initWebSetting(mWebView);
        ll_wv_father.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Requested once per creation; the page stays empty until the response arrives.
        initData(infoId);

    }


    private void initWebSetting(WebView mWebView) {
        WebSettings mWebSettings = mWebView.getSettings();
        // Each open fetches the page afresh instead of using the WebView cache.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置WebView的http和https混用
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //布局算法
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //支持Javascript
        mWebSettings.setJavaScriptEnabled(true);
        //不使用宽视口
        mWebSettings.setUseWideViewPort(false);
        //设置定位
        mWebSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        // Page geolocation data is stored in a private app directory named database.
        mWebSettings.setGeolocationEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            //开始加载网页
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i("webview", "onPageStarted");
            }

            //完成加载网页
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i("webview", "onPageFinished");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 根据 infoUrl 来判断是否外链
                String infoUrl = findDetailBean.infoUrl.replace("https", "").replace("http", "");
                String urlReplaceHttp = url.replace("https", "").replace("http", "");
                if (urlReplaceHttp.startsWith(infoUrl)) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                parseWebViewH5LinkUrl(view, url);
                return true;
            }

        });
    }


    protected void bindView(ResInfoDetailItem findDetailBean) {
        this.findDetailBean = findDetailBean;

        //1.infoUrl以 http 开头  加载网页地址
        //2.infoUrl不以 http 开头  加载HTML文本
        String infoUrl = findDetailBean.infoUrl;
        // An infoUrl starting with http is fetched as a page, and anything else is rendered as
        // inline HTML with no base URL. Each call reloads the page, including the rebinds after a
        // like or share succeeds.
        if (infoUrl.startsWith("http")) {
            mWebView.loadUrl(infoUrl);
        } else {
            mWebView.loadDataWithBaseURL(null, infoUrl, "text/html", "utf-8", null);
        }

        int infoBeingLiked = findDetailBean.infoBeingLiked;
        try {
            likeCount = infoBeingLiked;
            shareCount = findDetailBean.infoBeingShared;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        likeTimes.setText(likeCount + "");
        // Only a state of exactly 1 counts as liked; the text selector, the icon and likeState are
        // all set from it so they agree.
        if (1 == findDetailBean.infoBeingLikedState) {
            setLikeTimesSelector(true);
            iv_like_times.setImageResource(R.mipmap.activity_btn_like_pre);
            likeState = true;
        } else {
            setLikeTimesSelector(false);
            iv_like_times.setImageResource(R.mipmap.activity_btn_like_nor);
            likeState = false;
        }
    }

    protected void initData(int infoId) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("infoId", infoId);
        // The id is passed both as its own argument and in the parameter map. Success caches the
        // item and binds it. Failure shows a centered toast with the server message, or a generic
        // retry message when no exception is given.
        ApiUtil.req(this, NetWorkManager.getRequest().getNewsDetail(infoId, paramsMap),
                new ApiUtil.CallBack<ResInfoDetailItem>() {
                    @Override
                    public void success(ResInfoDetailItem responseBean1) {
                        infoBean = responseBean1;
                        bindView(infoBean);
                    }

                    @Override
                    public void unSuccess(ApiException e) {
                        if (e != null) {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(e.getMsg());
                        } else {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("获取详情失败,请重试");
                        }
                    }
                });
    }

    /**
     * 打开内容详情页面
     */
    public static void launchActivity(Context context, int type, Integer bean) {
        // A null id starts nothing.
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(context, PromotionDetailAc.class);
        // Both extras go in as ints, which initView reads back with getIntExtra.
        intent.putExtra(TYPE, type);
        intent.putExtra(FIND_BEAN, bean);
        context.startActivity(intent);
    }

    /**
     * Builds the intent from a list item's fields, and also puts the item's head under FIND_TITLE.
     */
    public static void launchActivity(Context context, ResPromotionInfoBean infoResultBean) {
        Intent intent = new Intent(context, PromotionDetailAc.class);
        intent.putExtra(TYPE, infoResultBean.infoType);
        intent.putExtra(FIND_BEAN, infoResultBean.infoId);
        intent.putExtra(FIND_TITLE, infoResultBean.infoHead);
        context.startActivity(intent);
    }

    private void setLikeTimesSelector(boolean likeState) {
        likeTimes.setSelected(likeState);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.fl_like_times_click_area)
    public void onClick(View v) {
        switch (v.getId()) {
            // The toggle is shown before the server replies: with likeCount 5 and likeState true,
            // a tap shows 4, clears the state and sends UNLIKED; the next tap shows 5 and sends
            // LIKED. The icon is not changed here and only follows the state when a successful
            // reply rebinds.
            case R.id.fl_like_times_click_area: {
                if (likeState) {
                    likeTimes.setText(--likeCount + "");
                    likeState = false;
                } else {
                    likeTimes.setText(++likeCount + "");
                    likeState = true;
                }
                setLikeTimesSelector(likeState);
                requestLike(infoId, likeState);
            }
            break;
        }
    }


    //分享
    public void share() {
    }

    /**
     * Called by the permission dispatcher when the storage request should be explained first; the
     * dialog receives the request so it can proceed or cancel.
     */
    public void showRationaleForStore(final PermissionRequest request) {
        PermissionDialogUtil.showTipDialogForStore(request, PromotionDetailAc.this);
    }

    /**
     * Called by the dispatcher when the storage permissions are refused.
     */
    public void showDeniedForStore() {
        PermissionDialogUtil.showDeniedStoreToast();
    }

    /**
     * Called by the dispatcher when the user refused and also chose not to be asked again.
     */
    public void showNeverAskForStore() {
        PermissionDialogUtil.showNeverAskStoreToast();
    }

    /**
     * The likeState parameter shadows the field inside the callback, so the stored state is the
     * one that was sent. On success nothing is updated if the detail has not loaded yet; otherwise
     * the local count and state go into the cached item and bindView redraws from it.
     */
    private void requestLike(int infoId, boolean likeState) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("infoId", infoId);
        paramsMap.put("infoBeingLiked", likeState ? LIKED : UNLIKED);
        ApiUtil.req(this, NetWorkManager.getRequest().putInfoLike(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object o) {
                if (infoBean == null) {
                    return;
                }
                infoBean.infoBeingLiked = likeCount;
                infoBean.infoBeingLikedState = likeState ? 1 : 0;
                infoBean = infoBean;
                bindView(infoBean);

            }

            @Override
            public void unSuccess(ApiException e) {
                if (e != null) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(e.getMsg());
                } else {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("获取详情失败,请重试");
                }
            }
        });
    }

    /**
     * On success the local share count is written into the cached item and the screen is rebound;
     * failure shows the same toasts as the other requests.
     */
    private void requestShare(int infoId) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("infoId", infoId);
        ApiUtil.req(this, NetWorkManager.getRequest().putInfoShare(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object o) {
                infoBean.infoBeingShared = shareCount;
                infoBean = infoBean;
                bindView(infoBean);
            }

            @Override
            public void unSuccess(ApiException e) {
                if (e != null) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(e.getMsg());
                } else {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("获取详情失败,请重试");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent and emptied before it is destroyed.
        ll_wv_father.removeView(mWebView);
        mWebView.removeAllViews();
        mWebView.destroy();
    }
}
