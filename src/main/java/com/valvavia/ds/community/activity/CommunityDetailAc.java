/*
 * Shows one community article passed in by startAc, and lets the reader like it, collect it,
 * follow its author, comment on it, or delete it when it is their own. onCreate reads the article
 * into communityDetail, and updateView fills every view from it and wires the handlers. It then
 * starts the first comment-page request and the view-count request. Each action handler sends the
 * inverse of the current flag through ApiUtil and, only on success, flips the flag on
 * communityDetail and redraws the matching view. Follow, like and comment also post an
 * EventBusBean. Comment paging shares the first/limit offset, which load-more advances and a
 * posted comment resets.
 */
package com.valvavia.ds.community.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseNotitleAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.community.adapter.CommunityDetailCommentAdapter;
import com.valvavia.ds.community.adapter.CommunityDetailImgAdapter;
import com.valvavia.ds.community.bean.BaseCommunityListData;
import com.valvavia.ds.community.bean.CommunityCommentBean;
import com.valvavia.ds.community.bean.EventBusOfCommentBean;
import com.valvavia.ds.community.bean.EventBusOfFollowedBean;
import com.valvavia.ds.community.bean.EventBusOfLikeBean;
import com.valvavia.ds.community.bean.MentionUsers;
import com.valvavia.ds.databinding.CommunityDetailAcBinding;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.tools.UtilMethod;
import com.valvavia.ds.util.viewGroup.DialogUtilForDoubleButton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommunityDetailAc extends BaseNotitleAc {

    /**
     * Inflated in onCreate before anything else runs; every method reaches views only through it,
     * so none of them may be called before setContentView.
     */
    private CommunityDetailAcBinding binding;
    /**
     * The article on screen, read from the intent extra and mutated in place after each successful
     * request, so it always holds the current state of every toggle and counter the handlers read.
     */
    private BaseCommunityListData communityDetail;
    /**
     * Created in updateView; netToGetCommentList either replaces its contents or appends to them,
     * depending on first.
     */
    private CommunityDetailCommentAdapter commentAdapter;

    /**
     * Offset of the last requested comment page. Load-more adds limit, a failed load subtracts it
     * again, and a posted comment resets it to 0. After two load-mores it is 40, so comments 40 to
     * 59 are requested.
     */
    private int first = 0;
    /**
     * Page size sent to the server, and also the threshold for deciding whether another page may
     * exist.
     */
    private int limit = 20;


    /**
     * Requires an extra under the same key startAc writes, cast to BaseCommunityListData; every
     * later method depends on it being present.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        communityDetail = (BaseCommunityListData) bundle.get("communityDetail");

        binding = CommunityDetailAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.top.tvCenter.setText("详情");
        binding.top.ibRight.setVisibility(View.GONE);

        // Must run after setContentView, since it touches the inflated views.
        init();

    }

    /**
     * Binds the back button to close the screen, then renders the article.
     */
    private void init() {
        binding.top.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        updateView();

    }


    /**
     * WebView client for the article body: it restyles each loaded page through imgReset and keeps
     * tapped links loading inside this same view.
     */
    private class ArticleWebViewClient extends WebViewClient {

        //页面加载完成
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Called after every finished load, including links opened in the view, so each new
            // page gets the image and paragraph styling.
            imgReset();
        }

        //在点击请求的是链接是才会调用，重写此方法返回true表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Injects a script through a javascript: URL. The script caps every img at the page width with
     * proportional height and sets every p to 18px text. It works only because updateView enables
     * JavaScript, and it must run after the page has loaded, because earlier the elements do not
     * exist yet.
     */
    private void imgReset() {
        binding.wbHtmlContent.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                "{" +
                "var img = objs[i];  " +
                "img.style.maxWidth = '100%';" +
                " img.style.height = 'auto'; " +
                "}" +
                "var objsForP = document.getElementsByTagName('p'); " +
                "for(var i=0;i<objsForP.length;i++) " +
                "{var p = objsForP[i];  " +
                "p.style.fontSize = '18px';" +
                "}" +
                "})()");

    }


    /**
     * Fills every view from communityDetail and attaches the handlers. An official value of 1
     * selects the user-post layout: bottom time, delete or follow, topic, mentions and location.
     * Any other value shows the time and read-count row instead. It ends by requesting the first
     * comment page and recording a view.
     */
    private void updateView() {
        //资讯标题
        binding.tvTitle.setText(communityDetail.getTitle());

        //资讯作者头像
        RequestOptions options = new RequestOptions();
        // Falls back to the default head icon when the photo fails; center-crop runs before the
        // 22dp rounding, so the corners are cut from the cropped image.
        Glide.with(this)
                .load(communityDetail.getAuthorHeadPhoto())
                .error(R.mipmap.myinfo_ico_head)
                .apply(options.transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(22f))))
                .into(binding.ivAuthHeader);

        //资讯作者昵称
        binding.tvAuthName.setText(communityDetail.getAuthorName());

        //富文本
        WebSettings webSettings = binding.wbHtmlContent.getSettings();
        // These are set before anything is loaded. JavaScript must be on for imgReset's script,
        // and narrow columns without a wide viewport fit the text to the screen width.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        // The custom client is installed before loading, so onPageFinished already fires for this
        // first load.
        binding.wbHtmlContent.setWebViewClient(new ArticleWebViewClient());
        binding.wbHtmlContent.setWebChromeClient(new WebChromeClient());
        binding.wbHtmlContent.setVisibility(View.VISIBLE);
        // The HTML is loaded as a string with a null base URL, so relative links or image paths
        // inside it have no base to resolve against.
        binding.wbHtmlContent.loadDataWithBaseURL(null, communityDetail.getHtmlContent(), "text/html", "utf-8", null);

        if (communityDetail.getOfficial() == 1) {//普通用户
            binding.tvTimeBottom.setVisibility(View.VISIBLE);
            binding.tvTimeBottom.setText(communityDetail.getTimeDesc());

            // Exactly one of the two controls is shown: delete for the owner, the follow button
            // for anyone else.
            if (communityDetail.getIsMine()) //自己的section，显示删除
            {
                binding.tvDelete.setVisibility(View.VISIBLE);
                binding.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The callback captures deleteDialog so leftClick can dismiss it;
                        // rightClick only starts the delete, and the screen closes when that
                        // request succeeds.
                        DialogUtilForDoubleButton deleteDialog = new DialogUtilForDoubleButton(CommunityDetailAc.this);
                        deleteDialog.setIcon(R.mipmap.prompt1);
                        deleteDialog.setMsg("确定删除吗？");
                        deleteDialog.setLeftButton("取消");
                        deleteDialog.setRightButton("确定");
                        deleteDialog.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                            @Override
                            public void leftClick() {
                                deleteDialog.dismiss();
                            }

                            @Override
                            public void rightClick() {
                                netToDelete();
                            }
                        });
                        deleteDialog.show();


                    }
                });
            } else {//别人的section，显示关注 or 取消关注
                binding.tvAuthFollowed.setVisibility(View.VISIBLE);
                // Initial button style; netToFollow repeats the same two styles after flipping the
                // flag, so both places must change together.
                if (communityDetail.getIsfollow()) {
                    binding.tvAuthFollowed.setText("取消关注");
                    binding.tvAuthFollowed.setTextColor(getResources().getColor(R.color.c_f6f6f6));
                    binding.tvAuthFollowed.setBackground(getResources().getDrawable(R.drawable.bg_of_2_abacac));
                } else {
                    binding.tvAuthFollowed.setText("关注");
                    binding.tvAuthFollowed.setTextColor(getResources().getColor(R.color.c_9a9a9a));
                    binding.tvAuthFollowed.setBackground(getResources().getDrawable(R.drawable.line_bg_of_3_9a9a9a));
                }

                binding.tvAuthFollowed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        netToFollow();
                    }
                });
            }

            //显示话题
            if (communityDetail.getTopic() != null) {
                binding.tvTopic.setVisibility(View.VISIBLE);
                binding.tvTopic.setText("# " + communityDetail.getTopic().getTopic() + " #");
                binding.tvTopic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the topic again at click time instead of capturing it; it was
                        // non-null when this listener was attached.
                        TopicDetailAc.startAc(CommunityDetailAc.this, communityDetail.getTopic().getId());
                    }
                });
            }

            //显示aite
            if (CollUtil.isNotEmpty(communityDetail.getMentionUsers())) {
                binding.tvAite.setVisibility(View.VISIBLE);
                // Builds text such as "@A @B " with a trailing space, one entry per mention. It
                // passes through Html.fromHtml, so markup in a name is rendered rather than shown
                // literally.
                String txt = "";
                for (MentionUsers t : communityDetail.getMentionUsers()) {
                    txt += "@" + t.getAuthorName() + " ";
                }
                binding.tvAite.setText(Html.fromHtml(txt));
            }

            //显示位置
            if (!TextUtils.isEmpty(communityDetail.getSite())) {
                binding.tvMomentLocation.setVisibility(View.VISIBLE);
                binding.tvMomentLocation.setText(communityDetail.getSite());
            }

        } else//官方消息
        {

            // Official posts get only the time and read-count row; none of the author controls are
            // wired here.
            binding.llTimeAndReadnum.setVisibility(View.VISIBLE);

            binding.tvTime.setText(communityDetail.getTimeDesc());
            // Shows the stored count; a successful netToReadArtic later replaces it with that
            // count plus one.
            binding.tvReadNum.setText(communityDetail.getViews() + "浏览");
        }


        //显示图片
        if (CollUtil.isNotEmpty(communityDetail.getPics())) {
            // Pictures arrive with the article and are never paged, so the list hides both its
            // empty view and its no-more footer.
            binding.rvImg.setVisibility(View.VISIBLE);
            binding.rvImg.setSupportEmptyView(false);
            binding.rvImg.setSupportNoMoreView(false, 20);
            CommunityDetailImgAdapter rvAdapter = new CommunityDetailImgAdapter(this);
            binding.rvImg.setAdapter(rvAdapter);
            rvAdapter.update(communityDetail.getPics());
        }


        //显示资讯评论
        {
            // The comment list shows a no-more footer but no empty view; paging is driven by
            // slList's load-more callback, not by the list itself.
            binding.rvComment.setSupportEmptyView(false);
            binding.rvComment.setSupportNoMoreView(true, 20);
            binding.rvComment.setNomoreDesc("没有更多");

            commentAdapter = new CommunityDetailCommentAdapter(this);
            binding.rvComment.setAdapter(commentAdapter);
            binding.slList.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Advances the offset before requesting, for example from 20 to 40;
                    // netToGetCommentList takes it back if the request fails.
                    first = first + limit;
                    netToGetCommentList();
                }
            });
        }

        binding.tvCommentCount.setText(communityDetail.getCommentsDesc());
        binding.tvLike.setText(communityDetail.getApprovalsDesc());

        // Initial like icon: pressed when the reader has already liked the article. netToLike
        // switches it after each successful toggle.
        if (communityDetail.getApproval()) {
            UtilMethod.setViewDrawables(this, binding.tvLike, -1, R.mipmap.btn_likes_press, -1, -1);
        } else {
            UtilMethod.setViewDrawables(this, binding.tvLike, -1, R.mipmap.btn_likes_nor, -1, -1);
        }

        binding.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                netToLike();
            }
        });


        binding.tvCollect.setText(communityDetail.getCollectsDesc());
        // Initial collect icon, chosen the same way as the like icon; netToCollect switches it
        // later.
        if (communityDetail.getIsCollected()) {
            UtilMethod.setViewDrawables(this, binding.tvCollect, -1, R.mipmap.btn_collect_press, -1, -1);
        } else {
            UtilMethod.setViewDrawables(this, binding.tvCollect, -1, R.mipmap.btn_collect_nor, -1, -1);
        }

        binding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                netToCollect();
            }
        });

        // Only the keyboard's send action posts a comment, after hiding the keyboard; returning
        // true consumes that action, while false leaves any other action to default handling.
        binding.etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    //发表评论
                    netToComment();
                    return true;
                }
                return false;
            }
        });


        // Both requests start once all handlers are attached, and they run independently of each
        // other.
        netToGetCommentList();
        //增加浏览量
        netToReadArtic();

    }

    /**
     * Requests the page at offset first. On success it stops both spinners and keeps load-more on
     * only when a full page came back: 20 of 20 keeps it on, while 7 items or an empty list turns
     * it off. Offset 0 replaces the adapter contents, while any later page appends to them.
     */
    private void netToGetCommentList() {
        Map<String, Object> map = new HashMap<>();
        map.put("first", first);
        map.put("limit", limit);
        map.put("articleId", communityDetail.getId());

        ApiUtil.req(this, NetWorkManager.getRequest().selectArticleComment(map), new ApiUtil.CallBack<List<CommunityCommentBean>>() {
            @Override
            public void success(List<CommunityCommentBean> response) {
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();

                if (CollUtil.isEmpty(response) || response.size() < limit) {
                    binding.slList.setEnableLoadMore(false);
                } else {
                    binding.slList.setEnableLoadMore(true);
                }

                if (first == 0) {
                    commentAdapter.update(response);
                } else {
                    commentAdapter.add(response);
                }
                binding.rvComment.checkErrorDataView();

            }

            @Override
            public void unSuccess(ApiException ex) {
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();
                // Undoes the offset advanced by onLoadMore, so the next load-more retries the same
                // page; the guard keeps it from going negative when the first page fails.
                if (first >= limit) {
                    first = first - limit;
                }
            }
        });

    }

    /**
     * Records a view on the server and, on success, shows the stored count plus one. Any exception
     * while building that text is caught and leaves the text unchanged, and a failed request
     * changes nothing.
     */
    private void netToReadArtic() {
        ApiUtil.req(this, NetWorkManager.getRequest().addArticleView(communityDetail.getId(), new HashMap<>()), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                try {
                    binding.tvReadNum.setText(Integer.valueOf(communityDetail.getViews()) + 1 + "浏览");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    /**
     * Sends status 1 to follow when not following and 0 to unfollow. Only on success does it flip
     * the flag, restyle the button to match and post an event with the author id and new state. On
     * failure the screen stays as it was.
     */
    private void netToFollow() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("authorId", communityDetail.getAuthorId());
        map.put("status", !communityDetail.getIsfollow() ? 1 : 0);


        ApiUtil.req(this, NetWorkManager.getRequest().updateAticleFollow(map), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {

                communityDetail.setIsfollow(!communityDetail.getIsfollow());

                if (communityDetail.getIsfollow()) {
                    binding.tvAuthFollowed.setText("取消关注");
                    binding.tvAuthFollowed.setTextColor(getResources().getColor(R.color.c_f6f6f6));
                    binding.tvAuthFollowed.setBackground(getResources().getDrawable(R.drawable.bg_of_2_abacac));
                } else {
                    binding.tvAuthFollowed.setText("关注");
                    binding.tvAuthFollowed.setTextColor(getResources().getColor(R.color.c_9a9a9a));
                    binding.tvAuthFollowed.setBackground(getResources().getDrawable(R.drawable.line_bg_of_3_9a9a9a));
                }

                //发送event
                EventBus.getDefault().post(new EventBusBean(15, new EventBusOfFollowedBean(communityDetail.getAuthorId(), communityDetail.getIsfollow())));


            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });

    }

    /**
     * Same toggle pattern for likes. If the article is liked with 10 approvals, it sends status 0.
     * On success the flag becomes false, the icon switches to the unpressed one and approvals
     * drops to 9. The description is then redrawn and an event posted with the id, flag and count.
     */
    private void netToLike() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("articleId", communityDetail.getId());
        map.put("status", !communityDetail.getApproval() ? 1 : 0);


        ApiUtil.req(this, NetWorkManager.getRequest().updateArticleApproval(map), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {

                communityDetail.setApproval(!communityDetail.getApproval());

                if (communityDetail.getApproval()) {
                    UtilMethod.setViewDrawables(CommunityDetailAc.this, binding.tvLike, -1, R.mipmap.btn_likes_press, -1, -1);

                } else {
                    UtilMethod.setViewDrawables(CommunityDetailAc.this, binding.tvLike, -1, R.mipmap.btn_likes_nor, -1, -1);
                }

                int changedNum = communityDetail.getApproval() ? 1 : -1;
                communityDetail.setApprovals(communityDetail.getApprovals() + changedNum);
                binding.tvLike.setText(communityDetail.getApprovalsDesc());

                //发送event
                EventBus.getDefault().post(new EventBusBean(16, new EventBusOfLikeBean(String.valueOf(communityDetail.getId()), communityDetail.getApproval(), communityDetail.getApprovals())));

            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    /**
     * Toggles collecting with status set to the inverse of the current flag. On success the shown
     * count is adjusted by parsing the TextView's current text and adding 1 or -1. This only
     * changes the text while that text is a plain integer; otherwise the exception is caught and
     * the text stays as it was.
     */
    private void netToCollect() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("articleId", communityDetail.getId());
        map.put("status", !communityDetail.getIsCollected() ? 1 : 0);


        ApiUtil.req(this, NetWorkManager.getRequest().addAticleCollect(map), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {

                communityDetail.setIsCollected(!communityDetail.getIsCollected());

                if (communityDetail.getIsCollected()) {
                    UtilMethod.setViewDrawables(CommunityDetailAc.this, binding.tvCollect, -1, R.mipmap.btn_collect_press, -1, -1);

                } else {
                    UtilMethod.setViewDrawables(CommunityDetailAc.this, binding.tvCollect, -1, R.mipmap.btn_collect_nor, -1, -1);
                }

                int changedNum = communityDetail.getIsCollected() ? 1 : -1;
                try {
                    binding.tvCollect.setText(String.valueOf(Integer.valueOf(binding.tvCollect.getText().toString()) + changedNum));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    /**
     * Does nothing for empty input, so no request is sent. On success it resets first to 0, so the
     * reload replaces the list rather than appending. It then clears the field, scrolls to the
     * comment list and increments the comment count. Finally it redraws the count and posts an
     * event with the id and new total.
     */
    private void netToComment() {
        String txt = binding.etComment.getText().toString();
        if (TextUtils.isEmpty(txt)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", communityDetail.getId());
        map.put("content", txt);
        ApiUtil.req(this, NetWorkManager.getRequest().addAticleComment(map), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {

                first = 0;
                binding.etComment.setText("");
                // getY is the list's offset within its parent, used directly as the scroll
                // position of nsv.
                binding.nsv.scrollTo(0, (int) binding.rvComment.getY());
                netToGetCommentList();

                communityDetail.setComments(communityDetail.getComments() + 1);
                binding.tvCommentCount.setText(communityDetail.getCommentsDesc());

                //发送event
                EventBus.getDefault().post(new EventBusBean(17, new EventBusOfCommentBean(String.valueOf(communityDetail.getId()), communityDetail.getComments())));

            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    /**
     * Deletes the article on the server and finishes this screen only when the request succeeds; a
     * failure is ignored and the screen stays open.
     */
    private void netToDelete() {

        ApiUtil.req(this, NetWorkManager.getRequest().deleteArticle(communityDetail.getId(), new HashMap<>()), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                finish();
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    /**
     * Entry point for this screen: stores the article under the key that onCreate reads back, so
     * both sides must keep using the same key.
     */
    public static void startAc(Activity activity, BaseCommunityListData communityBase) {
        Intent intent = new Intent(activity, CommunityDetailAc.class);
        intent.putExtra("communityDetail", communityBase);
        activity.startActivity(intent);
    }
}
