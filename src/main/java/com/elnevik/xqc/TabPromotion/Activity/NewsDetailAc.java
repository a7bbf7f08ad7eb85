/*
 * Shows one news or activity item in a WebView built at runtime, with like and share counters
 * under it. onCreate inflates the layout and runs initData, which reads the id, title and type
 * from the extras that start() writes, configures the WebView and requests the detail. showDetail
 * renders the body and sets the counters and like state. Like and share taps change the counters
 * locally and then post to the server, and sharing also passes a storage-permission check before
 * RequestHelper.share gets the content. Static accessors expose the counters and detail to code
 * outside the class.
 */
package com.elnevik.xqc.TabPromotion.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseWebAc;

import androidx.core.app.ActivityCompat;

import app.common.support.tool.request.RequestHelper;
import app.main.core.promotion.helper.LikeCallback;
import app.main.core.promotion.helper.NewsDetailCallback;
import app.main.core.promotion.helper.NewsWebViewClient;
import app.main.core.promotion.helper.ShareCallback;
import app.main.core.promotion.helper.StoragePermission;
import app.main.core.promotion.bean.NewsDetail;
import app.main.core.promotion.bean.NewsItem;
import app.main.core.util.net.ApiClient;
import app.main.core.util.net.param.RequestParams;
import app.main.core.util.config.FeatureToggle;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public class NewsDetailAc extends BaseWebAc {
    /**
     * Read from the "infoBean" extra, -1 when absent; this value is sent unchanged in the detail,
     * like and share requests.
     */
    public int infoId;
    /**
     * Null until setNewsDetail is called; share() returns early while it is null, so a share tap
     * before then only bumps the counter.
     */
    public NewsDetail newsDetail;
    public WebView webView;
    /**
     * liked, likeCount and shareCount are set from server values in showDetail and then changed
     * locally on each tap.
     */
    public boolean liked = false;
    public int likeCount = 0;
    public int shareCount = 0;
    /**
     * Overwritten in initData with the "infoTitle" extra, which can be null; share() falls back to
     * the share_title string when it is null or empty.
     */
    public String infoTitle = "";
    @BindView(R.id.tv_like_times)
    public TextView likeTimes;
    @BindView(R.id.tv_share_times)
    public TextView shareTimes;
    @BindView(R.id.fl_share_time_click_area)
    public LinearLayout shareTimesClickArea;
    @BindView(R.id.ll_wv_father)
    public LinearLayout ll_wv_father;
    @BindView(R.id.iv_like_times)
    public ImageView iv_like_times;

    public static int getLikeCount(NewsDetailAc ac) {
        return ac.likeCount;
    }

    public static int getShareCount(NewsDetailAc ac) {
        return ac.shareCount;
    }

    public static NewsDetail getNewsDetail(NewsDetailAc ac) {
        return ac.newsDetail;
    }

    /**
     * Returns its argument so the assignment can be used inline.
     */
    public static NewsDetail setNewsDetail(NewsDetailAc ac, NewsDetail detail) {
        ac.newsDetail = detail;
        return detail;
    }


    public void initData() {
        infoId = getIntent().getIntExtra("infoBean", -1);
        infoTitle = getIntent().getStringExtra("infoTitle");
        int detailType = getIntent().getIntExtra("type", -1);
        // Types 0, 1 and 2 pick specific titles for tv_center; any other value, including the -1
        // default, gets the generic title.
        if (detailType == 0) {
            tv_center.setText("动态详情");
        } else if (detailType == 1) {
            tv_center.setText("活动详情");
        } else if (detailType == 2) {
            tv_center.setText("官网活动详情");
        } else {
            tv_center.setText("详情");
        }
        // Hiding the share area also removes the only way to reach onClick's share branch.
        if (!FeatureToggle.isEnabled()) {
            shareTimesClickArea.setVisibility(View.GONE);
        }
        webView = new WebView(this);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示

        WebView wb = webView;
        WebSettings webSettings = wb.getSettings();
        // No cache, so each open shows the current body; compatibility mode lets a secure page
        // load some insecure content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setJavaScriptEnabled(true);//是否支持JavaScript
        webSettings.setUseWideViewPort(false);
        // Geolocation needs a database path; the app-private "database" directory is used.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath(); //设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(dir);
        webSettings.setGeolocationEnabled(true);
        NewsWebViewClient webviewClient = new NewsWebViewClient(NewsDetailAc.this);
        wb.setWebViewClient(webviewClient);
        // The WebView is created in code, so it is added here with -1 (MATCH_PARENT) for width and
        // height, and onDestroy must remove and destroy it.
        ll_wv_father.addView(wb, -1, -1);
        // Called last, after the WebView exists, because showDetail loads into it.
        loadNewsDetail(infoId);
    }

    public void share() {
        if (newsDetail == null) {
            return;
        }
        // Title falls back to share_title when infoTitle is empty; the body, which may be a URL or
        // HTML, goes as the shared content.
        RequestHelper.share(this, TextUtils.isEmpty(infoTitle) ? getString(R.string.share_title) : infoTitle, getString(R.string.share_content), newsDetail.infoBody, "");
    }

    @OnClick({R.id.fl_like_times_click_area, R.id.fl_share_time_click_area})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_like_times_click_area:
                // Toggles locally before the request: e.g. 5 and not liked becomes 6 and liked,
                // and a second tap returns to 5 and not liked; the new state goes as "1" or "0"
                // and is also handed to LikeCallback.
                if (liked) {
                    likeCount--;
                    likeTimes.setText(likeCount + "");
                    liked = false;
                } else {
                    likeCount++;
                    likeTimes.setText(likeCount + "");
                    liked = true;
                }
                likeTimes.setSelected(liked);
                int infoId = this.infoId;
                boolean infoBeingLiked = liked;
                RequestParams params = new RequestParams();
                params.put("infoId", infoId);
                params.put("infoBeingLiked", infoBeingLiked ? "1" : "0");
                RequestHelper.request(this, true, true, ApiClient.getService().requestLike(params), new LikeCallback(this, infoBeingLiked));
                break;

            case R.id.fl_share_time_click_area:
                // Pre-increment shows the new count at once, e.g. 3 becomes 4, on every tap,
                // whether or not the share itself then happens.
                shareTimes.setText((++shareCount) + "");
                int infoId2 = this.infoId;
                RequestParams shareParams = new RequestParams();
                shareParams.put("infoId", infoId2);
                RequestHelper.request(this, true, true, ApiClient.getService().requestShare(shareParams), new ShareCallback(this));
                // With storage permission it shares at once; if a rationale should be shown,
                // handleStorage shows it; otherwise it asks the system with request code 4, and
                // the answer arrives in onRequestPermissionsResult.
                if (PermissionUtils.hasSelfPermissions(NewsDetailAc.this, StoragePermission.PERMISSIONS)) {
                    share();
                } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, StoragePermission.PERMISSIONS)) {
                    handleStorage(new StoragePermission.StorageRequest(this, null));
                } else {
                    ActivityCompat.requestPermissions(this, StoragePermission.PERMISSIONS, 4);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_ac_detail);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is detached and its children removed before destroy, as the inline comment
        // requires.
        ll_wv_father.removeView(webView);
        webView.removeAllViews();//调用destroy()方法之前必须调用
        webView.destroy();
    }


    // delegate the permission result to StoragePermission
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and grant results on to StoragePermission after the framework's
        // own handling.
        StoragePermission.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * readStorage reports a denial and writeStorage a never-ask-again state through RequestHelper,
     * both labelled with the same storage text.
     */
    public void readStorage() {
        RequestHelper.onPermissionDenied("储存读写");
    }

    public void writeStorage() {
        RequestHelper.onNeverAskAgain("储存读写");
    }

    public void handleStorage(final PermissionRequest request) {
        RequestHelper.showRationale(request, this, "储存读写");
    }

    public static void start(Context context, NewsItem data) {
        // Writes type, id and title under the keys initData reads back.
        Intent intent = new Intent(context, NewsDetailAc.class);
        intent.putExtra("type", data.infoType);
        intent.putExtra("infoBean", data.infoId);
        intent.putExtra("infoTitle", data.infoHead);
        context.startActivity(intent);
    }

    //////////////  网络请求结果处理 /////////////////////////

    public void loadNewsDetail(int id) {
        RequestParams params = new RequestParams();
        params.put("infoId", id);
        RequestHelper.request(this, true, true, ApiClient.getService().requestNewsDetail(id, params), new NewsDetailCallback(this));
    }

    public void showDetail(NewsDetail detail) {
        String body = detail.infoBody;
        // A body starting with "http" is loaded as a page address; anything else is rendered as an
        // HTML string with no base URL.
        if (body.startsWith("http"))
            webView.loadUrl(body);
        else
            webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);

        try {
            likeCount = detail.infoBeingLiked;
            shareCount = detail.infoBeingShared;
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
        likeTimes.setText(likeCount + "");
        shareTimes.setText(shareCount + "");
        // State 1 means already liked: the text is selected, the pressed icon shown and liked set
        // so the next tap unlikes.
        if (1 == detail.infoBeingLikedState) {
            likeTimes.setSelected(true);
            iv_like_times.setImageResource(R.mipmap.activity_btn_like_pre);
            liked = true;
        } else {
            likeTimes.setSelected(false);
            iv_like_times.setImageResource(R.mipmap.activity_btn_like_nor);
            liked = false;
        }
    }
}
