/*
 * Shows a paged list of community articles, either as one tab of CommunityFm or inside
 * CommunitySearchAc; the constructor used and the isSearch flag decide which. Outside search mode,
 * type "3" adds a banner that is loaded before each refresh of the list, and type "0" adds a
 * new/followed switch sent as circleType. A refresh resets the offset and replaces the rows.
 * Loading more moves the offset on by limit and appends rows, and a failed request moves the
 * offset back. EventBus events with tags 15 to 17 update follow state, likes and comment counts in
 * rows already loaded.
 */
package com.valvavia.ds.community.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.activity.UtilWebView;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.community.adapter.CommunityBannerAdapter;
import com.valvavia.ds.community.adapter.CommunityListAdapter;
import com.valvavia.ds.community.adapter.CommunityListOfSearchAdapter;
import com.valvavia.ds.community.bean.BannerdDataBean;
import com.valvavia.ds.community.bean.BaseCommunityListData;
import com.valvavia.ds.community.bean.EventBusOfCommentBean;
import com.valvavia.ds.community.bean.EventBusOfFollowedBean;
import com.valvavia.ds.community.bean.EventBusOfLikeBean;
import com.valvavia.ds.databinding.CommunityListFmBinding;
import com.valvavia.ds.my.wallet.activity.WalletRechargeAc;
import com.valvavia.ds.station.charge.activity.ChargeByScanAcTemp;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhpan.bannerview.BannerViewPager;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommunityListFm extends Fragment {

    /**
     * Only one of the two adapters is created in init, chosen by isSearch; the other stays null,
     * so every use first branches on isSearch.
     */
    private   CommunityListAdapter adapter;
    private CommunityListOfSearchAdapter adapter_;

    private boolean isSearch ;
    private String type;
    private CommunityListFmBinding binding;

    /**
     * first is the offset of the next page requested; limit is the page size and also the
     * threshold for deciding that no more pages exist.
     */
    private Integer first = 0;
    private Integer limit = 20;
    /**
     * Stays null except on the type "0" list, where it is 0 or 1 and is sent as circleType; a null
     * value means the key is never added.
     */
    private Integer circleType = null;
    /**
     * Request parameters are shared across calls and never cleared, so keys such as search and
     * circleType keep their last values between requests.
     */
    Map map = new HashMap();

    private CommunityFm parentFm;
    /**
     * Exactly one of parentFm and parentAc is set, depending on which constructor ran; item clicks
     * go to whichever one is non-null.
     */
    private CommunitySearchAc parentAc;

    /**
     * Constructor used by the search screen; parentFm stays null.
     */
    public CommunityListFm(CommunitySearchAc ac , boolean isSearch , String type){
        this.parentAc = ac;
        this.isSearch = isSearch;
        this.type = type;
    }

    /**
     * Constructor used by CommunityFm; parentAc stays null.
     */
    public CommunityListFm(CommunityFm fm , boolean isSearch , String type){
        this.parentFm = fm;
        this.isSearch = isSearch;
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView limits event delivery to the
        // lifetime of the view and its adapters.
        EventBus.getDefault().register(this);
        binding = CommunityListFmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusBean bean){
        // Tag 15 matches rows by author id, while tags 16 and 17 match rows by article id compared
        // as a string; other tags are ignored. Each handled event redraws the whole list.
        switch (bean.tag){
            case 15:
                // The cast relies on the sender pairing tag 15 with EventBusOfFollowedBean; any
                // other payload type would throw ClassCastException.
                EventBusOfFollowedBean b = (EventBusOfFollowedBean) bean.sendBean;
                if(isSearch){
                    // Every row by that author is updated, since one author can have several
                    // articles in the list.
                    for (BaseCommunityListData data : adapter_.getDatas()) {
                        if(b.authId.equals(data.getAuthorId()) ){
                            data.setIsfollow(b.isFollowed);
                        }
                    }
                    adapter_.notifyDataSetChanged();
                }else{
                    for (BaseCommunityListData data : adapter.getDatas()) {
                        if(b.authId.equals(data.getAuthorId()) ){
                            data.setIsfollow(b.isFollowed);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case 16:
                // Like events carry both the new liked state and the new total, so the row takes
                // both without counting locally.
                EventBusOfLikeBean b2 = (EventBusOfLikeBean) bean.sendBean;

                if(isSearch){
                    for (BaseCommunityListData data : adapter_.getDatas()) {
                        if(   b2.articId.equals(String.valueOf(data.getId())) ){
                            data.setApproval(b2.isLiked);
                            data.setApprovals(b2.likedNum);
                        }
                    }
                    adapter_.notifyDataSetChanged();
                }else{
                    for (BaseCommunityListData data : adapter.getDatas()) {
                        if(   b2.articId.equals(String.valueOf(data.getId())) ){
                            data.setApproval(b2.isLiked);
                            data.setApprovals(b2.likedNum);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

                break;
            case 17:
                // Only the comment count changes; rows whose id does not match keep their values.
                EventBusOfCommentBean b3 = (EventBusOfCommentBean) bean.sendBean;
                if(isSearch){
                    for (BaseCommunityListData data : adapter_.getDatas()) {
                        if(b3.articId.equals( String.valueOf(data.getId()) )){
                            data.setComments(b3.commentNum);
                        }
                    }
                    adapter_.notifyDataSetChanged();
                }else {
                    for (BaseCommunityListData data : adapter.getDatas()) {
                        if(b3.articId.equals( String.valueOf(data.getId()) )){
                            data.setComments(b3.commentNum);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }


                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        if(!isSearch){// 非搜搜界面才需要设置绑定，即搜索界面没有banner和切换圈子

            if(type.equals("3")) {// 推荐（轮播图）

                binding.bannerView.setVisibility(View.VISIBLE);
                // Indicator sliders are 6dp wide when normal and 24dp when checked, and 6dp high,
                // converted to pixels for the current screen density.
                binding.bannerView.setIndicatorSliderWidth( SizeUtils.dp2px(6),SizeUtils.dp2px(24));
                binding.bannerView.setIndicatorHeight(SizeUtils.dp2px(6));

                // 轮播图点击监听
                binding.bannerView.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View clickedView, int position) {
                        // position indexes the banner's current data list, which
                        // netToGetBannerList replaces on each refresh.
                        BannerdDataBean bean = (BannerdDataBean) binding.bannerView.getData().get(position);

                        // 跳转信息
                        String openWith = bean.getOpenWith(); //0：小程序  1：文章  2：网页  -1：不跳转
                        // target  如果是小程序，0 查桩  1钱包充值， 如果是文章，填文章id，如果是网页，填链接

                        switch (openWith){
                            // openWith "-1" and any value not listed do nothing. "0" opens the
                            // scan screen for target "0" and wallet recharge for target "1". "1"
                            // treats target as an article id. "2" opens a web view with theme and
                            // target.
                            case "-1":break;
                            case "0":
                                String target = bean.getTarget();
                                if("0".equals(target)){
                                    ChargeByScanAcTemp.start(getActivity());
                                }else if("1".equals(target)){
                                    WalletRechargeAc.launch(getActivity());
                                }
                                break;
                            case "1":
                                // 文章
                                String id = bean.getTarget().replace(" ","");
                                parentFm.netToGetArticDetail(id);
                                break;
                            case "2":
                                UtilWebView.launch(getActivity(),bean.getTheme(),bean.getTarget());
                                break;
                        }

                    }
                });
                CommunityBannerAdapter adapterB = new CommunityBannerAdapter(getContext());
                // The banner starts with an empty list tied to this fragment's lifecycle;
                // netToGetBannerList fills it later with refreshData.
                binding.bannerView.setLifecycleRegistry(getLifecycle())
                        .setAdapter(adapterB)
                        .create(new ArrayList());

            }else if(type.equals("0")) {// 圈子是0

                binding.llNewAndFoucs.setVisibility(View.VISIBLE);

                // The circle list starts in the "new" state, so the first request sends circleType
                // 0.
                circleType = 0;
                binding.tvNew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the chip that is already active returns early, so it causes no
                        // duplicate refresh.
                        if(circleType == 0){
                            return;
                        }
                        binding.tvNew.setTextColor( getResources().getColor(R.color.c_theme) );
                        binding.tvNew.setBackground(getResources().getDrawable(R.drawable.bg_of_12_331db3c4));

                        binding.tvFoucs.setTextColor( getResources().getColor(R.color.c_999999) );
                        binding.tvFoucs.setBackground(null);
                        circleType = 0;
                        // autoRefresh fires onRefresh, which resets first to 0 and reloads with
                        // the circleType just set.
                        binding.srlRefresh.autoRefresh();
                    }
                });
                binding.tvFoucs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(circleType == 1){
                            return;
                        }
                        binding.tvFoucs.setTextColor( getResources().getColor(R.color.c_theme) );
                        binding.tvFoucs.setBackground(getResources().getDrawable(R.drawable.bg_of_12_331db3c4));

                        binding.tvNew.setTextColor( getResources().getColor(R.color.c_999999) );
                        binding.tvNew.setBackground(null);
                        circleType = 1;

                        binding.srlRefresh.autoRefresh();
                    }
                });
            }
        }

        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset advances before the request; for example, 0 becomes 20 to fetch the
                // second page of 20, and unSuccess moves it back if the request fails.
                first = first + limit;
                netToGetArticList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                first = 0;
                // The banner tab reloads its banner first, and netToGetBannerList then chains the
                // article request.
                if( type.equals("3")){ // 轮播图列表
                    netToGetBannerList();
                }else{// 其他列表
                    netToGetArticList();
                }
            }
        });

        if(isSearch){
            adapter_ = new CommunityListOfSearchAdapter(getActivity());
            adapter_.setActivity(getActivity());
            adapter_.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Both parents are checked, but only the one set by the constructor is
                    // non-null, so exactly one detail lookup runs.
                    if(parentAc != null){

                        String id = String.valueOf(adapter_.getDatas().get(position).getId());
                        parentAc.netToGetArticDetail(id);

                    }
                    if(parentFm != null){

                        String id = String.valueOf(adapter_.getDatas().get(position).getId());
                        parentFm.netToGetArticDetail(id);

                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            binding.rlList.setSupportEmptyView(true);
            binding.rlList.setSupportNoMoreView(true,limit);
            binding.rlList.setAdapter(adapter_);
        }else{
            adapter = new CommunityListAdapter(getActivity());
            adapter.setActivity(getActivity());

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if(parentAc != null){

                        String id = String.valueOf(adapter.getDatas().get(position).getId());
                        parentAc.netToGetArticDetail(id);

                    }
                    if(parentFm != null){

                        String id = String.valueOf(adapter.getDatas().get(position).getId());
                        parentFm.netToGetArticDetail(id);

                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            binding.rlList.setSupportEmptyView(true);
            binding.rlList.setSupportNoMoreView(true,limit);
            binding.rlList.setAdapter(adapter);
        }

        // The first load happens automatically only for a logged-in user; otherwise the list stays
        // empty until it is refreshed.
        if (XqcApplication.isLogin()) {
            binding.srlRefresh.autoRefresh();
        }
    }

    private void netToGetBannerList(){
        // 获取轮播图，成功后再加载文章列表
        Map map0 = new HashMap();
        ApiUtil.req(getActivity(), NetWorkManager.getRequest().getArticleBanner(map0), new ApiUtil.CallBack<List<BannerdDataBean>>() {
            @Override
            public void success(List<BannerdDataBean> response) {

                // An empty banner list hides the view with GONE, so it takes no space above the
                // articles.
                if (response.size() > 0) {
                    binding.bannerView.setVisibility(View.VISIBLE);
                    binding.bannerView.refreshData(response);

                } else {
                    binding.bannerView.setVisibility(View.GONE);
                }
                // The list is requested after the banner call finishes, whether it succeeds or
                // fails.
                netToGetArticList();

            }

            @Override
            public void unSuccess(ApiException e) {
                netToGetArticList();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner loop runs only while the fragment is resumed; onPause and onDestroy stop it,
        // and onResume restarts it.
        if(binding.bannerView != null){
            binding.bannerView.stopLoop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(binding.bannerView != null){
            binding.bannerView.startLoop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(binding.bannerView != null){
            binding.bannerView.stopLoop();
        }
    }

    /**
     * Writes the paging, type and optional circleType into the shared map, then requests one page.
     * On success it replaces the rows when first is 0 and appends them otherwise. Either outcome
     * ends the refresh and load-more indicators.
     */
    private void netToGetArticList(){

        map.put("first",first);
        map.put("limit",limit);
        map.put("type" , type);
        if(circleType != null){
            map.put("circleType" , circleType);
        }
        // Search behaviour applies only inside CommunitySearchAc, where parentAc provides the
        // keyword.
        if(isSearch && parentAc != null){

            if(first == 0){
                // 关键词查询需要传查询关键词
                if(TextUtils.isEmpty(parentAc.getSearchKey())){
                    // 判空 未输入搜索关键则不发送请求
                    binding.srlRefresh.finishRefresh();
                    binding.srlRefresh.finishLoadMore();
                    adapter_.update(new ArrayList<>());
                    binding.rlList.checkErrorDataView();
                    return;
                }else{
                    map.put("search" , parentAc.getSearchKey());
                }
            }else{
                // Later pages keep the keyword stored by the first-page request, even if the input
                // has changed since then.
                Object search = map.get("search");
                map.put("search",search);
            }
        }

        ApiUtil.req(getActivity(),NetWorkManager.getRequest().selectCommunityArticles(map),new ApiUtil.CallBack<List<BaseCommunityListData>>(){
            @Override
            public void success(List<BaseCommunityListData> response) {

                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();

                // A short page marks the end of the data; with limit 20, 13 rows disable
                // load-more. A full page of 20 keeps it enabled, and if the next page returns
                // empty, load-more is disabled then.
                if ( CollUtil.isEmpty(response) || response.size() <limit) {
                    binding.srlRefresh.setEnableLoadMore(false);
                } else {
                    binding.srlRefresh.setEnableLoadMore(true);
                }

                if (first == 0) {
                    if(isSearch){
                        adapter_.update(response);
                    }else {
                        adapter.update(response);
                    }

                } else {
                    if(isSearch){
                        adapter_.add(response);
                    }else {
                        adapter.add(response);
                    }
                }

                binding.rlList.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException e) {
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                // This undoes the advance made in onLoadMore, so 40 goes back to 20 and a retry
                // asks for the same page; a failed refresh leaves first at 0.
                if (first > 0) {
                    first = first - limit;
                }
            }
        });
    }

    /**
     * Restarts the query from the first page; netToGetArticList reads the current keyword from
     * parentAc.
     */
    public void toSearch() {
        //查询
        first = 0;
        netToGetArticList();


    }


}
