/*
 * Shows a screen with a swiping coupon banner above a paged, pull-to-refresh list of promotion
 * items. Refresh and load-more set the offset first and call netGetPromotionIndex. On success it
 * passes the response to updateView; on failure it rolls the offset back; either way it then ends
 * the spinner. updateView rebuilds the banner and replaces the list only when first is 0, and
 * otherwise appends. After each update autoMoveVp restarts a task that reposts itself and turns
 * the banner one page every two seconds.
 */
package com.valvavia.ds.TabPromotion.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.TabPromotion.Adapter.PromotionListAdapter;
import com.valvavia.ds.TabPromotion.Bean.ResPromotionIndexBean;
import com.valvavia.ds.TabStation.ModuleStation.Adapter.PromotionPagerAdapter;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.databinding.PromotionFmBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.components.support.RxFragment;

public class PromotionFmTemp extends RxFragment {
    private PromotionFmBinding binding;
    private PromotionListAdapter adapter;
    /**
     * Offset of the next page's first item, sent as the "first" request parameter; 0 means a full
     * reload that also rebuilds the banner.
     */
    private Integer first = 0;
    /**
     * Page size; each load-more moves first forward by this much, so after two load-mores first is
     * 40.
     */
    private Integer limit = 20;
    private PromotionPagerAdapter pagerAdapter;
    /**
     * Pending banner auto-advance task, kept so updateView can remove it before starting another;
     * null when none is held.
     */
    private Runnable runnable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PromotionFmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private void init() {
        binding.rvPromotion.setSupportEmptyView(true);
        binding.rvPromotion.setSupportNoMoreView(true,20);

        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponListAc.startAc(getActivity());
            }
        });

        binding.srlPromotion.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the offset makes updateView treat the response as a fresh first page.
                first = 0;
                netGetPromotionIndex();
            }
        });
        binding.srlPromotion.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset advances before the request; if the request fails, unSuccess
                // subtracts limit again, so 40 goes back to 20.
                first += limit;
                netGetPromotionIndex();
            }
        });
        adapter = new PromotionListAdapter(getContext());
        binding.rvPromotion.setAdapter(adapter);

        // Triggers the first load through the refresh listener, so the listeners and the adapter
        // must be set before this call.
        binding.srlPromotion.autoRefresh();
    }

    private void updateView(ResPromotionIndexBean indexBean) {
        if (first == 0) {
            pagerAdapter = new PromotionPagerAdapter(getContext(), indexBean.coupons);
            binding.vpActivity.setAdapter(pagerAdapter);

            binding.llTabNav.update(pagerAdapter.getCount(), 0);
            binding.vpActivity.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Each banner page is a View whose ImageView holds its image URL as a tag; the
                    // image loads when its page is selected, with a fallback picture on error.
                    ImageView iv = (ImageView) ((View) pagerAdapter.getmDatas().get(position)).findViewById(R.id.iv_activity);
                    Glide.with(getContext()).load((String) iv.getTag()).error(R.mipmap.activity_favority).into(iv);
                    binding.llTabNav.update(pagerAdapter.getCount(), position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Selecting the first page on setup does not reach onPageSelected, so page 0's image
            // is loaded here after one second, and any exception from the load is printed.
            ImageView iv = (ImageView) ((View) pagerAdapter.getmDatas().get(0)).findViewById(R.id.iv_activity);
            iv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Glide.with(getContext()).load((String) iv.getTag()).error(R.mipmap.activity_favority).into(iv);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, 1000);
            adapter.update(indexBean.infos);
        } else {
            adapter.add(indexBean.infos);
        }
        binding.rvPromotion.checkErrorDataView();

        // Removing the old task first keeps a single auto-advance chain; otherwise each update
        // would add another chain and the banner would turn faster.
        if (runnable != null) {
            binding.vpActivity.removeCallbacks(runnable);
            runnable = null;
        }
        autoMoveVp();
    }

    /**
     * Moves the banner one page forward, wrapping past the last page, then posts the same runnable
     * to call this again in two seconds. With 3 pages and current item 2, curSize becomes 3, which
     * is not below 3, so page 0 is shown. An exception skips the repost and ends the chain.
     */
    private void autoMoveVp() {
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    autoMoveVp();
                }
            };
        }
        try {
            int maxSize = pagerAdapter.getmDatas().size();
            int curSize = binding.vpActivity.getCurrentItem();
            binding.vpActivity.setCurrentItem(++curSize >= maxSize ? 0 : curSize);
            binding.vpActivity.postDelayed(runnable, 2000);
        } catch (Exception ex) {
        }
    }

    private void netGetPromotionIndex() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("first", first);
        paramsMap.put("limit", limit);

        ApiUtil.req(getContext(), NetWorkManager.getRequest().getPromitionIndexData(paramsMap), new ApiUtil.CallBack<ResPromotionIndexBean>() {
            @Override
            public void success(ResPromotionIndexBean response) {
                updateView(response);
                binding.srlPromotion.finishRefresh();
                binding.srlPromotion.finishLoadMore();
            }

            @Override
            public void unSuccess(ApiException e) {
                // Undoes the load-more step so the same page is requested next time; a failed
                // refresh leaves first at 0.
                if (first > 0) {
                    first -= limit;
                }
                binding.srlPromotion.finishRefresh();
                binding.srlPromotion.finishLoadMore();
            }
        });
    }
}
