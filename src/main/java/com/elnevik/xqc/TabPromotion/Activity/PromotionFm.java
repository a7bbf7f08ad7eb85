/*
 * A fragment with an auto-scrolling banner ViewPager, a row of dot indicators under it, and a
 * refreshable list of activity news. onCreateView inflates and binds the layout; initView then
 * wires the presenter, the adapters and the listeners, schedules autoScrollTask after 5 seconds
 * and starts a refresh. showPromotions fills the banner on page 0 only and rebuilds the dots.
 * showNews fills the list and turns load-more on or off. The dot container's tag holds the index
 * of the highlighted dot and is shared by createPoints and selectPoint.
 */
package com.elnevik.xqc.TabPromotion.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvavia.ds.R;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.lib.request.http.helper.RequestHelper;
import app.main.core.base.BaseFragment;
import app.main.core.promotion.listener.AutoScrollTask;
import app.main.core.promotion.listener.FmItemClickListener;
import app.main.core.promotion.listener.FmLoadMoreListener;
import app.main.core.promotion.listener.FmPageChangeListener;
import app.main.core.promotion.listener.FmRefreshListener;
import app.main.core.promotion.adapter.ActivityAdapter;
import app.main.core.promotion.bean.ActivityInfo;
import app.main.core.promotion.bean.NewsItem;
import app.main.core.promotion.bean.StationInfo;
import app.main.core.promotion.presenter.PromotionPresenter;
import app.main.core.promotion.view.PromotionView;
import app.main.core.common.ui.carousel.ActivityCarouselAdapter;

import java.util.ArrayList;

public class PromotionFm extends BaseFragment implements PromotionView {

    @BindView(R.id.sl_activity_refresh)
    public SmartRefreshLayout sl_activity_refresh;
    @BindView(R.id.vp_activity)
    public ViewPager vp_activity;
    @BindView(R.id.ll_activity_point)
    public LinearLayout ll_activity_point;
    @BindView(R.id.lv_activity)
    public MyListViewForEmptyAndNoMore lv_activity;

    public ActivityCarouselAdapter bannerAdapter;
    public ActivityAdapter promotionAdapter;
    public PromotionPresenter presenter;

    /**
     * Zero-based page index: showNews replaces the list at 0 and appends otherwise, and
     * showPromotions ignores every page except 0.
     */
    public int page = 0;
    public int pageSize = 20;

    public static int getPage(PromotionFm fm) {
        return fm.page;
    }

    public static int getPageSize(PromotionFm fm) {
        return fm.pageSize;
    }

    /**
     * Exposes the auto-scroll runnable to code that holds only the fragment.
     */
    public static Runnable getAutoScrollTask(PromotionFm fm) {
        return fm.autoScrollTask;
    }

    public static int setPage(PromotionFm fm, int page) {
        fm.page = page;
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params from XML are not applied; bind
        // must run before initView reads the fields.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.promotion_fm, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        presenter = new PromotionPresenter(getActivity(), this);

        // Load-more starts disabled and is turned on only by showNews when a full page arrives;
        // the auto setting then loads as soon as the list is scrolled to the bottom.
        sl_activity_refresh.setEnableLoadMore(false);
        sl_activity_refresh.setEnableAutoLoadMore(true);
        sl_activity_refresh.a(new FmRefreshListener(this));
        sl_activity_refresh.a(new FmLoadMoreListener(this));

        lv_activity.setEmptyDesc("暂无相关活动资讯");
        lv_activity.setEmptyIconResId(R.drawable.trans);
        lv_activity.setSupportEmptyView(true);
        // The literal 20 matches pageSize.
        lv_activity.setLoadState(true, 20);
        // Both adapters start with empty lists and are filled by the show methods.
        promotionAdapter = new ActivityAdapter(getActivity(), new ArrayList<>());
        lv_activity.setOnItemClickListener(new FmItemClickListener(this));
        lv_activity.setAdapter(promotionAdapter);

        bannerAdapter = new ActivityCarouselAdapter(getActivity(), new ArrayList<>());
        vp_activity.setAdapter(bannerAdapter);

        vp_activity.addOnPageChangeListener(new FmPageChangeListener(this));
        // The first scroll happens 5000 ms after setup. autoScrollTask is a field initializer, so
        // it already exists when initView runs.
        vp_activity.postDelayed(autoScrollTask, 5000);

        sl_activity_refresh.autoRefresh();
    }


    /**
     * Uses the tag as the previous index: with tag 0 and index 2, dot 0 goes back to normal, dot 2
     * turns active and the tag becomes 2. If index has no child, the previous dot is still reset
     * but the tag stays as it was. It relies on createPoints having stored an Integer tag.
     */
    public void selectPoint(int index) {
        // Does nothing while there are no dots.
        if (ll_activity_point != null && ll_activity_point.getChildCount() > 0) {
            int lastIndex = (int) ll_activity_point.getTag();
            if (lastIndex >= 0) {
                ImageView lastIcon = (ImageView) ll_activity_point.getChildAt(lastIndex);
                if (lastIcon != null) {
                    lastIcon.setImageResource(R.mipmap.pub_ico_carousel);
                }
            }
            ImageView icon = (ImageView) ll_activity_point.getChildAt(index);
            if (icon != null) {
                icon.setImageResource(R.mipmap.pub_ico_carousel_active);
                ll_activity_point.setTag(index);
            }
        }
    }

    public void createPoints(int size) {
        // Old dots are removed first, so the count always equals the latest size.
        if (ll_activity_point != null && ll_activity_point.getChildCount() > 0) {
            ll_activity_point.removeAllViews();
        }
        // A size of zero or less leaves no dots and keeps the old tag.
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            ImageView icon = new ImageView(getActivity());
            icon.setImageResource(R.mipmap.pub_ico_carousel);
            icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Each dot is 20dp high with 5dp side margins and at most 60dp wide.
            LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, RequestHelper.dpToPx(20.0F));
            lay.setMargins(RequestHelper.dpToPx(5.0F), 0, RequestHelper.dpToPx(5.0F), 0);
            icon.setMaxWidth(RequestHelper.dpToPx(60.0F));
            ll_activity_point.addView(icon, lay);
        }
        // Points at the first dot, which the following selectPoint(0) highlights.
        ll_activity_point.setTag(0);
    }

    public Runnable autoScrollTask = new AutoScrollTask(this);

    @Override
    public void showPromotions(ArrayList<ActivityInfo> datas) {
        // Only the first page touches the banner; later pages are ignored.
        if (page != 0) return;
        if (datas != null && datas.size() > 0) {
            vp_activity.setVisibility(View.VISIBLE);
            ll_activity_point.setVisibility(View.VISIBLE);

            // With three or more banners a trailing "more" entry is appended
            if (datas.size() >= 3){
                // The extra entry is marked only by these two set values. With 3 banners the pager
                // then has 4 pages and 4 dots.
                ActivityInfo item = new ActivityInfo();
                item.couponId = -996;
                item.bannerUrl = "more";
                datas.add(item);
            }

            // The adapter takes the same list object, now including any extra entry, without
            // copying it.
            bannerAdapter.dataList = datas;
            bannerAdapter.update();
            int size = datas.size();

            if (ll_activity_point != null) {
                // The dots are created after the extra entry is added, so their count matches the
                // pager's pages.
                createPoints(size);
                selectPoint(0);
            }
        } else {
            // A null or empty result hides the banner and the dots, but the old dots are not
            // removed.
            vp_activity.setVisibility(View.GONE);
            ll_activity_point.setVisibility(View.GONE);
            bannerAdapter.dataList = new ArrayList<>();
            bannerAdapter.update();
        }
    }


    @Override
    public void showStations(ArrayList<StationInfo> data) {

    }

    @Override
    public void showNews(ArrayList<NewsItem> data) {
        // Null data skips the list update but still ends the refresh and turns load-more off.
        if (null != data) {
            if (page == 0) {
                promotionAdapter.dataList.clear();
                promotionAdapter.dataList.addAll(data);
                promotionAdapter.notifyDataSetChanged();
            } else {
                promotionAdapter.dataList.addAll(data);
                promotionAdapter.notifyDataSetChanged();
            }
        }
        lv_activity.postDelayedRefresh();

        sl_activity_refresh.finishRefresh();
        // With pageSize 20, a response of 20 rows enables load-more; 7 rows or null disables it
        // and marks that there is no more data.
        if (data == null || data.size() < pageSize) {
            sl_activity_refresh.setEnableLoadMore(false);
            sl_activity_refresh.finishLoadMoreWithNoMoreData();
        } else {
            sl_activity_refresh.setEnableLoadMore(true);
            sl_activity_refresh.finishLoadMore();
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        // The list is refreshed again each time the fragment becomes visible.
        if (!isHidden) {
            lv_activity.postDelayedRefresh();
        }

    }

}
